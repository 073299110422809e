/*
 * Maps one JSON object with seven keys onto fields of the same names, with a getter and setter for
 * each. Five fields are Strings and two are ints. Gson fills them by their SerializedName keys, so
 * key case must match exactly. Missing string keys leave null and missing int keys leave 0.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tarakonesh {

    @Expose
    @SerializedName("Code")
    private String Code;
    @Expose
    @SerializedName("Usage")
    private String Usage;
    @Expose
    @SerializedName("Rahgiri")
    private String Rahgiri;
    @Expose
    @SerializedName("User_token")
    private String User_token;
    /**
     * Amount is an int, so a fractional value or one beyond the int range in the JSON fails
     * parsing rather than being truncated.
     */
    @Expose
    @SerializedName("Amount")
    private int Amount;
    /**
     * Date is kept as the raw text from the JSON; no date parsing or format check happens here.
     */
    @Expose
    @SerializedName("Date")
    private String Date;
    /**
     * Used is an int, not a boolean; an absent key reads as 0.
     */
    @Expose
    @SerializedName("Used")
    private int Used;

    public String getUser_token() {
        return User_token;
    }

    public void setUser_token(String user_token) {
        User_token = user_token;
    }

    public String getUsage() {
        return Usage;
    }

    public void setUsage(String usage) {
        Usage = usage;
    }

    public String getRahgiri() {
        return Rahgiri;
    }

    public void setRahgiri(String rahgiri) {
        Rahgiri = rahgiri;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getUsed() {
        return Used;
    }

    public void setUsed(int used) {
        Used = used;
    }
}
