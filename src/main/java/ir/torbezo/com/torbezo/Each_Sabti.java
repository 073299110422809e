/*
 * Shows one registration-service page built entirely from Intent extras. Five buttons take their
 * labels from "title1" to "title5" and open the matching "link1" to "link5" URLs in a browser. A
 * sixth button forwards three ActionCategory extras to EachActionActivity. The "image" extra picks
 * both the drawable and the heading text. The caller must supply every extra, and the links are
 * read again at click time rather than cached.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;

public class Each_Sabti extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each__sabti);



        ((Button)findViewById( R.id.button1 )).setText(getIntent().getStringExtra( "title1" ));
        ((Button)findViewById( R.id.button1 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link extra is looked up when clicked, so button N always pairs the titleN
                // label with the linkN URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link1")));
                startActivity(browserIntent);
            }
        });

        ((Button)findViewById( R.id.button2 )).setText(getIntent().getStringExtra( "title2" ));
        ((Button)findViewById( R.id.button2 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link2")));
                startActivity(browserIntent);
            }
        });


        ((Button)findViewById( R.id.button3 )).setText(getIntent().getStringExtra( "title3" ));
        ((Button)findViewById( R.id.button3 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link3")));
                startActivity(browserIntent);
            }
        });



        ((Button)findViewById( R.id.button4 )).setText(getIntent().getStringExtra( "title4" ));
        ((Button)findViewById( R.id.button4 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link4")));
                startActivity(browserIntent);
            }
        });




        ((Button)findViewById( R.id.button5 )).setText(getIntent().getStringExtra( "title5" ));
        ((Button)findViewById( R.id.button5 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link5")));
                startActivity(browserIntent);
            }
        });


        ((Button)findViewById( R.id.button6 )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category extras are read at click time from the Intent that launched this
                // page and copied to a new Intent under the same keys.
                String onvan = getIntent().getStringExtra("ActionCategoryOnvan");
                String name =  getIntent().getStringExtra("ActionCategoryName");
                String tozih =   getIntent().getStringExtra("ActionCategoryTozih");



                Intent intent = new Intent(Each_Sabti.this, EachActionActivity.class);
                // Concatenating with "" turns a missing extra into the text "null", so
                // EachActionActivity always gets a String; for example, a null name arrives as
                // "null".
                intent.putExtra("ActionCategoryName",  "" +  name);
                intent.putExtra("ActionCategoryOnvan", "" + onvan);
                intent.putExtra("ActionCategoryTozih", "" + tozih);
                // finish() is called before startActivity, so this page leaves the back stack and
                // Back from EachActionActivity returns to the screen below it.
                Each_Sabti.this.finish();
                startActivity(intent);

            }
        });

    // The image key chooses the drawable and the heading together; the four ifs are independent
    // and compare distinct keys, so at most one matches, and an unknown key leaves the layout's
    // defaults.
    String src = getIntent().getStringExtra("image");
       if(src.equals( "alaem_tejari" ))
        {
        ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.alaem_tejari);
            ((TextView)findViewById(R.id.textView22)).setText( "\u062e\u062f\u0645\u0627\u062a \u062b\u0628\u062a\u06cc : \u0639\u0644\u0627\u0626\u0645 \u062a\u062c\u0627\u0631\u06cc" );
        }
        if(src.equals("tarh_sanati"))
        {
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.tarh_sanati);
            ((TextView)findViewById(R.id.textView22)).setText("\u062e\u062f\u0645\u0627\u062a \u062b\u0628\u062a\u06cc : \u0637\u0631\u062d \u0647\u0627\u06cc \u0635\u0646\u0639\u062a\u06cc");
        }
        if(src.equals( "ekhteraat" ))
        {
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.ekhteraat);
            ((TextView)findViewById(R.id.textView22)).setText("\u062e\u062f\u0645\u0627\u062a \u062b\u0628\u062a\u06cc : \u0627\u062e\u062a\u0631\u0627\u0639\u0627\u062a");
        }
        if(src.equals("copyr"))
        {
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.copyr);
            ((TextView)findViewById(R.id.textView22)).setText("\u062e\u062f\u0645\u0627\u062a \u062b\u0628\u062a\u06cc : \u06a9\u067e\u06cc \u0631\u0627\u06cc\u062a");
        }

        // The font is applied to the heading and all six buttons; button6 has no title extra, so
        // its label comes from the layout.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        ((TextView)findViewById( R.id.textView22 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button1 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button2 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button3 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button4 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button5 )).setTypeface(tpf4);
        ((Button)findViewById( R.id.button6 )).setTypeface(tpf4);
    }
}
