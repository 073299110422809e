/*
 * Gson reads the single "status" number of a reply into this object; without that key it stays 0.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddConsultConclusion {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
