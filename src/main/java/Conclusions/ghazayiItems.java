/*
 * Reads the JSON array under the key "ghazayiitem" into a list of EachGhazayiItem objects.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ghazayiItems {

    /**
     * This uses the same element type as ejtemaeItems, so items from both keys can be handled by
     * the same code.
     */
    @Expose
    @SerializedName("ghazayiitem")
    private ArrayList<EachGhazayiItem> EachGhazayiItem;

    public ArrayList<EachGhazayiItem> getEachGhazayiItem() {
        return EachGhazayiItem;
    }

    public void setEachGhazayiItem(ArrayList<EachGhazayiItem> eachGhazayiItem) {
        EachGhazayiItem = eachGhazayiItem;
    }
}
