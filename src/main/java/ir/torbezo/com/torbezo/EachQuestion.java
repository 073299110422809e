/*
 * Shows one question with its answers and lets other users reply. onCreate reads the signed-in
 * user from UserSharedPerference and the question's id, author, category and text from the Intent,
 * then builds the RedditAPI client. It fires asynchronous calls: a view-count increment when the
 * viewer is not the author, the answer list via getAnswer, and the viewer's own questions, which
 * decide whether to show the answer box or consultation buttons. The send button posts the typed
 * answer and separately bumps the comment count. redditAPI, QuestionID, UserID and UserName must
 * be set before plusSeen and getAnswer run. Retrofit delivers callbacks on Android's main thread,
 * so views are updated directly.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AddQuestionConclusion;
import Conclusions.AllAnswers;
import Conclusions.AllQuestions;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Models.User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EachQuestion extends AppCompatActivity {
    /**
     * username is the question's author taken from the Intent. It is compared with UserName, the
     * signed-in user, to decide what this screen allows.
     */
    private String username;
    private String daste;
    private String matn;

    /**
     * These are parallel lists filled by getAnswer, so index i in both refers to the same answer.
     */
    private ArrayList<String> UserNames;
    private ArrayList<String> Javabs;

    /**
     * javab accumulates the answers' display text. It starts empty, so a length of 0 after
     * getAnswer means no answers arrived.
     */
    private String javab = "";
    private RedditAPI redditAPI;

    private String UserID;
    private String UserName;
    /**
     * QuestionID2 is the raw extra. QuestionID is its integer form, used in every API call.
     */
    private int QuestionID;
    private String QuestionID2;

    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_each_question);

        ((TextView) findViewById(R.id.username)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.mozoo)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.matn)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.matn_no)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.javab_no)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.javab)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((TextView) findViewById(R.id.your_pasokhx)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button) findViewById(R.id.send_answer)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));

        ((Button) findViewById(R.id.moshavere_online)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button) findViewById(R.id.moshavere_telefoni)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button) findViewById(R.id.moshavere_hozoori)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));


        ((ImageView) findViewById(R.id.imageView34)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EachQuestion.this.finish();
            }
        });

        // The signed-in user comes from shared preferences. Its id and name are copied into fields
        // for the calls below.
        UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
        user = userSharedPrefManager.getUser();

        UserID = user.getID();
        UserName = user.getName();

        UserNames = new ArrayList<>();
        Javabs = new ArrayList<>();

        // The client must exist before plusSeen and getAnswer, which both use redditAPI.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        redditAPI = retrofit.create(RedditAPI.class);

        QuestionID2 = getIntent().getStringExtra("QuestionID");
        QuestionID = Integer.valueOf(QuestionID2);

        username = getIntent().getStringExtra("UserName");
        // When the author views their own question, the answer input is hidden.
        if (username.equals(UserName)) {
            ((Button) findViewById(R.id.send_answer)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.your_pasokhx)).setVisibility(View.GONE);
            ((EditText) findViewById(R.id.your_pasokh)).setVisibility(View.GONE);
        }
        daste = getIntent().getStringExtra("Daste");
        matn = getIntent().getStringExtra("Matn");

        // A view is counted only when someone other than the author opens the question.
        if (!username.equals(UserName)) {
            plusSeen();
        }

        // getAnswer returns immediately. The answer text, author line, category and question text
        // appear only when its response arrives.
        getAnswer();

        //check user answer this question or not

        Retrofit retrofit21 = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // A second client replaces redditAPI with the same base URL and converter, so later calls,
        // including the send button's, behave as before.
        redditAPI = retrofit21.create(RedditAPI.class);

        // This fetches the questions posted by the current user. If this question is among them,
        // the viewer is its author.
        Call<AllQuestions> call = redditAPI.GetQuestionByUserID(user.getID());
        call.enqueue(new Callback<AllQuestions>() {
            @Override
            public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                // A missing body is routed to onFailure with an HttpException, so empty and failed
                // responses share one error path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                ((EditText) findViewById(R.id.your_pasokh)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.send_answer)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.your_pasokhx)).setVisibility(View.VISIBLE);
                // On any non-empty response the answer controls are first made visible, undoing
                // the hide above for the author too. If this question's id is found, the three
                // consultation buttons appear, the answer input is hidden again and the prompt
                // text changes. break stops at the first match.
                for (int i = 0; i < response.body().getQuestions().size(); i++) {
                    // The id is parsed again from the Intent extra, which yields the same value as
                    // QuestionID.
                    if (response.body().getQuestions().get(i).getID() == Integer.valueOf(getIntent().getStringExtra("QuestionID"))) {
                        ((Button) findViewById(R.id.moshavere_online)).setVisibility(View.VISIBLE);
                        ((Button) findViewById(R.id.moshavere_telefoni)).setVisibility(View.VISIBLE);
                        ((Button) findViewById(R.id.moshavere_hozoori)).setVisibility(View.VISIBLE);

                        ((Button) findViewById(R.id.moshavere_online)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each consultation button opens a different screen, and none of
                                // them passes any extras.
                                Intent intent = new Intent(EachQuestion.this, chat.class);
                                startActivity(intent);
                            }
                        });

                        ((Button) findViewById(R.id.moshavere_telefoni)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(EachQuestion.this, moshavere_telephoni1.class);
                                startActivity(intent);
                            }
                        });
                        ((Button) findViewById(R.id.moshavere_hozoori)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(EachQuestion.this, moshavere_hozoori.class);
                                startActivity(intent);
                            }
                        });


                        ((Button) findViewById(R.id.send_answer)).setVisibility(View.GONE);
                        ((EditText) findViewById(R.id.your_pasokh)).setVisibility(View.GONE);
                        ((TextView) findViewById(R.id.your_pasokhx)).setText("یکی از موارد زیر را انتخاب کنید:");
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<AllQuestions> call, Throwable t) {
                // A failed lookup leaves the answer controls as they were set in onCreate.
                Log.e("err", "onFailure: " + t.getMessage());
                Toast.makeText(EachQuestion.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

            }
        });

        ((Button) findViewById(R.id.send_answer)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                EditText ed = (EditText) findViewById(R.id.your_pasokh);

                // The text is read when the button is tapped. An empty answer shows a toast and
                // sends nothing.
                final String matn = ed.getText().toString();

                if (!(matn.equals(null)) && !(matn.equals(""))) {

                    //insert answer
                    Call<AddQuestionConclusion> call = redditAPI.AddAnswer(matn, QuestionID, UserID, UserName);
                    // A status of 1 in the response means the answer was stored; any other status
                    // shows the error toast.
                    call.enqueue(new Callback<AddQuestionConclusion>() {
                        @Override
                        public void onResponse(Call<AddQuestionConclusion> call, Response<AddQuestionConclusion> response) {
                            if (response.body() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(EachQuestion.this, "پاسخ شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Toast.makeText(EachQuestion.this, "خطا در ثبت پاسخ", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddQuestionConclusion> call, Throwable t) {
                            Log.e("err5", "onFailure: " + t.getMessage());
                            Toast.makeText(EachQuestion.this, "خطا در ثبت پاسخ", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // comment ++
                    Call<AddQuestionConclusion> call2 = redditAPI.PlusComment(QuestionID);
                    // PlusComment is enqueued right after AddAnswer without waiting for its
                    // result, so the two requests complete independently.
                    call2.enqueue(new Callback<AddQuestionConclusion>() {
                        @Override
                        public void onResponse(Call<AddQuestionConclusion> call, Response<AddQuestionConclusion> response) {

                        }

                        @Override
                        public void onFailure(Call<AddQuestionConclusion> call, Throwable t) {
                            Log.e("err5", "onFailure: " + t.getMessage());
                        }
                    });

                }

                else {
                    // Only the empty-text case reaches this branch.
                    Toast.makeText(EachQuestion.this, "پاسخ خالی نمیتواند ثبت شود", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * This increments the view count without waiting for a result; the response is ignored and
     * failures are only logged.
     */
    private void plusSeen() {
        Call<AddQuestionConclusion> call = redditAPI.PlusSeen(QuestionID);
        call.enqueue(new Callback<AddQuestionConclusion>() {
            @Override
            public void onResponse(Call<AddQuestionConclusion> call, Response<AddQuestionConclusion> response) {
            }

            @Override
            public void onFailure(Call<AddQuestionConclusion> call, Throwable t) {
                Log.e("err", "onFailure: " + t.getMessage());
            }
        });
    }

    private void getAnswer() {
        // Both the question id and the current user's id are sent with the request.
        Call<AllAnswers> call = redditAPI.GetAnswersByQuestionID(QuestionID, UserID);
        call.enqueue(new Callback<AllAnswers>() {
            @Override
            public void onResponse(Call<AllAnswers> call, Response<AllAnswers> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // For two answers, ("a", "x") and ("b", "y"), javab becomes "a:\nx\n\nb:\ny\n\n".
                // For a single answer it is "a:\nx\n".
                int len = response.body().getAnswers().size();
                for (int i = 0; i < len; i++) {
                    UserNames.add(response.body().getAnswers().get(i).getUserName());
                }
                for (int i = 0; i < len; i++) {
                    Javabs.add(response.body().getAnswers().get(i).getMatn());
                }
                for (int i = 0; i < len; i++) {
                    if (len > 1) {
                        javab = javab + UserNames.get(i) + ":\n" + Javabs.get(i) + "\n\n";
                    }
                    else {
                        javab = javab + UserNames.get(i) + ":\n" + Javabs.get(i) + "\n";
                    }
                }

                // When there are no answers, placeholder text is shown. The header fields are also
                // set only here, so on failure they keep the layout's defaults.
                if (javab.length() == 0) {
                    ((TextView) findViewById(R.id.javab)).setText("پاسخی برای این سوال ثبت نشده");
                }
                else {
                    ((TextView) findViewById(R.id.javab)).setText(javab);
                }
                ((TextView) findViewById(R.id.username)).setText("سوال کننده: " + username);

                ((TextView) findViewById(R.id.mozoo)).setText("موضوع پرسش: " + daste);

                ((TextView) findViewById(R.id.matn)).setText(matn);
            }

            @Override
            public void onFailure(Call<AllAnswers> call, Throwable t) {
                // On failure the answer list and header texts stay unfilled.
                Log.e("err5", "onFailure: " + t.getMessage());
                Toast.makeText(EachQuestion.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pressing back finishes this screen and starts a new porsesh_ha instead of returning to
        // the previous stack entry.
        finish();
        Intent intent = new Intent(this, porsesh_ha.class);
        startActivity(intent);
    }

}
