/*
 * Shows the activity_submit_action layout and nothing else; EachActionActivity opens it from
 * Onclick.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ir.torbezo.com.torbezo.R;

public class SubmitActionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_action);


    }
}
