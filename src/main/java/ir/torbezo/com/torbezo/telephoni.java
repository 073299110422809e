/*
 * Menu screen with three tappable text views: textView28 and textView27 finish this activity and
 * open moshavere_telephoni1 and moshavere_telephoni2 respectively, while textView29 only finishes
 * it, returning to whatever screen lies below.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class telephoni extends AppCompatActivity {

    Button btn;
    Button btn2;
    ConstraintLayout cl;
    ConstraintLayout cl2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephoni);

        // Text views, not buttons, serve as the tap targets here.
        TextView b = (TextView) findViewById(R.id.textView28);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(telephoni.this,moshavere_telephoni1.class);
                // Finishing before starting removes this menu from the back stack, so leaving the
                // opened screen skips past it.
                finish();
                startActivity(i);
            }
        });

        TextView b2 = (TextView) findViewById(R.id.textView27);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(telephoni.this,moshavere_telephoni2.class);
                finish();
                startActivity(i);
            }
        });

        TextView b3 = (TextView) findViewById(R.id.textView29);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No new screen is started; closing is the whole action.
                finish();
            }
        });
    }
}
