/*
 * Gson reads a reply's "status" number and its "allActivitiess" array into this class, and each
 * element of the array becomes an Activities. The list is null when the key is absent.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllActivities {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("allActivitiess")
    private ArrayList<Activities> AllActivitiess;

    public int getStatus() {
        return status;
    }

    public ArrayList<Activities> getAllActivitiess() {
        return AllActivitiess;
    }
}
