package ir.torbezo.com.torbezo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.torbezo.com.torbezo.Adapters.ViewPagerAdapter;

/**
 * Bottom tab 0: two tabs, the offices list (maraje1) and the offices map (maraje2).
 */
public class MarajeOriginal extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs, container, false);

        // The pages are children of this fragment, so they go when the bottom tab changes.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(maraje1.newInstance(), "لیست مراجع");
        adapter.addFragment(maraje2.newInstance(), "نقشه مراجع");
        adapter.showIn(v);
        return v;
    }

    public static MarajeOriginal newInstance() {
        Bundle args = new Bundle();
        MarajeOriginal fragment = new MarajeOriginal();
        fragment.setArguments(args);
        return fragment;
    }
}
