package com.bribera.jsonprovider;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonProvider {

    /**
     * Takes key, value, key, value, ... and puts each pair as text.
     */
    public static JSONObject buildJsonObject(String... keysAndValues) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                jsonObject.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
