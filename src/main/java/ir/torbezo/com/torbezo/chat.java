/*
 * Opens a support chat screen. It reads the saved user's name and phone from UserSharedPerference,
 * initializes the Crisp SDK with a website id, and hands the name and phone to Crisp as the chat
 * user's nickname and phone before inflating the layout. Three views each start Payment with the
 * extra "noee" set to "monline". A delayed task reveals a hidden panel 5.5 seconds after creation.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import im.crisp.sdk.Crisp;

import ir.torbezo.com.torbezo.Models.User;

public class chat extends FragmentActivity {

    String name;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved user, getUser returns empty strings rather than null, so Crisp receives ""
        // as the nickname and phone.
        UserSharedPerference userSharedPrefManager = new UserSharedPerference(this);
        User user = userSharedPrefManager.getUser();

        name = user.getName();
        phone = user.getPhoneNumber();



        // Crisp is initialized and given its website id first, and the user details are set after
        // that. All of this happens before setContentView.
        Crisp.initialize(this);
        Crisp.getInstance()
                .setWebsiteId("YOUR_CRISP_WEBSITE_ID");

        Crisp.User.setNickname(name);
        Crisp.User.setPhone(phone);


        setContentView(R.layout.activity_chat);

        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        TextView pol = (TextView) findViewById(R.id.textView42);
        pol.setTypeface(tpf4);
        pol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(chat.this,Payment.class);
                // Each of the three listeners builds the same intent, so tapping any of these
                // views opens Payment with "noee" = "monline".
                i.putExtra("noee","monline");
                startActivity(i);

            }
        });

        TextView paym = (TextView) findViewById(R.id.textView43);
        paym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(chat.this,Payment.class);
                i.putExtra("noee","monline");
                startActivity(i);

            }
        });

        ImageView imm = (ImageView) findViewById(R.id.imageView33);
        imm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(chat.this,Payment.class);
                i.putExtra("noee","monline");
                startActivity(i);

            }
        });


        // The Handler is created on the main thread, so the runnable runs there and can change
        // view visibility. After 5500 ms it shows constraintLayout2.
        final android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout panel=(ConstraintLayout)findViewById(R.id.constraintLayout2);
                panel.setVisibility(View.VISIBLE);
            }
        }, 5500);

    }
}
