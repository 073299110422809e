/*
 * Displays the activity_khadamat_sabti layout and switches four of its text views to the
 * irsans.ttf font from the app assets.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

public class khadamat_sabti extends AppCompatActivity {
    /**
     * These fields are bound in onCreate after setContentView. They point to the views with ids
     * textView16, textView17, textView18 and textView23.
     */
    TextView alaem, tarh, ekhteraat, copyr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khadamat_sabti);
        alaem = (TextView) findViewById(R.id.textView16);
        tarh = (TextView) findViewById(R.id.textView17);
        ekhteraat = (TextView) findViewById(R.id.textView18);
        copyr = (TextView) findViewById(R.id.textView23);

        // The typeface is created once from assets and then shared by all four views.
        Typeface face = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        alaem.setTypeface(face);
        tarh.setTypeface(face);
        ekhteraat.setTypeface(face);
        copyr.setTypeface(face);

    }
}
