/*
 * Checks the SMS code that LogInActivity generated and then completes either login or
 * registration. The "fors" extra picks the branch. For any value other than 1, it reads "code" and
 * "tele"; a matching code calls CheckPhone with the device's Pushe id, and on Registred it saves
 * currentUser and opens DrawerMainActivity. For 1, it reads "code2", "user_type", "name" and
 * "tele", and a matching code calls SignUp. Codes are compared as integers, so typed input "0042"
 * matches a generated 42.
 */
package ir.torbezo.com.torbezo.LogIn;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import co.ronash.pushe.Pushe;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.DrawerMainActivity;
import ir.torbezo.com.torbezo.Models.User;
import ir.torbezo.com.torbezo.R;
import ir.torbezo.com.torbezo.UserSharedPerference;

public class checkphone extends AppCompatActivity{

    EditText phone;
    Button login;
    String prevCod;
    int prevCode;
    String prevCod2;
    private String tele;
    int prevCode2;
    private String name;
    private int user_type;
    private String user_type2;
    private ApiService apiService;
    TextView tozih;

    private int forsignup;
    private String fors;
    /**
     * Static, so the value is shared by all instances and outlives this activity; Registred saves
     * whatever it holds at that moment.
     */
    public static User currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkphone);
        Pushe.initialize(this,true);


        fors =getIntent().getStringExtra("fors");
        // Integer.parseInt throws if "fors" is absent or not numeric, so every caller must send
        // it. LogInActivity always sends "0" or "1".
        forsignup = Integer.parseInt(fors);


        // Loads irsans.ttf from assets once and applies it to two text views and the login button.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(),"irsans.ttf");

        TextView  pixeltxt5 =(TextView) findViewById(R.id.textView30);
        pixeltxt5.setTypeface(tpf4);

        TextView  pixeltxt6 =(TextView) findViewById(R.id.text5);
        pixeltxt6.setTypeface(tpf4);

        Button  pixeltxt7 =(Button) findViewById(R.id.login);
        pixeltxt7.setTypeface(tpf4);
        // The two conditions are complementary, so only one set of extras is read. The other
        // flow's fields stay at 0 or null.
        if(forsignup!=1){
            prevCod = getIntent().getStringExtra("code");
            prevCode = Integer.parseInt(prevCod);
            tele=getIntent().getStringExtra("tele");
        }
        if(forsignup==1){
            prevCod2 = getIntent().getStringExtra("code2");
            prevCode2 = Integer.parseInt(prevCod2);
            user_type2=getIntent().getStringExtra("user_type");
            user_type = Integer.parseInt(user_type2);
            name=getIntent().getStringExtra("name");
            tele=getIntent().getStringExtra("tele");
                    }
        apiService=new ApiService(this);


        login = (Button) findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(forsignup!=1){


                    // Empty or non-numeric input becomes -1. Generated codes are never negative,
                    // so -1 cannot match.
                    String cod = ((EditText) findViewById(R.id.phone)).getText().toString();
                    int code;
                    try {
                        code = Integer.parseInt(cod);
                    } catch (NumberFormatException e) {
                        code = -1;
                    }



                    if (code == prevCode) {
                        // Built before the asynchronous call and captured by Registred, which
                        // starts it once the server confirms the number.
                        Intent intent = new Intent(checkphone.this, DrawerMainActivity.class);


                        // This time the Pushe id is sent along with the phone, unlike the check
                        // made on the login screen.
                        apiService.CheckPhone(tele, Pushe.getPusheId(checkphone.this), new Interface.OnCheckPhoneRecive() {
                            @Override
                            public void NotRegistred() {
                                // The user stays on this screen, and the toast shows the phone and
                                // Pushe id that were sent.
                                Toast.makeText(checkphone.this, "تلفن:" + tele + "  پوشه: " + Pushe.getPusheId(checkphone.this), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void Registred() {
                                UserSharedPerference userSharedPerference = new UserSharedPerference(checkphone.this);
                                userSharedPerference.saveUser(currentUser);
                                // Finishes before starting the drawer screen, so Back does not
                                // return to code entry.
                                checkphone.this.finish();
                                startActivity(intent);
                            }

                            @Override
                            public void onError() {
                                Toast.makeText(checkphone.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Toast.makeText(checkphone.this, "کد وارد شده اشتباه است!", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    String cod = ((EditText) findViewById(R.id.phone)).getText().toString();
                    int code;
                    try {
                        code = Integer.parseInt(cod);
                    } catch (NumberFormatException e) {
                        // Same -1 fallback as the login branch, so bad input never equals
                        // prevCode2.
                        code = -1;
                    }

                    if (code == prevCode2) {
                        // Sends the name, the user type (1 from LogInActivity), the phone and the
                        // Pushe id.
                        apiService.SignUp(name , user_type,tele,Pushe.getPusheId(checkphone.this), new Interface.OnSignUp() {
                            @Override
                            public void OnSignUpDone() {
                                Toast.makeText(checkphone.this, "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(checkphone.this,DrawerMainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void OnSignUpEroor() {
                                // On failure, the toast echoes the values that were submitted.
                                Toast.makeText(checkphone.this, "name: " + name + " user_type: " + user_type + " tele: " + tele, Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }
            }
        });

    }
}
