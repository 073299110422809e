// Stand-in for the AHBottomNavigation library, which no registry here serves: a bottom bar of
// items (icon above title) in one row; a tap selects the item and calls the tab listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public interface OnNavigationPositionListener {
        void onPositionChange(int y);
    }

    /**
     * No item is selected at first here, while the library starts on item 0.
     */
    private int current = -1;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(item.titleRes);
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        final int position = getChildCount();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasSelected = position == current;
                setCurrentItem(position);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(position, wasSelected);
                }
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        colourItems();
    }

    /** Titles are always shown, the only state the app asks for. */
    public void setTitleState(TitleState titleState) {
    }

    /**
     * Only selects and recolours; the library's setCurrentItem(int) also calls the tab listener,
     * which this stub never does from here.
     */
    public void setCurrentItem(int position) {
        current = position;
        colourItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /** This bar never moves, so the listener is never called. */
    public void setOnNavigationPositionListener(OnNavigationPositionListener listener) {
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        colourItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        colourItems();
    }

    private void colourItems() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            int color = i == current ? accentColor : inactiveColor;
            view.setTextColor(color);
            view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
    }
}
