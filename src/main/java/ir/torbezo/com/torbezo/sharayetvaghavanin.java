/*
 * Shows the static activity_sharayetvaghavanin layout, with no handlers, state or logic beyond
 * inflating it.
 */
package ir.torbezo.com.torbezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class sharayetvaghavanin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharayetvaghavanin);
    }
}
