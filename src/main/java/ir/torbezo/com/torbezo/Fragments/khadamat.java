/*
 * Inflates fragment_tabs and adds four pages: khadamat_daavi, khadamat_sabti, khadamat_ejtemae and
 * khadamt_ghazayi. Their tab titles follow the order in which they are added to ViewPagerAdapter.
 */
package ir.torbezo.com.torbezo.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.torbezo.com.torbezo.Adapters.ViewPagerAdapter;
import ir.torbezo.com.torbezo.R;

/**
 * Bottom tab 2: the four services tabs, claims, registration, social and judicial.
 */
public class khadamat extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs, container, false);

        // The child fragment manager makes the four pages belong to this fragment rather than to
        // the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(khadamat_daavi.newInstance(), "دعاوی");
        adapter.addFragment(khadamat_sabti.newInstance(), "ثبتی");
        adapter.addFragment(khadamat_ejtemae.newInstance(), "اجتماعی");
        adapter.addFragment(khadamt_ghazayi.newInstance(), "قضایی");
        // All four pages are added before showIn, so the pager sees all four when it first asks
        // for the page count.
        adapter.showIn(v);
        return v;
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static khadamat newInstance() {
        Bundle args = new Bundle();
        khadamat fragment = new khadamat();
        fragment.setArguments(args);
        return fragment;
    }
}
