/*
 * Holds one entry of AllActivities' list. Gson reads each field from the JSON key of the same
 * name: Title, Date, PayType, Vaziat and Code, all as text. There are getters only, so nothing but
 * deserialisation sets them.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Activities {

    @Expose
    @SerializedName("Title")
    private String Title;

    @Expose
    @SerializedName("Date")
    private String Date;

    @Expose
    @SerializedName("PayType")
    private String PayType;

    @Expose
    @SerializedName("Vaziat")
    private String Vaziat;

    @Expose
    @SerializedName("Code")
    private String Code;

    public String getTitle() {
        return Title;
    }

    public String getDate() {
        return Date;
    }

    public String getPayType() {
        return PayType;
    }

    public String getVaziat() {
        return Vaziat;
    }

    public String getCode() {
        return Code;
    }
}
