/*
 * Shows four consultation options as image cards in a single-column list and opens a separate
 * screen for whichever card is tapped. onCreate inflates the layout, runs init, applies the
 * bundled irsans.ttf font to two labels, and fills the list from the images array through
 * MoshavereAdapter. A touch listener on the list turns the tapped position into the activity to
 * start. A long press only shows a toast.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.Adapters.MoshavereAdapter;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.chat;
import ir.torbezo.com.torbezo.moshavere_hozoori;
import ir.torbezo.com.torbezo.porsesh_ha;
import ir.torbezo.com.torbezo.telephoni;

public class ConsultActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private MoshavereAdapter adapter;
    private String consult_type = "مشاوره تلفنی";
    /**
     * The order of this array fixes the card positions that onItemClick tests. Index 0 (hozoori)
     * opens moshavere_hozoori, 1 (soali) opens porsesh_ha, 2 (telephoni) opens telephoni and 3
     * (online) opens chat. Reordering it without changing those checks would open the wrong
     * screen.
     */
    private int[] images = {R.drawable.hozoori, R.drawable.soali, R.drawable.telephoni, R.drawable.online};
    private RecyclerView.LayoutManager layoutManager;
    AlertDialog alertDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        // init calls findViewById, so it has to run after setContentView has inflated the layout.
        // Otherwise the lookup returns null and setting the listener fails.
        init();

        Typeface font = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        TextView id_cosult_type = (TextView) findViewById(R.id.text_cosult_type);
        TextView id_noee = (TextView) findViewById(R.id.noee);
        id_cosult_type.setTypeface(font);
        id_noee.setTypeface(font);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // With a span count of 1 the grid lays out one card per row, so it behaves like a vertical
        // list.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MoshavereAdapter(images);
        recyclerView.setAdapter(adapter);

        // Each branch compares the tapped position with a fixed index. Positions 0 to 3 each start
        // one activity, and any other position starts nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    Intent myIntent = new Intent(ConsultActivity.this, moshavere_hozoori.class);
                    startActivity(myIntent);
                }
                if (position == 1) {
                    Intent myIntent = new Intent(ConsultActivity.this, porsesh_ha.class);
                    startActivity(myIntent);
                }
                if (position == 2) {
                    Intent myIntent = new Intent(ConsultActivity.this, telephoni.class);
                    startActivity(myIntent);
                }
                if (position == 3) {
                    Intent myIntent = new Intent(ConsultActivity.this, chat.class);
                    startActivity(myIntent);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // A long press starts no screen; it only shows a "long" toast.
                Toast.makeText(ConsultActivity.this, "long", Toast.LENGTH_LONG).show();
            }
        }));
    }


    private void init() {

        View id_three_dot = findViewById(R.id.consult_kind);
        id_three_dot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:

        }
    }
}
