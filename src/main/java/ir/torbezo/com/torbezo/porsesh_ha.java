/*
 * Activity that lists questions from the server in one RecyclerView and switches it between three
 * sources: all questions fetched page by page for the stored user, the user's own questions, and
 * questions filtered by a category picked in a dialog. onCreate reads the user ID from shared
 * preferences, attaches an end-of-list listener and loads the first page. Every load builds a
 * Retrofit client, enqueues a call and on success binds a fresh QuestionsAdapter; only paging
 * appends to the current adapter instead. The IsHameSoalat flag and the page counter are shared by
 * all of these paths: the flag gates paging and decides whether the filter button opens the
 * category dialog or reloads all questions. Tapping a question or the new-question button finishes
 * this screen and starts another activity.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AllQuestions;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.recyclerviewreachendlistener.RecyclerViewReachEndListener;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.QuestionsAdapter;
import ir.torbezo.com.torbezo.Models.User;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class porsesh_ha extends AppCompatActivity {

    private RecyclerView questions;
    private RedditAPI redditAPI;
    private QuestionsAdapter qadapter;
    /**
     * Category dialog opened by the filter button's initial listener; it is reassigned on every
     * press and dismissed from its own request callbacks.
     */
    AlertDialog alertDialog;
    /**
     * Counterpart of alertDialog for the filter listener installed after the my-questions button
     * is pressed, so each listener's callbacks dismiss the dialog that listener created.
     */
    AlertDialog alertDialog2;
    Spinner sp;
    /**
     * Category text last picked in a filter dialog, sent as the filterQuestion argument.
     */
    private String daste;
    /**
     * ID of the stored user, sent with every page request and with the my-questions request.
     */
    private String UserID;
    /**
     * True while the list is in all-questions mode; only then does reaching the list end fetch
     * another page, and it picks the filter button's branch.
     */
    private boolean IsHameSoalat=true;
    /**
     * Page index sent to GetAllQuestions; starts at 0, rises by one on each end-of-list fetch and
     * is reset to 0 when the my-questions button is pressed.
     */
    private int page = 0;
    /**
     * The single list whose adapter is swapped by every load.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_porsesh_ha);
        // The user record comes from shared preferences and its ID is read once here, so later
        // user changes are not seen by this screen.
        UserSharedPerference userSharedPrefManager=new UserSharedPerference(this);
        User user = userSharedPrefManager.getUser();
        UserID = user.getID();

        recyclerView=(RecyclerView)findViewById(R.id.ques);
        // Fires when scrolling reaches the bottom; while IsHameSoalat is false, as in the
        // my-questions view, the event is ignored. Example: after the first load page is 0, the
        // first bottom hit requests page 1 and the next requests page 2.
        RecyclerViewReachEndListener.setEndListener(recyclerView, new RecyclerViewReachEndListener.OnSchoolReachEnd() {
            @Override
            public void OnReachEnd() {
                if (IsHameSoalat){
                    page++;
                    loadrec(page);
                }
            }
        });

        // showAllQuestions assigns redditAPI before returning, and the filter dialogs reuse that
        // field, so the client exists before any button can be pressed.
        setFont();
        showAllQuestions();
        initialClick();
    }
    /**
     * Appends the given page to the existing qadapter rather than replacing it. It depends on
     * showAllQuestions having already created qadapter. progressBar5 is hidden when the request ends.
     */
    private void loadrec(int page){
        final ProgressBar pr = (ProgressBar) findViewById(R.id.progressBar5);
        pr.setVisibility(View.VISIBLE);
        if (IsHameSoalat) {
            /////////////////////////////////////////otherQuestions//////////////////////////////////////////
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RedditAPI.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // A new Retrofit client is built for each request and stored in redditAPI, replacing
            // the one the filter dialogs reuse.
            redditAPI = retrofit.create(RedditAPI.class);

            // The argument is the method parameter, which equals the page field just after the end
            // listener incremented it.
            Call<AllQuestions> call = redditAPI.GetAllQuestions(UserID,page);

            call.enqueue(new Callback<AllQuestions>() {
                @Override
                public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                    // A response without a body is routed to onFailure, so hiding the spinner, the
                    // error toast and the page rollback happen in one place.
                    if (response.body() == null) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    qadapter.AddItem(response.body().getQuestions());
                    pr.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<AllQuestions> call, Throwable t) {
                    Log.e("err", "onFailure: " + t.getMessage());
                    pr.setVisibility(View.GONE);
                    Toast.makeText(porsesh_ha.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    // The next reach of the list's end asks for this page again.
                    porsesh_ha.this.page--;
                }
            });
        }
    }

    /**
     * Reloads the all-questions list from the current page value and turns paging back on. On
     * success it creates a new adapter, binds it to recyclerView as a one-column grid, hides
     * progressBar7 and adds a touch listener that opens the tapped question.
     */
    private void showAllQuestions() {

        IsHameSoalat=true;

        /////////////////////////////////////////otherQuestions//////////////////////////////////////////
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);

        // Uses the page field as it stands: 0 on first launch and after the my-questions button
        // resets it.
        Call<AllQuestions> call = redditAPI.GetAllQuestions(UserID,page);

        call.enqueue(new Callback<AllQuestions>() {
            @Override
            public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                // As in loadrec, a body-less response goes through onFailure, which hides
                // progressBar7 and shows the error toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // A fresh adapter replaces any earlier one, so pages appended before are
                // discarded.
                qadapter = new QuestionsAdapter(porsesh_ha.this);

                qadapter.AddItem(response.body().getQuestions());

                final ProgressBar pr = (ProgressBar) findViewById(R.id.progressBar7);
                pr.setVisibility(View.INVISIBLE);
                // Span count 1 makes the grid a single column.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(porsesh_ha.this, 1);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(qadapter);
                // The listener reads the qadapter field at tap time, so after a filter or
                // my-questions load swaps the adapter, a tap maps into the list now shown.
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(porsesh_ha.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        Intent myIntent = new Intent(porsesh_ha.this, EachQuestion.class);
                        // Each value is joined to an empty string so every extra is a String
                        // whatever the getter returns; a null getter result becomes the text null.
                        myIntent.putExtra("QuestionID", "" + qadapter.QuestionsList.get(position).getID());
                        myIntent.putExtra("Matn", "" + qadapter.QuestionsList.get(position).getMatn());
                        myIntent.putExtra("Daste", "" + qadapter.QuestionsList.get(position).getDaste());
                        myIntent.putExtra("User_Token", "" + qadapter.QuestionsList.get(position).getUserId());
                        // The poster's name is sent only when getNameToShow is exactly 1; any
                        // other value sends a fixed placeholder text instead.
                        if (qadapter.QuestionsList.get(position).getNameToShow().equals("1"))
                            myIntent.putExtra("UserName", "" + qadapter.QuestionsList.get(position).getUserName());
                        else
                            myIntent.putExtra("UserName", "ناشناس");
                        // finish comes before startActivity, which still launches EachQuestion;
                        // this screen leaves the back stack, so coming back needs a fresh start.
                        finish();
                        startActivity(myIntent);

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));
            }

            @Override
            public void onFailure(Call<AllQuestions> call, Throwable t) {
                Log.e("err", "onFailure: " + t.getMessage());
                ((ProgressBar) findViewById(R.id.progressBar7)).setVisibility(View.INVISIBLE);
                Toast.makeText(porsesh_ha.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads irsans.ttf from assets once and applies it to the filter, new-question and
     * my-questions buttons and textView9; the dialog views create their own typeface later.
     */
    private void setFont() {
        Button b = (Button) findViewById(R.id.filter);
        Typeface tf = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        b.setTypeface(tf);

        Button b2 = (Button) findViewById(R.id.newQuestion);
        b2.setTypeface(tf);

        Button b3 = (Button) findViewById(R.id.myQuestions);
        b3.setTypeface(tf);

        TextView t = (TextView) findViewById(R.id.textView9);
        t.setTypeface(tf);
    }

    /**
     * Wraps userid between two random five-digit numbers from 10000 to 99998 inclusive, since
     * nextInt(89999) yields 0 to 89998 before min is added. Example: userid 42 with draws 13579
     * and 24680 gives 135794224680.
     */
    private String generateUser1(int userid) {
        Random rand = new Random();
        int max = 99998, min = 10000;
        int note1_Random = rand.nextInt((max - min) + 1) + min;
        int note2_Random = rand.nextInt((max - min) + 1) + min;
        return note1_Random + String.valueOf(userid) + note2_Random;
    }

    /**
     * Takes the characters from index 5 up to ten before the end and parses them as an int.
     * Example: the 20-character string 10000123459999999999 yields substring 12345 and returns
     * 12345. Input shorter than 15 characters throws StringIndexOutOfBoundsException, and
     * non-digit text throws NumberFormatException.
     */
    private int generateUser2(String userid) {
        int length = userid.length();
        String ho = userid.substring(5, length - 10);
        int ho2 = Integer.valueOf(ho);
        return ho2;
    }

    /**
     * Loads the questions posted by userId into a new adapter and turns paging off; it touches no
     * progress bar, and taps still go through the listener showAllQuestions added, which reads the
     * new qadapter.
     */
    private void showMyQuestions(String userId) {
        IsHameSoalat=false;
        /////////////////////////////////////////MyQuestions//////////////////////////////////////////
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);

        Call<AllQuestions> call = redditAPI.GetQuestionByUserID(userId);

        call.enqueue(new Callback<AllQuestions>() {
            @Override
            public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                qadapter = new QuestionsAdapter(porsesh_ha.this);

                qadapter.AddItem(response.body().getQuestions());

                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(porsesh_ha.this, 1);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(qadapter);
            }

            @Override
            public void onFailure(Call<AllQuestions> call, Throwable t) {
                Log.e("err", "onFailure: " + t.getMessage());
                Toast.makeText(porsesh_ha.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wires the three buttons; the my-questions handler also replaces the filter button's
     * listener, so from then on the filter button uses the inner listener and alertDialog2 instead
     * of the one set later in this method.
     */
    private void initialClick() {
        Button myquestion = (Button) findViewById(R.id.myQuestions);
        myquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsHameSoalat=false;
                // Resetting page means a later return to all questions starts again from the first
                // page.
                page=0;
                Button b = (Button) findViewById(R.id.filter);
                b.setText("همه سوالات");

                TextView right = (TextView) findViewById(R.id.textView9);
                right.setText("سوالات من");

                // Both versions of the filter listener open the category dialog in all-questions
                // mode and reload all questions otherwise.
                b = (Button) findViewById(R.id.filter);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Button b = (Button) findViewById(R.id.filter);
                        b.setText("فیلتر");

                        TextView right = (TextView) findViewById(R.id.textView9);
                        right.setText("همه سوالات");

                        // Right after the my-questions view the flag is false, so the first press
                        // takes the else branch and reloads all questions; later presses open the
                        // dialog.
                        if (IsHameSoalat) {

                            b = (Button) findViewById(R.id.filter);
                            b.setText("فیلتر");
                            LayoutInflater li = LayoutInflater.from(porsesh_ha.this);
                            final View promptsView = li.inflate(R.layout.filter, null);
                            TextView d = (TextView) promptsView.findViewById(R.id.c);
                            Button taed = (Button) promptsView.findViewById(R.id.emal);
                            // sp is a field so the confirm handler can read the spinner's
                            // selection when it is tapped.
                            sp = (Spinner) promptsView.findViewById(R.id.entekhab_daste);
                            d.setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
                            taed.setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(porsesh_ha.this);

                            alertDialogBuilder.setView(promptsView);

                            alertDialog2 = alertDialogBuilder.create();
                            taed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads, as text, whichever item the spinner shows when
                                    // confirm is tapped.
                                    daste = sp.getSelectedItem().toString();

                                    // Reuses the redditAPI client left by the last load rather
                                    // than building a new one.
                                    Call<AllQuestions> call = redditAPI.filterQuestion(daste);

                                    call.enqueue(new Callback<AllQuestions>() {
                                        @Override
                                        public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                                            if (response.body() == null) {
                                                onFailure(call, new HttpException(response));
                                                return;
                                            }

                                            qadapter = new QuestionsAdapter(porsesh_ha.this);

                                            qadapter.AddItem(response.body().getQuestions());

                                            // An empty result shows a toast and still installs the
                                            // empty adapter, so the list is cleared.
                                            int count = response.body().getQuestions().size();
                                            if (count == 0) {
                                                Toast.makeText(porsesh_ha.this, "موردی یافت نشد", Toast.LENGTH_SHORT).show();
                                            }

                                            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(porsesh_ha.this, 1);
                                            recyclerView.setHasFixedSize(true);
                                            recyclerView.setLayoutManager(layoutManager);
                                            recyclerView.setAdapter(qadapter);

                                            // A new dialog is built on every filter press.
                                            alertDialog2.dismiss();
                                        }

                                        @Override
                                        public void onFailure(Call<AllQuestions> call, Throwable t) {
                                            Log.e("err", "onFailure: " + t.getMessage());
                                            alertDialog2.dismiss();
                                            Toast.makeText(porsesh_ha.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                            alertDialog2.show();
                        } else {
                            b = (Button) findViewById(R.id.filter);
                            b.setText("فیلتر");
                            // Reloads from the current page, which the my-questions button reset
                            // to 0.
                            showAllQuestions();
                            IsHameSoalat = true;
                        }
                    }
                });

                Toast.makeText(porsesh_ha.this, "کلیک شد", Toast.LENGTH_SHORT);
                // Runs after the listener swap; the list changes only once the request answers.
                showMyQuestions(UserID);
            }
        });

        // Initial filter listener, in effect until the my-questions button replaces it.
        Button btn = (Button) findViewById(R.id.filter);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button b = (Button) findViewById(R.id.filter);
                b.setText("فیلتر");

                TextView right = (TextView) findViewById(R.id.textView9);
                right.setText("همه سوالات");

                // The flag starts true after onCreate, so the first press opens the category
                // dialog.
                if (IsHameSoalat) {

                    b = (Button) findViewById(R.id.filter);
                    b.setText("فیلتر");



                    LayoutInflater li = LayoutInflater.from(porsesh_ha.this);
                    final View promptsView = li.inflate(R.layout.filter, null);
                    TextView d = (TextView) promptsView.findViewById(R.id.c);
                    Button taed = (Button) promptsView.findViewById(R.id.emal);
                    d.setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
                    taed.setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
                    sp = (Spinner) promptsView.findViewById(R.id.entekhab_daste);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(porsesh_ha.this);

                    alertDialogBuilder.setView(promptsView);

                    // Stored in a field so the request callbacks, which run later, can dismiss it.
                    alertDialog = alertDialogBuilder.create();
                    taed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            daste = sp.getSelectedItem().toString();

                            Call<AllQuestions> call = redditAPI.filterQuestion(daste);

                            call.enqueue(new Callback<AllQuestions>() {
                                @Override
                                public void onResponse(Call<AllQuestions> call, Response<AllQuestions> response) {
                                    if (response.body() == null) {
                                        onFailure(call, new HttpException(response));
                                        return;
                                    }
                                    qadapter = new QuestionsAdapter(porsesh_ha.this);

                                    qadapter.AddItem(response.body().getQuestions());


                                    int count = response.body().getQuestions().size();
                                    if (count == 0) {
                                        Toast.makeText(porsesh_ha.this, "موردی یافت نشد", Toast.LENGTH_SHORT).show();
                                    }

                                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(porsesh_ha.this, 1);
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(layoutManager);
                                    recyclerView.setAdapter(qadapter);

                                    // The dialog stays up for the whole request and is closed here
                                    // or in onFailure.
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onFailure(Call<AllQuestions> call, Throwable t) {
                                    Log.e("err", "onFailure: " + t.getMessage());
                                    alertDialog.dismiss();
                                    Toast.makeText(porsesh_ha.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });



                    alertDialog.show();
                } else {
                    // Outside all-questions mode the button reloads all questions instead of
                    // filtering.
                    b = (Button) findViewById(R.id.filter);
                    b.setText("فیلتر");
                    showAllQuestions();
                    IsHameSoalat = false;
                }
            }
        });

        // Opens AddQuestion and finishes this screen, as a question tap does.
        Button b = (Button) findViewById(R.id.newQuestion);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(porsesh_ha.this, AddQuestion.class);
                finish();
                startActivity(i);
            }
        });
    }
}
