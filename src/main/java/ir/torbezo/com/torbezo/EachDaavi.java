/*
 * Shows a claims page whose seven link buttons, header image and heading all come from the
 * starting Intent's extras. Button N is labelled with the "titleN" extra. When tapped, it reads
 * "linkN" and passes it to the system as an ACTION_VIEW URI, so the installed handler for that URI
 * opens it. The "image" extra picks one of four drawable-and-heading pairs. Finally, every text
 * view and button gets the same asset font. The caller must put all of these extras on the Intent
 * before starting this activity, because nothing else feeds the screen.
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

public class EachDaavi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; otherwise each lookup finds
        // no view.
        setContentView(R.layout.activity_each_daavi);

        ((Button)findViewById(R.id.button1)).setText(getIntent().getStringExtra("title1"));

        ((Button)findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read from the Intent when the button is tapped, not when the screen
                // is built. Uri.parse turns it into a URI, and ACTION_VIEW lets the system choose
                // which app shows it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link1")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button2)).setText(getIntent().getStringExtra("title2"));

        ((Button)findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same pattern as button1, keyed on "link2". Every button from 1 to
                // 7 pairs "titleN" for its label with "linkN" for its target.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link2")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button3)).setText(getIntent().getStringExtra("title3"));

        ((Button)findViewById(R.id.button3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link3")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button4)).setText(getIntent().getStringExtra("title4"));

        ((Button)findViewById(R.id.button4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the fourth link slot. Changing the extra keys here means the activity
                // that launches this screen must change the same keys.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link4")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button5)).setText(getIntent().getStringExtra("title5"));

        ((Button)findViewById(R.id.button5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link5")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button6)).setText(getIntent().getStringExtra("title6"));

        ((Button)findViewById(R.id.button6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the sixth link slot. It behaves exactly like the others and differs only
                // in the "link6" key.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link6")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button7)).setText(getIntent().getStringExtra("title7"));

        ((Button)findViewById(R.id.button7)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the seventh and last link slot.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link7")));
                startActivity(browserIntent);

            }
        });

        ((Button)findViewById(R.id.button8)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // button8 is given no title from the Intent, so its label comes from the layout.
                // It opens moshavere_hozoori2 without passing any extras.
                Intent intent = new Intent(EachDaavi.this, moshavere_hozoori2.class);
                startActivity(intent);

            }
        });

        // The "image" extra is a key string matching one of the drawable names tested below. It
        // decides both the header picture and the heading text.
        String x = getIntent().getStringExtra("image");






        // These are four independent ifs rather than else-if, but only one string can match, so at
        // most one branch runs. For example, "daavi_tejari" sets R.drawable.daavi_tejari and its
        // matching heading. Any value outside the four leaves the layout's default image and text.
        if (x.equals("daavi_melki")){
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.daavi_melki);
            ((TextView)findViewById(R.id.textView22)).setText("خدمات دعاوی : دعاوی ملکی و قراردادها");

        }
        // This is the family-claims branch. Its drawable name equals the key string being tested.
        if (x.equals("daavi_khanevadegi")){
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.daavi_khanevadegi);
            ((TextView)findViewById(R.id.textView22)).setText("خدمات دعاوی : دعاوی خانوادگی");

        }
        // This is the commercial-claims branch. Like the others, it updates imageView18 and
        // textView22 together, so the picture and heading stay in step.
        if (x.equals("daavi_tejari")){
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.daavi_tejari);
            ((TextView)findViewById(R.id.textView22)).setText("خدمات دعاوی : دعاوی تجاری و شرکت ها");

        }
        // This is the criminal-claims branch, the last of the four recognised keys.
        if (x.equals("daavi_keyfari")){
            ((ImageView)findViewById(R.id.imageView18)).setImageResource(R.drawable.daavi_keyfari);
            ((TextView)findViewById(R.id.textView22)).setText("خدمات دعاوی : دعاوی کیفری");

        }

        ((TextView)findViewById(R.id.textView22)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button1)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button2)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button3)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button4)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button5)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button6)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button7)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));
        ((Button)findViewById(R.id.button8)).setTypeface(Typeface.createFromAsset(getAssets(), "irsans.ttf"));

    }
}
