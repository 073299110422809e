/*
 * Shows need types in a single-column list and returns the one the user taps to the activity that
 * started it. Items arrive page by page from ApiService.GetNeedType into NeedTypeAdapter. Reaching
 * the end of the list requests the next page, and a swipe refresh starts again from page 0. The
 * page counter and the isLoading flag are shared between the scroll listener and the request
 * callbacks, and the callbacks set them after each request ends.
 */
package ir.torbezo.com.torbezo.ActivityForResults;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.recyclerviewreachendlistener.RecyclerViewReachEndListener;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.Adapters.NeedTypeAdapter;
import ir.torbezo.com.torbezo.Models.NeedType;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LawyerTypeNeedActivity extends AppCompatActivity implements Interface.OnNeedTypeItemClicked {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private NeedTypeAdapter adapter;
    private ProgressBar progressBar;
    private ApiService apiService;
    private List<NeedTypeAdapter> aghahiDataModelLis;
    // true once the last page has arrived and the next one may be requested
    private boolean isLoading = false;
    /**
     * Zero-based: the first request asks for page 0, each end of the list raises the number by
     * one, and a failed request lowers it again.
     */
    private int page =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_type_need);

        // Runs after setContentView, because findViewById finds nothing before the layout is set.
        inti();
        adapter =new NeedTypeAdapter(this,this);
        // Created before getNeeds runs, because LoadRecycler uses it for the first request.
        apiService = new ApiService(this);
        aghahiDataModelLis = new ArrayList<NeedTypeAdapter>();
        // Span count 1, vertical and not reversed: a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        getNeeds();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                aghahiDataModelLis =  new ArrayList<NeedTypeAdapter>();
                // Resetting page makes getNeeds ask for the first page again.
                page = 0;
                getNeeds();
            }
        });

    }

    private void getNeeds() {

        adapter.Refresh();
        recyclerView.setAdapter(adapter);

        LoadRecycler();

        RecyclerViewReachEndListener.setEndListener(recyclerView,  new RecyclerViewReachEndListener.OnSchoolReachEnd() {
            @Override
            public void OnReachEnd() {

                // This check gates paging. isLoading is cleared before each request and set again
                // in OnRecive or OnError, so repeated end events during a load send no extra
                // requests. After a failed request the page is stepped back, so the next end of
                // the list asks for that page again.
                if (isLoading)
                {
                    isLoading = false;

                    // After page 0 loads, reaching the end asks for page 1. If that request fails,
                    // OnError sets page back to 0, and the next end of the list asks for page 1
                    // again.
                    page++;

                    LoadRecycler();

                }
            }
        });



    }

    private void LoadRecycler() {

        progressBar.setVisibility(View.VISIBLE);

        apiService.GetNeedType(page, new Interface.OnNeedTypeRecve() {
            @Override
            public void OnRecive(List<NeedType> needTypeList) {
                swipeRefreshLayout.setRefreshing(false);
                isLoading = true;
                progressBar.setVisibility(View.GONE);
                adapter.AddItem(needTypeList);
            }

            // OnEmpty leaves isLoading false, so later ends of the list send no further request.
            @Override
            public void OnEmpty() {



            }

            @Override
            public void OnError() {
                swipeRefreshLayout.setRefreshing(false);
                isLoading = true;
                progressBar.setVisibility(View.GONE);
                page--;
                Toast.makeText(LawyerTypeNeedActivity.this, "مشکل در ارتباط با سرور", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void inti() {
        swipeRefreshLayout  = findViewById(R.id.swiperefresh);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.need_type_rv);

    }

    @Override
    public void onClick(NeedType needType) {
        Intent returnIntent = new Intent();
        // The result carries only the tapped item's name, under the key "NeedName", and the
        // starting activity must read it with that same key.
        returnIntent.putExtra("NeedName",needType.getName());
        Log.e("sss", "onClick: "+needType.getName());
        // The result is set before finish so it reaches the caller with RESULT_OK.
        setResult(RESULT_OK,returnIntent);
        finish();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its configured fonts to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
