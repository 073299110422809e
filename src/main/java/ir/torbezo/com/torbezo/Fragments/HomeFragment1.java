/*
 * Shows four images in a two-column RecyclerView grid and opens an activity chosen by the tapped
 * position. onCreateView gives RecyclerAdapter the images array and adds a
 * RecyclerItemClickListener that maps positions 0 to 3 to the same four activities HomeFragment's
 * options open. A long press only shows a toast.
 */
package ir.torbezo.com.torbezo.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.Adapters.RecyclerAdapter;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.ActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CharityActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.R;

public class HomeFragment1 extends Fragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerAdapter adapter;

    /**
     * The adapter is given this array, so its order fixes which picture sits at each position
     * handled in onItemClick; the family drawable is used at both position 0 and position 2.
     */
    private int[] images={R.drawable.family,R.drawable.consulting,R.drawable.family,R.drawable.news};
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view= inflater.inflate(R.layout.fragment_home_fragment1, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerview);
        // With a span count of 2, the four items fill a 2x2 grid: positions 0 and 1 in the top
        // row, 2 and 3 in the bottom row.
        layoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new RecyclerAdapter(images);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {

                        // Each position is checked separately and only 0 to 3 are handled, so any
                        // other position opens nothing.
                        if(position==0){
                            Intent myIntent = new Intent(HomeFragment1.this.getContext(), CallLawyerActivity.class);
                            startActivity(myIntent);
                        }

                        if(position==1){
                            Intent myIntent = new Intent(HomeFragment1.this.getContext(), ConsultActivity.class);
                            startActivity(myIntent);
                        }
                        if(position==2){
                            Intent myIntent = new Intent(HomeFragment1.this.getContext(), ActionActivity.class);
                            startActivity(myIntent);
                        }
                        if(position==3){
                            Intent myIntent = new Intent(HomeFragment1.this.getContext(), CharityActivity.class);
                            startActivity(myIntent);
                        }
                    }

                    @Override public void onLongItemClick(View view, int position) {
                        // A long press opens nothing; it only shows a short text for the tapped
                        // item.
                        Toast.makeText(HomeFragment1.this.getContext(),"long", Toast.LENGTH_LONG).show();

                    }
                })
        );



        return view;

    }
    /**
     * Like HomeFragment.newInstance it passes an empty bundle, but it leaves ApiService.has
     * unchanged.
     */
    public static HomeFragment1 newInstance() {

        Bundle args = new Bundle();
        HomeFragment1 fragment = new HomeFragment1();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onClick(View v) {

    }
}
