/*
 * Lets the user file a request for one action category: it reads the category from the launching
 * intent and collects a title, description, email and an optional PDF. launchPicker returns its
 * result through onActivityResult, which stores pdfPath and pdfFileName. uploadFile checks the
 * title, builds multipart parts with a fresh eight-digit code and calls AddConsult. Only when that
 * call answers with status 1 does it call AddAllActivities with the same code, so both records
 * share it. initDialog runs at the end of onCreate, before any button can trigger uploadFile,
 * which needs pDialog to exist.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action;

import Conclusions.AddConsultConclusion;
import Conclusions.AllActivities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nbsp.materialfilepicker.MaterialFilePicker;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.ActionAdapter;
import ir.torbezo.com.torbezo.Models.Action;
import ir.torbezo.com.torbezo.Models.User;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.UserSharedPerference;
import ir.torbezo.com.torbezo.kharid_sharj;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class EachActionActivity extends AppCompatActivity implements Interface.OnActionItemClicked  {

    private static final int STORAGE_PERMISSION_CODE = 123;


    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private List<Action> actionList;
    private ApiService apiService;
    private ActionAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout ;
    private boolean isLoading = false ;
    private int page = 0 ;
    private int pageNumber = 0 ;
    private int ActionCategoryID ;
    private String ActionCategoryName ;
    private String ActionCategoryOnvan ;
    private String ActionCategoryTozih ;
    private TextView textView_eachAction ;
    private TextInputEditText onvan;
    private TextInputEditText tashrih;
    private String User_ID ;
    private String email ;
    private String onvan_name ;
    private String tashrih_name  = "";
    /**
     * Absolute path of the last picked PDF; null until a file is picked, and it stays set for
     * later submissions until another pick replaces it.
     */
    private String pdfPath;
    private String pdfFileName;
    /**
     * Must match the code checked in onActivityResult, or the picker result is ignored.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1;
    public ProgressDialog pDialog;
    String phone;
    String name ;
    String code ;
    int random;
    Retrofit retrofit;
    RedditAPI redditAPI;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each_action);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.eachAction_swiprefresh);
        progressBar = (ProgressBar) findViewById(R.id.eachAction_progress);
        // The stored user supplies the ID, phone and name that are later sent as form parts and
        // activity fields.
        UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
        User u = userSharedPrefManager.getUser();
        User_ID = u.getID();
        phone = u.getPhoneNumber();
        name = u.getName();
        // Asked up front so the picker can read external storage before the user taps the add-file
        // button.
        requestStoragePermission();


        onvan  = (TextInputEditText) findViewById(R.id.onvan2);
        tashrih = (TextInputEditText) findViewById(R.id.tashrih2);


        textView_eachAction = (TextView) findViewById(R.id.text_each_action) ;

        ActionCategoryName = getIntent().getStringExtra("ActionCategoryName");
        ActionCategoryTozih = getIntent().getStringExtra("ActionCategoryTozih");
        ActionCategoryOnvan = getIntent().getStringExtra("ActionCategoryOnvan");
        // The (*) mark flags the title as required, which matches the title check in uploadFile.
        onvan.setHint("عنوان\t"+ActionCategoryOnvan+"(*)");
        tashrih.setHint("تشريح موضوع\t"+ActionCategoryOnvan);
        // Defaults to 0 when the launching intent has no ID extra.
        ActionCategoryID = getIntent().getIntExtra("ActionCategoryID",0);
        textView_eachAction.setText(ActionCategoryTozih);
        progressBar.setVisibility(View.GONE);

        adapter = new ActionAdapter(this,this);
        apiService = new ApiService(this);
        actionList = new ArrayList<>();



        Button addfile = (Button) findViewById(R.id.addfile);
       addfile.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               launchPicker();
           }
       });


        Button goto_pay = (Button)findViewById(R.id.btn_confirm);
        goto_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadFile();
            }
        });

        ImageView back = (ImageView) findViewById(R.id.imageView14);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        initDialog();

    }

    private void launchPicker() {
        // Only names ending in .pdf match, and the pattern is case-sensitive, so a.PDF is filtered
        // out; the chosen path comes back in onActivityResult.
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(FILE_PICKER_REQUEST_CODE)
                .withHiddenFiles(true) // Show hidden files and folders
                .withFilter(Pattern.compile(".*\\.pdf$"))
                .withTitle("Select PDF file")
                .start();

    }

    /**
     * finish runs before startActivity, so Back from SubmitActionActivity does not return to this
     * screen.
     */
    @Override
    public void Onclick(Action action) {

        Intent intent = new Intent(this, SubmitActionActivity.class);

        finish();
        startActivity(intent);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and any earlier pdfPath stays as it
        // was.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            String FilePath = data.getStringExtra("result_file_path");

            if (FilePath != null) {
                // displayFromFile only records the display name; the path itself is kept in
                // pdfPath for the upload.
                File pdffile = new File(FilePath);
                displayFromFile(pdffile);

                Log.d("Path: ", FilePath);
                pdfPath = FilePath;


                Toast.makeText(this, "فایل پرونده با موفقیت بارگذاری شد", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void displayFromFile(File file) {

        // Uri.fromFile yields a file scheme, so getFileName skips the content-resolver branch and
        // returns the last path segment, e.g. /sdcard/docs/a.pdf gives a.pdf.
        Uri resourceUri = Uri.fromFile(new File(file.getAbsolutePath()));
        String resourcePath = getFileName(resourceUri);
        pdfFileName = resourcePath;



    }

    /**
     * Returns the provider's DISPLAY_NAME for content URIs, and falls back to the last path
     * segment when the scheme differs or the cursor has no row.
     */
    public String getFileName(Uri resourceUri) {
        String result = null;
        if (resourceUri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(resourceUri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst())
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                } finally {
                    // Closing in finally releases the cursor even when reading the column throws.
                    if (cursor != null) cursor.close();
                }
            }
        }
        if (result == null) {
            result = resourceUri.getLastPathSegment();
        }
        return result;
    }


    private void uploadFile()
    {

        try {


            // Fields are read at submit time, so edits made after a file pick are included.
            EditText editText_email = (EditText) findViewById(R.id.email);
            email = editText_email.getText().toString();
            EditText editText_onvan = (EditText) findViewById(R.id.onvan2);
            onvan_name = editText_onvan.getText().toString();

            // Bounds 10000000 and 99999999 give an eight-digit number; e.g. 48213907 becomes the
            // code string "48213907", which is sent with both calls and shown to the user on
            // success.
            random = kharid_sharj.getRandomIntegerBetweenRange(10000000,99999999);

            code = random+"";

            EditText editText_tashrih = (EditText) findViewById(R.id.tashrih2);

            if (!editText_tashrih.getText().toString().equals(null))
            {
                tashrih_name = editText_tashrih.getText().toString();
            }



            // Only an empty title or a title of one space is rejected; in that case nothing is
            // sent and a toast asks for the required fields.
            if ( !onvan_name.equals(null)
                    && !onvan_name .equals("")
                    && !onvan_name .equals(" "))

            {


                // A new Retrofit client is built for each submission against RedditAPI.BASE_URL,
                // with Gson converting the JSON replies.
                retrofit = new Retrofit.Builder()
                        .baseUrl(RedditAPI.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();


                // Stays empty when no PDF was picked, so the request then carries only the text
                // parts.
                Map<String, RequestBody> map = new HashMap<>();
                if (pdfPath != null) {
                    File file = new File(pdfPath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/pdf"), file);

                    // The key closes the quoted part name and appends a file name, so a part
                    // header written as name="key" reads name="optional_file"; FileName="a.pdf".
                    map.put("optional_file\"; FileName=\"" + file.getName() + "\"", requestBody);

                }

                 redditAPI = retrofit.create(RedditAPI.class);
                // Shown before enqueue. It is dismissed when AllActivities answers or fails, or
                // when AddConsult fails or answers with a status other than 1.
                showpDialog();


                try {


                    // Each form field is sent as its own text/plain part.
                    RequestBody fullname = RequestBody.create(
                            MediaType.parse("text/plain"), name);

                    RequestBody userid = RequestBody.create(
                            MediaType.parse("text/plain"), User_ID);

                    RequestBody codes = RequestBody.create(
                            MediaType.parse("text/plain"), code);

                    RequestBody telephon = RequestBody.create(
                            MediaType.parse("text/plain"), phone);

                    RequestBody emails = RequestBody.create(
                            MediaType.parse("text/plain"), email);

                    RequestBody onvan = RequestBody.create(
                            MediaType.parse("text/plain"), onvan_name);

                    RequestBody tashrue = RequestBody.create(
                            MediaType.parse("text/plain"), tashrih_name);




                    Call<AddConsultConclusion> call = redditAPI.AddConsult(userid,fullname,telephon,emails,onvan,tashrue,codes,map);


                    call.enqueue(new retrofit2.Callback<AddConsultConclusion>() {
                        @Override
                        public void onResponse(Call<AddConsultConclusion> call, Response<AddConsultConclusion> response) {

                            // Retrofit leaves the body null for non-success HTTP codes, so those
                            // go to onFailure with an HttpException and are reported like network
                            // errors.
                            if (response.body() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }


                            // Status 1 is the only value treated as success; any other status
                            // shows a toast and closes the dialog.
                            if (response.body().getStatus()==1)
                            {


                                String todayDate = Utility.getCurrentShamsidate();



                                // Records the request in the user's activity list with the
                                // category name, the date from Utility, two fixed literals and the
                                // same code, so the entry matches the consult record.
                                Call<AllActivities> call1 = redditAPI.AddAllActivities(User_ID,ActionCategoryName,phone,todayDate,"نقدي","درحال بررسي",code);
                                call1.enqueue(new retrofit2.Callback<AllActivities>() {
                                    @Override
                                    public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {

                                        // A null body here also goes to this callback's own
                                        // onFailure.
                                        if (response.body() == null) {
                                            onFailure(call, new HttpException(response));
                                            return;
                                        }
                                        Toast.makeText(EachActionActivity.this,"درخواست شما با موفقيت ارسال شد" , Toast.LENGTH_SHORT).show();
                                        // The progress dialog is hidden before the success dialog
                                        // is built and shown.
                                        hidepDialog();

                                        new AlertDialog.Builder(EachActionActivity.this)
                                                .setTitle("موفقيت آميز")
                                                .setMessage("درخواست شما با کد درخواست "+code+" ثبت شد و با شما تماس گرفته ميشود. همچنين در حساب کاربريتان ميتوانيد جزييات درخواست خود را ببينيد")

                                                .setNeutralButton("باشه", null).show();

                                    }

                                    @Override
                                    public void onFailure(Call<AllActivities> call, Throwable t) {
                                        Toast.makeText(EachActionActivity.this,"خطا در برقراري ارتباط با سرور",Toast.LENGTH_SHORT).show();
                                        hidepDialog();
                                    }
                                });


                            }

                            else
                            {
                                Toast.makeText(EachActionActivity.this, "خطای نامعلوم" , Toast.LENGTH_SHORT).show();
                                hidepDialog();
                            }

                        }

                        @Override
                        public void onFailure(Call<AddConsultConclusion> call, Throwable t) {

                            Toast.makeText(EachActionActivity.this,"خطا در برقراري ارتباط با سرور" + call.toString(),Toast.LENGTH_SHORT).show();
                            hidepDialog();

                        }
                    });


                } catch (Exception e)
                {

                    Toast.makeText(EachActionActivity.this, "خطا در برقراري ارتباط با سرر2"  + e.toString() ,Toast.LENGTH_SHORT).show();


                }

            }else

            {
                Toast.makeText(this, "لطفا تمام فيلد هاي ضروري را پر کنيد" ,Toast.LENGTH_SHORT).show();
            }



        } catch (Exception e)
        {
            // Reached by exceptions raised while reading the fields or building the Retrofit
            // client; the inner catch handles those raised while building the parts and the call.
            Toast.makeText(this, "خطا در برقراري ارتباط با سرور" +e.toString(), Toast.LENGTH_SHORT).show();
       }



    }
    /**
     * Both helpers check isShowing first, so repeated show or hide calls from the chained
     * callbacks have no further effect.
     */
    protected void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
    protected void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }
    protected void initDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("لطفا صبر کنيد...");
        // Cancelable, so Back can dismiss it while a request is still in flight; the later
        // hidepDialog call then finds it not showing and does nothing.
        pDialog.setCancelable(true);
    }


    private void requestStoragePermission() {
        // Returns early when the read permission is already granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
            return;

        // The request below is sent whether or not a rationale would be shown; its result comes
        // back tagged with STORAGE_PERMISSION_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
        }
        //And finally ask for the permission

        ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    private String generateUser1(int userid)
    {       Random rand = new Random();
        int randomNum1 = rand.nextInt((99998 - 10000) + 1) + 10000;
        int randomNum2 = rand.nextInt((99998 - 10000) + 1) + 10000;
        String st = randomNum1 + "" + userid + randomNum2 ;
        return st;

    }

    private int generateUser2(String st)
    {
        int length = st.length();

        String ho = st.substring(5 , length-10);
        int ho2 = Integer.valueOf(ho);
        return ho2;
    }






}
