/*
 * Shows a screen of six buttons and a heading in a font loaded from the app's assets, and opens
 * the EachDanestani screen with content chosen by the pressed button. onCreate binds the buttons,
 * applies the shared Typeface and registers the activity itself as the single click listener for
 * all of them. onClick then matches the clicked view against the six stored button fields. It puts
 * a Persian text passage under the key "TEXT" and a web address under "LINK" into one Intent, and
 * starts it. The fields must be assigned in onCreate before any click arrives, since onClick
 * compares against them.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Implementing View.OnClickListener lets one onClick method serve every button, with the clicked
 * view telling them apart.
 */
public class Danestani_keyfari extends AppCompatActivity implements View.OnClickListener {



    /**
     * Kept as fields rather than locals because onClick identifies the pressed button by comparing
     * the clicked view against these six references.
     */
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    Button btn6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById below searches this layout; an id
        // missing from it would give null and fail at the following setTypeface call.
        setContentView(R.layout.activity_danestani_keyfari);
        btn1=(Button)findViewById(R.id.btn1);
        btn2=(Button)findViewById(R.id.btn2);
        btn3=(Button)findViewById(R.id.btn3);
        btn4=(Button)findViewById(R.id.btn4);
        btn5=(Button)findViewById(R.id.btn5);
        btn6=(Button)findViewById(R.id.btn6);

        // One Typeface is built from the asset file and shared by all six buttons and the heading,
        // so the font file is loaded once per onCreate rather than once per view.
        Typeface tpf4= Typeface.createFromAsset(getAssets(), "irsans.ttf");
        btn1.setTypeface(tpf4);
        btn2.setTypeface(tpf4);
        btn3.setTypeface(tpf4);
        btn4.setTypeface(tpf4);
        btn5.setTypeface(tpf4);
        btn6.setTypeface(tpf4);


        // Every button gets the same listener, this activity, so the if-chain in onClick alone
        // decides what each button shows.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);

