/*
 * Shows a two-level list of service entries. The top level comes from the server, and taps on
 * positions 0, 7 and 9 swap in one of three locally built sub-lists instead of opening a link.
 * onCreateView builds those sub-lists from fixed links paired with titles, enqueues the Retrofit
 * request for the top level, and attaches one touch listener that routes each tap through the
 * flags firstLevel and is1 to is3. Any other tap opens the link at the tapped index through an
 * ACTION_VIEW intent. Only onCreateView sets firstLevel back to true after a sub-list has been
 * shown, so taps stay on that sub-list for the life of the view.
 */
package ir.torbezo.com.torbezo.Fragments;

import Conclusions.EachGhazayiItem;
import Conclusions.ghazayiItems;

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

public class khadamt_ghazayi extends Fragment implements View.OnClickListener {


    private RecyclerView.LayoutManager layoutManager;
    /**
     * Adapter for the server's top-level items.
     */
    private KhadamatGhazayiAdapter activities;
    /**
     * activities1, activities2 and activities3 show the sub-lists reached from top-level positions
     * 0, 7 and 9.
     */
    private KhadamatGhazayiAdapter activities1;
    private KhadamatGhazayiAdapter activities2;
    private KhadamatGhazayiAdapter activities3;
    RecyclerView rv;
    ProgressBar pb;
    private ArrayList<String> titles;

    /**
     * Links of the server items, in adapter order, indexed by the tapped top-level position.
     */
    private ArrayList<String> links;
    /**
     * links1 to links3 run parallel to ghazis1 to ghazis3: entry i of each links list is the link
     * of item i in the matching ghazis list.
     */
    private ArrayList<String> links1;
    private ArrayList<String> links2;
    private ArrayList<String> links3;
    private ArrayList<EachGhazayiItem> ghazis1;
    private ArrayList<EachGhazayiItem> ghazis2;
    private ArrayList<EachGhazayiItem> ghazis3;
    private View view;
    private Retrofit retrofit;

    private RedditAPI redditAPI;

