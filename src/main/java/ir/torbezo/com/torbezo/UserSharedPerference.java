/*
 * Stores one user's id, type, name and phone number in a private SharedPreferences file and reads
 * them back as a User. saveUser writes all four fields in one commit and does nothing for a null
 * user. getUser builds a new User each time and fills absent keys with defaults. cleare empties
 * the same file, opening it through the context it is given.
 */
package ir.torbezo.com.torbezo;

import android.content.Context;
import android.content.SharedPreferences;

import ir.torbezo.com.torbezo.Models.User;

public class UserSharedPerference {

    private static final String USER_SHARED_PREF_NAME = "user_shared";
    private static final String KEY_ID = "user_shared_id";
    private static final String KEY_User_Type = "user_shared_User_Type";
    private static final String KEY_Name = "user_shared_Name";
    private static final String KEY_phone_Number = "user_shared_phone_Number";



    private SharedPreferences sharedPreferences;

    public UserSharedPerference(Context Context){

        sharedPreferences = Context.getSharedPreferences(USER_SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUser(User user){
        if (user != null){

            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString(KEY_ID,user.getID());
            editor.putInt(KEY_User_Type,user.getUser_Type());
            editor.putString(KEY_Name,user.getName());
            editor.putString(KEY_phone_Number,user.getPhoneNumber());


            // commit writes to storage before returning, unlike apply, so the values are on disk
            // when saveUser ends.
            editor.commit();
        }
    }

    public User getUser(){

        // With nothing saved this still returns a User, not null, with ID "", name "", phone ""
        // and type 0, so callers cannot test for null to detect a missing user.
        User user = new User();

        user.setID(sharedPreferences.getString(KEY_ID,""));
        user.setUser_Type(sharedPreferences.getInt(KEY_User_Type, 0));
        user.setName(sharedPreferences.getString(KEY_Name, ""));
        user.setPhoneNumber(sharedPreferences.getString(KEY_phone_Number,""));

        return user;
    }
    public   void cleare(Context context){
        // The literal "user_shared" matches USER_SHARED_PREF_NAME, so this clears the file the
        // field above reads.
        SharedPreferences settings =context.getSharedPreferences("user_shared",Context.MODE_PRIVATE);
        settings.edit().clear().commit();
    }
}
