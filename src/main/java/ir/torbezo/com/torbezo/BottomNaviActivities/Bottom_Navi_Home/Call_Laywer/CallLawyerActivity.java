/*
 * Collects a lawyer request form, optionally with one PDF picked from storage, and posts it to the
 * server as a multipart request. onCreate lays out the screen, wires the listeners, asks for
 * storage read permission and loads the saved user's ID, name and phone. The toggle, the two
 * Persian date pickers and the file picker fill fields that the confirm button reads later. On
 * confirm a random request code is drawn and the form is sent. Only if the server answers with
 * status 1 does a second call record an entry with the same code, and the success dialog then
 * closes the screen.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer;

import Conclusions.AddNeedLawerConclusion;
import Conclusions.AllActivities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.Utility;
import ir.torbezo.com.torbezo.Models.User;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.UserSharedPerference;
import ir.torbezo.com.torbezo.kharid_sharj;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity is the click listener for the expand header, both date buttons and the confirm
 * button. onClick tells them apart by view ID.
 */
public class CallLawyerActivity extends AppCompatActivity implements View.OnClickListener {
    private String call_lawyer_lastname = "نام خانوادگی";
    private  String call_lawyer_adress = "آدرس";
    private  String call_lawyer_title;
    private String call_lawyer_prove;
    private String call_lawyer_locaton;
    private String call_lawyer_post_decs;
    /**
     * Next-session date as year/month/day text from the second date picker. It stays null until a
     * date is chosen, and confirm then sends an empty string.
     */
    private String Case_Next_Meeting_Date;
    private String User_ID;
    private String phone;
    private String name;
    private EditText call_lawyer_decs_et;
    private String call_lawyer_decs;
    private EditText call_lawyer_title_et;
    private EditText call_lawyer_prove_et;
    private EditText call_lawyer_locaton_et;
    private EditText call_lawyer_post_decs_et;
    private TextView text1;
    private TextView tarikh_tashkil_parvande;
    /**
     * Case creation date in the same year/month/day form, set by the first date picker. It is null
     * until a date is picked.
     */
    private String Case_Created_Date;
    private TextView taraikh_next_meting;
    /**
     * Position reported by the two-label toggle, 0 or 1. As an int field it starts at 0, so the
     * first label is sent when the user never touches the toggle.
     */
    private int Work_type;
    private ExpandableRelativeLayout call_lawyer_expand;
    /**
     * Label text sent as the request type. It is chosen from Work_type at the moment confirm is
     * pressed.
     */
    private String NeedType;
    private int pageNumber = 0;
    /**
     * Absolute path of the picked PDF. While it is null the multipart map stays empty and no file
     * part is sent.
     */
    private String pdfPath;
    private String pdfFileName;
    /**
     * Request code passed to the file picker and checked again in onActivityResult to recognise
     * the picker's result.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1;
    private static final int STORAGE_PERMISSION_CODE = 123;

    /**
     * Snapshot of the form taken on each confirm press, from which the request parts are built.
     */
    String mozoo;
    String tozihat;
    String date_tashkil;
    String shobe;
    String sharh;
    String madarek;
    String date_residegi;
    /**
     * Request code as text. It is sent in both calls so the two server records share it, and it is
     * shown to the user in the success dialog.
     */
    private String code;
    private int random;
    private ApiService apiService;
    private Retrofit retrofit;
    private RedditAPI redditAPI;

