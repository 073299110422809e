/*
 * Shows a static about screen: the irsans font from assets is applied to seven text views. Two of
 * those views act as links that open web pages through an ACTION_VIEW intent, which the system
 * hands to a browser or a matching app.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class Darbare extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darbare);
        // Loaded once and shared by every label; createFromAsset throws if the asset is absent, so
        // the screen would fail to open.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        TextView textView = (TextView) findViewById(R.id.textView31);
        textView.setTypeface(tpf4);
        TextView textV = (TextView) findViewById(R.id.textView32);
        textV.setTypeface(tpf4);
        TextView textVie = (TextView) findViewById(R.id.textView33);
        textVie.setTypeface(tpf4);
        TextView textVi = (TextView) findViewById(R.id.textView34);
        textVi.setTypeface(tpf4);
        TextView te2 = (TextView) findViewById(R.id.textView35);
        te2.setTypeface(tpf4);
        TextView textView3 = (TextView) findViewById(R.id.textView36);
        textView3.setTypeface(tpf4);

        TextView textV3 = (TextView) findViewById(R.id.textView37);
        textV3.setTypeface(tpf4);
        // textView37 opens one external page and textView36, below, opens the other.
        textV3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_page"));
                startActivity(browserIntent);

            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example"));
                startActivity(browserIntent);

            }
        });

    }
}
