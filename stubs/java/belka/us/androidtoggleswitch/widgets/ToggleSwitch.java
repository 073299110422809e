// Stand-in for the AndroidToggleSwitch library, which no registry here serves: the switch that
// layouts name; BaseToggleSwitch does the work.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleSwitch extends BaseToggleSwitch {

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
