// Stand-in for the PersianDatePicker library, which no registry here serves: what the dialog
// reports, the picked date or that it was dismissed.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
