/*
 * Shows the telephone consultation information screen in the irsans font and offers three actions.
 * The back view closes it, the text6 view opens a fixed link, and the kharid button moves on to
 * moshavere_telephoni2.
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

public class moshavere_telephoni1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshavere_telephoni1);
        ((TextView)findViewById(R.id.moshavere)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text0)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text1)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text2)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text3)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text4)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text5)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text6)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text7)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text8)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((Button)findViewById(R.id.kharid)).setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));
        ((ImageView)findViewById(R.id.imageView13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.text6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a parsed URI lets the system choose the app that opens the
                // link. If no installed app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/sample_channel"));
                startActivity(browserIntent);
            }
        });
        ((Button)findViewById(R.id.kharid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // finish runs before startActivity, so this screen is removed from the back stack
              // and Back from the next screen does not return here. The new activity still starts,
              // because finish only schedules the close.
              Intent i= new Intent(moshavere_telephoni1.this,moshavere_telephoni2.class);
              finish();
              startActivity(i);
            }
        });
    }
}
