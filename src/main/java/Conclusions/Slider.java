/*
 * Gson reads one slide from the "Image" and "Link" texts of a JSON object; the class has getters
 * only.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slider {

    @Expose
    @SerializedName("Image")
    private String Image;

    @Expose
    @SerializedName("Link")
    private String Link;

    public String getImage() {
        return Image;
    }

    public String getLink() {
        return Link;
    }
}
