/*
 * Collects the suffix of every public method, inherited ones included, whose name starts with
 * "set", then hands the list to the subclass through MethodList. That call happens during
 * construction, so it runs before the subclass's field initializers and constructor body.
 */
package ir.bribera.waspar.www.jsonparserlabrary;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class MethodProvider {

    private List<String> methodeList;
    private Class<?> clazz;

    MethodProvider(Class<?> clazz) {
        this.clazz = clazz;
        methodeList = new ArrayList<>();
        setupMethod();
    }
    private void setupMethod() {
        Method methods[] = clazz.getMethods();
        for (Method m : methods) {
            String value = m.getName();
            if (value.startsWith("set")) {

                // Keeps the text after "set", so setName becomes "Name".
                value = value.substring(3);

                methodeList.add(value);
            }
        }
        MethodList(methodeList);
    }

    abstract void MethodList(List<String> method);


}
