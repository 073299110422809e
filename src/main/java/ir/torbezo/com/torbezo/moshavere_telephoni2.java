/*
 * Collects a mobile number for the telephone consultation. It prefills the field with the saved
 * user's phone, checks the edited value on submit, and passes it as the phone extra to
 * kharid_sharj. Invalid input only shows a toast and keeps the screen open.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.torbezo.com.torbezo.Models.User;

public class moshavere_telephoni2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshavere_telephoni2);
        ((TextView)findViewById(R.id.moshavere)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text0)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text1)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text2)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text21)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text4)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.text5)).setTypeface(Typeface.createFromAsset( getAssets(), "irsans.ttf" ));
        ((TextView)findViewById(R.id.imageView13)).setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));
        ((EditText)findViewById(R.id.shomare_telephone)).setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));
        ((Button)findViewById(R.id.sabt)).setTypeface(Typeface.createFromAsset(getAssets(),"irsans.ttf"));
        ((TextView)findViewById(R.id.imageView13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The saved user is read once here. The field only starts with this number, and edits are
        // not written back to the stored user.
        final UserSharedPerference userSharedPrefManager = new UserSharedPerference(moshavere_telephoni2.this);
        User user = userSharedPrefManager.getUser();
        String phone = user.getPhoneNumber();
        ((EditText) findViewById(R.id.shomare_telephone)).setText(phone);
        ((Button)findViewById(R.id.sabt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String y =((EditText)findViewById(R.id.shomare_telephone)).getText().toString();
              // Only length and prefix are checked: exactly 11 characters starting with 09. A
              // 10-character value, or one starting with 9 and then 1, is rejected. Because ||
              // short-circuits, the length test rejects short text before substring(0,2) runs, so
              // that call never sees fewer than two characters.
              if (y==null || y.equals("") || y.equals(" ") || y.length()!=11 || !y.substring(0,2).equals("09")){
                  Toast.makeText(moshavere_telephoni2.this, "لطفا شماره موبایل معتبر وارد کنید", Toast.LENGTH_SHORT).show();
              }else{
              Intent kharid_sharj = new Intent(moshavere_telephoni2.this,kharid_sharj.class);
              // The field is read again instead of reusing y; both hold the same text at this
              // point, so the extra is the validated number.
              kharid_sharj.putExtra("phone",((EditText)findViewById(R.id.shomare_telephone)).getText().toString());
              startActivity(kharid_sharj);}
            }
        });

    }
}
