// Stand-in for the PersianDatePicker library, which no registry here serves: an AlertDialog with
// three NumberPickers (year from the minimum to the maximum year, -1 meaning this year; month;
// day) and a today button above them.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {

    private final Context context;
    private String positiveButtonString;
    private String negativeButtonString;
    private String todayButtonString;
    private boolean todayButtonVisible;
    private int maxYear = -1;
    private int minYear = -1;
    private int actionTextColor;
    private Typeface typeface;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String positiveButtonString) {
        this.positiveButtonString = positiveButtonString;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String negativeButtonString) {
        this.negativeButtonString = negativeButtonString;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String todayButtonString) {
        this.todayButtonString = todayButtonString;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean todayButtonVisible) {
        this.todayButtonVisible = todayButtonVisible;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final PersianCalendar today = new PersianCalendar();
        final NumberPicker year = new NumberPicker(context);
        final NumberPicker month = new NumberPicker(context);
        final NumberPicker day = new NumberPicker(context);
        year.setMinValue(minYear == -1 ? today.getPersianYear() : minYear);
        year.setMaxValue(maxYear == -1 ? today.getPersianYear() : maxYear);
        // The library's month wheel shows the Persian month names, but this stub shows the plain
        // numbers 1 to 12.
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                PersianCalendar first = new PersianCalendar();
                first.setPersianDate(year.getValue(), month.getValue(), 1);
                day.setMaxValue(first.getMonthLength());
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        final Runnable toToday = new Runnable() {
            @Override
            public void run() {
                year.setValue(today.getPersianYear());
                month.setValue(today.getPersianMonth());
                day.setMaxValue(today.getMonthLength());
                day.setValue(today.getPersianDay());
            }
        };
        toToday.run();

        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (todayButtonVisible) {
            Button todayButton = new Button(context);
            todayButton.setText(todayButtonString);
            todayButton.setTextColor(actionTextColor);
            todayButton.setTypeface(typeface);
            todayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toToday.run();
                }
            });
            root.addView(todayButton);
        }
        root.addView(pickers);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        PersianCalendar picked = new PersianCalendar();
                        picked.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                        listener.onDateSelected(picked);
                    }
                })
                .setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onDismissed();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onDismissed();
                    }
                })
                .create();
        dialog.show();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            dialog.getButton(which).setTextColor(actionTextColor);
            dialog.getButton(which).setTypeface(typeface);
        }
    }
}