    /**
     * firstLevel is true while the server list is shown; after a sub-list is chosen, it becomes
     * false and one of is1, is2 or is3 records which sub-list it is.
     */
    boolean firstLevel = true;
    private boolean is1 = false;
    private boolean is2 = false;
    private boolean is3 = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_khadamt_ghazayi, container, false);

        layoutManager = new GridLayoutManager(getContext(), 1);
        activities = new KhadamatGhazayiAdapter(getContext());
        activities1 = new KhadamatGhazayiAdapter(getContext());
        activities2 = new KhadamatGhazayiAdapter(getContext());
        activities3 = new KhadamatGhazayiAdapter(getContext());
        // The fragment instance, and so these fields, can outlive its view, so the navigation
        // state is reset each time the view is created again.
        firstLevel = true;
        is1 = false;
        is2 = false;
        is3 = false;


        rv = (RecyclerView) view.findViewById(R.id.khadamats);
        layoutManager = new GridLayoutManager(getContext(), 1);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        pb = (ProgressBar) view.findViewById(R.id.prog);

        // load link items
        titles = new ArrayList<>();
        links = new ArrayList<>();
        links2 = new ArrayList<>();
        links1 = new ArrayList<>();
        links3 = new ArrayList<>();
        ghazis1 = new ArrayList<>();
        ghazis2 = new ArrayList<>();
        ghazis3 = new ArrayList<>();


        // sub-list links; indexes match the item positions of the matching sub-list
        links1.add("http://www.moshaver129.ir/tabid/133/default.aspx");
        links1.add("http://adliran.ir/Home/JSSCalculateCash");
        links1.add("http://karshenasan.ir/index.aspx?siteid=1&pageid=203");
        links1.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D9%87-%D9%86%D9%81%D9%82%D9%87.html");
        links1.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D9%87-%D8%AF%DB%8C%D9%87.html");
        links1.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D9%85%D8%AD%D8%A7%D8%B3%D8%A8%D9%87-%D8%A7%D8%B1%D8%AB.html");

        // Each item takes the link at the same index, so the six entries sit at positions 0 to 5,
        // in the same order as links1.
        ghazis1.add(new EachGhazayiItem(links1.get(0), "مهریه به نرخ روز"));
        ghazis1.add(new EachGhazayiItem(links1.get(1), "هزینه دادرسی"));
        ghazis1.add(new EachGhazayiItem(links1.get(2), "هزینه کارشناسی"));
        ghazis1.add(new EachGhazayiItem(links1.get(3), "محاسبه نفقه"));
        ghazis1.add(new EachGhazayiItem(links1.get(4), "محاسبه دیه"));
        ghazis1.add(new EachGhazayiItem(links1.get(5), "محاسبه ارث"));

        links2.add("http://search-hamivakil.ir");
        links2.add("http://23055000.ir/jamea/search_attorney.aspx");

        // Two entries at positions 0 and 1, each paired with the link at the same index of links2.
        ghazis2.add(new EachGhazayiItem(links2.get(0), "کانون های وکلای دادگستری"));
        ghazis2.add(new EachGhazayiItem(links2.get(1), "کانون مشاوران قوه قضاییه"));


        links3.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D8%A7%D9%88%D8%B1%D8%A7%D9%82-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%81%D8%B1%D9%85-%D8%A7%D9%86%D9%88%D8%A7%D8%B9-%D8%AF%D8%A7%D8%AF%D8%AE%D9%88%D8%A7%D8%B3%D8%AA.html");
        links3.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D8%A7%D9%88%D8%B1%D8%A7%D9%82-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%81%D8%B1%D9%85-%D8%AA%D8%A7%D9%85%DB%8C%D9%86-%D8%AF%D9%84%DB%8C%D9%84.html");
        links3.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D8%A7%D9%88%D8%B1%D8%A7%D9%82-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%81%D8%B1%D9%85-%D8%A7%D8%B8%D9%87%D8%A7%D8%B1%D9%86%D8%A7%D9%85%D9%87.html");
        links3.add("http://www.legal-portal.example/%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D8%A7%D9%88%D8%B1%D8%A7%D9%82-%D9%82%D8%B6%D8%A7%DB%8C%DB%8C/%D9%81%D8%B1%D9%85-%D8%B4%DA%A9%D9%88%D8%A7%DB%8C%DB%8C%D9%87.html");


        // Four entries at positions 0 to 3, each paired with the link at the same index of links3.
        ghazis3.add(new EachGhazayiItem(links3.get(0), "فرم دادخواست"));
        ghazis3.add(new EachGhazayiItem(links3.get(1), "فرم تامین دلیل"));
        ghazis3.add(new EachGhazayiItem(links3.get(2), "فرم اظهارنامه"));
        ghazis3.add(new EachGhazayiItem(links3.get(3), "فرم شکواییه"));


        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // adding items to ghazayi
        redditAPI = retrofit.create(RedditAPI.class);
        // The top level is loaded the same way as the other server-backed list.
        Call<ghazayiItems> call2 = redditAPI.GetGhazayiItem(null);
        call2.enqueue(new Callback<ghazayiItems>() {
            @Override
            public void onResponse(Call<ghazayiItems> call, Response<ghazayiItems> response) {
                // A non-2xx reply leaves body null, so it is handled as a failure: the progress
                // bar is hidden and a toast is shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                for (int i = 0; i < response.body().getEachGhazayiItem().size(); i++) {
                    // Appended in order, so links.get(i) belongs to item i of the list given to
                    // AddItem.
                    links.add((response.body().getEachGhazayiItem().get(i)).getLink());

                }

                activities.AddItem(response.body().getEachGhazayiItem());
                // The server list gets its adapter only after links is filled. The list is made
                // visible only here; the progress bar is hidden here and on failure.
                rv.setAdapter(activities);
                Log.e("ppp", "onResponse: finished");
                pb.setVisibility(View.INVISIBLE);
                rv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ghazayiItems> call, Throwable t) {
                pb.setVisibility(View.INVISIBLE);
                Toast.makeText(view.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

        // Set an item click listener on the RecyclerView
        rv.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rv, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // first level: positions 0, 7 and 9 open a local sub-list, the rest open their link
                if (firstLevel) {

                    // The sub-list adapter is cleared, refilled and swapped in, and firstLevel
                    // becomes false so that the next tap goes to the second-level branch.
                    if (position == 0) {

                        activities1.clear();
                        activities1.AddItem(ghazis1);
                        rv.setAdapter(activities1);
                        is1 = true;
                        firstLevel = false;

                    } else if (position == 7) {

                        activities2.clear();
                        activities2.AddItem(ghazis2);
                        rv.setAdapter(activities2);
                        is2 = true;
                        firstLevel = false;

                    } else if (position == 9) {

                        activities3.clear();
                        activities3.AddItem(ghazis3);
                        rv.setAdapter(activities3);
                        is3 = true;
                        firstLevel = false;

                    } else {

                        // Positions other than 0, 7 and 9 open the server link at the same index;
                        // for example, a tap at position 3 opens links.get(3), and the list stays
                        // at the top level.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position)));
                        startActivity(browserIntent);
                        firstLevel = true;

                    }
                } else {

                    // second level: open the link of the shown sub-list
                    if (!firstLevel && is1) {

                        // Only one of is1, is2 or is3 can be true, because the first sub-list
                        // chosen ends the first-level branch. For example, after a tap on position
                        // 7, is2 is true and a tap at position 1 opens links2.get(1).
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links1.get(position)));
                        startActivity(browserIntent);

                    }
                    if (!firstLevel && is2) {

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links2.get(position)));
                        startActivity(browserIntent);

                    }
                    if (!firstLevel && is3) {

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links3.get(position)));
                        startActivity(browserIntent);

                    }

                }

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
    public static khadamt_ghazayi newInstance() {
        Bundle args = new Bundle();
        khadamt_ghazayi fragment = new khadamt_ghazayi();
        fragment.setArguments(args);
        return fragment;
    }
}
