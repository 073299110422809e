/*
 * Runs the login screen, where a sign-in panel and a sign-up panel share one PercentRelativeLayout
 * and are swapped by setting their width percents to 0 or 1 and playing slide and rotate
 * animations. Sign-in sends the typed phone to ApiService.CheckPhone. An unregistered number moves
 * the user to the sign-up panel with the number filled in. A registered number gets a random code
 * sent by smsverify, and the code and phone are passed on to checkphone. Sign-up sends a code the
 * same way and forwards the name, phone and user type. The "fors" extra tells checkphone which
 * flow started it: "0" for sign-in, "1" for sign-up.
 */
package ir.torbezo.com.torbezo.LogIn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.percent.PercentLayoutHelper;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.ronash.pushe.Pushe;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.sharayetvaghavanin;

import java.security.SecureRandom;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LogInActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout llSignin, llSignup;
    private TextView tvSignupInvoker, tvSigninInvoker;
    /**
     * Set to true or false each time the visible panel changes, whether from the invoker texts or
     * from a NotRegistred reply.
     */
    private boolean isSigninScreen = true;
    private EditText name_et, tele_et,signup_tele_et;
    private Button btnSignin, btnSignup;
    /**
     * Filled at click time. The sign-in callbacks read tele later, after the network reply, so
     * they see its value from the most recent click.
     */
    private String name = "", tele;
    /**
     * Set to 1 only in the sign-up branch, then sent to checkphone as the string "1".
     */
    private int      user_type = 0;
    private ProgressBar pb;

    /**
     * Request code that identifies the CALL_PHONE permission request.
     */
    private static final int REQUEST_PHONE_CALL =1;
    private ApiService apiService;
    private String tele2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);
        // Built before any listener is attached, so every click path can use it.
        apiService =new ApiService(this);
        llSignin = (LinearLayout) findViewById(R.id.llSignin);
        llSignin.setOnClickListener(this);
        llSignup=(LinearLayout)findViewById(R.id.llSignup);
        llSignup.setOnClickListener(this);
        tvSignupInvoker = (TextView) findViewById(R.id.tvSignupInvoker);
        tvSigninInvoker = (TextView) findViewById(R.id.tvSigninInvoker);
        tele_et=(EditText)findViewById(R.id.login_tele_et);
        btnSignup = (Button) findViewById(R.id.btnSignup);
        pb=(ProgressBar)findViewById(R.id.progressBar3);
        btnSignup.setOnClickListener(this);
        btnSignin = (Button) findViewById(R.id.btnSignin);
        btnSignin.setOnClickListener(this);
        name_et=(EditText)findViewById(R.id.login_name_et);
        signup_tele_et=(EditText)findViewById(R.id.signup_tele_et);

        // Initialises Pushe here and again in checkphone, which later reads the device's Pushe id.
        Pushe.initialize(this,true);

        // Asks for CALL_PHONE only when it is not already granted. The request is asynchronous, so
        // onCreate carries on without waiting for the answer.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_PHONE_CALL);
        }


        // Tapping the taedk text opens the sharayetvaghavanin screen.
        TextView taedk = (TextView)findViewById(R.id.taedk);
        taedk.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(LogInActivity.this, sharayetvaghavanin.class);
                startActivity(intent);
            }
        });




        tvSignupInvoker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isSigninScreen = false;
                showSignupForm();
            }
        });
        tvSigninInvoker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isSigninScreen = true;
                showSigninForm();
            }
        });

        // The screen starts on the sign-in panel, matching the initial value of isSigninScreen.
        showSigninForm();
    }

    /**
     * Gives the sign-up panel the full width and the sign-in panel none. Changing the percent info
     * in place does not re-measure the views, so each change is followed by requestLayout.
     */
    private void showSignupForm() {
        PercentRelativeLayout.LayoutParams paramsLogin = (PercentRelativeLayout.LayoutParams) llSignin.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo infoLogin = paramsLogin.getPercentLayoutInfo();
        infoLogin.widthPercent = 0.0f;
        llSignin.requestLayout();

        PercentRelativeLayout.LayoutParams paramsSignup = (PercentRelativeLayout.LayoutParams) llSignup.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo infoSignup = paramsSignup.getPercentLayoutInfo();
        infoSignup.widthPercent = 1f;
        llSignup.requestLayout();

        tvSignupInvoker.setVisibility(View.GONE);
        tvSigninInvoker.setVisibility(View.VISIBLE);

        Animation translate_right_to_left = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.translate_right_to_left);
        llSignup.startAnimation(translate_right_to_left);


        Animation rotate_right_to_left = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_right_to_left);
        btnSignup.startAnimation(rotate_right_to_left);
    }


    /**
     * Mirror of showSignupForm: sign-in gets width 1 and sign-up gets width 0. The invoker
     * visibilities swap the other way, and the animations run on the sign-in side.
     */
    private void showSigninForm() {
        PercentRelativeLayout.LayoutParams paramsLogin = (PercentRelativeLayout.LayoutParams) llSignin.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo infoLogin = paramsLogin.getPercentLayoutInfo();
        infoLogin.widthPercent = 1.0f;
        llSignin.requestLayout();

        PercentRelativeLayout.LayoutParams paramsSignup = (PercentRelativeLayout.LayoutParams) llSignup.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo infoSignup = paramsSignup.getPercentLayoutInfo();
        infoSignup.widthPercent = 0.0f;
        llSignup.requestLayout();

        Animation translate_left_to_right = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.translate_left_to_right);
        llSignin.startAnimation(translate_left_to_right);

        tvSignupInvoker.setVisibility(View.VISIBLE);
        tvSigninInvoker.setVisibility(View.GONE);


        Animation rotate_left_to_right = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_left_to_right);
        btnSignin.startAnimation(rotate_left_to_right);
    }

    /**
     * Dispatches on the view id: two buttons start the flows, and taps on empty panel area hide
     * the keyboard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignin:
                // The progress bar stays visible until one of the three CheckPhone callbacks hides
                // it.
                pb.setVisibility(View.VISIBLE);
                tele=tele_et.getText().toString();
                tele2=tele;


                // Passes null where checkphone later passes the Pushe id, so this call only asks
                // whether the number is registered.
                apiService.CheckPhone(tele, null, new Interface.OnCheckPhoneRecive() {
                    @Override
                    public void NotRegistred() {
                        Toast.makeText(LogInActivity.this, "کاربری با این مشخصات پیدا نشد ," +
                                "\n" + " لطفا ثبت نام کنید.", Toast.LENGTH_SHORT).show();
                        isSigninScreen = false;
                        // Copies the number into the sign-up field so it does not have to be typed
                        // again.
                        signup_tele_et.setText(tele);
                        showSignupForm();

                        pb.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void Registred() {

                        Intent intent =new Intent(LogInActivity.this,checkphone.class);
                        LogInActivity.this.finish();
                        // The same code goes out by SMS and travels in the "code" extra, and
                        // checkphone compares the typed value against that extra. There is no zero
                        // padding: a draw of 42 is sent as "42".
                        int rand = getRandomNumber();

                        apiService.smsverify(tele, rand+"");
                        String h = rand+"";
                        intent.putExtra("code", h);
                        intent.putExtra("tele", tele);
                        // "0" selects checkphone's login branch.
                        intent.putExtra("fors", "0");
                        LogInActivity.this.finish();
                        startActivity(intent);
                        pb.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(LogInActivity.this, "خطا در برقرای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        pb.setVisibility(View.INVISIBLE);

                    }
                });
                break;
            // No server check is made here; the flow goes straight to the code step.
            case R.id.btnSignup:
                tele=signup_tele_et.getText().toString();
                name=name_et.getText().toString();
                user_type=1;
                Intent intente =new Intent(this,checkphone.class);
                int code3 = getRandomNumber();
                // Uses the key "code2", which checkphone reads only when "fors" is "1".
                intente.putExtra("code2",code3+"");
                apiService.smsverify(tele, code3+"");
                intente.putExtra("fors", "1");
                intente.putExtra("name", name);
                intente.putExtra("user_type", user_type+"");
                intente.putExtra("tele",tele);
                // finish only schedules this activity's destruction, so startActivity still runs.
                // Back navigation from checkphone will not return here.
                finish();
                startActivity(intente);
                break;
            case R.id.llSignin: {
                // getCurrentFocus is null when no view has focus, hence the null check before
                // hiding the keyboard.
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus1 = getCurrentFocus();
                if (focus1 != null) {
                    imm1.hideSoftInputFromWindow(focus1.getWindowToken(), 0);
                }
                break;
            }
            case R.id.llSignup: {
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus2 = getCurrentFocus();
                if (focus2 != null) {
                    imm2.hideSoftInputFromWindow(focus2.getWindowToken(), 0);
                }
                break;
            }
        }
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }




    /**
     * Returns a value from 0 to 999998, since nextInt's bound is exclusive. The result has at most
     * six digits.
     */
    public static int getRandomNumber() {
        SecureRandom rnd = new SecureRandom();
        int number = rnd.nextInt(999999);

        return number;
    }
}
