/*
 * Collects an amount typed by the user and moves on to Pardakht. On the button click it writes the
 * typed text as "price" into the "MyPref" shared preferences, together with a "type" label. The
 * label is chosen by whether the launching Intent carries a "noee" extra. It then starts Pardakht,
 * passing nothing through Intent extras.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Payment extends AppCompatActivity {
    SharedPreferences pref;
    final String MY_PREFS_NAME = "MYPREFF";
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);


        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        ((TextView)findViewById(R.id.textView39)).setTypeface(tpf4);
        ((TextView)findViewById(R.id.textView40)).setTypeface(tpf4);
        ((Button)findViewById(R.id.button9)).setTypeface(tpf4);


        ((Button)findViewById(R.id.button9)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE); // 0 - for private mode
                editor = pref.edit();

                Intent i = new Intent(Payment.this, Pardakht.class);
                // The text is stored as typed, with no numeric check; an empty field stores an
                // empty string.
                String st = ((EditText)Payment.this.findViewById(R.id.editText)).getText().toString();
                editor.putString("price" , st);



                // Only the presence of the extra matters: null picks the first label, and any
                // value, even an empty one, picks the second.
                if (Payment.this.getIntent().getStringExtra("noee") == null){
                    editor.putString("type" , "\u0633\u0627\u06cc\u0631");
                }else {
                    editor.putString("type" , "\u0645\u0634\u0627\u0648\u0631\u0647 \u0622\u0646\u0644\u0627\u06cc\u0646");
                }

                // commit writes synchronously, so price and type are stored before startActivity
                // launches the next screen.
                editor.commit();
                String pric = pref.getString("price", "No name defined") + " " + "\u062a\u0648\u0645\u0627\u0646";


                startActivity(i);


            }
        });


    }
}
