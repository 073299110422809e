// Stand-in for the AndroidToggleSwitch library, which no registry here serves: a row of labels,
// one of them checked (position 0 at first). Labels come from setLabels or from the layout's
// android:entries (a string array). A tap checks that label and calls the listener.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BaseToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private int checkedPosition = 0;
    private OnToggleSwitchChangeListener listener;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only android:entries is read; the library's own styling attributes, such as its colours,
        // have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            ArrayList<String> labels = new ArrayList<>();
            for (CharSequence entry : entries) {
                labels.add(entry.toString());
            }
            setLabels(labels);
        }
    }

    public void setLabels(ArrayList<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView view = new TextView(getContext());
            view.setText(labels.get(i));
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 16, 8, 16);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedPosition = position;
                    showChecked();
                    if (listener != null) {
                        listener.onToggleSwitchChangeListener(position, true);
                    }
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showChecked();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    private void showChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            boolean checked = i == checkedPosition;
            view.setBackgroundColor(checked ? Color.DKGRAY : Color.LTGRAY);
            view.setTextColor(checked ? Color.WHITE : Color.BLACK);
        }
    }
}
