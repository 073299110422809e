/*
 * Shows a fixed company-registration menu. Four buttons open hard-coded web pages through
 * ACTION_VIEW, and button6 sends fixed category extras to EachActionActivity. Unlike Each_Sabti,
 * nothing is read from the launching Intent: labels and the heading come from the layout, and only
 * the font is set in code.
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

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;

public class Sabte_sherkat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabte_sherkat);

// buttons listens
        ((Button)findViewById( R.id.button1 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page path stays percent-encoded, so the string is plain ASCII and Uri.parse
                // takes it unchanged.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sampleoffice.example/%D8%AB%D8%A8%D8%AA-%D8%B4%D8%B1%DA%A9%D8%AA.html"));
                startActivity(browserIntent);
            }
        });

        ((Button)findViewById( R.id.button2 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sampleoffice.example/"));
                startActivity(browserIntent);
            }
        });


        ((Button)findViewById( R.id.button3 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sampleoffice.example/%D8%A7%D9%86%D8%AD%D9%84%D8%A7%D9%84.html"));
                startActivity(browserIntent);
            }
        });

        ((Button)findViewById( R.id.button4 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sampleoffice.example/%D9%85%D8%B4%D8%A7%D9%88%D8%B1-%D8%B4%D8%B1%DA%A9%D8%AA.html"));
                startActivity(browserIntent);
            }
        });

        ((Button)findViewById( R.id.button6 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values use the same three extra keys that Each_Sabti forwards, so
                // EachActionActivity receives the same shape of Intent from both screens.
                String name = "\u062a\u0642\u0627\u0636\u0627 \u062f\u0631 \u062e\u0635\u0648\u0635 \u062b\u0628\u062a \u0634\u0631\u06a9\u062a" ;
                String tozih = "\u062a\u0642\u0627\u0636\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631\u062e\u0635\u0648\u0635 \u062b\u0628\u062a \u0634\u0631\u06a9\u062a \u0645\u0637\u0631\u062d \u06a9\u0646\u06cc\u062f. \u062a\u0645\u0627\u0645\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0645\u0627 \u0645\u062d\u0641\u0648\u0638 \u062e\u0648\u0627\u0647\u062f \u0645\u0627\u0646\u062f";
                String onvan = "\u0634\u0631\u06a9\u062a" ;

                Intent intent = new Intent(Sabte_sherkat.this, EachActionActivity.class);
                // The "" prefix changes nothing here, since each value is a non-null literal.
                intent.putExtra("ActionCategoryName",  "" +  name);
                intent.putExtra("ActionCategoryOnvan", "" + onvan);
                intent.putExtra("ActionCategoryTozih", "" + tozih);
                // Finishing first removes this menu from the back stack, so Back from
                // EachActionActivity skips it.
                Sabte_sherkat.this.finish();
                startActivity(intent);

            }
        });



        // textView22 gets only the font here; its text, like the button labels, comes from the
        // layout.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        ((TextView)findViewById( R.id.textView22 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button1 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button2 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button3 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button4 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button6 )).setTypeface(tpf4);

    }
}
