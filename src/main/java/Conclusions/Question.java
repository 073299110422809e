/*
 * Maps one JSON object onto text fields and integer fields, with a getter and setter for each.
 * Gson matches the keys given in SerializedName, which mix capitalized, lowercase and camel-case
 * spellings. The JSON must use each spelling exactly. A missing string key leaves its field null,
 * and a missing int key leaves 0.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {


    @Expose
    @SerializedName("Matn")
    private String Matn;
    /**
     * This key is lowercase "daste", unlike the capitalized "Daste" used by Marjas, so the same
     * value cannot be read with one shared spelling.
     */
    @Expose
    @SerializedName("daste")
    private String daste;
    @Expose
    @SerializedName("UserName")
    private String UserName;
    /**
     * UserId and ID are primitive ints, so an absent key gives 0, which cannot be told apart from
     * a real zero.
     */
    @Expose
    @SerializedName("UserId")
    private int UserId;
    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("nameToShow")
    private String nameToShow;

    /**
     * comments and seens are int counts; a JSON value outside the int range, or a non-numeric one,
     * makes Gson's parsing fail.
     */
    @Expose
    @SerializedName("comments")
    private int comments;

    @Expose
    @SerializedName("seens")
    private int seens;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getSeens() {
        return seens;
    }

    public void setSeens(int seens) {
        this.seens = seens;
    }

    public String getNameToShow() {
        return nameToShow;
    }

    public void setNameToShow(String nameToShow) {
        this.nameToShow = nameToShow;
    }

    public String getMatn() {
        return Matn;
    }

    public void setMatn(String matn) {
        Matn = matn;
    }

    public String getDaste() {
        return daste;
    }

    public void setDaste(String daste) {
        this.daste = daste;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
