/*
 * Fills activity_each_danestani from the intent that started it and sets the irsans font on both
 * the text and the button. The button passes the link to whichever app handles ACTION_VIEW for
 * that URI.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one topic of Danestaniha: the "TEXT" extra, and a button that opens the "LINK" extra.
 */
public class EachDanestani extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each_danestani);

        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");

        TextView text = (TextView) findViewById(R.id.danestani_text);
        text.setTypeface(tpf4);
        // A missing TEXT extra gives null, which setText shows as empty text.
        text.setText(getIntent().getStringExtra("TEXT"));

        Button link = (Button) findViewById(R.id.danestani_link);
        link.setTypeface(tpf4);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The LINK extra is read again at each click, not stored when the screen is built.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("LINK")));
                startActivity(browserIntent);
            }
        });
    }
}
