package ir.torbezo.com.torbezo.Models;

/**
 * Nothing reads a field of this class, so it has none.
 */
public class QandA {
}
