/*
 * Holds a user's ID as text, User_Type as an int, and Name and PhoneNumber as text. JsonParser
 * fills them from keys in any letter case, such as "id" or "USER_TYPE". It turns the number 7 into
 * "7" for setID and the text "3" into 3 for setUser_Type.
 */
package ir.torbezo.com.torbezo.Models;

public class User {

    private String ID;
    private int User_Type;
    private String Name;
    private String PhoneNumber;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getUser_Type() {
        return User_Type;
    }

    public void setUser_Type(int user_Type) {
        User_Type = user_Type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
