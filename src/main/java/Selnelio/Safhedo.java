package Selnelio;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
    private View v;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        v = inflater.inflate(R.layout.fragment_tabs, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) v.findViewById(R.id.tabs);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(Selnelio_JadidTarinha.newInstance(), "جدیدترین ها");
        adapter.addFragment(Selnelio_PishnahadVakil.newInstance(), "پیشنهاد وکیل");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        return v;
    }

    public static Safhedo newInstance()
    {
        Bundle args = new Bundle();
        Safhedo fragment = new Safhedo();
        fragment.setArguments(args);
        return fragment;
    }
}
