/*
 * A fragment listing offices in a one-column RecyclerView, loaded page by page from
 * RedditAPI.GetAllMarjas as the user scrolls to the end. A dialog can replace the list with a
 * filtered one from FilterMarajes. page counts the pages requested, and filtered stops paging once
 * a filter result is shown; nothing here clears it again. The scroll listener, loadRecycle and
 * Filter all share these two fields and the adapter's list. Tapping an item copies its fields as
 * string extras and opens EachMarja.
 */
package ir.torbezo.com.torbezo;

import Conclusions.MarjaConclusion;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.recyclerviewreachendlistener.RecyclerViewReachEndListener;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.MarajeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class maraje1 extends Fragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    View promptsView;
    private MarajeAdapter adapter;
    /**
     * Index of the last page requested, starting at 0; the failure path lowers it so the same page
     * is asked for again.
     */
    int page = 0;
    /**
     * Set by a successful filter reply; from then on, reaching the list's end loads nothing more.
     */
    boolean filtered = false;
    ConstraintLayout filter;
    AlertDialog alertDialog;
    LayoutInflater li;
    private View view;
    ProgressBar pb;
    private RedditAPI redditAPI;
    private Retrofit retrofit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_maraje1, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        filter = (ConstraintLayout) view.findViewById(R.id.cl);
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MarajeAdapter(getContext());
        pb = (ProgressBar) view.findViewById(R.id.prog);
        pb.setVisibility(View.VISIBLE);
        // One Retrofit client per created view, shared by the paged loads and the filter request.
        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);
        // The first page is only enqueued here. Its reply runs later on the main thread, after the
        // adapter below is attached.
        loadRecycle(page);
        recyclerView.setAdapter(adapter);

        RecyclerViewReachEndListener.setEndListener(recyclerView, new RecyclerViewReachEndListener.OnSchoolReachEnd() {
            @Override
            public void OnReachEnd() {
                // A filtered list comes whole; pages of all offices would mix into it.
                if (filtered)
                    return;
                // page is raised before the request, e.g. from 0 to 1; if that request fails,
                // onFailure brings it back to 0.
                page++;
                loadRecycle(page);
            }
        });

        // position indexes adapter.MarjasList, which holds the pages loaded so far or the filter
        // result.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent myIntent;
                myIntent = new Intent(maraje1.this.getContext(), EachMarja.class);
                // Concatenating with "" turns each value into a String, so a null field is sent as
                // the text "null".
                myIntent.putExtra("title", "" + adapter.MarjasList.get(position).getTitle());
                myIntent.putExtra("mantaghe", "" + adapter.MarjasList.get(position).getMantaghe());
                myIntent.putExtra("phone", "" + adapter.MarjasList.get(position).getPhone());
                myIntent.putExtra("postalcode", "" + adapter.MarjasList.get(position).getPostalCode());
                myIntent.putExtra("address", "" + adapter.MarjasList.get(position).getAddress());
                myIntent.putExtra("mokhtasat", "" + adapter.MarjasList.get(position).getMokhtasat());
                startActivity(myIntent);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        ((ImageView)view.findViewById(R.id.imageView)).setOnClickListener(new View.OnClickListener() {
            // The icon, the label and the surrounding layout all open the same filter dialog.
            @Override
            public void onClick(View view) {
                maraje1.this.Filter();
            }
        });
        ((TextView)view.findViewById(R.id.filter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maraje1.this.Filter();
            }
        });
        ((ConstraintLayout)view.findViewById(R.id.cl)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maraje1.this.Filter();
            }
        });


        return view;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads the arguments.
     */
    public static maraje1 newInstance() {
        Bundle args = new Bundle();
        maraje1 fragment = new maraje1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds and shows a new dialog on every call, replacing the references in promptsView and
     * alertDialog.
     */
    void Filter() {
        li = LayoutInflater.from(getContext());
        promptsView = li.inflate(R.layout.filter_marja, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(promptsView);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        Button emal = (Button) promptsView.findViewById(R.id.emal);
        emal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category is the spinner's selected text, sent with the fixed region value
                // "100".
                Spinner daste = (Spinner) promptsView.findViewById(R.id.entekhab_daste);
                final String daste2 = daste.getSelectedItem().toString();
                final String mantaghe = "100";
                Call<MarjaConclusion> call = redditAPI.FilterMarajes(daste2, mantaghe);
                call.enqueue(new Callback<MarjaConclusion>() {
                    @Override
                    public void onResponse(Call<MarjaConclusion> call, Response<MarjaConclusion> response) {
                        // A missing body, as from a non-2xx reply, goes through onFailure as an
                        // HttpException so the dialog closes and the error toast shows.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Clearing before adding makes the filter result replace the paged list
                        // instead of joining it. setAdapter rebinds the RecyclerView to the
                        // changed data.
                        filtered = true;
                        adapter.clear();
                        adapter.AddItem(response.body().getMarjas());
                        recyclerView.setAdapter(adapter);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<MarjaConclusion> call, Throwable t) {
                        // The dialog closes on failure too, so the user must open it again to
                        // retry.
                        alertDialog.dismiss();
                        Toast.makeText(getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * Appends one page of offices to the adapter and hides both loading indicators. The caller
     * sets page first, and failure rolls it back.
     */
    void loadRecycle(int page) {
        pb.setVisibility(View.VISIBLE);
        Call<MarjaConclusion> call = redditAPI.GetAllMarjas(page);
        call.enqueue(new Callback<MarjaConclusion>() {
            @Override
            public void onResponse(Call<MarjaConclusion> call, Response<MarjaConclusion> response) {
                // A missing body is handled as a failure, which also lowers page.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Appends without clearing, so pages pile up in request order, e.g. page 0 then
                // page 1.
                adapter.AddItem(response.body().getMarjas());
                pb.setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.prog2)).setVisibility(View.INVISIBLE);
                // An empty page shows the end-of-list toast. page is not lowered, so the next
                // scroll to the end asks for the page after it.
                if (response.body().getMarjas().size() == 0)
                    Toast.makeText(getContext(), "انتهای لیست مراجع", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<MarjaConclusion> call, Throwable t) {
                // The next reach of the list's end asks for this page again.
                maraje1.this.page--;
                // The indicators are hidden on failure as well, so neither one stays visible after
                // an error.
                pb.setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.prog2)).setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
