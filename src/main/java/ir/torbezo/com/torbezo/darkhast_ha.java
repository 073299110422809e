/*
 * Shows the activity_darkhast_ha layout; it sets no listeners and loads no data.
 */
package ir.torbezo.com.torbezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class darkhast_ha extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darkhast_ha);
    }
}
