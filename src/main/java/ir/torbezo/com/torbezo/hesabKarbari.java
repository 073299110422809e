/*
 * Account screen. It shows the saved user's name and phone, fetches that user's activity list over
 * Retrofit into a one-column list, and lets the user rename themselves through a dialog. The User
 * read in onCreate is final and shared with the rename callback, which updates it and saves it
 * back on success. The Retrofit service built in onCreate is reused by the rename request. Two
 * private helpers wrap an id between random five-digit numbers and cut a middle section back out
 * of such a string.
 */
package ir.torbezo.com.torbezo;

import Conclusions.AddQuestionConclusion;
import Conclusions.AllActivities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.hesabAdapter;
import ir.torbezo.com.torbezo.Models.User;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class hesabKarbari extends AppCompatActivity {

    private TextView name,phone,name2,phone2,hesab2,virayesh;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the name field of the most recently opened rename dialog; the confirm handler and the
     * success callback both read it.
     */
    private EditText sp;
    private hesabAdapter activities;
    private RecyclerView recyclerView;
    private Retrofit retrofit;
    private RedditAPI redditAPI;
    AlertDialog alertDialog,alertDialog2;
    UserSharedPerference userSharedPrefManager;
    private String UserId;
    String newname;
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hesab_karbari);

        // The adapter starts empty and is attached to the RecyclerView only once the activities
        // response arrives.
        activities = new hesabAdapter(this) ;

        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        // The progress bar stays visible until the activities request ends, answered or failed.
        progressBar.setVisibility(View.VISIBLE);

        //تعریف ریسایکلر ویو
        this.recyclerView=(RecyclerView) findViewById(R.id.acts);

        // A GridLayoutManager with span count 1 lays the items out as a single column.
        layoutManager=new GridLayoutManager(this,1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        name =(TextView) findViewById(R.id.name);
        name2 =(TextView) findViewById(R.id.name2);
        phone=(TextView) findViewById(R.id.mobile);
        phone2=(TextView) findViewById(R.id.mobile2);
        hesab2=(TextView) findViewById(R.id.hesab2);
        virayesh=(TextView) findViewById(R.id.virayesh);


        Typeface font2= Typeface.createFromAsset(getAssets(),"irsans.ttf");
        name.setTypeface(font2);
        name2.setTypeface(font2);
        phone2.setTypeface(font2);
        phone.setTypeface(font2);
        hesab2.setTypeface(font2);
        virayesh.setTypeface(font2);

        TextView not=(TextView)findViewById(R.id.textView41);
        not.setTypeface(font2);

        Button myTarakoneshes=(Button)findViewById(R.id.button11);
        myTarakoneshes.setTypeface(font2);
        myTarakoneshes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(hesabKarbari.this,MyTarakoneshes.class));

            }
        });


        userSharedPrefManager = new UserSharedPerference(hesabKarbari.this);
        final User user = userSharedPrefManager.getUser();
        UserId=user.getID();

        name.setText(user.getName());
        phone.setText(user.getPhoneNumber());

        retrofit =new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        redditAPI=retrofit.create(RedditAPI.class);
        // Activities are requested with the saved id, which is "" when no user was stored.
        Call<AllActivities> call1=redditAPI.GetAllActivities(UserId);
        call1.enqueue(new Callback<AllActivities>() {
            @Override
            public void onResponse(Call<AllActivities> call, Response<AllActivities> response) {
                // A null body, which Retrofit gives for non-2xx responses, is wrapped in an
                // HttpException and passed to onFailure. Both paths therefore hide the progress
                // bar, and failures show a toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // An empty list shows the textView41 notice. The code then still attaches the
                // empty adapter and hides the progress bar.
                if (response.body().getAllActivitiess().size()==0){
                    TextView emptyText=(TextView)findViewById(R.id.textView41);
                    emptyText.setVisibility(View.VISIBLE);
                }
                activities.AddItem(response.body().getAllActivitiess()) ;
                recyclerView.setAdapter(activities);
                progressBar.setVisibility(View.INVISIBLE);

            }
            @Override
            public void onFailure(Call<AllActivities> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(hesabKarbari.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

            }
        });

        virayesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater li = LayoutInflater.from(hesabKarbari.this);
                // A new view, EditText and dialog are built on every tap, and the field is
                // prefilled with the user's current name.
                View promptsView = li.inflate(R.layout.update_hesab, null);

                //کنترل های دیالوگ
                TextView dialogTitle = (TextView) promptsView.findViewById(R.id.c);
                Button taed = (Button) promptsView.findViewById(R.id.emal);

                sp = (EditText) promptsView.findViewById(R.id.entekhab_daste);
                sp.setText(user.getName());


                //فونت ها
                dialogTitle.setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));
                taed.setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hesabKarbari.this);

                alertDialogBuilder.setView(promptsView);
                alertDialog2 = alertDialogBuilder.create();


                taed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        newname=sp.getText().toString();
                        // The dialog is dismissed before the request finishes. The result is
                        // reported only by a toast.
                        alertDialog2.dismiss();
                        Call <AddQuestionConclusion> call=redditAPI.EditUser(UserId,newname);
                        call.enqueue(new Callback<AddQuestionConclusion>() {
                            @Override
                            public void onResponse(Call<AddQuestionConclusion> call, Response<AddQuestionConclusion> response) {
                                if (response.body() == null) {
                                    onFailure(call, new HttpException(response));
                                    return;
                                }
                                // Only status 1 counts as success. Then the label, the captured
                                // user and the stored preferences all take the new name; any other
                                // status shows the same error toast as a network failure.
                                if (response.body().getStatus()==1){
                                    name.setText(sp.getText().toString());
                                    user.setName(newname);
                                    // saveUser rewrites all four stored fields from the captured
                                    // user, so the new name persists and later renames start from
                                    // it.
                                    userSharedPrefManager.saveUser(user);
                                    Toast.makeText(hesabKarbari.this,"نام شما با موفقیت تغییر یافت",Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(hesabKarbari.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

                                }
                            }

                            @Override
                            public void onFailure(Call<AddQuestionConclusion> call, Throwable t) {
                                Toast.makeText(hesabKarbari.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }




                });

               alertDialog2.show();


            }
        });

        ImageView back=(ImageView) findViewById(R.id.imageView13);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this screen and returns to the previous activity on the back
                // stack.
                finish();
            }
        });

    }

    /**
     * Joins a random number in 10000..99998, the id's decimal digits and a second random number in
     * that range. For example, 10000, 42 and 99998 give "100004299998".
     */
    private String generateUser1(int userid){
        Random rand = new Random();
        int max = 99998;
        int min =10000;
        int rand1 = rand.nextInt((max - min) + 1) + min;
        int rand2 = rand.nextInt((max - min) + 1) + min;


        String str1;
        String str2;
        String str3;

        str1=""+rand1;
        str2=""+userid;
        str3=""+rand2;
        return str1+str2+str3;
    }
    /**
     * Drops the first 5 and the last 10 characters and parses what remains as an int. For example,
     * "12345" + "42" + "6789012345" (length 17) gives substring(5, 7) = "42", which parses to 42.
     * Strings shorter than 15 characters make substring throw, and a non-numeric middle throws
     * NumberFormatException.
     */
    private int generateUser2(String userid){
        int length =userid.length();
        String ho =userid.substring(5, length-10);
        int ho2=Integer.valueOf(ho);

        return ho2;
    }

}
