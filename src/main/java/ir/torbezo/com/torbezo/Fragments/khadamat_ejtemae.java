/*
 * Builds a one-column list of social-service entries fetched from the server and opens an entry's
 * link in a browser when it is tapped. onCreateView inflates the layout, wires up the RecyclerView
 * and progress bar, then enqueues an asynchronous Retrofit request. The callback copies each
 * item's link into links, in the same order the items go to the adapter, so a tapped position can
 * index links directly. A reply without a body takes the same path as a network failure: the
 * progress bar is hidden and a toast is shown. The touch listener is attached at once, before any
 * reply arrives.
 */
package ir.torbezo.com.torbezo.Fragments;

import Conclusions.ejtemaeItems;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.KhadamatGhazayiAdapter;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class khadamat_ejtemae extends Fragment implements View.OnClickListener {


    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the server items; it is set on the RecyclerView only in onResponse, so the list is
     * empty until a reply with a body arrives.
     */
    private KhadamatGhazayiAdapter activities;
    RecyclerView rv;
    ProgressBar pb;
    private ArrayList<String> titles;
    /**
     * Link of each server item, in item order; onResponse fills it and the tap handler reads it by
     * position.
     */
    private ArrayList<String> links;

    private View view;
    private Retrofit retrofit;
    private RedditAPI redditAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_khadamat_ejtemae, container, false);

        layoutManager = new GridLayoutManager(getContext(), 1);
        activities = new KhadamatGhazayiAdapter(getContext());
        rv = (RecyclerView) view.findViewById(R.id.khadamats);
        layoutManager = new GridLayoutManager(getContext(), 1);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        pb = (ProgressBar) view.findViewById(R.id.prog);

        // load link items
        titles = new ArrayList<>();
        links = new ArrayList<>();

        // The Gson converter turns the JSON body into an ejtemaeItems object.
        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // load the social service items
        redditAPI = retrofit.create(RedditAPI.class);
        Call<ejtemaeItems> call2 = redditAPI.GetEjtemaeiItem(null);
        // On Android, Retrofit runs enqueued calls off the main thread and delivers callbacks on
        // it, so the callbacks may touch views directly.
        call2.enqueue(new Callback<ejtemaeItems>() {
            @Override
            public void onResponse(Call<ejtemaeItems> call, Response<ejtemaeItems> response) {
                // Retrofit leaves body null for non-2xx responses, so an error status is sent down
                // the failure path wrapped in an HttpException that carries the response.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // Index i of links matches item i of the list handed to AddItem below.
                for (int i = 0; i < response.body().getEachGhazayiItem().size(); i++) {
                    links.add((response.body().getEachGhazayiItem().get(i)).getLink());

                }

                activities.AddItem(response.body().getEachGhazayiItem());
                rv.setAdapter(activities);
                Log.e("ppp", "onResponse: finished" + response.code());
                // The progress bar stays until the request ends; the list is shown only on a reply.
                pb.setVisibility(View.INVISIBLE);
                rv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ejtemaeItems> call, Throwable t) {
                pb.setVisibility(View.INVISIBLE);
                // The context is taken from the inflated view.
                Toast.makeText(view.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

        // Open the link of the tapped item in the browser
        rv.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rv, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position chooses the link at the same index; before a reply arrives, links
                // is still empty.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position)));
                startActivity(browserIntent);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        return view;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static khadamat_ejtemae newInstance() {
        Bundle args = new Bundle();
        khadamat_ejtemae fragment = new khadamat_ejtemae();
        fragment.setArguments(args);
        return fragment;
    }
}
