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

import ir.torbezo.com.torbezo.Each_Sabti;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.Sabte_sherkat;

/**
 * This is a menu of five tiles. Four open Each_Sabti, each with its own fixed titles, links,
 * category texts and image name, and the fifth opens Sabte_sherkat. The clicks are handled by the
 * per-tile listeners set up in onCreateView.
 */
public class khadamat_sabti extends Fragment implements View.OnClickListener {

    private RecyclerView.LayoutManager layoutManager;
    private View view;

    /**
     * The framework recreates fragments through this public no-argument constructor on restore, so
     * it must stay public and take nothing.
     */
    public khadamat_sabti() {
    }

    /**
     * This attaches an empty arguments Bundle. Nothing in this class reads any argument from it.
     */
    public static khadamat_sabti newInstance() {
        Bundle args = new Bundle();

        khadamat_sabti fragment = new khadamat_sabti();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_khadamat_sabti, container, false);

        layoutManager = new GridLayoutManager(getContext(), 1);

        // Each lookup is cast straight to ConstraintLayout. If the inflated layout has no view
        // with one of these ids, findViewById returns null and the matching setOnClickListener
        // below throws. A view of another type fails on the cast instead. The local names here do
        // not follow the ids, so go by the id when tracing which tile opens which screen.
        ConstraintLayout alaem_tejari = (ConstraintLayout) view.findViewById(R.id.daavi_khanevadegi);
        ConstraintLayout tarh_sanati = (ConstraintLayout) view.findViewById(R.id.tarh_sanati);
        ConstraintLayout ekhteraat = (ConstraintLayout) view.findViewById(R.id.daavi_melki);
        ConstraintLayout copy_right = (ConstraintLayout) view.findViewById(R.id.daavi_tejari);
        ConstraintLayout sabte_sherkat = (ConstraintLayout) view.findViewById(R.id.sabte_sherkat);


        // The extras set here form a contract with Each_Sabti. Every tile's handler sets the same
        // fourteen keys, so the receiving screen always finds each of them no matter which tile
        // was tapped. A key renamed in one handler but not in the others leaves that screen
        // without the value. Inside these handlers, the parameter named view hides the fragment's
        // view field.
        alaem_tejari.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // getContext() here is the fragment's own context. It is null once the fragment is
                // detached, but these listeners only fire while their views are on screen.
                Intent myIntent = new Intent(getContext(), Each_Sabti.class);

