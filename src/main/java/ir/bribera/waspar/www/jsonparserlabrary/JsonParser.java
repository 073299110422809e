package ir.bribera.waspar.www.jsonparserlabrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills a new T from a JSON object: each key goes to the setter that MethodChooser picks for it,
 * so "name" or "Name" fills setName. Keys with no setter are skipped.
 */
public class JsonParser<T> extends MethodProvider {

    private Class<T> clazz;
    // Set by MethodList, which runs inside the super constructor, so it has no initialiser here.
    private MethodChooser methodChooser;

    public JsonParser(Class<T> clazz) {
        super(clazz);
        this.clazz = clazz;
    }

    @Override
    void MethodList(List<String> method) {
        methodChooser = new MethodChooser(method);
    }

    /**
     * Returns null when the object cannot be made or a value does not fit its setter.
     */
    public T ParsJson(JSONObject jsonObject) {
        try {
            T t = clazz.getConstructor().newInstance();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String methodName = methodChooser.ChoseMethod(key);
                if (methodName == null) {
                    continue;
                }
                for (Method m : clazz.getMethods()) {
                    if (m.getName().equals(methodName) && m.getParameterTypes().length == 1) {
                        // int setters take the number, or its text; every other setter the text.
                        if (m.getParameterTypes()[0] == int.class) {
                            m.invoke(t, jsonObject.getInt(key));
                        } else {
                            m.invoke(t, jsonObject.getString(key));
                        }
                    }
                }
            }
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<T> ParsJson(JSONArray jsonArray) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(ParsJson(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
