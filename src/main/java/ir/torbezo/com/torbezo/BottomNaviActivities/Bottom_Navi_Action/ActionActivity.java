/*
 * Shows action categories fetched through ApiService in a two-column grid and sends a tapped
 * category to one of three screens. onCreate wires the views and sizes grid items from the root
 * layout's measured height. It then loads page 0 through getActionCategory and LoadRecycler, which
 * appends the results to the adapter. Onclick opens CallLawyerActivity or ConsultActivity for two
 * fixed description values, and otherwise opens EachActionActivity with the category's fields as
 * extras.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.Adapters.ActionCategoryAdapter;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActionActivity extends AppCompatActivity implements Interface.OnActionCategoryItemClicked {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private List<ActionCategory> actionCategoryList ;
    private ApiService apiService ;
    private ActionCategoryAdapter adapter ;
    private ConstraintLayout cl;


    /**
     * Sent with every category request; nothing here changes it, so only page 0 is fetched.
     */
    private int page = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action);
        ImageView back = (ImageView) findViewById(R.id.imageView13);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        cl = (ConstraintLayout)findViewById(R.id.cl);
        // Posting defers the read until after layout, when cl has its measured height; read
        // directly in onCreate it would still be 0.
        cl.post(new Runnable() {
            @Override
            public void run() {

                cl.getHeight();// height is ready

                cl.getWidth();
                // Example: a layout 1440 px tall gives 1440 / 72 = 20.0 as the static size shared
                // by all ActionCategoryAdapter instances.
                double d = cl.getHeight();
                BigDecimal number = new BigDecimal(d);

                float f = number.floatValue();

                // item size is derived from the layout height
                ActionCategoryAdapter.size = (f / 72);

            }
        });



        recyclerView = (RecyclerView) findViewById(R.id.action_rv);
        progressBar = (ProgressBar) findViewById(R.id.action_progressBar);
        // The activity is passed twice, as context and as the listener whose Onclick handles taps.
        adapter = new ActionCategoryAdapter(this,this);
        apiService = new ApiService(this);
        actionCategoryList = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,2);


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        getActionCategory();

    }

    private void getActionCategory()
    {
        // Refresh and re-attaching the adapter come before LoadRecycler, so fetched items go into
        // the refreshed adapter.
        adapter.Refresh();
        recyclerView.setAdapter(adapter);
        LoadRecycler();
    }

    private void LoadRecycler() {

        progressBar.setVisibility(View.VISIBLE);
        // Asynchronous: OnRecive hides the spinner and appends the list through AddItem, while
        // OnEmpty and OnError only show a toast.
        apiService.GetActionCategory(page, new Interface.OnActionCategoryRecive() {
            @Override
            public void OnRecive(List<ActionCategory> actionCategoryList) {

                progressBar.setVisibility(View.GONE);
                adapter.AddItem(actionCategoryList);
                Log.e("sss", "OnRecive: " );
            }

            @Override
            public void OnEmpty() {

                Toast.makeText(ActionActivity.this,"مشکل در برقراری ارتباط با سرو2ر",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError() {
                Toast.makeText(ActionActivity.this,"مشکل در برقراری ارتباط با سرور",Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void Onclick(ActionCategory actionCategory) {

        // getTozih is compared with two fixed literals; every other value opens
        // EachActionActivity.
        if (actionCategory.getTozih().equals("درخواست وکیل"))
        {

            Intent intent = new Intent(this, CallLawyerActivity.class);
            startActivity(intent);

        } else if (actionCategory.getTozih().equals("مشاوره"))
        {
            Intent intent = new Intent(this, ConsultActivity.class);
            startActivity(intent);

        }else {
            // These extra keys must match those EachActionActivity reads in onCreate; a missing ID
            // arrives there as 0.
            Intent intent = new Intent(this, EachActionActivity.class);
            intent.putExtra("ActionCategoryName", actionCategory.getName());
            intent.putExtra("ActionCategoryID", actionCategory.getID());
            intent.putExtra("ActionCategoryOnvan", actionCategory.getOnvan());
            intent.putExtra("ActionCategoryTozih", actionCategory.getTozih());

            startActivity(intent);
        }


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
