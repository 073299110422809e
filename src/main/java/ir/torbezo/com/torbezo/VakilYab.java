/*
 * Shows a legal office's info screen and applies the irsans.ttf asset font to its text views. One
 * view is filled with a fixed description and two phone numbers. Two tappable layouts are wired:
 * one opens the phone dialer with the first number, and the other starts the moshavere_hozoori
 * activity.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class VakilYab extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vakil_yab);

        // createFromAsset loads the font once from the app's assets folder, and the single
        // Typeface is shared by every text view below.
        Typeface font = Typeface.createFromAsset( getAssets(), "irsans.ttf" );

        TextView telefText =(TextView)findViewById(R.id.telef);
        telefText.setTypeface(font);
        TextView moshaText =(TextView)findViewById(R.id.mosha);
        moshaText.setTypeface(font);

        TextView titleText =(TextView)findViewById(R.id.title_showcontent);
        titleText.setTypeface(font);
        TextView makanTitle =(TextView)findViewById(R.id.makan_title);
        makanTitle.setTypeface(font);
        TextView dasteTitle =(TextView)findViewById(R.id.daste_title);
        dasteTitle.setTypeface(font);
        // daste_title resolves to the same view as dasteTitle, so this long text is what that view
        // ends up showing, in the font set just above.
        TextView dasteText  =(TextView)findViewById(R.id.daste_title);
        dasteText.setText(" دفتر حقوقی نمونه، از جمله دفاتر حقوقی تخصصی به شمار می آید که به شما کمک میکند مشکلات و مسائل حقوقی خود را در قالب <<ارائه مشاوره حقوقی و قبول وکالت>> برطرف سازید. جهت انتخاب کوتاه ترین مسیر و راهکار پرونده خویش با ما در ارتباط باشید.\n" +
                "ما برای دفاع از حقوق شما میجنگیم...\n" +
                "\n" +
                "تلفن های تماس:\n" +
                "02100000001\n" +
                "02100000002");



        ConstraintLayout Telef     = findViewById(R.id.telefr);
        Telef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String number = "02100000001";
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. The "tel:" scheme is what makes the dialer treat the data as a
                // phone number.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });



        // The layout held in like opens the moshavere_hozoori screen, started from this activity's
        // context.
        ConstraintLayout like= findViewById(R.id.mosht);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VakilYab.this,moshavere_hozoori.class));

            }
        });

    }
}
