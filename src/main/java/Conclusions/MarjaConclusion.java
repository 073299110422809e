/*
 * Holds one list, read from the JSON key "marjas", as Marjas objects, so Gson can map a response
 * carrying that array onto this class.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarjaConclusion {
    @Expose
    @SerializedName("marjas")
    private ArrayList<Marjas> Marjas;

    public ArrayList<Marjas> getMarjas() {
        return Marjas;
    }

    public void setMarjas(ArrayList<Marjas> marjas) {
        Marjas = marjas;
    }
}
