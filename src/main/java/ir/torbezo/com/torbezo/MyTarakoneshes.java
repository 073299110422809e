/*
 * Lists the current user's transactions fetched from the server. onCreate sets up a single-column
 * RecyclerView and reads the user ID from UserSharedPerference. It then builds a Retrofit client
 * with a Gson converter and enqueues GetTarakoneshesByUserToken with that ID. The callback fills
 * TarakoneshAdapter, attaches it to the list, and reveals textView41 when the list is empty.
 * Network errors and empty bodies both end in the same toast.
 */
package ir.torbezo.com.torbezo;

import Conclusions.TarakoneshConclusion;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.TarakoneshAdapter;
import ir.torbezo.com.torbezo.Models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyTarakoneshes extends AppCompatActivity {

    private RedditAPI redditAPI;
    private Retrofit retrofit;
    private String UserId;
    UserSharedPerference userSharedPrefManager;

    private RecyclerView.LayoutManager layoutManager ;
    private TarakoneshAdapter adapter ;
    private RecyclerView recyclerView ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tarakoneshes);


        adapter = new TarakoneshAdapter(this);
        recyclerView = (RecyclerView)findViewById(R.id.acts);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        layoutManager = new GridLayoutManager(this , 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        Typeface font2 = Typeface.createFromAsset(getAssets(), "irsans.ttf");

        ((TextView)findViewById(R.id.textView41)).setTypeface(font2);

        userSharedPrefManager = new UserSharedPerference(this);
        User user = userSharedPrefManager.getUser();
        // The stored user's ID is the argument of the request below, so the user must be read
        // before the call is built.
        UserId = user.getID();



        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);

        Call<TarakoneshConclusion> call = redditAPI.GetTarakoneshesByUserToken(UserId);


        // Retrofit's enqueue runs the request in the background and, on Android, delivers the
        // callbacks on the main thread, so views are touched directly inside them.
        call.enqueue(new Callback<TarakoneshConclusion>() {
            @Override
            public void onResponse(Call<TarakoneshConclusion> call, Response<TarakoneshConclusion> response) {
                // A response with no body, such as a non-2xx status, is routed into onFailure
                // wrapped in an HttpException, so both cases show the same toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // empty list shows the "no items" text
                if(response.body().getTarakoneshs().size() == 0 ){
                    ((TextView)MyTarakoneshes.this.findViewById(R.id.textView41)).setVisibility(View.VISIBLE);
                }
                // The adapter is attached only after items arrive, so the list stays empty until
                // the request completes.
                adapter.AddItem(response.body().getTarakoneshs());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<TarakoneshConclusion> call, Throwable t) {
                Toast.makeText(MyTarakoneshes.this, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631" ,Toast.LENGTH_SHORT).show();

            }
        });

    }
}
