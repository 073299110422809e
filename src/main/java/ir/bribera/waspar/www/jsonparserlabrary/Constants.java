/*
 * Shared string constants: the setter prefix and a generic list type name.
 */
package ir.bribera.waspar.www.jsonparserlabrary;

public class Constants {
    public static final String METHOD_NAME = "set";
    public static final String LIST_STRING = "java.util.List<java.lang.String>";
}
