package ir.bribera.waspar.www.jsonparserlabrary;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class MethodProvider {

    private List<String> methodeList;
    private Class<?> clazz;

    /**
     * Calls setupMethod, and so the abstract MethodList, during construction, before any subclass
     * field initialisers have run.
     */
    MethodProvider(Class<?> clazz) {
        this.clazz = clazz;
        methodeList = new ArrayList<>();
        setupMethod();
    }
    private void setupMethod() {
        Method methods[] = clazz.getMethods();
        for (Method m : methods) {
            String value = m.toString();
            if (value.toLowerCase().contains("set")) {

                // Keeps the text after "set" up to "(", so "public void
                // a.B.setName(java.lang.String)" becomes "Name".
                value = value.substring(value.indexOf("set") + 3);
                value = value.substring(0,value.indexOf("("));

                methodeList.add(value);
            }
        }
        MethodList(methodeList);
    }

    abstract void MethodList(List<String> method);


}
