// Stand-in for the Pushe push service library, which no registry here serves: no pushes; it only
// makes the device's id once and keeps it in the app's preferences.
package co.ronash.pushe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Pushe {

    private static final String PREFS = "pushe";
    private static final String KEY_ID = "pushe_id";

    public static void initialize(Context context, boolean showDialog) {
        getPusheId(context);
    }

    public static String getPusheId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
