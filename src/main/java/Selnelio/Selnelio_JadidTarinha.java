/*
 * Shows one category of Charity entries as a paged, single-column list. onCreateView builds the
 * adapter and a Retrofit client, requests page 0, and registers a reach-end listener that raises
 * page and calls loadrec for the next one; every answer is appended through AddItem. Only page 0's
 * callbacks attach the adapter. Later pages just toggle the progress bar and step page back on
 * failure. Tapping a row opens EachTaze with that item's name, answer and question plus the
 * category string.
 */
package Selnelio;

import Conclusions.CharityConc;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.recyclerviewreachendlistener.RecyclerViewReachEndListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.EachTaze;
import ir.torbezo.com.torbezo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Selnelio_JadidTarinha extends Fragment
{
    private View v;
    private RedditAPI redditAPI;
    private ProgressBar progressBar;
    private SelnelioRecyclerviewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Index of the last page requested. Page 0 is fetched in onCreateView; each reach-end raises
     * it by one before loadrec, so the first reach-end asks for page 1.
     */
    private int page = 0;
    private TabLayout tabLayout;
    private ViewPager ViewPager;
    MapView mMapView;
    private GoogleMap MgoogleMap;
    private ConstraintLayout moshavere;
    private ImageView soroosh,instagram,telegram,gmail,site;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        v = inflater.inflate(R.layout.fragment_selnelio__jadid_tarinha, container, false);
        adapter = new SelnelioRecyclerviewAdapter(getContext());
        progressBar = v.findViewById(R.id.prog);
        recyclerView = v.findViewById(R.id.rec);
        progressBar.setVisibility(View.VISIBLE);
        // A span count of 1 gives a single full-width column. It also supplies the
        // GridLayoutManager.LayoutParams that the adapter casts to.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // page is bumped before the request is sent, which is why loadrec's failure path has to
        // step it back to keep it equal to the last page asked for successfully.
        RecyclerViewReachEndListener.setEndListener(recyclerView ,new RecyclerViewReachEndListener.OnSchoolReachEnd()
        {
            @Override
            public void OnReachEnd()
            {
                page++;
                loadrec(page);
            }
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);
        // Same category string as in loadrec and the "type" extra, so every page and the detail
        // screen refer to one category.
        Call<CharityConc> call = redditAPI.GetCharity(0,"جدیدترینها");
        call.enqueue(new Callback<CharityConc>() {
            @Override
            public void onResponse(Call<CharityConc> call, Response<CharityConc> response) {
                // Retrofit leaves body null for non-2xx responses; those take the failure path
                // below.
                if (response.body() != null) {
                    adapter.AddItem(response.body().getCharity());
                } else {
                    // Calling onFailure directly reuses its logging, toast and adapter attach. The
                    // return keeps onResponse from hiding the bar and attaching the adapter a
                    // second time.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressBar.setVisibility(View.INVISIBLE);
                // The adapter is attached only after page 0 answers or fails, so the list has no
                // adapter until then.
                recyclerView.setAdapter(adapter);


            }

            @Override
            public void onFailure(Call<CharityConc> call, Throwable t) {
                Log.e("err", "onFailure: "+t.getMessage() );
                progressBar.setVisibility(View.INVISIBLE);
                // Attached here too, so a failed first page still leaves an empty list that later
                // pages can fill.
                recyclerView.setAdapter(adapter);
                Toast.makeText(v.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

        // Added on each onCreateView, to the RecyclerView that call just inflated.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // position indexes CharityList directly. The "" + prefix turns a null field
                // into the text "null" rather than a null extra.
                Intent myIntent = new Intent(getContext(), EachTaze.class);
                myIntent.putExtra("name", ""+adapter.CharityList.get(position).getName());
                myIntent.putExtra("answer", ""+adapter.CharityList.get(position).getAnswer());
                myIntent.putExtra("question", ""+adapter.CharityList.get(position).getQuestion());
                myIntent.putExtra("type", "جدیدترینها");
                startActivity(myIntent);

            }

            @Override public void onLongItemClick(View view, int position) {
            }
        })

        );

        return v;
    }

    /**
     * Sets an empty argument Bundle; this class never reads its arguments.
     */
    public static Selnelio_JadidTarinha newInstance()
    {
        Bundle args = new Bundle();
        Selnelio_JadidTarinha maraje = new Selnelio_JadidTarinha();
        maraje.setArguments(args);
        return maraje;
    }

    /**
     * Fetches one later page: it shows the progress bar, appends the result, and hides the bar
     * again. The page parameter shadows the field, so the failure path names the field through
     * Selnelio_JadidTarinha.this.
     */
    private void loadrec(int page)
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<CharityConc> call = redditAPI.GetCharity(page,"جدیدترینها");
        call.enqueue(new Callback<CharityConc>() {
            @Override
            public void onResponse(Call<CharityConc> call, Response<CharityConc> response) {
                if (response.body() != null) {
                    adapter.AddItem(response.body().getCharity());
                } else {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<CharityConc> call, Throwable t) {
                Log.e("err", "onFailure: "+t.getMessage() );
                progressBar.setVisibility(View.INVISIBLE);
                // Undoes the increment from OnReachEnd, so the next reach-end retries the same
                // page. For example, if page 3 fails, the field goes back to 2 and the next
                // reach-end requests 3 again.
                Selnelio_JadidTarinha.this.page--;
                Toast.makeText(v.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }



}
