/*
 * Reads the JSON array under the key "ejtemaeiitem" into a list of EachGhazayiItem objects.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ejtemaeItems {
    /**
     * This uses the same element type as ghazayiItems; only the JSON key differs.
     */
    @Expose
    @SerializedName("ejtemaeiitem")
    private ArrayList<EachGhazayiItem> EachGhazayiItem;

    public ArrayList<EachGhazayiItem> getEachGhazayiItem() {
        return EachGhazayiItem;
    }

    public void setEachGhazayiItem(ArrayList<EachGhazayiItem> eachGhazayiItem) {
        EachGhazayiItem = eachGhazayiItem;
    }
}
