/*
 * Returns today's Shamsi date as "year/month/day" text by calling ChangeDate.getCurrentDate.
 */
package ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action;

import Date.ChangeDate;

public class Utility {

    public static String getCurrentShamsidate() {
        return ChangeDate.getCurrentDate();
    }
}
