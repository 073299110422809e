/*
 * Fills a single-column RecyclerView with Charity entries for the category string passed to
 * GetCharity, one page at a time. onCreateView inflates the layout, creates the adapter and the
 * Retrofit client, and sends the page 0 request. A reach-end listener then raises page and hands
 * it to loadrec, whose answers are appended with AddItem. The adapter is attached only in page 0's
 * response or failure. On a failure, loadrec lowers page again so the same page is retried. A row
 * tap starts EachTaze with the tapped item's fields and the category string.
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

/**
 * Same paging list as Selnelio_JadidTarinha, for a different server category, with its own layout.
 */
public class Selnelio_PishnahadVakil extends Fragment
{
    private View v;
    private RedditAPI redditAPI;
    private ProgressBar progressBar;
    private SelnelioRecyclerviewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the number of the last requested page. Page 0 is requested in onCreateView, so the
     * first reach-end requests page 1.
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
        v = inflater.inflate(R.layout.fragment_selnelio__pishnahad_vakil, container, false);
        // Each onCreateView builds a fresh, empty adapter, so a rebuilt view starts again from
        // whatever pages it loads itself.
        adapter = new SelnelioRecyclerviewAdapter(getContext());

        recyclerView = v.findViewById(R.id.rec);
        progressBar = v.findViewById(R.id.prog);
        progressBar.setVisibility(View.VISIBLE);
        // A single span keeps one item per row and gives the adapter the
        // GridLayoutManager.LayoutParams that onCreateViewHolder casts to.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Increments page before loadrec sends anything. loadrec's onFailure decrements it again,
        // keeping page in step with the last page that was asked for successfully.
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
        // The first request always asks for page 0. loadrec and the click handler use this same
        // category string.
        Call<CharityConc> call = redditAPI.GetCharity(0,"پیشنهادوکیل");
        call.enqueue(new Callback<CharityConc>() {
            @Override
            public void onResponse(Call<CharityConc> call, Response<CharityConc> response) {
                // A non-2xx response has a null body in Retrofit: it takes the failure path
                // below.
                if (response.body() != null) {
                    adapter.AddItem(response.body().getCharity());
                } else {
                    // onFailure is invoked directly so a bodiless answer gets the same log, toast
                    // and adapter attach. The return skips the rest of onResponse.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressBar.setVisibility(View.INVISIBLE);
                // Attaching the adapter only after page 0 answers or fails means the RecyclerView
                // has no adapter before that.
                recyclerView.setAdapter(adapter);


            }

            @Override
            public void onFailure(Call<CharityConc> call, Throwable t) {
                Log.e("err", "onFailure: "+t.getMessage() );
                progressBar.setVisibility(View.INVISIBLE);
                // Attaches the adapter even when page 0 fails, so the list exists empty and
                // reach-end pages can still be appended to it.
                recyclerView.setAdapter(adapter);
                Toast.makeText(v.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

        // Registered on the RecyclerView inflated by this onCreateView call.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent myIntent = new Intent(getContext(), EachTaze.class);
                        // Reads CharityList by the touched position; "" + writes a null field
                        // as the text "null".
                        myIntent.putExtra("name", ""+adapter.CharityList.get(position).getName());
                        myIntent.putExtra("answer", ""+adapter.CharityList.get(position).getAnswer());
                        myIntent.putExtra("question", ""+adapter.CharityList.get(position).getQuestion());
                        myIntent.putExtra("type", "پیشنهادوکیل");
                        startActivity(myIntent);

                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                })

        );

        return v;
    }
    /**
     * The argument Bundle stays empty, and nothing in this class reads it back.
     */
    public static Selnelio_PishnahadVakil newInstance()
    {
        Bundle args = new Bundle();
        Selnelio_PishnahadVakil maraje = new Selnelio_PishnahadVakil();
        maraje.setArguments(args);
        return maraje;
    }

    /**
     * Requests one page after the first. It never attaches the adapter, relying on page 0's
     * callback having done that. Because the parameter shadows the page field, onFailure reaches
     * the field through Selnelio_PishnahadVakil.this.
     */
    private void loadrec(int page)
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<CharityConc> call = redditAPI.GetCharity(page,"پیشنهادوکیل");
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
                // Rolls back the increment done in OnReachEnd. If page 2 fails, the field returns
                // to 1, and the next reach-end asks for page 2 again.
                Selnelio_PishnahadVakil.this.page--;
                Toast.makeText(v.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }



}
