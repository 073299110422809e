/*
 * An activity that only shows its layout and adds no listeners or state.
 */
package ir.torbezo.com.torbezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class moshaavere_telephoni1 extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshaavere_telephoni1);



    }
}