    /**
     * Single progress dialog shared by both network calls. It is created by initDialog and is only
     * shown or hidden through showpDialog and hidepDialog.
     */
    public ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_lawyer);
        // Permission is asked on each creation unless it is already granted. The file picker
        // browses storage.
        requestStoragePermission();
        init();
        apiService = new ApiService(this);
        ToggleSwitch toggleSwitch = findViewById(R.id.multiple_switches);
        ArrayList<String> labels = new ArrayList<>();
        labels.add("نیاز به وکیل برای پرونده خاص");
        labels.add("نیاز به وکیل برای امور روزانه در طول سال");
        // Label order sets the positions reported to the listener. Index 0 and 1 here match the
        // Work_type checks in onClick.
        toggleSwitch.setLabels(labels);
        toggleSwitch.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                Log.e("sss", "onToggleSwitchChangeListener: " + position);
                Work_type = position;
            }
        });

        // pDialog must exist before confirm can be pressed. It is built here in onCreate, before
        // any click can be delivered.
        initDialog();
        findViewById(R.id.addfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPicker();
            }
        });
        findViewById(R.id.imageView13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // User ID, name and phone are read once here and reused for every send. Both calls put
        // them into their fields.
        UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
        User user = userSharedPrefManager.getUser();
        User_ID = user.getID();
        name = user.getName();
        phone = user.getPhoneNumber();
    }

    private void init() {
        // All four views share this activity as their click listener, so each of their IDs needs a
        // case in the switch in onClick.
        findViewById(R.id.call_lawyer_veiw).setOnClickListener(this);
        findViewById(R.id.button_calender1).setOnClickListener(this);
        findViewById(R.id.button_calender2).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        call_lawyer_decs_et = (EditText) findViewById(R.id.call_lawyer_decs_et);
        call_lawyer_title_et = (EditText) findViewById(R.id.call_lawyer_title_et);
        call_lawyer_prove_et = (EditText) findViewById(R.id.call_lawyer_prove_et);
        call_lawyer_locaton_et = (EditText) findViewById(R.id.call_lawyer_locaton_et);
        call_lawyer_post_decs_et = (EditText) findViewById(R.id.call_lawyer_post_decs_et);
        call_lawyer_expand = (ExpandableRelativeLayout) findViewById(R.id.call_lawyer_expand);
        text1 = (TextView) findViewById(R.id.text1);
        tarikh_tashkil_parvande = (TextView) findViewById(R.id.tarikh_tashkil_parvande);
        taraikh_next_meting = (TextView) findViewById(R.id.taraikh_next_meting);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its custom fonts apply to the views of
        // this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_lawyer_veiw:
                // Toggles the expandable section: a second tap collapses what the first one
                // expanded.
                if (call_lawyer_expand.isExpanded())
                    call_lawyer_expand.collapse();
                else
                    call_lawyer_expand.expand();
                break;
            case R.id.button_calender1:
                showCalender();
                break;
            case R.id.button_calender2:
                showCalender1();
                break;
            case R.id.btn_confirm:
                // The toggle only reports 0 or 1, so one of these two branches sets NeedType on
                // each press.
                if (Work_type == 0) {
                    NeedType = "نیاز به وکیل برای پرونده خاص";
                }
                if (Work_type == 1) {
                    NeedType = "نیاز به وکیل برای امور روزانه در طول سال";
                }

                mozoo = call_lawyer_title_et.getText().toString();
                tozihat = call_lawyer_decs_et.getText().toString();
                date_tashkil = Case_Created_Date;
                shobe = call_lawyer_locaton_et.getText().toString();
                sharh = call_lawyer_post_decs_et.getText().toString();
                madarek = call_lawyer_prove_et.getText().toString();
                date_residegi = Case_Next_Meeting_Date;
                // Dates that were never picked become empty strings, so each text part below is
                // built from a string rather than null.
                if (date_tashkil == null)
                    date_tashkil = "";
                if (date_residegi == null)
                    date_residegi = "";

                // A new random value between 10000000 and 99999999 is drawn on every press,
                // including a retry after a failure. A value in that range gives an eight-digit
                // code.
                random = kharid_sharj.getRandomIntegerBetweenRange(10000000, 99999999);
                code = "" + random;

                // The Retrofit client and service are rebuilt on each confirm. redditAPI is kept
                // in the field because the first callback uses it again for the second call.
                retrofit = new Retrofit.Builder()
                        .baseUrl(RedditAPI.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                redditAPI = retrofit.create(RedditAPI.class);

                Map<String, RequestBody> map = new HashMap<>();


                // The file is attached only when a PDF was picked. For example, for report.pdf the
                // map key becomes optional_file"; FileName="report.pdf".
                if (pdfPath != null) {
                    File file = new File(pdfPath);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/pdf"), file);
                    // The part name also carries the file name into the multipart header
                    map.put("optional_file\"; FileName=\"" + file.getName() + "\"", requestBody);
                }

                // Each text value goes as its own text/plain part. The parts are matched to the
                // RedditAPI method's parameters by their position in the argument list below, so
                // reordering the arguments changes which field gets which value.
                RequestBody NAME = RequestBody.create(MediaType.parse("text/plain"), name);
                RequestBody USERID = RequestBody.create(MediaType.parse("text/plain"), User_ID);
                RequestBody PHONENUMBER = RequestBody.create(MediaType.parse("text/plain"), phone);
                RequestBody REQUEST_TYPE = RequestBody.create(MediaType.parse("text/plain"), NeedType);
                RequestBody REQUEST_TITLE = RequestBody.create(MediaType.parse("text/plain"), mozoo);
                RequestBody DESCRIPSION = RequestBody.create(MediaType.parse("text/plain"), tozihat);
                RequestBody PROCESS_DATE = RequestBody.create(MediaType.parse("text/plain"), date_tashkil);
                RequestBody NETWORK = RequestBody.create(MediaType.parse("text/plain"), shobe);
                RequestBody SUB_NETWORK = RequestBody.create(MediaType.parse("text/plain"), sharh);
                RequestBody SOURCE = RequestBody.create(MediaType.parse("text/plain"), madarek);
                RequestBody NEXT_SESION_TIME = RequestBody.create(MediaType.parse("text/plain"), date_residegi);
                RequestBody CODE = RequestBody.create(MediaType.parse("text/plain"), code);
                // The new request starts with the same state text that the second call below also
                // sends.
                String state1 = "درحال بررسی";
                RequestBody STATE = RequestBody.create(MediaType.parse("text/plain"), state1);



                // The progress dialog is shown before the request is queued. Each answer or
                // failure of either call hides it.
                showpDialog();
                Call<AddNeedLawerConclusion> call = redditAPI.AddNeedLawerConclusion(
                        USERID,
                        NAME,
                        PHONENUMBER,
                        REQUEST_TYPE,
                        REQUEST_TITLE,
                        DESCRIPSION,
                        PROCESS_DATE,
                        NETWORK,
                        SUB_NETWORK,
                        SOURCE,
                        NEXT_SESION_TIME,
                        STATE,
                        CODE,
                        map);
                call.enqueue(new retrofit2.Callback<AddNeedLawerConclusion>() {
                    @Override
                    public void onResponse(Call<AddNeedLawerConclusion> call, Response<AddNeedLawerConclusion> response) {
                        // A response without a body, such as one with an HTTP error status, is
                        // routed into onFailure. That closes the dialog and shows the connection
                        // error toast.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only a status of 1 leads to the second call. Any other status shows the
                        // unknown-error toast and closes the dialog.
                        if (response.body().getStatus() == 1) {
                            String todayDate = Utility.getCurrentShamsidate();
                            // The second call goes through AddAllActivities with today's Shamsi
                            // date from Utility and the same request code. Its remaining values
                            // are fixed texts.
                            Call<AllActivities> call1 = redditAPI.AddAllActivities(User_ID,
                                    "درخواست وکیل",
                                    phone,
                                    todayDate,
                                    "نقدی",
                                    "درحال بررسی",
                                    code
                            );

                            call1.enqueue(new retrofit2.Callback<AllActivities>() {
                                @Override
                                public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {
                                    // Same null-body rule as the outer callback: the response
                                    // falls into this callback's own onFailure.
                                    if (response.body() == null) {
                                        onFailure(call, new HttpException(response));
                                        return;
                                    }
                                    if (response.body().getStatus() == 1) {
                                        Toast.makeText(CallLawyerActivity.this, "درخواست شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
                                        hidepDialog();
                                        // The progress dialog is closed first, then the success
                                        // dialog shows the request code. Pressing its button ends
                                        // the activity.
                                        new AlertDialog.Builder(CallLawyerActivity.this).setTitle("موفقیت آمیز").setMessage
                                                ("درخواست شما با کد درخواست "+code+" ثبت شد و با شما تماس گرفته میشود." +
                                                        " همچنین در حساب کاربریتان میتوانید جزییات درخواست خود را ببینید")
                                                .setNeutralButton("باشه", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        finish();
                                                    }
                                                }).show();

                                    } else {
                                        // The server answered the second call, but with a status
                                        // other than 1. The first request has already been sent at
                                        // this point.
                                        Toast.makeText(CallLawyerActivity.this, "خظای نامعلوم", Toast.LENGTH_SHORT).show();
                                        hidepDialog();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AllActivities> call, Throwable t) {
                                    Toast.makeText(CallLawyerActivity.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                    hidepDialog();
                                }
                            });


                        } else {
                            Toast.makeText(CallLawyerActivity.this, "خطای نامعلوم", Toast.LENGTH_SHORT).show();
                            hidepDialog();
                        }

                    }

                    @Override
                    public void onFailure(Call<AddNeedLawerConclusion> call, Throwable t) {
                        Toast.makeText(CallLawyerActivity.this, "خطا در برقراری ارتباط با سرور" + call.toString(), Toast.LENGTH_SHORT).show();
                        hidepDialog();

                    }
                });


                break;

        }
    }

    /**
     * Picks the next-session date. The choice is stored in Case_Next_Meeting_Date and echoed in
     * taraikh_next_meting with a larger text size.
     */
    private void showCalender1() {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(this);
        picker.setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1357)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(Typeface.createFromAsset(this.getAssets(), "irsans.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // The parts are joined without zero padding, so year 1398, month 7 and day
                        // 5 give 1398/7/5.
                        Case_Next_Meeting_Date = persianCalendar.getPersianYear() +
                                "/" + persianCalendar.getPersianMonth() +
                                "/" + persianCalendar.getPersianDay();
                        taraikh_next_meting.setText(" تاریخ جلسه بعدی من در " + Case_Next_Meeting_Date + " است.");
                        taraikh_next_meting.setTextSize(19);
                        Log.e("sss", "onDateSelected: " + Case_Next_Meeting_Date);
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }

    /**
     * Same picker setup as showCalender1, with the earliest year set to 1357. Here the choice goes
     * to Case_Created_Date and tarikh_tashkil_parvande.
     */
    private void showCalender() {

        PersianDatePickerDialog picker = new PersianDatePickerDialog(this);
        picker.setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1357)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(Typeface.createFromAsset(this.getAssets(), "irsans.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        Case_Created_Date = persianCalendar.getPersianYear() +
                                "/" + persianCalendar.getPersianMonth() +
                                "/" + persianCalendar.getPersianDay();
                        Log.e("sss", "onDateSelected: " + Case_Created_Date);
                        tarikh_tashkil_parvande.setText("تاریخ تشکیل پرونده من " + Case_Created_Date + " است.");
                        tarikh_tashkil_parvande.setTextSize(19);
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }

    private String generateUser1(int userid) {
        Random r = new Random();
        int Low = 10000;
        int High = 99998;
        int Result = r.nextInt(High - Low + 1) + Low;
        int Result2 = r.nextInt(High - Low + 1) + Low;
        return String.valueOf(Result) + String.valueOf(userid) + String.valueOf(Result2);
    }


    private int generateUser2(String userid) {
        int length = userid.length();
        String size = userid.substring(5, length - 10);
        return Integer.valueOf(size);
    }

    private void launchPicker() {
        // Opens the picker with hidden files shown and only names ending in .pdf matched. Its
        // result comes back to onActivityResult under FILE_PICKER_REQUEST_CODE.
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(FILE_PICKER_REQUEST_CODE)
                .withHiddenFiles(true)
                .withFilter(Pattern.compile(".*\\.pdf$"))
                .withTitle("Select PDF file")
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        // Results from other requests, and picks that did not end with RESULT_OK, are ignored. Any
        // earlier pdfPath stays in place.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picker returns the chosen path in the result_file_path extra.
            path = data.getStringExtra("result_file_path");

            File file = new File(path);
            // Only fills pdfFileName; nothing on screen changes here.
            displayFromFile(file);

            // The path is kept for the next confirm, and the rtr label text is changed. The file
            // itself is sent only when confirm is pressed.
            if (path != null) {
                Log.d("Path: ", path);
                pdfPath = path;
                Toast.makeText(this, "فایل پرونده با موفقیت بارگذاری شد", Toast.LENGTH_LONG).show();
                ((TextView) findViewById(R.id.rtr)).setText("پرونده آپلود شد");
            }
        }
    }

    /**
     * Turns the path into a file URI and stores the name from getFileName. For example,
     * /sdcard/docs/a.pdf has the file scheme, so the content query is skipped and the last path
     * segment a.pdf is used.
     */
    private void displayFromFile(File file) {
        Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
        pdfFileName = getFileName(uri);
    }

    /**
     * Returns the provider's display name for a content URI when it has one. Otherwise it returns
     * the last path segment of the URI.
     */
    public String getFileName(Uri uri) {
        String result = null;
        // Only content URIs are queried. The cursor is closed in finally even if reading the
        // column throws.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Covers non-content schemes, and content queries that found no row.
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    private void requestStoragePermission() {
        // Permission already granted: no prompt is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        }
        // Asks for READ_EXTERNAL_STORAGE under STORAGE_PERMISSION_CODE. The answer arrives later,
        // so onCreate goes on before the user replies.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }


    /**
     * Dismisses only while the dialog is showing, so calling it again from another callback branch
     * does nothing.
     */
    protected void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Shows only while the dialog is hidden, so a second confirm press during a pending call does
     * not show it twice.
     */
    protected void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    protected void initDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("لطفا صبر کنيد...");
        // Because the dialog is cancelable, the user can close it with back while a call is
        // running. The callbacks still arrive later and call hidepDialog.
        pDialog.setCancelable(true);
    }


}
