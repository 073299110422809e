/*
 * Declares no fields, so Gson maps any JSON object onto it by ignoring every key.
 */
package Conclusions;

public class SMSConclusion {
}
