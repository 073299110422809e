/*
 * Inflates fragment_tabs and adds two pages to ViewPagerAdapter, Selnelio_JadidTarinha and then
 * Selnelio_PishnahadVakil. The tabs appear in the same order as the pages are added.
 */
package Selnelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.torbezo.com.torbezo.Adapters.ViewPagerAdapter;
import ir.torbezo.com.torbezo.R;

/**
 * CharityActivity's content: two tabs, the newest items and the lawyer's suggestions.
 */
public class Safhedo extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_tabs, container, false);

        // The child fragment manager makes the two pages belong to this fragment, not to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(Selnelio_JadidTarinha.newInstance(), "جدیدترین ها");
        adapter.addFragment(Selnelio_PishnahadVakil.newInstance(), "پیشنهاد وکیل");
        // showIn comes after both pages are added, because this adapter never calls
        // notifyDataSetChanged.
        adapter.showIn(v);
        return v;
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments() is never null.
     */
    public static Safhedo newInstance()
    {
        Bundle args = new Bundle();
        Safhedo fragment = new Safhedo();
        fragment.setArguments(args);
        return fragment;
    }
}
