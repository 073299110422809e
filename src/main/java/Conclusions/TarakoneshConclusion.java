/*
 * Gson reads the reply's "tarakoneshs" array into Tarakonesh objects; the list is null without
 * that key.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TarakoneshConclusion {

    @Expose
    @SerializedName("tarakoneshs")
    private ArrayList<Tarakonesh> Tarakoneshs;

    public ArrayList<Tarakonesh> getTarakoneshs() {
        return Tarakoneshs;
    }
}
