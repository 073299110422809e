/*
 * Lets the user pick a time-and-price package for a phone consultation and passes the choice on to
 * the Pardakht screen. onCreate shows a progress dialog and loads packages through
 * ApiService.GetTelephone. From that one list it fills the spinner and the parallel times and
 * prices arrays, so a spinner position indexes all three. The submit button reads the note and the
 * selected package and makes an eight-digit random code. It then asks the server through
 * RedditAPI.getaccess whether the stored user has access, writes the order to the "MyPref"
 * preferences and starts Pardakht.
 */
package ir.torbezo.com.torbezo;

import Conclusions.UserAccess;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Models.Telephone;
import ir.torbezo.com.torbezo.Models.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Order fields are filled on submit and copied into preferences from the access callback, so the
 * callback reads the values from the most recent press.
 */
public class kharid_sharj extends AppCompatActivity {

    private String name;
    private String phone;
    private String email;
    private String date;
    private String olaviat;
    private String tozihat;
    private String sharh;
    private String price2;
    private int page = 0;
    /**
     * Packages from the server, appended in reply order; the spinner entries and the times and
     * prices arrays follow the same order.
     */
    private List<Telephone> TelephoneList;
    private String UserId;
    /**
     * times and prices are filled side by side from TelephoneList, so index j in each belongs to
     * the same package.
     */
    private String[] times;
    private String[] prices;
    private String time;
    private String price;
    /**
     * random holds the eight-digit order number and code holds its decimal text; both are saved
     * with the order.
     */
    int random;
    String code;
    Spinner sItems;
    private TextInputEditText tozih;
    ApiService apiservice;
    public ProgressDialog pDialog;
    private ApiService apiService;
    private SharedPreferences pref2;
    final String MY_PREFS_NAME = "MYPREFF";
    SharedPreferences settings;
    Retrofit retrofit;
    private RedditAPI redditAPI;
    SharedPreferences.Editor editor;
    Random r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kharid_sharj);
        settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        TelephoneList = new ArrayList<>();
        initDialog();
        // The dialog stays up while the package list is being fetched and is dismissed once the
        // spinner has its entries.
        showpDialog();
        tozih = (TextInputEditText) findViewById(R.id.tozih2);
        tozih.setHint("توضیحات");
        r = new Random();
        apiService = new ApiService(this);
        final UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
        User user = userSharedPrefManager.getUser();
        // UserId comes from the user kept by UserSharedPerference and is the only argument sent to
        // getaccess on submit.
        UserId = user.getID();
        ((TextView) findViewById(R.id.moshavere)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.text0)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.text1)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.text2)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.imageView13)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button) findViewById(R.id.sabt)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        sItems = (Spinner) findViewById(R.id.entekhab_daste);
        ((TextView) findViewById(R.id.imageView13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        phone = getIntent().getStringExtra("phone");
        apiService = new ApiService(this);
        // page is 0 and never changes here, so only the first page of packages is requested.
        apiService.GetTelephone(page, new Interface.OnTelephoneRecive() {
            @Override
            public void OnRecive(java.util.List<Telephone> telephone) {
                // addAll appends, so the arrays below are sized from everything received so far,
                // not just this reply.
                TelephoneList.addAll(telephone);
                Log.e("sss", "OnRecive: ");
                List<String> spinnerArray = new ArrayList<String>();
                int i = 0;
                // Each label joins the package's time and price with Persian unit words; i counts
                // the entries and ends equal to TelephoneList.size().
                for (int j = 0; j < TelephoneList.size(); j++) {
                    spinnerArray.add(TelephoneList.get(j).getTime() + " دقیقه " + TelephoneList.get(j).getPrice() + " هزار تومان");
                    i++;
                }
                // Both arrays take their size from that count, so they match the spinner's entries
                // one to one.
                times = new String[i];
                prices = new String[i];
                for (int j = 0; j < TelephoneList.size(); j++) {
                    times[j] = TelephoneList.get(j).getTime();
                    prices[j] = TelephoneList.get(j).getPrice();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(kharid_sharj.this, android.R.layout.simple_spinner_item, spinnerArray);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sItems.setAdapter(adapter);
                // The dialog is dismissed only after the adapter is set.
                hidepDialog();
            }

            @Override
            public void OnEmpty() {
                Toast.makeText(kharid_sharj.this, "مشکل در برقراری ارتباط با سرو2ر", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError() {
                Toast.makeText(kharid_sharj.this, "مشکل در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
        ((Button) findViewById(R.id.sabt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" keeps tozihat a String built from the note field's current
                // text.
                tozihat = "" + ((EditText) findViewById(R.id.tozih2)).getText().toString();
                // The spinner label shows the price in thousands, and appending three zeros gives
                // the full amount, e.g. "25" becomes "25000".
                price = prices[sItems.getSelectedItemPosition()] + "000";
                time = times[sItems.getSelectedItemPosition()];
                // The range 10000000 to 99999999 makes code exactly eight characters long.
                random = getRandomIntegerBetweenRange(10000000, 99999999);
                code = "" + random;
                // Order values go into "MyPref", a file apart from the "MyPrefsFile" preferences
                // held in settings.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                editor = pref.edit();
                // A new Retrofit client is built on each press and used for the getaccess call
                // below.
                retrofit = new Retrofit.Builder()
                        .baseUrl(RedditAPI.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();


                redditAPI = retrofit.create(RedditAPI.class);

                // The reply decides the stored price. hasaccess "1" saves price "0", "0" saves the
                // computed price, and any other value stores nothing and opens nothing.
                Call<UserAccess> call = redditAPI.getaccess(UserId);
                call.enqueue(new retrofit2.Callback<UserAccess>() {
                    @Override
                    public void onResponse(Call<UserAccess> call, Response<UserAccess> response) {
                        if (response.body().getHasaccess().equals("1")) {
                            editor.putString("tozihat", tozihat);
                            editor.putString("price", "0");
                            editor.putString("time", time);
                            editor.putInt("random", random);
                            editor.putString("code", code);
                            editor.putString("type", "مشاوره تلفنی");
                            // commit writes synchronously, so the entries are on disk before
                            // Pardakht starts.
                            editor.commit();
                            startActivity(new Intent(kharid_sharj.this, Pardakht.class));
                        }
                        // Same entries as the branch above, except price carries the full computed
                        // amount.
                        if (response.body().getHasaccess().equals("0")) {
                            editor.putString("tozihat", tozihat);
                            editor.putString("price", price);
                            editor.putString("time", time);
                            editor.putInt("random", random);
                            editor.putString("code", code);
                            editor.putString("type", "مشاوره تلفنی");
                            editor.commit();
                            startActivity(new Intent(kharid_sharj.this, Pardakht.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserAccess> call, Throwable t) {
                        // On a network failure nothing is stored and no screen is opened; the user
                        // can press submit again.
                        Toast.makeText(kharid_sharj.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }
    /**
     * The isShowing check lets this run when the dialog is already closed.
     */
    protected void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * The isShowing check avoids showing the same dialog twice.
     */
    protected void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Must run before showpDialog or hidepDialog, which both read pDialog; setCancelable(true)
     * lets the user close it with back.
     */
    protected void initDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("لطفا صبر کنید...");
        pDialog.setCancelable(true);
    }
    /**
     * Scales Math.random() in [0,1) by the span max-min+1 and truncates, so the result runs from
     * min to max inclusive. For 10000000 and 99999999 the span is 90000000, giving 10000000 to
     * 99999999.
     */
    public static int getRandomIntegerBetweenRange(int min, int max) {
        int x = (int) (Math.random() * ((max - min) + 1)) + min;
        return x;
    }
}
