/*
 * Shows one question-and-answer entry passed in through Intent extras, along with contact and
 * action shortcuts. onCreate fills three TextViews from the "answer", "question" and "name" extras
 * and gives them a font loaded from assets. It hides two images when the "type" extra equals a
 * fixed string. It then wires five contact icons to outside links, and two images to
 * CallLawyerActivity and ConsultActivity. All state lives in views set up once in onCreate, so
 * setContentView must run before any findViewById.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;

public class EachTaze extends AppCompatActivity {

    /**
     * Contact icons; each gets a click listener in onCreate that hands a link or mail address to
     * another app.
     */
    private ImageView telegram , instagram ,soroosh , gmail , site ;
    private TextView answer ,question ,name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each_taze);


        answer = (TextView)findViewById(R.id.answer);
        question = (TextView)findViewById(R.id.question);
        name = (TextView)findViewById(R.id.name);


        // The same asset font is used for every text view on this screen, and it is loaded again
        // on each onCreate, so a recreated activity reads the asset anew.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        answer.setTypeface(tpf4);
        question.setTypeface(tpf4);
        name.setTypeface(tpf4);

        // A missing extra gives null, and TextView.setText(null) leaves the view showing empty
        // text.
        answer.setText(getIntent().getStringExtra("answer"));
        question.setText(getIntent().getStringExtra("question"));
        name.setText(getIntent().getStringExtra("name"));


        // When the type extra equals this fixed string, imageView29 and imageView24 are set GONE;
        // their click listeners are still attached below, but a GONE view cannot be tapped.
        if (getIntent().getStringExtra("type").equals("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646\u0647\u0627"))
        {
            ImageView img13 = (ImageView)findViewById(R.id.imageView29);
            img13.setVisibility(View.GONE);
            ImageView img14 = (ImageView)findViewById(R.id.imageView24);
            img14.setVisibility(View.GONE);

        }


        //call us
        telegram = (ImageView)findViewById(R.id.site);
        instagram = (ImageView)findViewById(R.id.imageView26);
        soroosh = (ImageView)findViewById(R.id.imageView25);
        gmail = (ImageView)findViewById(R.id.imageView23);
        site = (ImageView)findViewById(R.id.imageView22);


        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web URI lets the system pick a browser or an app registered
                // for that link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/sampleoffice"));
                startActivity(browserIntent);
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sampleoffice"));
                startActivity(browserIntent);
            }
        });
        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.legalsite.example/"));
                startActivity(browserIntent);
            }
        });

        gmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // SENDTO with a mailto URI from fromParts matches only mail handlers; setPackage
                // narrows it to the named package, and createChooser with a null title wraps the
                // result.
                Intent emailIntent = new Intent( Intent.ACTION_SENDTO , Uri.fromParts( "mailto","contact@mail.example", null));
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent,null));

            }
        });


        soroosh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sapp.ir/sampleoffice/"));
                startActivity(browserIntent);
            }
        });

        TextView makanTitle = (TextView)findViewById(R.id.makan_title3);
        makanTitle.setTypeface(tpf4);

        // The same imageView24 checked by the type test above; when that branch hid it, this
        // listener is set but unreachable.
        ImageView img = (ImageView)findViewById(R.id.imageView24);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EachTaze.this, CallLawyerActivity.class);
                startActivity(i);

            }
        });

        //consult clicks
        ImageView img2 = (ImageView)findViewById(R.id.imageView29);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EachTaze.this, ConsultActivity.class);
                startActivity(i);

            }
        });

    }
}
