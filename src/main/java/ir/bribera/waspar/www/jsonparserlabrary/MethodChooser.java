/*
 * Maps a field name to a setter name by matching it case-insensitively against a list of setter
 * suffixes, and returns null when none matches.
 */
package ir.bribera.waspar.www.jsonparserlabrary;

import java.util.List;

public class MethodChooser {

    private List<String> methodList;

    public MethodChooser(List<String> method) {
        this.methodList = method;
    }

    public String ChoseMethod(String FieldName) {
        for (String s : methodList) {
            if (FieldName.equalsIgnoreCase(s)) {
                return Constants.METHOD_NAME + s;
            }
        }
        return null;
    }
}
