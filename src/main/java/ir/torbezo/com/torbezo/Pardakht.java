/*
 * Runs one payment-and-registration screen that shows the amount from the "MyPref" preferences and
 * either starts a ZarinPal payment or, at a price of "0", records the request straight away. When
 * the activity is opened with intent data, onCreate hands that data to ZarinPal for verification.
 * On success it branches on the stored "type": a chained series of Retrofit calls records a
 * transaction with AddTarakonesh, then the consult record, then an AddAllActivities entry. Each
 * call is enqueued only after the previous response reports status 1. The button handler rereads
 * the same preferences and follows the same chains with fixed transaction values instead of a
 * gateway reference.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AddTelephoneConsultConclusion;
import Conclusions.AllActivities;

import Date.ChangeDate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener;
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener;
import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Models.Telephone;
import ir.torbezo.com.torbezo.Models.User;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the request details (code, price, time, phone and the rest) in fields so the nested
 * Retrofit callbacks, which run after onCreate or onClick have returned, can still read the values
 * captured before the first call was enqueued.
 */
public class Pardakht extends AppCompatActivity {

    private List<Telephone> TelephoneList;
    /**
     * Rebuilt in every branch before its first call, so whichever path runs, the nested callbacks
     * use the instance that branch created.
     */
    private RedditAPI redditAPI;
    private ApiService apiService;
    /**
     * Handle on the "MyPref" preferences file, the single source of type, price, code and the
     * type-specific request fields. It is reassigned in onCreate, in the verification path and in
     * the click handler, and always to the same file.
     */
    private SharedPreferences pref2;
    final String MY_PREFS_NAME = "MYPREFF";
    private String UserId;
    public ProgressDialog pDialog;
    private String name;
    private String email;
    private String phone;
    private String date;
    private String type;
    private String sharh;
    private String olaviat;
    private String tozihat;
    private String time;
    /**
     * Kept as the raw preference string, because AddTelephoneConsult receives it as text while
     * AddTarakonesh and the gateway receive an int parsed from the same value.
     */
    private String price;
    private String price2;
    private int page = 0;
    private String[] prices;
    private String[] times;
    Spinner sItems;
    /**
     * Request code read from preferences; it is sent to every server call in the telephone and
     * in-person chains and shown to the user in the success message.
     */
    String code;
    Retrofit retrofit;
    int random;
    private TextInputEditText tozih;
    SharedPreferences settings;
    Random r;
    /**
     * Held in a field rather than a local so that btn4's click listener, built before the dialog
     * exists, can reach the dialog once create() has assigned it.
     */
    AlertDialog alertDialog2;
    ApiService apiservice;
    String str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pardakht);
        // Opens "MyPrefsFile", a different preferences file from the "MyPref" file that pref2
        // reads every request value from.
        settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        pref2 = getApplicationContext().getSharedPreferences("MyPref", 0);
        pref2.edit();
        // This first value is overwritten in both branches below. It only shows that the default
        // "No name defined" is used when "price" is missing.
        String m=pref2.getString("price", "No name defined")+" تومان";
        // A stored price of exactly "0" switches the screen to the no-payment text and relabels
        // the button, matching the click handler's zero-price branches. For example, "0" gives the
        // credit-sufficient message, while "0.0" or " 0" take the else branch.
        if(pref2.getString("price", "No name defined").equals("0"))
        {
            m="اعتبار شما کافی است و نیازی به پرداخت ندارید!";
            Button b = (Button) findViewById(R.id.button);
            b.setText("ثبت درخواست");
        }
        else
        {
            // With a stored price of "150000" the label reads "مبلغ نهایی", a blank line, then
            // "150000 تومان".
            m="مبلغ نهایی\n\n"+pref2.getString("price", "No name defined")+" تومان";
        }
        // Keeps the final text in a field.
        str=m;
        TextView t = (TextView) findViewById(R.id.par);
        t.setText(m);
        // Loads the bundled irsans.ttf asset and applies it to the amount label, the button and
        // textView42. t1 points at the same view as t, so the font lands on the label whose text
        // was just set.
        Typeface font = Typeface.createFromAsset(getAssets(),
                "irsans.ttf");
        TextView t1 = (TextView) findViewById(R.id.par);
        t1.setTypeface(font);
        TextView t2 = (TextView) findViewById(R.id.button);
        t2.setTypeface(font);
        TextView t3 = (TextView) findViewById(R.id.textView42);
        t3.setTypeface(font);
        // returned here from the payment gateway
        if(getIntent().getData()!=null){
            // The gateway response arrives as the data URI of the launching intent, so this whole
            // block runs before the button listener is even attached.
            apiService = new ApiService(this);
            pref2 = getApplicationContext().getSharedPreferences("MyPref", 0);
            pref2.edit();
            // Verification is done through the ZarinPal library, which reads the authority and
            // status from the URI; refID in the callback is the gateway's transaction reference.
            ZarinPal purchase = ZarinPal.getPurchase(this);

            purchase.verificationPayment(getIntent().getData(), new OnCallbackVerificationPaymentListener() {
                @Override
                public void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest) {
                    // The three type checks below are separate ifs, not else-ifs. A type matching
                    // none of them, such as the "No name defined" default, makes a successful
                    // payment do nothing further.
                    if (isPaymentSuccess) {
                        // Telephone-consultation branch: reads its request fields from preferences
                        // before any network call, because the callbacks use these fields and not
                        // the preferences.
                        if (pref2.getString("type", "No name defined").equals("مشاوره تلفنی")) {
                            tozihat = pref2.getString("tozihat", "No name defined");
                            price = pref2.getString("price", "No name defined");
                            time = pref2.getString("time", "No name defined");
                            random = pref2.getInt("random", 0);
                            code = pref2.getString("code", "No name defined");
                            // The user's ID and phone come from UserSharedPerference and not from
                            // "MyPref". UserId and phone are then reused by the AddAllActivities
                            // call two levels down.
                            UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                            User user = userSharedPrefManager.getUser();
                            UserId = user.getID();
                            phone = user.getPhoneNumber();
                            // Builds a Retrofit client against RedditAPI.BASE_URL with a Gson
                            // converter so the JSON responses map onto
                            // AddTelephoneConsultConclusion and AllActivities.
                            retrofit = new Retrofit.Builder()
                                    .baseUrl(RedditAPI.BASE_URL)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            redditAPI = retrofit.create(RedditAPI.class);
                            // The try catches only exceptions thrown while parsing the price and
                            // enqueuing the call; anything thrown later inside the asynchronous
                            // callbacks is not caught here.
                            try {

                                // "88" is used only when the "price" key is missing. A stored
                                // value such as "150000" becomes 150000, and a non-numeric value
                                // throws NumberFormatException, which the catch below turns into a
                                // toast.
                                int pric = Integer.valueOf(pref2.getString("price", "88"));
                                // Records the transaction first, with the gateway's refID, the
                                // request code, the parsed amount and today's date from
                                // ChangeDate. The consult itself is registered only after the
                                // server accepts this.
                                Call<AddTelephoneConsultConclusion> call2 = redditAPI.AddTarakonesh(UserId, "مشاوره تلفنی", refID, code, pric, ChangeDate.getCurrentDate(), 0);
                                call2.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                    @Override
                                    public void onResponse(Call<AddTelephoneConsultConclusion> call3, Response<AddTelephoneConsultConclusion> response) {

                                        // The server's verdict is in getStatus(). Only 1 lets the
                                        // chain continue; any other status shows the unknown-error
                                        // toast below.
                                        AddTelephoneConsultConclusion csd = response.body();

                                        if (csd.getStatus() == 1) {
                                            UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                                            User user = userSharedPrefManager.getUser();
                                            String userId = user.getID();
                                            // Registers the telephone consult with the price as
                                            // its original string and the time and tozihat read at
                                            // the top of this branch.
                                            Call<AddTelephoneConsultConclusion> call = redditAPI.AddTelephoneConsult(userId, phone, code, time, price, tozihat);
                                            call.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                                @Override
                                                public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {

                                                    AddTelephoneConsultConclusion csd = response.body();
                                                    if (csd.getStatus() == 1) {

                                                        // Third step: adds an entry to the user's activity
                                                        // list with the request code, so the request appears
                                                        // in the account only after both earlier calls
                                                        // succeeded.
                                                        Call<AllActivities> call2 = redditAPI.AddAllActivities(UserId, "درخواست مشاوره تلفنی", phone, ChangeDate.getCurrentDate(), "آنلاین", "درحال بررسی", code);
                                                        call2.enqueue(new Callback<AllActivities>() {
                                                            @Override
                                                            public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {

                                        // The confirmation is a custom dialog inflated from the
                                        // sharj layout. It carries the request code in its text
                                        // view plus four buttons, whose listeners are wired below.
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Pardakht.this);
                                        LayoutInflater li = LayoutInflater.from(Pardakht.this);
                                        View promptsView = li.inflate(R.layout.sharj, null);
                                        TextView d = (TextView) promptsView.findViewById(R.id.c);
                                        d.setText("درخواست شما با کد درخواست " + code + " ثبت شد و پیام تایید آن برای شما ارسال خواهد شد." + "میتوانید هم اکنون بعد از تماس با شماره های مذکور کد درخواست را ارایه دهید یا منتظر تماس ما باشید. همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید");


                                                        // The first three buttons each open the dialer with
                                                        // a fixed number; the fourth closes the dialog and
                                                        // the activity.
                                                        Button btn1 = (Button) promptsView.findViewById(R.id.emal);
                                                        Button btn2 = (Button) promptsView.findViewById(R.id.emal2);
                                                        Button btn3 = (Button) promptsView.findViewById(R.id.emal3);
                                                        Button btn4 = (Button) promptsView.findViewById(R.id.emal4);

                                                        Typeface font1 = Typeface.createFromAsset(getAssets(),
                                                                "irsans.ttf");
                                                        TextView t1 = (TextView) promptsView.findViewById(R.id.c);
                                                        t1.setTypeface(font1);
                                                        btn1.setTypeface(font1);
                                                        btn2.setTypeface(font1);
                                                        btn3.setTypeface(font1);
                                                        btn4.setTypeface(font1);

                                                        // ACTION_DIAL opens the dialer with the number
                                                        // filled in but does not place the call, so no call
                                                        // permission is needed.
                                                        btn1.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000001";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        btn2.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000002";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        btn3.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000003";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        // Hides the dialog and then finishes the activity,
                                                        // which returns the user to whatever screen opened
                                                        // this one.
                                                        btn4.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                alertDialog2.hide();
                                                                finish();

                                                            }
                                                        });


                                                        alertDialogBuilder.setView(promptsView);

                                                        // The dialog must be assigned to alertDialog2 before
                                                        // it can be shown, because btn4's listener reads
                                                        // that field when clicked.
                                                        alertDialog2 = alertDialogBuilder.create();
                                                        alertDialog2.show();

                                                    }

                                                    // A network failure on the activity-list step only
                                                    // shows a toast. The transaction and consult records
                                                    // made by the earlier calls stay on the server.
                                                    @Override
                                                    public void onFailure(Call<AllActivities> call, Throwable t) {
                                                        Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                            else {
                                                // Reached when the consult call answers with a
                                                // status other than 1.
                                                Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                            Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        }
                                    });}
                                        else {
                                            // Reached when the transaction call answers with a
                                            // status other than 1, so no consult is registered.
                                            Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                        }


                                    }

                                    @Override
                                    public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                        Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                                    }
                                });
                            } catch (Exception e) {
                                // Shows the exception text with the connection-error message, e.g.
                                // a NumberFormatException from parsing the price.
                                Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور" + e.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // In-person branch: besides the user's ID and phone, it also needs the
                        // user's name, which AddPrecenseCosult sends.
                        if (pref2.getString("type", "No name defined").equals("مشاوره حضوری")) {
                            email = pref2.getString("email", "No name defined");
                            olaviat = pref2.getString("olaviat", "No name defined");
                            date = pref2.getString("date", "No name defined");
                            sharh = pref2.getString("sharh", "No name defined");
                            code = pref2.getString("code", "No name defined");
                            random = pref2.getInt("random", 0);

                            UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                            User user = userSharedPrefManager.getUser();
                            UserId = user.getID();
                            name = user.getName();
                            phone = user.getPhoneNumber();
                            retrofit = new Retrofit.Builder()
                                    .baseUrl(RedditAPI.BASE_URL)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            redditAPI = retrofit.create(RedditAPI.class);
                            // This branch records a fixed 70000 as the transaction amount
                            // regardless of the stored price.
                            int pric = 70000;
                            Call<AddTelephoneConsultConclusion> call2 = redditAPI.AddTarakonesh(UserId, "مشاوره حضوری", refID, code, pric, ChangeDate.getCurrentDate(), 0);
                            call2.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                @Override
                                public void onResponse(Call<AddTelephoneConsultConclusion> call3, Response<AddTelephoneConsultConclusion> response) {

                                    AddTelephoneConsultConclusion csd = response.body();

                                    if (csd.getStatus() == 1) {
                                        UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                                        User user = userSharedPrefManager.getUser();
                                        String userId = user.getID();
                                        // Sends the in-person request with name, phone, email,
                                        // olaviat, date and sharh, the fixed text "آنلاین" and the
                                        // request code, in that argument order.
                                        Call<AddTelephoneConsultConclusion> call = redditAPI.AddPrecenseCosult(userId, name, phone, email, olaviat, date, sharh, "آنلاین", code);
                                        call.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                            @Override
                                            public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {

                                                AddTelephoneConsultConclusion csd = response.body();
                                                if (csd.getStatus() == 1) {

                                                    Call<AllActivities> call2 = redditAPI.AddAllActivities(UserId, "درخواست مشاوره حضوری", phone, ChangeDate.getCurrentDate(), "آنلاین", "درحال بررسی", code);
                                                    call2.enqueue(new Callback<AllActivities>() {
                                                        @Override
                                                        public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {

                                                            // Unlike the telephone branch, the confirmation here
                                                            // is a plain platform AlertDialog with a single
                                                            // neutral button that only closes it; the activity
                                                            // stays open.
                                                            new android.app.AlertDialog.Builder(Pardakht.this)
                                                                    .setTitle("موفقیت آمیز")
                                                                    .setMessage("درخواست شما با کد درخواست " + code + " ثبت شد و پیام تایید آن برای شما ارسال خواهد شد و به زودی با شما جهت هماهنگی بیشتر تماس گرفته خواهد شد" +
                                                                            " همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید")
                                                                    .setNeutralButton("باشه", null)
                                                                    .show();

                                                        }

                                                        // A failure on the activity-list step in this branch
                                                        // shows nothing to the user.
                                                        @Override
                                                        public void onFailure(Call<AllActivities> call, Throwable t) {
                                                        }
                                                    });
                                                }
                                                else {
                                                    Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                                Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            }
                                        });}
                                    else {
                                        // The transaction-status check in this branch uses its own
                                        // toast text, separate from the consult-status toast
                                        // above.
                                        Toast.makeText(Pardakht.this, "خطای نامعلوم 10", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                    Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                        // Branch for the "سایر" and "مشاوره آنلاین" types: only the transaction is
                        // recorded, with no consult or activity-list call.
                        if (pref2.getString("type", "No name defined").equals("سایر")||pref2.getString("type", "No name defined").equals("مشاوره آنلاین")) {
                            UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                            User user = userSharedPrefManager.getUser();
                            UserId = user.getID();
                            name = user.getName();
                            phone = user.getPhoneNumber();
                            retrofit = new Retrofit.Builder()
                                    .baseUrl(RedditAPI.BASE_URL)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            redditAPI = retrofit.create(RedditAPI.class);
                            // A missing price falls back to "0", so the transaction is recorded
                            // with amount 0; a non-numeric price throws here, outside any try.
                            int pric = Integer.valueOf(pref2.getString("price", "0"));
                            // The stored type is passed through as the transaction type, and "100"
                            // is passed as the code argument in place of the stored request code.
                            Call<AddTelephoneConsultConclusion> call2 = redditAPI.AddTarakonesh(UserId, pref2.getString("type", "No name defined"), refID, "100", pric, ChangeDate.getCurrentDate(), 0);
                            call2.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                @Override
                                public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {

                                    AddTelephoneConsultConclusion csd = response.body();

                                    if (csd.getStatus() == 1) {
                                        // On status 1 the dialog shows the gateway's refID, and
                                        // then ApiService.smsverify6 is given the user's phone and
                                        // the amount as text, e.g. "150000".
                                        new android.app.AlertDialog.Builder(Pardakht.this)
                                                .setTitle("موفقیت آمیز")
                                                .setMessage("پرداخت شما با شماره تراکنش "+refID+" با موفقیت انجام شد")
                                                .setNeutralButton("باشه", null)
                                                .show();
                                        ApiService apiService=new ApiService(Pardakht.this);
                                        apiService.smsverify6(phone,pric+"");

                                    }
                                    else {
                                        Toast.makeText(Pardakht.this, "خطای نامعلوم 12", Toast.LENGTH_SHORT).show();
                                    }

                                }
                                @Override
                                public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                    Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } else {
                        // The gateway reported the payment as unsuccessful; nothing is sent to the
                        // server.
                        Toast.makeText(Pardakht.this, "پرداخت انجام نشد", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        // The click handler picks one of three paths from the preference values as they are at
        // click time, not as they were when the screen was drawn.
        Button b = (Button) findViewById(R.id.button);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads type and price here, because the label logic in onCreate kept only the
                // display text and did not store them in fields.
                pref2 = getApplicationContext().getSharedPreferences("MyPref", 0);
                pref2.edit();
                type = pref2.getString("type", "No name defined");
                price = pref2.getString("price", "No name defined");
                // Free in-person request: registers the request without the gateway, using the
                // same three-step chain as the verified in-person path.
                if (price.equals("0") && type.equals("مشاوره حضوری"))
                {
                    email = pref2.getString("email", "No name defined");
                    olaviat = pref2.getString("olaviat", "No name defined");
                    date = pref2.getString("date", "No name defined");
                    sharh = pref2.getString("sharh", "No name defined");
                    code = pref2.getString("code", "No name defined");
                    random = pref2.getInt("random", 0);
                    UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                    User user = userSharedPrefManager.getUser();
                    UserId = user.getID();
                    name = user.getName();
                    phone = user.getPhoneNumber();
                    // Same Retrofit setup as in the verification path.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(RedditAPI.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    // preparing the retrofit factory
                    redditAPI = retrofit.create(RedditAPI.class);

                    // With no gateway transaction, "1" stands in the refID position and the amount
                    // is 0.
                    Call<AddTelephoneConsultConclusion> call2 = redditAPI.AddTarakonesh(UserId, "مشاوره حضوری", "1", code, 0, ChangeDate.getCurrentDate(), 0);
                    call2.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                        @Override
                        public void onResponse(Call<AddTelephoneConsultConclusion> call3, Response<AddTelephoneConsultConclusion> response) {
                            AddTelephoneConsultConclusion csd = response.body();
                            // As in the verified path, only status 1 lets the consult and then the
                            // activity-list calls run.
                            if (csd.getStatus() == 1) {
                                UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                                User user = userSharedPrefManager.getUser();
                                String userId = user.getID();

                                Call<AddTelephoneConsultConclusion> call = redditAPI.AddPrecenseCosult(userId, name, phone, email, olaviat, date, sharh, "آنلاین", code);
                                call.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                    @Override
                                    public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {
                                        AddTelephoneConsultConclusion csd = response.body();
                                        if (csd.getStatus() == 1) {
                                            // The activity entry is the same as the one the
                                            // verified in-person path adds, so both routes leave
                                            // the same records.
                                            Call<AllActivities> call2 = redditAPI.AddAllActivities(UserId, "درخواست مشاوره حضوری", phone, ChangeDate.getCurrentDate(), "آنلاین", "درحال بررسی", code);
                                            call2.enqueue(new Callback<AllActivities>() {
                                                @Override
                                                public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {
                                                    apiService = new ApiService(Pardakht.this);
                                                    // On success the confirmation is a plain platform
                                                    // dialog; a failure on this activity-list call shows
                                                    // nothing.
                                                    new android.app.AlertDialog.Builder(Pardakht.this)
                                                            .setTitle("موفقیت آمیز")
                                                            .setMessage("درخواست شما با کد درخواست " + code + " ثبت شد و پیام تایید آن برای شما ارسال خواهد شد و به زودی با شما جهت هماهنگی بیشتر تماس گرفته خواهد شد" +
                                                                    " همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید")
                                                            .setNeutralButton("باشه", null)
                                                            .show();
                                                }

                                                @Override
                                                public void onFailure(Call<AllActivities> call, Throwable t) {

                                                }
                                            });
                                        }
                                        else {
                                            Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                        Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            else {
                                Toast.makeText(Pardakht.this, "خطای نامعلوم 10", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                            Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                        }
                    });
                
                }
                else if (price.equals("0") && type.equals("مشاوره تلفنی"))
                {
                    // Free telephone request: reads the same fields as the verified telephone path
                    // and runs the same three calls and the same sharj dialog.
                    tozihat = pref2.getString("tozihat", "No name defined");
                    price = pref2.getString("price", "No name defined");
                    time = pref2.getString("time", "No name defined");
                    random = pref2.getInt("random", 0);
                    code = pref2.getString("code", "No name defined");
                    UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                    User user = userSharedPrefManager.getUser();
                    UserId = user.getID();
                    phone = user.getPhoneNumber();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(RedditAPI.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    // preparing the retrofit factory
                    redditAPI = retrofit.create(RedditAPI.class);
                    try {

                        // Price is "0" on this path (the branch condition checked it), so pric is
                        // 0; the "88" fallback applies only if the key is missing.
                        int pric = Integer.valueOf(pref2.getString("price", "88"));
                        // Transaction recorded with "1" in the refID position, since no gateway
                        // payment took place.
                        Call<AddTelephoneConsultConclusion> call2 = redditAPI.AddTarakonesh(UserId, "مشاوره تلفنی", "1", code, pric, ChangeDate.getCurrentDate(), 0);
                        call2.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                            @Override
                            public void onResponse(Call<AddTelephoneConsultConclusion> call3, Response<AddTelephoneConsultConclusion> response) {

                                AddTelephoneConsultConclusion csd = response.body();

                                if (csd.getStatus() == 1) {
                                    UserSharedPerference userSharedPrefManager = new UserSharedPerference(Pardakht.this);
                                    User user = userSharedPrefManager.getUser();
                                    String userId = user.getID();
                                    // price still holds the "0" string re-read above, which is
                                    // what the consult record receives.
                                    Call<AddTelephoneConsultConclusion> call = redditAPI.AddTelephoneConsult(userId, phone, code, time, price, tozihat);
                                    call.enqueue(new Callback<AddTelephoneConsultConclusion>() {
                                        @Override
                                        public void onResponse(Call<AddTelephoneConsultConclusion> call, Response<AddTelephoneConsultConclusion> response) {

                                            AddTelephoneConsultConclusion csd = response.body();
                                            if (csd.getStatus() == 1) {

                                                Call<AllActivities> call2 = redditAPI.AddAllActivities(UserId, "درخواست مشاوره تلفنی", phone, ChangeDate.getCurrentDate(), "آنلاین", "درحال بررسی", code);
                                                call2.enqueue(new Callback<AllActivities>() {
                                                    @Override
                                                    public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {
                                                        apiService = new ApiService(Pardakht.this);
                                                        // Builds the same four-button dialog as the verified
                                                        // telephone path, and assigns alertDialog2 before
                                                        // showing it for the same reason.
                                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Pardakht.this);
                                                        LayoutInflater li = LayoutInflater.from(Pardakht.this);
                                                        View promptsView = li.inflate(R.layout.sharj, null);
                                                        TextView d = (TextView) promptsView.findViewById(R.id.c);
                                                        d.setText("درخواست شما با کد درخواست " + code + " ثبت شد و پیام تایید آن برای شما ارسال خواهد شد.میتوانید هم اکنون بعد از تماس با شماره های مذکور کد درخواست را ارایه دهید یا منتظر تماس ما باشید. همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید");


                                                        Button btn1 = (Button) promptsView.findViewById(R.id.emal);
                                                        Button btn2 = (Button) promptsView.findViewById(R.id.emal2);
                                                        Button btn3 = (Button) promptsView.findViewById(R.id.emal3);
                                                        Button btn4 = (Button) promptsView.findViewById(R.id.emal4);

                                                        Typeface font = Typeface.createFromAsset(getAssets(),
                                                                "irsans.ttf");
                                                        TextView t = (TextView) promptsView.findViewById(R.id.c);
                                                        t.setTypeface(font);
                                                        btn1.setTypeface(font);
                                                        btn2.setTypeface(font);
                                                        btn3.setTypeface(font);
                                                        btn4.setTypeface(font);

                                                        btn1.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000001";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        btn2.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000002";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        btn3.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                String number = "02100000003";

                                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                                callIntent.setData(Uri.parse("tel:" + number));
                                                                startActivity(callIntent);
                                                            }
                                                        });
                                                        // Closing this dialog also finishes the activity, as
                                                        // in the verified telephone path.
                                                        btn4.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                alertDialog2.hide();
                                                                finish();

                                                            }
                                                        });


                                                        alertDialogBuilder.setView(promptsView);

                                                        alertDialog2 = alertDialogBuilder.create();
                                                        alertDialog2.show();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<AllActivities> call, Throwable t) {
                                                        Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                            else {
                                                Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                            Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        }
                                    });}
                                else {
                                    Toast.makeText(Pardakht.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<AddTelephoneConsultConclusion> call, Throwable t) {
                                Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                            }
                        });
                    } catch (Exception e) {
                        Toast.makeText(Pardakht.this, "خطا در برقراری ارتباط با سرور" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

                else
                {
                    // Paid path, taken for any price other than "0" and also for a zero price
                    // whose type is neither in-person nor telephone.
                    PaymentRequest paymentRequest = ZarinPal.getPaymentRequest();
                    paymentRequest.setMerchantID("YOUR_MERCHANT_ID");
                    // price must be a decimal integer string; "150000" becomes an amount of
                    // 150000, and a non-numeric value throws NumberFormatException inside this
                    // click handler.
                    paymentRequest.setAmount(Integer.valueOf(price));
                    // The stored type string becomes the payment description shown by the gateway.
                    paymentRequest.setDescription(type);
                    // The callback URL is where the gateway sends the user afterwards; an intent
                    // carrying that data is what the getData() branch in onCreate verifies.
                    paymentRequest.setCallbackURL("retuern://zarinpalpayment");
                    ZarinPal purchase = ZarinPal.getPurchase(getApplicationContext());
                    // startPayment asynchronously asks the gateway for an authority and hands back
                    // a ready intent; starting it opens the gateway page.
                    purchase.startPayment(paymentRequest, new OnCallbackRequestPaymentListener() {
                        @Override
                        public void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent) {
                            startActivity(intent);
                        }
                    });
                }

            }
        });
    }

    /**
     * Builds an identifier string by putting userid between two random five-digit numbers.
     */
    private String generateUser1(int userid) {
        String ho;
        Random rand = new Random();
        int max = 99998, min = 10000;
        // nextInt(89999) gives 0..89998, so adding 10000 keeps each random part in 10000..99998,
        // always exactly five digits.
        int rand1 = rand.nextInt((max - min) + 1) + min;
        int rand2 = rand.nextInt((max - min) + 1) + min;
        // For rand1 = 12345, userid = 7 and rand2 = 54321 the result is "12345754321".
        ho = rand1 + "" + userid + "" + rand2;
        return ho;
    }

    /**
     * Parses an int out of the middle of userid by dropping its first five and last ten
     * characters.
     */
    private int generateUser2(String userid) {
        int a = userid.length();
        // For "12345" + "42" + "0123456789" (length 17) this takes indices 5..6, giving "42" and
        // so 42. A string shorter than 15 characters makes substring throw, and non-digit content
        // makes Integer.valueOf throw NumberFormatException.
        String ho = userid.substring(5, a - 10);
        int ho2 = Integer.valueOf(ho);
        return ho2;
    }
}
