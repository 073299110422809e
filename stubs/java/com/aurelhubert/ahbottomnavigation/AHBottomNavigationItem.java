// Stand-in for the AHBottomNavigation library, which no registry here serves: one item of the
// bottom bar, a title and an icon given as resource ids.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    final int titleRes;
    final int drawableRes;

    /** colorRes would colour the whole bar per item; the bar's own colour setters are used instead. */
    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }
}
