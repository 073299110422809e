/*
 * Hosts the main screen: a right-side drawer of text links and a five-item bottom navigation bar
 * that swaps fragments into fragment_space. Tab positions follow addItem order and map to
 * fragments in a switch, and the home fragment is committed at start. Every drawer entry shares
 * one click handler, which compares the clicked view against the stored fields and opens external
 * pages, other activities or a sign-out dialog. Back closes the drawer first and otherwise shows
 * an exit dialog. Calligraphy wraps the base context.
 */
package ir.torbezo.com.torbezo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.Fragments.Danestaniha;
import ir.torbezo.com.torbezo.Fragments.HomeFragment;
import ir.torbezo.com.torbezo.Fragments.khadamat;
import ir.torbezo.com.torbezo.LogIn.LogInActivity;
import ir.torbezo.com.torbezo.Models.telegram;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DrawerMainActivity extends AppCompatActivity implements View.OnClickListener, Interface.OnTelegramRecive {
    private DrawerLayout drawer;
    private ApiService apiService;
    /**
     * Drawer entries; onClick identifies each one by reference, so these fields must hold the
     * exact views that were given this listener.
     */
    TextView telegram,instagram,darbare,hesab,payment,exit,poshtibani;
/**
 * Holds the most recent exit dialog built by onBackPressed; each back press with the drawer closed
 * creates a new one.
 */
AlertDialog alertDialog2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_main);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle shares this activity's onClick, which opens or closes the drawer on the right
        // edge.
        findViewById(R.id.drawer_toggle).setOnClickListener(this);


        final AHBottomNavigation bottomNavigation = (AHBottomNavigation) findViewById(R.id.navigation);
        apiService = new ApiService(this);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.ah_menu_home, R.drawable.ic_home, R.color.colorAccent);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.ah_menu_action, R.drawable.vakilyab, R.color.colorAccent);
        AHBottomNavigationItem item25 = new AHBottomNavigationItem(R.string.ah_menu_danestani, R.drawable.khadamat, R.color.colorAccent);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.ah_menu_law, R.drawable.ic_law, R.color.colorAccent);
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.ah_menu_calculation, R.drawable.court, R.color.colorAccent);
        // Positions come from insertion order: item1 is 0, item2 is 1, item25 is 2, item3 is 3 and
        // item4, the home item, is 4. The switch below depends on this order.
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item25);
       bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);




        exit = (TextView) findViewById(R.id.textView);
        exit.setOnClickListener(this);
        telegram = (TextView) findViewById(R.id.textView1);
        telegram.setOnClickListener(this);
        instagram = (TextView) findViewById(R.id.textView2);
        instagram.setOnClickListener(this);
        darbare = (TextView) findViewById(R.id.textView3);
        darbare.setOnClickListener(this);
        hesab = (TextView) findViewById(R.id.textView4);
        hesab.setOnClickListener(this);
        payment=(TextView)findViewById(R.id.textViewpay);
        payment.setOnClickListener(this);
        poshtibani = (TextView) findViewById(R.id.textViewposhtiban);
        poshtibani.setOnClickListener(this);

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // This selection is made before any tab listener is set; the later setCurrentItem(4) is
        // the one that finally marks the home item.
        bottomNavigation.setCurrentItem(0);


        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // wasSelected is ignored, so tapping the current tab again builds a fresh fragment
                // and replaces the existing one.
                Fragment selectedFragment = null;

                // Example: tapping the third item gives position 2, so khadamat is shown.
                switch (position) {

                    case 4:
                        selectedFragment = HomeFragment.newInstance();
                        break;

                    case 0:
                        selectedFragment = MarajeOriginal.newInstance();
                        break;
                    case 2:
                        selectedFragment = khadamat.newInstance();
                        break;
                    case 1:
                        selectedFragment = Danestaniha.newInstance();
                        break;
                    case 3:
                        selectedFragment = maraje.newInstance();
                        break;
                }
                // replace removes whatever fragment is in fragment_space, and the transaction is
                // not added to the back stack, so back does not step through earlier tabs.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_space, selectedFragment);
                transaction.commit();
                return true;
            }
        });

        bottomNavigation.setOnNavigationPositionListener(new AHBottomNavigation.OnNavigationPositionListener() {
            @Override
            public void onPositionChange(int y) {
                Log.i("LOG", "NAVIGATION2 :" + y);

            }
        });
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.colorGerylight));
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.colorWhite));
        bottomNavigation.setAccentColor(getResources().getColor(R.color.colorPrimary));



        // The home fragment is committed directly at start, matching position 4 in the switch, so
        // the first screen does not depend on a tab callback.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        bottomNavigation.setCurrentItem(4);
        transaction.replace(R.id.fragment_space, HomeFragment.newInstance());
        transaction.commit();
    }
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the exit prompt appears only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        }
        else{
            // Inflated with a null parent because the view is handed to the dialog builder, which
            // supplies its own container.
            final View promptsView = LayoutInflater.from(DrawerMainActivity.this).inflate(R.layout.exit, null);
            Button exit = (Button) promptsView.findViewById(R.id.emal2);
            Button nazar = (Button) promptsView.findViewById(R.id.emal);




            final TextView tozih = (TextView) promptsView.findViewById(R.id.c);
            final Typeface font2 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
            exit.setTypeface(font2);
            nazar.setTypeface(font2);
            tozih.setTypeface(font2);


            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ends the main screen directly from the dialog's button.
                    finish();

                }
            });


            // Opens the app's listing page through ACTION_VIEW; the dialog stays up behind it.
            nazar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cafebazaar.ir/app/?id=ir.torbezo.com.torbezo&ref=share"));
                    startActivity(browserIntent);

                }
            });

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DrawerMainActivity.this);
            alertDialogBuilder.setView(promptsView);
            alertDialog2 = alertDialogBuilder.create();
            alertDialog2.show();
        }
    }
    @Override
    public void onClick(View v) {
        // These are separate ifs, not an else-if chain, so every check runs; each handled view is
        // a distinct object and matches only its own branch.
        if (v.getId() == R.id.drawer_toggle) {
            if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                drawer.closeDrawer(Gravity.RIGHT);
            } else {
                drawer.openDrawer(Gravity.RIGHT);
            }
        }


        // Sign-out asks for confirmation. Yes clears the stored user through UserSharedPerference,
        // finishes this screen and starts LogInActivity, while No only closes the dialog.
        if (v == exit) {
            new android.app.AlertDialog.Builder(this)
                    .setTitle("خروج")
                    .setMessage("آیا مایل به خروج از حساب کاربری خود هستید؟")
                    .setPositiveButton("بله", new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserSharedPerference userSharedPrefManager4 = new UserSharedPerference(DrawerMainActivity.this);
                            userSharedPrefManager4.cleare( DrawerMainActivity.this);
                            finish();

                            startActivity(new Intent(DrawerMainActivity.this, LogInActivity.class));

                        }})
                    .setNegativeButton("خیر", null).show();
        }
        // External links use ACTION_VIEW so the system chooses a browser or app to handle the
        // address.
        if (v == telegram) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/example_channel"));
            startActivity(browserIntent);


        }

        if (v == darbare) {
            Intent browserIntent = new Intent(DrawerMainActivity.this, Darbare.class);
            startActivity(browserIntent);


        }
        if (v == instagram) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_page_two"));
            startActivity(browserIntent);


        }
        // Internal destinations start on top of this activity, which stays in the back stack
        // beneath them.
        if (v == hesab) {
            Intent i = new Intent(DrawerMainActivity.this, hesabKarbari.class);
            startActivity(i);
        }
        if (v == payment) {
            Intent i = new Intent(DrawerMainActivity.this, Payment.class);
            startActivity(i);

        }
        if (v == poshtibani) {

            Intent myIntent = new Intent(DrawerMainActivity.this, chat.class);
            DrawerMainActivity.this.startActivity(myIntent);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy hook view inflation and apply its configured
        // font; it runs before onCreate, so it covers every layout inflated here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Starts as a placeholder and is overwritten by OnRecive.
     */
    String urladress = "xx";

    /**
     * Callback from Interface.OnTelegramRecive. It logs the first item and stores the list's text
     * form, so a list of two models becomes "[a, b]", built from their toString values.
     */
    @Override
    public void OnRecive(List<telegram> data) {
        Log.e("ssser","OnRes "+String.valueOf(data.get(0)));
        urladress = String.valueOf(data);
    }

    /**
     * Empty data leaves urladress as it was.
     */
    @Override
    public void OnEmpty() {

    }

    /**
     * An error report also leaves urladress unchanged.
     */
    @Override
    public void OnError() {

    }
}
