/*
 * Carries the "hasaccess" value as a String rather than a boolean, so callers must compare its
 * text themselves; a missing key gives null.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAccess {
    @Expose
    @SerializedName("hasaccess")
    private String hasaccess;

    public String getHasaccess() {
        return hasaccess;
    }

    public void setHasaccess(String hasaccess) {
        this.hasaccess = hasaccess;
    }
}