                myIntent.putExtra("title1", "آشنایی با علائم تجاری"); // for passing information about the service to next activity
                myIntent.putExtra("title2", "ثبت داخلی و بین المللی"); // for passing information about the service to next activity
                myIntent.putExtra("title3", "انتقال و تمدید علائم"); // for passing information about the service to next activity
                myIntent.putExtra("title4", "اعتراض به تصمیم اداره ثبت علائم تجاری"); // for passing information about the service to next activity
                myIntent.putExtra("title5", "مشاوره و وکالت در دعاوی علائم تجاری"); // for passing information about the service to next activity
                // Each title number pairs with the link of the same number, title1 with link1 and
                // so on through title5 and link5. Reordering one list without the other mismatches
                // what the receiver gets. The links are kept percent-encoded exactly as written
                // and nothing here decodes them.
                myIntent.putExtra("link1", "http://www.legalservices.example/%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%A8%D8%B1%D9%86%D8%AF/%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%B9%D9%84%D8%A7%DB%8C%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C.html");
                myIntent.putExtra("link2", "http://www.legalservices.example/%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%A8%D8%B1%D9%86%D8%AF/%D8%AB%D8%A8%D8%AA-%D8%AF%D8%A7%D8%AE%D9%84%DB%8C-%D9%88-%D8%A8%DB%8C%D9%86-%D8%A7%D9%84%D9%85%D9%84%D9%84%DB%8C.html");
                myIntent.putExtra("link3", "http://www.legalservices.example/%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%A8%D8%B1%D9%86%D8%AF/%D8%A7%D9%86%D8%AA%D9%82%D8%A7%D9%84-%D9%88-%D8%AA%D9%85%D8%AF%DB%8C%D8%AF-%D8%B9%D9%84%D8%A7%D8%A6%D9%85.html");
                myIntent.putExtra("link4", "http://www.legalservices.example/%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%A8%D8%B1%D9%86%D8%AF/%D8%A7%D8%B9%D8%AA%D8%B1%D8%A7%D8%B6-%D8%A8%D9%87-%D8%AA%D8%B5%D9%85%DB%8C%D9%85-%D8%A7%D8%AF%D8%A7%D8%B1%D9%87-%D8%AB%D8%A8%D8%AA-%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C.html");
                myIntent.putExtra("link5", "http://www.legalservices.example/%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%A8%D8%B1%D9%86%D8%AF/%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%B9%D9%84%D8%A7%DB%8C%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C/%D9%85%D8%B4%D8%A7%D9%88%D8%B1%D9%87-%D9%88-%D9%88%DA%A9%D8%A7%D9%84%D8%AA-%D8%AF%D8%B1-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%B9%D9%84%D8%A7%D8%A6%D9%85-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C.html");
                // These three ActionCategory values and the image name travel with the titles and
                // links. Each tile supplies its own wording for the same keys.
                myIntent.putExtra("ActionCategoryName", "تقاضا در خصوص علائم تجاری"); // for passing information about the ActionCategoryName to next activity
                myIntent.putExtra("ActionCategoryOnvan", "علامت"); // for passing information about the ActionCategoryOnvan to next activity
                myIntent.putExtra("ActionCategoryTozih", "شما میتوانید با پر کردن فیلدهای زیر تقاضای خود را درخصوص علائم تجاری ثبت نمایید. تمامی اطلاعات شما محفوظ خواهد ماند."); // for passing information about the ActionCategoryTozih to next activity
                // This value is a plain name string, not an R id. The four tiles pass
                // "alaem_tejari", "tarh_sanati", "ekhteraat" and "copyr". Changing one means
                // changing whatever the receiver matches it against.
                myIntent.putExtra("image", "alaem_tejari"); // for passing information about the image to next activity
                startActivity(myIntent);
            }
        });
        tarh_sanati.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), Each_Sabti.class);

                myIntent.putExtra("title1", "آشنایی با طرح های صنعتی"); // for passing information about the service to next activity
                myIntent.putExtra("title2", "ثبت طرح های صنعتی"); // for passing information about the service to next activity
                myIntent.putExtra("title3", "انتقال و تمدید طرح"); // for passing information about the service to next activity
                myIntent.putExtra("title4", "اعتراض به تصمیم اداره ثبت طرح صنعتی"); // for passing information about the service to next activity
                myIntent.putExtra("title5", "مشاوره و وکالت در دعاوی علائم طرح صنعتی"); // for passing information about the service to next activity
                myIntent.putExtra("link1", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C%D9%86%D8%B9%D8%AA%DB%8C-2.html");
                myIntent.putExtra("link2", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D8%AB%D8%A8%D8%AA-%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C.html");
                myIntent.putExtra("link3", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D8%A7%D9%86%D8%AA%D9%82%D8%A7%D9%84-%D9%88-%D8%AA%D9%85%D8%AF%DB%8C%D8%AF-%D8%B7%D8%B1%D8%AD.html");
                myIntent.putExtra("link4", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D8%A7%D8%B9%D8%AA%D8%B1%D8%A7%D8%B6-%D8%A8%D9%87-%D8%AA%D8%B5%D9%85%DB%8C%D9%85-%D8%A7%D8%AF%D8%A7%D8%B1%D9%87-%D8%AB%D8%A8%D8%AA-%D8%B7%D8%B1%D8%AD-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C.html");
                myIntent.putExtra("link5", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D9%85%D8%B4%D8%A7%D9%88%D8%B1%D9%87-%D9%88-%D9%88%DA%A9%D8%A7%D9%84%D8%AA-%D8%AF%D8%B1-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%B7%D8%B1%D8%AD-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C.html");
                myIntent.putExtra("ActionCategoryName", "تقاضا در خصوص طرح"); // for passing information about the ActionCategoryName to next activity
                myIntent.putExtra("ActionCategoryOnvan", "طرح"); // for passing information about the ActionCategoryOnvan to next activity
                myIntent.putExtra("ActionCategoryTozih", "شما میتوانید با پر کردن فیلدهای زیر تقاضای خود را درخصوص طرح صنعتی ثبت نمایید. تمامی اطلاعات شما محفوظ خواهد ماند."); // for passing information about the ActionCategoryTozih to next activity
                myIntent.putExtra("image", "tarh_sanati"); // for passing information about the image to next activity
                startActivity(myIntent);
            }
        });
        ekhteraat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), Each_Sabti.class);

                myIntent.putExtra("title1", "آشنایی با اختراعات"); // for passing information about the service to next activity
                myIntent.putExtra("title2", "ثبت داخلی و بین المللی"); // for passing information about the service to next activity
                myIntent.putExtra("title3", "انتقال و تمدید اختراع"); // for passing information about the service to next activity
                myIntent.putExtra("title4", "اعتراض به تصمیم اداره ثبت اختراعات"); // for passing information about the service to next activity
                myIntent.putExtra("title5", "مشاوره و وکالت در دعاوی اختراعات"); // for passing information about the service to next activity
                myIntent.putExtra("link1", "http://www.legalservices.example/%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA/%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA.html");
                myIntent.putExtra("link2", "http://www.legalservices.example/%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA/%D8%AB%D8%A8%D8%AA-%D8%AF%D8%A7%D8%AE%D9%84%DB%8C-%D9%88-%D8%A8%DB%8C%D9%86-%D8%A7%D9%84%D9%85%D9%84%D9%84%DB%8C1.html");
                myIntent.putExtra("link3", "http://www.legalservices.example/%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA/%D8%A7%D9%86%D8%AA%D9%82%D8%A7%D9%84-%D9%88-%D8%AA%D9%85%D8%AF%DB%8C%D8%AF-%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9.html");
                myIntent.putExtra("link4", "http://www.legalservices.example/%D8%B7%D8%B1%D8%AD-%D9%87%D8%A7%DB%8C-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C/%D8%A7%D8%B9%D8%AA%D8%B1%D8%A7%D8%B6-%D8%A8%D9%87-%D8%AA%D8%B5%D9%85%DB%8C%D9%85-%D8%A7%D8%AF%D8%A7%D8%B1%D9%87-%D8%AB%D8%A8%D8%AA-%D8%B7%D8%B1%D8%AD-%D8%B5%D9%86%D8%B9%D8%AA%DB%8C.html");
                myIntent.putExtra("link5", "http://www.legalservices.example/%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA/%D9%85%D8%B4%D8%A7%D9%88%D8%B1%D9%87-%D9%88-%D9%88%DA%A9%D8%A7%D9%84%D8%AA-%D8%AF%D8%B1-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%A7%D8%AE%D8%AA%D8%B1%D8%A7%D8%B9%D8%A7%D8%AA.html");
                myIntent.putExtra("ActionCategoryName", "تقاضا در خصوص اختراع"); // for passing information about the ActionCategoryName to next activity
                myIntent.putExtra("ActionCategoryOnvan", "اختراع"); // for passing information about the ActionCategoryOnvan to next activity
                myIntent.putExtra("ActionCategoryTozih", "شما میتوانید با پر کردن فیلدهای زیر تقاضای خود را درخصوص اختراعات ثبت نمایید. تمامی اطلاعات شما محفوظ خواهد ماند."); // for passing information about the ActionCategoryTozih to next activity
                myIntent.putExtra("image", "ekhteraat"); // for passing information about the image to next activity
                startActivity(myIntent);
            }
        });
        copy_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getContext(), Each_Sabti.class);

                myIntent.putExtra("title1", "آشنایی با کپی رایت (حقوق مولف)"); // for passing information about the service to next activity
                myIntent.putExtra("title2", "ثبت آثار ادبی و هنری و نرم افزار"); // for passing information about the service to next activity
                myIntent.putExtra("title3", "تنظیم قرارداد های آثار ادبی و هنری"); // for passing information about the service to next activity
                myIntent.putExtra("title4", "نقض حقوق مولفین و هنرمندان"); // for passing information about the service to next activity
                myIntent.putExtra("title5", "مشاوره و وکالت در دعاوی کپی رایت"); // for passing information about the service to next activity
                myIntent.putExtra("link1", "http://www.legalservices.example/%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA/%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA-%D8%AD%D9%82-%D9%85%D9%88%D9%84%D9%81.html");
                myIntent.putExtra("link2", "http://www.legalservices.example/%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA/%D8%AB%D8%A8%D8%AA-%D8%A2%D8%AB%D8%A7%D8%B1-%D8%A7%D8%AF%D8%A8%DB%8C-%D9%88-%D9%87%D9%86%D8%B1%DB%8C-%D9%88-%D9%86%D8%B1%D9%85-%D8%A7%D9%81%D8%B2%D8%A7%D8%B1.html");
                myIntent.putExtra("link3", "http://www.legalservices.example/%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA/%D8%AA%D9%86%D8%B8%DB%8C%D9%85-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF%D9%87%D8%A7%DB%8C-%D8%A2%D8%AB%D8%A7%D8%B1-%D8%A7%D8%AF%D8%A8%DB%8C-%D9%88-%D9%87%D9%86%D8%B1%DB%8C.html");
                myIntent.putExtra("link4", "http://www.legalservices.example/%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA/%D9%86%D9%82%D8%B6-%D8%AD%D9%82%D9%88%D9%82-%D9%85%D9%88%D9%84%D9%81%DB%8C%D9%86-%D9%88-%D9%87%D9%86%D8%B1%D9%85%D9%86%D8%AF%D8%A7%D9%86.html");
                myIntent.putExtra("link5", "http://www.legalservices.example/%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA/%D9%85%D8%B4%D8%A7%D9%88%D8%B1%D9%87-%D9%88-%D9%88%DA%A9%D8%A7%D9%84%D8%AA-%D8%AF%D8%B1-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%D9%BE%DB%8C-%D8%B1%D8%A7%DB%8C%D8%AA.html");
                myIntent.putExtra("ActionCategoryName", "تقاضا در خصوص کپی رایت"); // for passing information about the ActionCategoryName to next activity
                myIntent.putExtra("ActionCategoryOnvan", "کپی رایت"); // for passing information about the ActionCategoryOnvan to next activity
                myIntent.putExtra("ActionCategoryTozih", "شما میتوانید با پر کردن فیلدهای زیر تقاضای خود را درخصوص کپی رایت ثبت نمایید. تمامی اطلاعات شما محفوظ خواهد ماند."); // for passing information about the ActionCategoryTozih to next activity
                myIntent.putExtra("image", "copyr"); // for passing information about the image to next activity
                startActivity(myIntent);
            }
        });
        sabte_sherkat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike the other four tiles, this one starts Sabte_sherkat with no extras at
                // all.
                Intent myIntent = new Intent(getContext(), Sabte_sherkat.class);
                startActivity(myIntent);
            }
        });
        // The inflated root is returned for the fragment manager to attach. It is also kept in the
        // view field.
        return view;
    }

    @Override
    public void onClick(View v) {
    }
}
