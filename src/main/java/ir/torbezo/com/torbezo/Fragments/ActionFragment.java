/*
 * Loads action categories from the server and lists them, then routes a tapped category to the
 * screen that handles it. onCreateView builds the adapter, passing this fragment as its click
 * callback, along with the ApiService, and then calls getActionCategory. That method resets the
 * adapter and calls LoadRecycler. LoadRecycler shows the progress bar and requests the current
 * page; the callback appends the received items or reports an error. Onclick picks the target
 * activity by the category's tozih text.
 */
package ir.torbezo.com.torbezo.Fragments;

import android.content.Intent;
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

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.Adapters.ActionCategoryAdapter;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

public class ActionFragment extends Fragment implements Interface.OnActionCategoryItemClicked {


    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ActionCategoryAdapter adapter;
    private ApiService apiService;
    private List<ActionCategory> actionCategoryList;
    /**
     * page is passed to GetActionCategory and is never changed in this class, so each load asks
     * for page 0.
     */
    private int page=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_action, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.action_rv);
        progressBar = (ProgressBar) v.findViewById(R.id.action_progressBar);
        // The fragment passes itself as the OnActionCategoryItemClicked listener, so category taps
        // arrive in Onclick below.
        adapter = new ActionCategoryAdapter(getActivity(), this);
        apiService = new ApiService(getActivity());
        actionCategoryList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // This call must come after the adapter and apiService are created, because
        // getActionCategory and LoadRecycler use both.
        getActionCategory();

        return v;
    }

    private void getActionCategory() {
        // The adapter is reset through Refresh and reattached before the request is sent, so the
        // incoming items go into a freshly prepared adapter.
        adapter.Refresh();
        recyclerView.setAdapter(adapter);
        LoadRecycler();
    }

    private void LoadRecycler() {
        // The progress bar is shown before the asynchronous request. OnRecive and OnError hide it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        apiService.GetActionCategory(page, new Interface.OnActionCategoryRecive() {
            @Override
            public void OnRecive(List<ActionCategory> actionCategoryList) {

                progressBar.setVisibility(View.GONE);
                // The received list is appended to the adapter; this parameter hides the field of
                // the same name.
                adapter.AddItem(actionCategoryList);
                Log.e("sss", "OnRecive: ");

            }

            @Override
            public void OnEmpty() {
                // An empty result only writes a log entry and leaves the list as it was.
                Log.e("sss", "OnEmpty: ");
            }

            @Override
            public void OnError() {
                Log.e("sss", "OnError: ");
                progressBar.setVisibility(View.GONE);
                // The toast takes its context from progressBar, a view of this fragment's layout.
                // The message tells the user that the server connection failed.
                Toast.makeText(progressBar.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ActionFragment newInstance() {

        Bundle args = new Bundle();

        ActionFragment fragment = new ActionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void Onclick(ActionCategory actionCategory) {

        // Routing compares tozih for exact string equality. "درخواست وکیل" opens
        // CallLawyerActivity, "مشاوره" opens ConsultActivity, and any other value opens
        // EachActionActivity. A null tozih throws a NullPointerException at this call.
        if (actionCategory.getTozih().equals("درخواست وکیل")) {
            Intent intent = new Intent(getContext(), CallLawyerActivity.class);
            startActivity(intent);
        }
        else if (actionCategory.getTozih().equals("مشاوره")){
            Intent intent = new Intent(getContext(), ConsultActivity.class);
            startActivity(intent);
        }
        else {
            // The generic screen receives the category's name, ID, onvan and tozih as extras under
            // these four keys.
            Intent intent = new Intent(getContext(), EachActionActivity.class);
            intent.putExtra("ActionCategoryName", actionCategory.getName());
            intent.putExtra("ActionCategoryID", actionCategory.getID());
            intent.putExtra("ActionCategoryOnvan", actionCategory.getOnvan());
            intent.putExtra("ActionCategoryTozih", actionCategory.getTozih());
            startActivity(intent);
        }



    }
}
