/*
 * Collects an in-person consultation request. On submit it takes the user ID, name and phone from
 * the saved user, the email, description and priority from the form, and a date from a Persian
 * date picker. It writes them with a new eight-digit code to the MyPref preferences. The toggle
 * switch sets paytype, and paytype picks the submit path: the value set for position 1 calls
 * sabtdarkhast, which sends the request and then an activity record. The default value instead
 * asks the server whether the user has access and opens Pardakht with a price of 0 or 70000. The
 * network callbacks read fields that onCreate, the click handler and the date listener fill in, so
 * a submit tap must run before either path reads them.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AddTelephoneConsultConclusion;
import Conclusions.AllActivities;
import Conclusions.UserAccess;

import Date.ChangeDate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.SecureRandom;

public class moshavere_hozoori2 extends AppCompatActivity {
    /**
     * paytype starts at the same value the toggle sets for any position other than 1, so the
     * access-check path runs if the switch is never moved. The other strings are filled in
     * onCreate or on each submit tap, and sabtdarkhast reads them afterwards.
     */
    private String UserId,name,phone,email,date,sharh,olaviat,paytype="آنلاین",code;
    /**
     * Stays null until a date is picked in showCalender, so a submit before that copies null into
     * date.
     */
    private String Case_Created_Date;
    private RedditAPI redditAPI;
    private ApiService apiService;
    private int random;
    /**
     * Kept as a field so the access-check callback can add the price through the same editor after
     * the click handler has returned.
     */
    SharedPreferences.Editor editor;
    private Retrofit retrofit;
    /**
     * One generator shared by every call to getRandomIntegerBetweenRange, so each request code is
     * drawn from it.
     */
    private static final SecureRandom RANDOM_SOURCE = new SecureRandom();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshavere_hozoori2);
        apiService = new ApiService(this);
        ((TextView)findViewById(R.id.tarikh)).setVisibility(View.INVISIBLE);
        final UserSharedPerference userSharedPrefManager = new UserSharedPerference(moshavere_hozoori2.this);
        User user = userSharedPrefManager.getUser();
        UserId=user.getID();
        name=user.getName();
        phone=user.getPhoneNumber();
        final Typeface font = Typeface.createFromAsset( getAssets(), "irsans.ttf" );
        ((TextView)findViewById(R.id.text2)).setTypeface(font);
        ((TextView)findViewById(R.id.online01)).setTypeface(font);
        ((TextView)findViewById(R.id.toz)).setTypeface(font);
        ((TextView)findViewById(R.id.online)).setTypeface(font);
        ((TextView)findViewById(R.id.etelaat)).setTypeface(font);
        ((TextView)findViewById(R.id.mablagh)).setTypeface(font);
        ((TextView)findViewById(R.id.tarikh)).setTypeface(font);
        ((TextView)findViewById(R.id.moshavere)).setTypeface(font);
        ((TextView)findViewById(R.id.imageView13)).setTypeface(font);
        ((TextView)findViewById(R.id.sabt)).setTypeface(font);
        ((TextView)findViewById(R.id.tarikh_tashkil_parvande)).setTypeface(font);
        ((Button)findViewById(R.id.button_calender1)).setTypeface(font);
        ((TextView)findViewById(R.id.imageView13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
                ((Button)findViewById(R.id.button_calender1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalender();
            }
        });
        ((Button)findViewById(R.id.sabt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email=((EditText)findViewById(R.id.email)).getText().toString();
                date=Case_Created_Date;
                sharh=((EditText)findViewById(R.id.tashrih2)).getText().toString();
                olaviat=((Spinner)findViewById(R.id.spinner)).getSelectedItem().toString();
                // These bounds give codes from 10000000 to 99999999, so code is always eight
                // digits. A new one is drawn on every tap, even if the later request fails.
                random = getRandomIntegerBetweenRange(10000000,99999999);
                code=""+random;
                // Everything is stored before either path starts, so MyPref holds these values
                // even when the network call fails. commit writes synchronously before the
                // branches below run.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                editor = pref.edit();
                editor.putString("email", email);
                editor.putInt("random",random);
                editor.putString("code",code);
                editor.putString("olaviat",olaviat);
                editor.putString("date",date);
                editor.putString("sharh",sharh);
                editor.putString("type","مشاوره حضوری");
                editor.commit();
                // paytype only ever holds one of two values (the default and the position-1
                // value), so exactly one of these two branches runs.
                if (paytype.equals("نقدی")){
                    sabtdarkhast();
                }

                if (paytype.equals("آنلاین")){
                    retrofit = new Retrofit.Builder()
                            .baseUrl(RedditAPI.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    redditAPI = retrofit.create(RedditAPI.class);
                    // Asks the server about this user ID. The answer sets the price written before
                    // Pardakht opens.
                    final Call<UserAccess> call = redditAPI.getaccess(UserId);
                    call.enqueue(new Callback<UserAccess>() {
                        @Override
                        public void onResponse(Call<UserAccess> call, Response<UserAccess> response) {
                            // A value of 1 stores price 0 and a value of 0 stores 70000, each
                            // before starting Pardakht. Any other value opens nothing and shows no
                            // message.
                            if (response.body().getHasaccess().equals("1")){
                                editor.putString("price","0");
                                editor.commit();
                                startActivity(new Intent(moshavere_hozoori2.this,Pardakht.class));
                            }
                            if (response.body().getHasaccess().equals("0")){
                                editor.putString("price","70000");
                                editor.commit();
                                startActivity(new Intent(moshavere_hozoori2.this,Pardakht.class));
                            }
                        }
                        @Override
                        public void onFailure(Call<UserAccess> call, Throwable t) {
                            // Network or conversion errors land here with only a toast. The
                            // preferences written above stay in place and nothing is retried.
                            Toast.makeText(moshavere_hozoori2.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        ToggleSwitch toggleSwitch = (ToggleSwitch)findViewById(R.id.multiple_switches);
        toggleSwitch.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                Log.e("sss", "onToggleSwitchChangeListener: "+position);
                // Position 1 shows the 100 thousand amount and selects the sabtdarkhast path.
                // Every other position shows 70 thousand and selects the access check.
                if (position == 1){
                    ((TextView)findViewById(R.id.mablagh)).setText("مبلغ نهایی: 100 هزار تومان");
                    paytype="نقدی";
                }else {
                    ((TextView)findViewById(R.id.mablagh)).setText("مبلغ نهایی: 70 هزار تومان");
                    paytype="آنلاین";
                }
            }
        });
    }
    /**
     * The chosen date is kept only in Case_Created_Date and in the tarikh text; the submit handler
     * copies it into date.
     */
    private void showCalender() {

        PersianDatePickerDialog picker = new PersianDatePickerDialog(this)
                .setPositiveButtonString("انتخاب")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1357)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "irsans.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Built as year/month/day from the picker's Persian calendar fields, with
                        // no zero padding of month or day.
                        Case_Created_Date=persianCalendar.getPersianYear()+"/"+persianCalendar.getPersianMonth()+"/"+persianCalendar.getPersianDay();
                        Log.e("sss", "onDateSelected: "+ Case_Created_Date);
                        ((TextView)findViewById(R.id.tarikh)).setText("تاریخ انتخابی: "+Case_Created_Date);
                        ((TextView)findViewById(R.id.tarikh)).setVisibility(View.VISIBLE);
                    }

                    // Dismissing leaves any earlier chosen date and its visible label unchanged.
                    @Override
                    public void onDismissed() {

                    }
                });

        picker.show();
    }

    /**
     * Sends the request, then an activity record. The second call is made only after the first
     * gets a successful HTTP response. The success dialog appears only after the second does.
     */
    private void sabtdarkhast() {
        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);
        ((ProgressBar)findViewById(R.id.progressBar6)).setVisibility(View.VISIBLE);
        // Sends the fields captured by the last submit tap, including the same code just written
        // to MyPref.
        final Call<AddTelephoneConsultConclusion> call = redditAPI.AddPrecenseCosult(UserId,name,phone,email,olaviat,date,sharh,paytype,code);
        call.enqueue(new Callback<AddTelephoneConsultConclusion>() {
            @Override
            public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {
                // A response with no body, as Retrofit gives for an HTTP error status, is passed
                // to onFailure. That way the progress bar is hidden and the error toast is shown
                // just as for a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The activity record reuses the same code and paytype, with the current date from
                // ChangeDate and a fixed status string.
                Call<AllActivities> call1 = redditAPI.AddAllActivities(UserId,"درخواست مشاوره حضوری",phone, ChangeDate.getCurrentDate(),paytype,"درحال بررسی",code);
                call1.enqueue(new Callback<AllActivities>() {
                    @Override
                    public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {
                        // Same null-body rule as above. If this second call fails, the first call
                        // has already succeeded, but the user sees only the error toast.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        ((ProgressBar) findViewById(R.id.progressBar6)).setVisibility(View.GONE);
                        // The message includes the request code. Its only button closes this
                        // screen.
                        new AlertDialog.Builder(moshavere_hozoori2.this)
                                .setTitle("موفقیت آمیز")
                                .setMessage("درخواست شما با کد درخواست "+ code +" ثبت شد و پیام تایید آن برای شما ارسال خواهد شد و به زودی با شما جهت هماهنگی بیشتر تماس گرفته خواهد شد همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید")
                                .setNeutralButton("باشه", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).show();
                    }
                    @Override
                    public void onFailure(Call<AllActivities> call, Throwable t) {
                        ((ProgressBar) findViewById(R.id.progressBar6)).setVisibility(View.GONE);
                        Toast.makeText(moshavere_hozoori2.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                ((ProgressBar) findViewById(R.id.progressBar6)).setVisibility(View.GONE);
                Toast.makeText(moshavere_hozoori2.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a value in [min, max] inclusive, because nextInt gets the span plus one as its
     * exclusive bound. For example, 99999999 - 10000000 + 1 = 90000000 gives 0..89999999, which
     * adding min shifts to 10000000..99999999. If min is greater than max, the bound is not
     * positive and nextInt throws IllegalArgumentException. A span too large for int can overflow
     * the bound.
     */
    public static int getRandomIntegerBetweenRange(int min, int max){
        int x = RANDOM_SOURCE.nextInt((max - min) + 1) + min;
        return x;
    }
}
