/*
 * Holds an int ID and four texts: Name, Image, Onvan and Tozih. JsonParser gives the int setter
 * setID a JSON number or numeric text through getInt, as the test shows with {"ID":4}. Every other
 * setter gets text.
 */
package ir.torbezo.com.torbezo.Models;

public class ActionCategory {

    private int ID;
    private String Name;
    private String Image;
    private String Onvan;
    private String Tozih;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOnvan() {
        return Onvan;
    }

    public void setOnvan(String onvan) {
        Onvan = onvan;
    }

    public String getTozih() {
        return Tozih;
    }

    public void setTozih(String tozih) {
        Tozih = tozih;
    }
}
