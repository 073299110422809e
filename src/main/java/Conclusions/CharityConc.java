/*
 * Gson reads the "charity" array of a reply into this class. Each element fills a Charity through
 * its field names Name, Question and Answer.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.torbezo.com.torbezo.Models.Charity;

import java.util.ArrayList;

public class CharityConc {

    @Expose
    @SerializedName("charity")
    private ArrayList<Charity> Charity;

    public ArrayList<Charity> getCharity() {
        return Charity;
    }
}
