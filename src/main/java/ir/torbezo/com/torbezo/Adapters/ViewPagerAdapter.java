package ir.torbezo.com.torbezo.Adapters;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen (MarajeOriginal, khadamat, Safhedo): each page is a fragment, with the
 * title that its tab shows, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /** Shows the pages in the ViewPager of a fragment_tabs view, with a tab each. */
    public void showIn(View tabs) {
        ViewPager viewPager = (ViewPager) tabs.findViewById(R.id.viewpager);
        viewPager.setAdapter(this);
        ((TabLayout) tabs.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
