/*
 * Builds the screen from the subclass's title and string array id. The title goes into
 * danestani_title. Each complete triple of the array adds one button to danestani_buttons, and a
 * click on it starts EachDanestani with the triple's second and third strings.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A topic screen of Danestaniha whose entries are a string array (res/values/arrays_danestani.xml)
 * read in threes: a button's label, the TEXT and the LINK that the button opens EachDanestani with.
 */
public abstract class DanestaniMenu extends AppCompatActivity {
    private final String title;
    private final int entries;

    /**
     * Each subclass passes fixed values from its no-argument constructor, which Android needs in
     * order to create the activity.
     */
    protected DanestaniMenu(String title, int entries) {
        this.title = title;
        this.entries = entries;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danestani_menu);

        // The font is loaded once per onCreate and shared by the title and every button.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        TextView tv = (TextView) findViewById(R.id.danestani_title);
        tv.setTypeface(tpf4);
        tv.setText(title);

        LinearLayout buttons = (LinearLayout) findViewById(R.id.danestani_buttons);
        final String[] items = getResources().getStringArray(entries);
        // The test k + 2 < length keeps only complete triples. With 7 entries, k takes the values
        // 0 and 3, and the seventh string gets no button.
        for (int k = 0; k + 2 < items.length; k += 3) {
            // The click listener captures this final copy of k, so each button keeps its own start
            // index.
            final int at = k;
            Button btn = new Button(this);
            btn.setTypeface(tpf4);
            btn.setText(items[at]);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(DanestaniMenu.this, EachDanestani.class);
                    i.putExtra("TEXT", items[at + 1]);
                    i.putExtra("LINK", items[at + 2]);
                    startActivity(i);
                }
            });
            buttons.addView(btn);
        }
    }
}
