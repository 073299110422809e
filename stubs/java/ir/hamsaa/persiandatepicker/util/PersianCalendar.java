// Stand-in for the PersianDatePicker library, which no registry here serves: a Persian (Solar
// Hijri) date; ICU's persian calendar does the conversion from the Gregorian clock.
package ir.hamsaa.persiandatepicker.util;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public class PersianCalendar {

    private final Calendar calendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));

    /** Today. */
    public PersianCalendar() {
    }

    /** month runs from 1 to 12. */
    public void setPersianDate(int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonthLength() {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
