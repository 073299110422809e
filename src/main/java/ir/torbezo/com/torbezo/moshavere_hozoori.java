/*
 * A screen that applies the bundled irsans.ttf font to its texts and confirm button. It then
 * either goes on to moshavere_hozoori2 or closes. imageView13 serves as a close control.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class moshavere_hozoori extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshavere_hozoori);
        // The font is loaded from assets once, and the same Typeface object is shared by all seven
        // views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        ((TextView) findViewById(R.id.text1)).setTypeface(tf);
        ((TextView) findViewById(R.id.text2)).setTypeface(tf);
        ((TextView) findViewById(R.id.text3)).setTypeface(tf);
        ((TextView) findViewById(R.id.text4)).setTypeface(tf);
        ((TextView) findViewById(R.id.moshavere)).setTypeface(tf);
        ((Button) findViewById(R.id.btn_confirm)).setTypeface(tf);
        ((TextView) findViewById(R.id.imageView13)).setTypeface(tf);

        ((Button) findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(moshavere_hozoori.this, moshavere_hozoori2.class);
                // Finishing before starting the next screen removes this one from the back stack,
                // so pressing back in moshavere_hozoori2 does not return here. The start still
                // works, because the activity is only destroyed after this handler returns.
                finish();
                moshavere_hozoori.this.startActivity(i);
            }


        });
        ((TextView) findViewById(R.id.imageView13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen with no result, just as the back button would.
                finish();
            }
        });


    }
}
