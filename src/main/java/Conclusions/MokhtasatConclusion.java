/*
 * Wraps the JSON key "Mokhtasats", a plain array of strings, so Gson can read it into a list; an
 * absent key leaves the list null.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MokhtasatConclusion {
    @Expose
    @SerializedName("Mokhtasats")
    private ArrayList<String> Mokhtasats;

    public ArrayList<String> getMokhtasats() {
        return Mokhtasats;
    }

    public void setMokhtasats(ArrayList<String> mokhtasats) {
        Mokhtasats = mokhtasats;
    }
}
