/*
 * Sets up the main screen. It loads the asset font once and stores it in the static tpf fields of
 * QuestionsAdapter and MarajeAdapter so their rows can share it. It also initializes the Crisp
 * chat SDK and makes the exit text clickable. onClick shows one of two short toasts, depending on
 * whether the tapped view is the exit view.
 */
package ir.torbezo.com.torbezo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import im.crisp.sdk.Crisp;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.Adapters.MarajeAdapter;
import ir.torbezo.com.torbezo.Adapters.QuestionsAdapter;

import retrofit2.Retrofit;

public class MainActivity extends AppCompatActivity implements  View.OnClickListener {

    /**
     * Static holder set to this activity in onCreate, so other code can reach a Context; it points
     * at the most recently created MainActivity.
     */
    public static Context context;
TextView exit;
    private int UserId ;
    private String name, date, price, code, email, phone, sharh, tozihat, olaviat ,time;
    private ApiService apiService ;
    private Retrofit retrofit;
    private RedditAPI redditAPI;
    private int random;
    private SharedPreferences pref2;
    public static String datee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");

        // Adapters read these statics, so any adapter built before this line runs does not get
        // this font.
        QuestionsAdapter.tpf = tpf4;
        MarajeAdapter.tpf = tpf4;

        // Crisp chat
        Crisp.initialize(this);
        Crisp.getInstance().setWebsiteId("YOUR_CRISP_WEBSITE_ID");

        exit = (TextView)findViewById(R.id.textView);
        exit.setOnClickListener(this);




    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity with the stored exit view; any other view that uses this
        // listener gets the second toast.
        if (v == exit) {
            Toast.makeText(this,"\u062e\u0631\u0648\u062c" ,Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,"\u062e\u0637\u0627" ,Toast.LENGTH_SHORT).show();
        }
    }
}