        btn1.setOnClickListener(this);
        // The heading TextView is only styled with the shared font; it is neither stored in a
        // field nor given a click listener.
        TextView tv=(TextView)findViewById(R.id.textView25);
        tv.setTypeface(tpf4);
    }

    @Override
    public void onClick(View v) {
        // The Intent is created before the branch so every case fills the same object and the
        // single startActivity at the end launches it.
        Intent i=new Intent(this, EachDanestani.class);
        // Comparison is by identity (==), which works because v is the same View object that
        // findViewById returned and onCreate stored in the field.
        if (v==btn1) {


            i.putExtra("TEXT", "هر شخصی که عمدا\u064b به دیگری ضربه\u200cای وارد کند و ضرب و جرح کند و موجب شکستن یا از کار افتادن عضوی از اعضا یا موجب بوجود آمدن بیماری دایمی یا از بین رفتن و ناقص شدن یکی از حواس یا از بین رفتن عقل مجنی\u200cعلیه (فردی که صدمه به او وارد شده است) شود، در مواردی که قصاص امکان نداشته باشد، اگر عمل او موجب اخلال در نظم و امنیت جامعه شود، به دو تا پنج سال حبس محکوم خواهد شد و در صورت درخواست مجنی\u200cعلیه مرتکب به پرداخت دیه نیز محکوم می\u200cشود.");
            // The address is stored already percent-encoded, as a plain String extra rather than a
            // Uri.
            i.putExtra("LINK","http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%B6%D8%B1%D8%A8-%D9%88%D8%AC%D8%B1%D8%AD.html");
        }
        else
            if (v==btn2) {


                // Multi-line passages are joined with + and carry their own \n characters, so the
                // line breaks travel inside the one "TEXT" string.
                i.putExtra("TEXT", "«چک» برگه\u200cای است که به موجب آن، صادر کننده به بانک دستور می\u200cدهد تا تمام یا بخشی از وجوهی که نزد بانک سپرده است را به دارنده چک پرداخت کند.\n" +
                        "اگر شخصی با علم به اینکه در حساب بانکی\u200cاش پول ندارد، یا به هر دلیلی امکان پرداخت چک وجود ندارد، اما بازهم اقدام به صدور چک کند، از نظر قانون مجرم بوده و قابل تعقیب کیفری است.\n" +
                        "چک یک سند تجاری و معرفی بدهی فرد است اما قانونگذار برای حمایت از گردش اقتصادی چک، پرداخت چک\u200cهای بلامحل یا پرداخت ناشدنی را جرم\u200cانگاری کرده و برای صادرکننده چک بلامحل، مسئولیت کیفری در نظر گرفته است.\n");

                i.putExtra("LINK", "http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%B5%D8%AF%D9%88%D8%B1-%DA%86%DA%A9-%D8%A8%D9%84%D8%A7%D9%85%D8%AD%D9%84.html");

            }
            else
                if (v==btn3) {


                    // Some characters in this passage are written as Unicode escapes and others
                    // literally; both end up as ordinary characters in the same String.
                    i.putExtra("TEXT", "\u0643لاهبرداری به معنای بردن مال دیگری از طریق توسل توام با سوءنیت به وسایل یا عملیات متقلبانه است. برای تحقق این جرم، توسل به وسایل متقلبانه برای فریب مالباخته ضرورت دارد و به عبارت دیگر \u0643لاهبردار باید مرت\u0643ب “مانور متقلبانه” شود.\n" +
                            "همین فا\u0643تور “مانور متقلبانه” است \u0643ه تشخیص جرم \u0643لاهبرداری را دشوار می\u200c\u0643ند. اغلب مردم تصور می\u200c\u0643نند شخصی \u0643ه با دادن یک وعده واهی در قالب یک دروغ ساده، مال آنان را برده است، \u0643لاهبردار محسوب می\u200cشود، حال آن \u0643ه صرف گفتن یک دروغ ساده، نمی\u200cتواند “مانور متقلبانه” تلقی شود.\n");

                    i.putExtra("LINK", "http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%DA%A9%D9%84%D8%A7%D9%87%D8%A8%D8%B1%D8%AF%D8%A7%D8%B1%DB%8C.html");

                }
                else
                    if (v==btn4) {


                        i.putExtra("TEXT", "خیانت به معنای پیمان\u200cشکنی، نقض عهد، بی\u200cوفایی و رعایت نکردن امانتداری است و امانت در اصطلاح عبارت از مالی است که به وسیله یکی از عقود امانی یا به حکم قانون نزد شخصی باشد.\n" +
                                "خیانت در امانت در قانون مجازات اسلامی جرم بوده و برای مرتکبان آن مجازات تعیین شده و خسارت زیان\u200cدیده نیز باید جبران شود.\n" +
                                "جرم خیانت در امانت در قانون تعریف نشده است؛ اما حقوقدانان با توجه به مصادیق مذکور در مواد 673 و 674 بخش تعزیرات قانون مجازات اسلامی مصوب سال 1375 خیانت در امانت را به عمل عمدی و بر خلاف امانت امین به ضرر صاحب مال تعریف کرده\u200cاند.\n");

                        i.putExtra("LINK", "http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AE%DB%8C%D8%A7%D9%86%D8%AA-%D8%AF%D8%B1-%D8%A7%D9%85%D8%A7%D9%86%D8%AA.html");

                    }
                    else
                        if (v==btn5) {


                            i.putExtra("TEXT", "تهدید به معنای ترساندن و بیم دادن بوده و عبارت است از واداشتن دیگری به ارتکاب جرم یا گرفتن مال؛ چندان که ترس از عاقبت فعل یا ترک فعل مذکور، فاعل را مطیع تهدیدکننده کرده باشد.\n" +
                                    "جرم تهدید از جمله جرایمی است که بزهکاران برای رسیدن به مقاصد خود به آن متوسل می\u200cشوند و تمام قوانین کیفری دنیا از جمله قانون مجازات اسلامی ایران، آن را جرم دانسته است.\n" +
                                    "تهدید باید ناظر به موضوعی معین باشد و در این امر، واقعی یا غیر واقعی بودن تهدید بی\u200cتاثیر است اما هدف مرتکب از تهدید، لزوما باید تحصیل منفعت نامشروع باشد همچنین نوع وسیله تهدید اعم از کتبی، شفاهی، علنی یا غیرعلنی بودن آن در وقوع جرم مطرح نیست.\n");

                            i.putExtra("LINK", "http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AA%D9%87%D8%AF%DB%8C%D8%AF-%D9%88-%D8%AA%D9%88%D9%87%DB%8C%D9%86.html");

                        }
                        else
                            if (v==btn6) {


                                // The last branch has no trailing else, so a click that matches
                                // none of the six buttons leaves the Intent without extras.
                                i.putExtra("TEXT", "امضای چک به\u200c جای صاحب دسته\u200cچک و بردن آن به بانک، دست\u200cکاری شناسنامه و گذرنامه و…، ساخت اسکناس و ارزهای خارجی تقلبی، تغییر در اسناد و نوشته\u200cها و … نمونه\u200cهایی از جرم جعل است که هر یک از ما ممکن است در زندگی خود و اطرافیانمان با آن مواجه شده باشیم. جعل در لغت به معنای «برگرداندن و تقلب کردن» آمده است. جرم جعل در یک تعریف ساده به مفهوم ساختن یا تغییر دادن نوشته یا مهر یا سند و… به ضرر دیگری، به\u200cگونه\u200cای است که به\u200cجای نمونه اصلی آن جلوه داده شود. در مباحث حقوقی، جرم جعل در ذیل عنوان جرایم علیه آسایش عمومی آورده می\u200cشود چرا که جعل، امر غیرواقعی را واقعی جلوه می\u200cدهد و به همین جهت باعث از بین رفتن اعتماد مردم به یکدیگر و خدشه در آسایش عمومی می\u200cشود.\n" +
                                        "ساختن یا تغییر دادن سند و نوشته، ساختن و تغییر دادن مهر و تمبر، امضا به\u200c جای دیگری بر روی یک نوشته، تغییر دادن تاریخ یا محتوای درون یک سند، ایجاد علامت\u200cهایی مثل علامت استاندارد و بهداشت روی کالاها به\u200cمنظور تقلب و… نمونه\u200cهایی از جعل هستند که در قانون جرم دانسته شده و دارای مجازاتند.\n");

                                i.putExtra("LINK", "http://www.legal-info.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%DA%A9%DB%8C%D9%81%D8%B1%DB%8C/%D8%AC%D8%B9%D9%84-%D9%88-%D8%A7%D8%B3%D8%AA%D9%81%D8%A7%D8%AF%D9%87-%D8%A7%D8%B2-%D8%B3%D9%86%D8%AF-%D9%85%D8%AC%D8%B9%D9%88%D9%84.html");
                            }

        // Sits outside the if-chain, so it runs for every click; a view other than the six buttons
        // would still start EachDanestani, with no "TEXT" or "LINK" extras.
        startActivity(i);
        }
}
