/*
 * Shows the charity screen by placing the fragment from Safhedo.newInstance() into the container
 * view when the activity is created.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer;

import Selnelio.Safhedo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import ir.torbezo.com.torbezo.R;

public class CharityActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager ViewPager;
    private View v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charity);

        // The fragment is added with replace, so anything already in R.id.container is removed
        // first. commit schedules the transaction rather than running it at once.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, Safhedo.newInstance());
        fragmentTransaction.commit();
    }
}
