/*
 * Maps a JSON object with eight string keys onto fields with exactly the same names and
 * capitalization, and offers a getter and setter for each. Gson fills the fields by matching the
 * SerializedName keys. Any key absent from the input leaves its field null. Because every field is
 * a String, no numeric or date parsing happens here.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Marjas {

    @Expose
    @SerializedName("Address")
    private String Address;

    @Expose
    @SerializedName("Daste")
    private String Daste;

    @Expose
    @SerializedName("Title")
    private String Title;

    @Expose
    @SerializedName("Rang")
    private String Rang;

    @Expose
    @SerializedName("Mantaghe")
    private String Mantaghe;

    @Expose
    @SerializedName("Phone")
    private String Phone;

    /**
     * PostalCode and Phone are Strings rather than numbers, so leading zeros and any separators in
     * the JSON text survive unchanged.
     */
    @Expose
    @SerializedName("PostalCode")
    private String PostalCode;

    /**
     * A single string per Marjas, whereas MokhtasatConclusion carries a whole list of such strings
     * under its own key.
     */
    @Expose
    @SerializedName("Mokhtasat")
    private String Mokhtasat;

    public String getMokhtasat() {
        return Mokhtasat;
    }

    public void setMokhtasat(String mokhtasat) {
        Mokhtasat = mokhtasat;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getMantaghe() {
        return Mantaghe;
    }

    public void setMantaghe(String mantaghe) {
        Mantaghe = mantaghe;
    }

    public String getRang() {
        return Rang;
    }

    public void setRang(String rang) {
        Rang = rang;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDaste() {
        return Daste;
    }

    public void setDaste(String daste) {
        Daste = daste;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

}
