/*
 * Shows nine legal topics as a three-column grid of titles and icons, plus a separate panel that
 * opens the ghavanin screen. onCreateView builds two parallel lists, titels and icons, and hands
 * them together to DanestanihaAdapter. A touch listener maps the tapped grid position to one
 * Danestani_* activity. Because that mapping uses fixed indexes, the order of both lists and the
 * position checks must stay aligned.
 */
package ir.torbezo.com.torbezo.Fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.Adapters.DanestanihaAdapter;
import ir.torbezo.com.torbezo.Danestani_dadresi;
import ir.torbezo.com.torbezo.Danestani_family;
import ir.torbezo.com.torbezo.Danestani_gharardadha;
import ir.torbezo.com.torbezo.Danestani_keyfari;
import ir.torbezo.com.torbezo.Danestani_malekiatFekri;
import ir.torbezo.com.torbezo.Danestani_melki;
import ir.torbezo.com.torbezo.Danestani_sherkatha;
import ir.torbezo.com.torbezo.Danestani_tamin;
import ir.torbezo.com.torbezo.Danestani_vosool;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.ghavanin;

import java.util.ArrayList;

public class Danestaniha extends Fragment {
    private View v;
    RecyclerView recyclerView;
    private TabLayout tabLayout;
    private DanestanihaAdapter dadapter;
    private TextView ghavaninTitle;
    private ConstraintLayout ghavanin2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the field v and returned at the end of this method.
        v = inflater.inflate(R.layout.fragment_danestaniha, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);

        ghavaninTitle=(TextView)v.findViewById(R.id.textView1823);
        ghavanin2=(ConstraintLayout) v.findViewById(R.id.ghavanin);

        // The font is loaded through getContext(), which is available because the fragment is
        // attached while onCreateView runs.
        Typeface font2 = Typeface.createFromAsset(getContext().getAssets(), "irsans.ttf");
        ghavaninTitle.setTypeface(font2);

        // The panel is handled separately from the grid; tapping it always opens ghavanin.
        ghavanin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(),ghavanin.class);
                startActivity(i);
            }
        });

        // The index of each title is its grid position. For example "ملکی" sits at index 4, and
        // position 4 opens Danestani_melki below.
        ArrayList<String> titels = new ArrayList<>();
        titels.add("خانواده");
        titels.add("قرارداد ها");
        titels.add("تامین اجتماعی");
        titels.add("کیفری");
        titels.add("ملکی");
        titels.add("شرکت ها");
        titels.add("مالکیت فکری");
        titels.add("وصول مطالبات");
        titels.add("دادرسی");

        // This list runs parallel to titels: nine entries in the same order, so entry i of both
        // lists describes the same topic. AddItem receives the two lists together.
        ArrayList<Integer> icons=new ArrayList<>();
        icons.add(R.drawable.family);
        icons.add(R.drawable.gharardad);
        icons.add(R.drawable.tamin4);
        icons.add(R.drawable.keyfari2);
        icons.add(R.drawable.melki);
        icons.add(R.drawable.sherkat);
        icons.add(R.drawable.fekri);
        icons.add(R.drawable.motalebat);
        icons.add(R.drawable.dadresi);
        // The adapter is filled before it is attached, so the grid shows all nine items as soon as
        // it is set.
        dadapter = new DanestanihaAdapter(getContext());
        dadapter.AddItem(titels,icons);

        // With three columns, the nine items fill three full rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // setHasFixedSize tells RecyclerView that content changes will not change its own size, so
        // it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dadapter);
        // The checks are separate ifs, but each position matches at most one of them. Positions 0
        // to 8 open the topic at the same index in titels, and any other position opens nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(position==0){
                    Intent i = new Intent(getContext(),Danestani_family.class);
                    startActivity(i);
                }
                if (position==1){
                    Intent i = new Intent(getContext(),Danestani_gharardadha.class);
                    startActivity(i);
                }
                if(position==2){
                    Intent i = new Intent(getContext(),Danestani_tamin.class);
                    startActivity(i);
                }
                if(position==3){
                    Intent i = new Intent(getContext(),Danestani_keyfari.class);
                    startActivity(i);
                }
                if(position==4){
                    Intent i = new Intent(getContext(),Danestani_melki.class);
                    startActivity(i);
                }
                if(position==5){
                    Intent i = new Intent(getContext(),Danestani_sherkatha.class);
                    startActivity(i);
                }
                if(position==6){
                    Intent i = new Intent(getContext(),Danestani_malekiatFekri.class);
                    startActivity(i);
                }
                if(position==7){
                    Intent i = new Intent(getContext(),Danestani_vosool.class);
                    startActivity(i);
                }
                if(position==8){
                    Intent i = new Intent(getContext(),Danestani_dadresi.class);
                    startActivity(i);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        return v;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static Danestaniha newInstance() {

        Bundle args = new Bundle();
        Danestaniha fragment = new Danestaniha();
        fragment.setArguments(args);
        return fragment;
    }
}
