/*
 * Pairs a list of Slider objects, read from the key "slider", with an integer "status" from the
 * same JSON response.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Sliders {
    @Expose
    @SerializedName("slider")
    private ArrayList<Slider> Slider;

    /**
     * status is a primitive int, so a missing key leaves 0 and a non-numeric value fails parsing.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public ArrayList<Slider> getSlider() {
        return Slider;
    }

    public void setSlider(ArrayList<Slider> slider) {
        Slider = slider;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
