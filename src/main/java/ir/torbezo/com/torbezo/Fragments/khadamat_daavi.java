/*
 * Shows a screen of four tappable tiles inflated from fragment_khadamat_daavi and turns a tap on
 * any tile into a launch of the EachDaavi activity. onCreateView inflates the layout, looks up the
 * four ConstraintLayout tiles by id and attaches one anonymous listener to each. Each listener
 * packs seven title strings, seven link strings and an image name into an explicit Intent under
 * the keys title1 to title7, link1 to link7 and image, then starts the activity. The listeners
 * keep no state between taps. Instances are meant to come from newInstance, which attaches an
 * empty argument bundle.
 */
package ir.torbezo.com.torbezo.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.torbezo.com.torbezo.EachDaavi;
import ir.torbezo.com.torbezo.R;

public class khadamat_daavi extends Fragment implements View.OnClickListener {


    /**
     * Root of the inflated layout, assigned in onCreateView and returned from it; each call
     * replaces it, so it always refers to the most recently built hierarchy.
     */
    private View view;
    private RecyclerView.LayoutManager layoutManager;



    @Override
    public void onClick(View v) {

    }


    /**
     * Builds the fragment's view once per view lifecycle: inflate, find the four tiles, wire one
     * listener per tile, return the root. The tile listeners are the only behaviour this screen
     * has, so a tile left unwired here simply does nothing when tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the root's layout params resolve. Attaching here as
        // well would give the view a parent twice, and the later add would throw
        // IllegalStateException.
        view = inflater.inflate(R.layout.fragment_khadamat_daavi, container, false);
        layoutManager = new GridLayoutManager(getContext(), 1);

        // Each lookup assumes the layout defines the id as a ConstraintLayout. A different view
        // type throws ClassCastException on the cast, and a missing id yields null, so the
        // matching setOnClickListener call below throws NullPointerException.
        final ConstraintLayout daavi_khanevadegi = (ConstraintLayout) view.findViewById(R.id.daavi_khanevadegi);
        final ConstraintLayout daavi_melki = (ConstraintLayout) view.findViewById(R.id.daavi_melki);
        final ConstraintLayout daavi_tejari = (ConstraintLayout) view.findViewById(R.id.daavi_tejari);
        final ConstraintLayout daavi_keyfari = (ConstraintLayout) view.findViewById(R.id.daavi_keyfari);

        // Builds a fresh Intent on every tap, so extras from one tap never carry into the next.
        daavi_melki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit Intent aimed at EachDaavi. getContext() is read when the tile is
                // tapped, not when the listener is created, so it uses whatever context the
                // fragment is attached to at that moment.
                Intent myIntent = new Intent(getContext(), EachDaavi.class);

                // Titles and links are written with matching numbers 1 to 7. Every handler in this
                // method fills exactly the same fifteen keys: seven titles, seven links and image.
                // When editing, keep titleN and linkN aligned at the same N.
                myIntent.putExtra("title1", "الزام به تنظیم سند رسمی");
                myIntent.putExtra("title2", "مطالبه وجه، چک، سفته و...");
                myIntent.putExtra("title3", "تخلیه و خلع ید املاک");
                myIntent.putExtra("title4", "ابطال اسناد و اثبات مالکیت");
                myIntent.putExtra("title5", "رفع تصرف عدوانی، مزاحمت و ممانعت");
                myIntent.putExtra("title6", "مطالبه خسارت");
                myIntent.putExtra("title7", "سایر دعاوی");

                // The links are stored percent-encoded, as URLs need for non-ASCII path segments.
                // Changing a title does not change its link, so both must be edited together.
                myIntent.putExtra("link1", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%A7%D9%84%D8%B2%D8%A7%D9%85-%D8%A8%D9%87-%D8%AA%D9%86%D8%B8%DB%8C%D9%85-%D8%B3%D9%86%D8%AF-%D8%B1%D8%B3%D9%85%DB%8C.html");
                myIntent.putExtra("link2", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%A7%D9%84%D8%B2%D8%A7%D9%85-%D8%A8%D9%87-%D8%AA%D9%86%D8%B8%DB%8C%D9%85-%D8%B3%D9%86%D8%AF-%D8%B1%D8%B3%D9%85%DB%8C/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D9%88%D8%AC%D9%87-%DA%86%DA%A9%D8%8C-%D8%B3%D9%81%D8%AA%D9%87.html");
                myIntent.putExtra("link3", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AE%D9%84%DB%8C%D9%87-%D9%88-%D8%AE%D9%84%D8%B9-%DB%8C%D8%AF-%D8%A7%D9%85%D9%84%D8%A7%DA%A9.html");
                myIntent.putExtra("link4", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%A7%D8%A8%D8%B7%D8%A7%D9%84-%D8%A7%D8%B3%D9%86%D8%A7%D8%AF-%D9%88-%D8%A7%D8%AB%D8%A8%D8%A7%D8%AA-%D9%85%D8%A7%D9%84%DA%A9%DB%8C%D8%AA.html");
                myIntent.putExtra("link5", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%B1%D9%81%D8%B9-%D8%AA%D8%B5%D8%B1%D9%81-%D8%B9%D8%AF%D9%88%D8%A7%D9%86%DB%8C%D8%8C%D9%85%D8%B2%D8%A7%D8%AD%D9%85%D8%AA-%D9%88-%D9%85%D9%85%D8%A7%D9%86%D8%B9%D8%AA.html");
                myIntent.putExtra("link6", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D8%AE%D8%B3%D8%A7%D8%B1%D8%AA.html");
                myIntent.putExtra("link7", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7/%D8%B3%D8%A7%DB%8C%D8%B1-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D9%84%DA%A9%DB%8C-%D9%88-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7.html");

                // Passes the image as a name string equal to this tile's id name, not as a
                // resource id, so the receiver gets only this string.
                myIntent.putExtra("image", "daavi_melki");

                // A fragment's startActivity goes through its host activity. If it is called while
                // the fragment is not attached, it throws IllegalStateException.
                startActivity(myIntent);
            }
        });

        // Same fifteen keys, in the same order, as the other tiles; only the values differ.
        daavi_khanevadegi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), EachDaavi.class);

                myIntent.putExtra("title1", "مطالبه مهریه و اعسار");
                myIntent.putExtra("title2", "طلاق توافقی و یکطرفه");
                myIntent.putExtra("title3", "الزام به تمکین و نشوز");
                myIntent.putExtra("title4", "حضانت فرزندان و ملاقات");
                myIntent.putExtra("title5", "مطالبه نفقه و اجرت المثل ایام زوجیت");
                myIntent.putExtra("title6", "استرداد جهیزیه");
                // This title7 value is identical in all four handlers.
                myIntent.putExtra("title7", "سایر دعاوی");

                myIntent.putExtra("link1", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D9%85%D9%87%D8%B1%DB%8C%D9%87-%D9%88-%D8%A7%D8%B9%D8%B3%D8%A7%D8%B1.html");
                myIntent.putExtra("link2", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%B7%D9%84%D8%A7%D9%82-%D8%AA%D9%88%D8%A7%D9%81%D9%82%DB%8C-%D9%88-%DB%8C%DA%A9%D8%B7%D8%B1%D9%81%D9%87.html");
                myIntent.putExtra("link3", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%A7%D9%84%D8%B2%D8%A7%D9%85-%D8%A8%D9%87-%D8%AA%D9%85%DA%A9%DB%8C%D9%86-%D9%88-%D9%86%D8%B4%D9%88%D8%B2.html");
                myIntent.putExtra("link4", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%AD%D8%B6%D8%A7%D9%86%D8%AA-%D9%81%D8%B1%D8%B2%D9%86%D8%AF%D8%A7%D9%86-%D9%88-%D9%85%D9%84%D8%A7%D9%82%D8%A7%D8%AA.html");
                myIntent.putExtra("link5", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D9%86%D9%81%D9%82%D9%87-%D9%88-%D8%A7%D8%AC%D8%B1%D8%AA-%D8%A7%D9%84%D9%85%D8%AB%D9%84-%D8%A7%DB%8C%D8%A7%D9%85-%D8%B2%D9%88%D8%AC%DB%8C%D8%AA.html");
                myIntent.putExtra("link6", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%A7%D8%B3%D8%AA%D8%B1%D8%AF%D8%A7%D8%AF-%D8%AC%D9%87%DB%8C%D8%B2%DB%8C%D9%87.html");
                // This link7 string is the same one used as link7 by the tejari and keyfari
                // handlers. Only the melki handler uses a different seventh link, so editing this
                // value here leaves the other two copies unchanged.
                myIntent.putExtra("link7", "http://www.legal-advice.example/%D8%B5%D9%81%D8%AD%D9%87-%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C.html");

                // Matches the id name of the tile this listener is attached to, following the same
                // convention as the other handlers.
                myIntent.putExtra("image", "daavi_khanevadegi");

                startActivity(myIntent);
            }
        });

        // Follows the same per-tap Intent construction as the tiles above, with its own six
        // specific titles and links plus the shared seventh entry.
        daavi_tejari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), EachDaavi.class);

                myIntent.putExtra("title1", "ابطال ورقه اختراع، برند، طرح");
                myIntent.putExtra("title2", "نقض حقوق مالکیت معنوی(فکری)");
                myIntent.putExtra("title3", "دستور موقت، توقیف اموال");
                myIntent.putExtra("title4", "مطالبه سهم الشرکه");
                myIntent.putExtra("title5", "ابطال صورت جلسات شرکت ها");
                myIntent.putExtra("title6", "انحلال شرکتها و ورشکستگی");
                myIntent.putExtra("title7", "سایر دعاوی");

                myIntent.putExtra("link1", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D8%A7%D8%A8%D8%B7%D8%A7%D9%84-%D9%88%D8%B1%D9%82%D9%87-%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%8C%D8%A8%D8%B1%D9%86%D8%AF%D8%8C%D8%B7%D8%B1%D8%AD.html");
                myIntent.putExtra("link2", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D9%86%D9%82%D8%B6-%D8%AD%D9%82%D9%88%D9%82-%D9%85%D8%A7%D9%84%DA%A9%DB%8C%D8%AA-%D9%85%D8%B9%D9%86%D9%88%DB%8C-%D9%81%DA%A9%D8%B1%DB%8C.html");
                myIntent.putExtra("link3", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D8%AF%D8%B3%D8%AA%D9%88%D8%B1-%D9%85%D9%88%D9%82%D8%AA%D8%8C-%D8%AA%D9%88%D9%82%DB%8C%D9%81-%D8%A7%D9%85%D9%88%D8%A7%D9%84.html");
                myIntent.putExtra("link4", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D8%B3%D9%87%D9%85-%D8%A7%D9%84%D8%B4%D8%B1%DA%A9%D9%87.html");
                myIntent.putExtra("link5", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D8%A7%D8%A8%D8%B7%D8%A7%D9%84-%D8%B5%D9%88%D8%B1%D8%AA%D8%AC%D9%84%D8%B3%D8%A7%D8%AA-%D8%B4%D8%B1%DA%A9%D8%AA%D9%87%D8%A7.html");
                myIntent.putExtra("link6", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D8%A7%D9%86%D8%AD%D9%84%D8%A7%D9%84-%D8%B4%D8%B1%DA%A9%D8%AA%D9%87%D8%A7-%D9%88-%D9%88%D8%B1%D8%B4%DA%A9%D8%B3%D8%AA%DA%AF%DB%8C.html");
                // Same string as link7 in the khanevadegi and keyfari handlers.
                myIntent.putExtra("link7", "http://www.legal-advice.example/%D8%B5%D9%81%D8%AD%D9%87-%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C.html");

                // Equal to this tile's id name, as in the other handlers.
                myIntent.putExtra("image", "daavi_tejari");

                startActivity(myIntent);
            }
        });

        // Last of the four tiles; it builds its Intent the same way, with the shared title7 and
        // link7.
        daavi_keyfari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), EachDaavi.class);

                myIntent.putExtra("title1", "ضرب و جرح");
                myIntent.putExtra("title2", "صدور چک بلامحل");
                myIntent.putExtra("title3", "کلاهبرداری");
                myIntent.putExtra("title4", "خیانت در امانت");
                myIntent.putExtra("title5", "تهدید و توهین");
                myIntent.putExtra("title6", "جعل و استفاده از سند مجعول");
                myIntent.putExtra("title7", "سایر دعاوی");

                myIntent.putExtra("link1", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%B6%D8%B1%D8%A8-%D9%88%D8%AC%D8%B1%D8%AD.html");
                myIntent.putExtra("link2", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%B5%D8%AF%D9%88%D8%B1-%DA%86%DA%A9-%D8%A8%D9%84%D8%A7%D9%85%D8%AD%D9%84.html");
                myIntent.putExtra("link3", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%DA%A9%D9%84%D8%A7%D9%87%D8%A8%D8%B1%D8%AF%D8%A7%D8%B1%DB%8C.html");
                myIntent.putExtra("link4", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AE%DB%8C%D8%A7%D9%86%D8%AA-%D8%AF%D8%B1-%D8%A7%D9%85%D8%A7%D9%86%D8%AA.html");
                myIntent.putExtra("link5", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AA%D9%87%D8%AF%DB%8C%D8%AF-%D9%88-%D8%AA%D9%88%D9%87%DB%8C%D9%86.html");
                myIntent.putExtra("link6", "http://www.legal-advice.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AC%D8%B9%D9%84-%D9%88-%D8%A7%D8%B3%D8%AA%D9%81%D8%A7%D8%AF%D9%87-%D8%A7%D8%B2-%D8%B3%D9%86%D8%AF-%D9%85%D8%AC%D8%B9%D9%88%D9%84.html");
                // Same string as link7 in the khanevadegi and tejari handlers.
                myIntent.putExtra("link7", "http://www.legal-advice.example/%D8%B5%D9%81%D8%AD%D9%87-%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C.html");

                // Equal to this tile's id name, as in the other handlers.
                myIntent.putExtra("image", "daavi_keyfari");

                // Same attachment requirement as the other startActivity calls: the fragment must
                // be attached to its host when the tile is tapped.
                startActivity(myIntent);
            }
        });




        // Hands the unattached root back to the fragment manager, which inserts it into container.
        // The four tile listeners stay registered on views inside this hierarchy.
        return view;
    }

    /**
     * Factory for creating the fragment. The framework recreates fragments through the public
     * no-argument constructor and restores their arguments, so anything meant to survive
     * recreation should go into the Bundle here rather than into fields.
     */
    public static khadamat_daavi newInstance() {
        // The Bundle is empty, so getArguments() on an instance made here returns a non-null,
        // empty Bundle; nothing in this class reads from it.
        Bundle args = new Bundle();
        khadamat_daavi fragment = new khadamat_daavi();
        // setArguments must run before the fragment is added to a manager; once the fragment's
        // state has been saved, the support library throws IllegalStateException on this call.
        fragment.setArguments(args);
        return fragment;
    }
}
