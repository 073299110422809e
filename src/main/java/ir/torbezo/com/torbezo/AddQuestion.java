/*
 * Collects a category, question text and an anonymity choice, and posts them with Retrofit. On a
 * status of 1 it returns to the porsesh_ha list. onCreate loads the stored user's ID and name
 * once. Each button tap reads the form, rejects the first spinner entry, shows the progress bar
 * and enqueues the request, and the callbacks hide the bar again. Back also leads to porsesh_ha.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AddQuestionConclusion;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddQuestion extends AppCompatActivity {
    private RedditAPI redditAPI;
    /**
     * Form values are captured on each tap and kept as fields so the anonymous callback classes
     * can read them.
     */
    private String daste;
    private String matn;
    private String UserId;
    private String nameToShow;
    private String UserName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question);
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        TextView textView = (TextView) findViewById(R.id.textView12);
        textView.setTypeface(tpf4);
        TextView textView9 = (TextView) findViewById(R.id.textView19);
        textView9.setTypeface(tpf4);
        final Button button = (Button) findViewById(R.id.addQuestion) ;
        button.setTypeface(tpf4);

            // Read once at creation, so every question sent from this screen carries the ID and
            // name stored when it opened.
            UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
            User user = userSharedPrefManager.getUser();
            UserId = user.getID();
            UserName = user.getName();



        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Spinner sp = (Spinner) findViewById(R.id.entekhab_daste);
                daste = sp.getSelectedItem().toString();


                EditText et = (EditText) findViewById(R.id.matn);
                matn = et.getText().toString();

                CheckBox cb=(CheckBox)findViewById(R.id.nametoshow);
                // Checked means the name is hidden: "0" is sent as the flag and, below, a fixed
                // label replaces the user name. Unchecked sends "1" and the real name.
                if(cb.isChecked()){
                   nameToShow="0";
                } else {
                    nameToShow="1";
                }

                // Position 0 is treated as the unselected prompt, so a category must be picked
                // before anything is sent.
                if (sp.getSelectedItemPosition() == 0) {
                    Toast.makeText(AddQuestion.this, "لطفا یک دسته بندی انتخاب کنید", Toast.LENGTH_SHORT).show();
                }
                else {



                    final ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar4);
                    pb.setVisibility(View.VISIBLE);


                    // A new Retrofit client and RedditAPI proxy are built on every valid tap, with
                    // Gson turning the JSON reply into AddQuestionConclusion.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(RedditAPI.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();


                    redditAPI = retrofit.create(RedditAPI.class);
            // Example: with the checkbox checked, nameToShow is "0", so sentName is the fixed
            // label and the call receives (daste, matn, UserId, label, "0").
            String sentName = nameToShow.equals("0") ? "ناشناس" : UserName;

                    Call<AddQuestionConclusion> call = redditAPI.AddQuestion(daste, matn, UserId,sentName,nameToShow);
                    // enqueue runs the request in the background, and Retrofit on Android delivers
                    // both callbacks on the main thread, so views and toasts can be touched
                    // directly.
                    call.enqueue(new Callback<AddQuestionConclusion>() {
                        @Override
                        public void onResponse(Call<AddQuestionConclusion> call, Response<AddQuestionConclusion> response) {

                            // body() is null for non-2xx replies, so it is checked first; any
                            // status other than 1 falls through to the error toast.
                            if (response.body() != null && response.body().getStatus() == 1) {
                                pb.setVisibility(View.INVISIBLE);
                                Toast.makeText(AddQuestion.this, "سوال شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(AddQuestion.this, porsesh_ha.class);
                                finish();
                                startActivity(i);

                            }
                            else {
                                pb.setVisibility(View.INVISIBLE);
                                Toast.makeText(AddQuestion.this, "خطا در برقرای ارتباط", Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onFailure(Call<AddQuestionConclusion> call, Throwable t) {
                            // Network and conversion failures land here; the progress bar is
                            // hidden in every outcome so the form can be used again.
                            Log.e("err", "onFailure: " + t.getMessage());
                            pb.setVisibility(View.INVISIBLE);
                            Toast.makeText(AddQuestion.this, "خطا در برقرای ارتباط", Toast.LENGTH_SHORT).show();

                        }
                    });
                }

            } });
    }
    /**
     * Back always opens a new porsesh_ha instead of returning to whatever screen launched this
     * one.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(AddQuestion.this, porsesh_ha.class);
        finish();
        startActivity(i);

    }
}
