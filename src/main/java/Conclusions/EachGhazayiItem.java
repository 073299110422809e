/*
 * Pairs a Link with a Title. It is either built directly by the constructor or read by Gson from
 * the JSON keys "Link" and "Title", and both are read back through getters.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EachGhazayiItem {

    @Expose
    @SerializedName("Link")
    private String Link;

    @Expose
    @SerializedName("Title")
    private String Title;

    public EachGhazayiItem(String link, String title) {
        Link = link;
        Title = title;
    }

    public String getLink() {
        return Link;
    }

    public String getTitle() {
        return Title;
    }
}
