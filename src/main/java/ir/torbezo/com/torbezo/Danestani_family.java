/*
 * Shows a screen of nine buttons and, when one is tapped, opens EachDanestani with a text passage
 * and a link picked for that button. onCreate inflates the layout, looks up the buttons, and gives
 * them and one text view a font loaded from the app's assets. It then registers the activity
 * itself as the shared click listener. onClick builds one explicit Intent, finds the matching
 * branch by comparing the clicked view with the stored button fields, attaches the TEXT and LINK
 * extras, and starts the next activity. The two methods share only the button fields, which
 * onCreate must fill before any click can arrive.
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
 * One onClick serves every button because the activity passes itself to each setOnClickListener
 * call. Adding a button therefore means registering it in onCreate and adding a matching branch in
 * onClick.
 */
public class Danestani_family extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are fields rather than locals because onClick identifies the tapped button by
     * reference equality against these exact objects. A field that is never assigned stays null
     * and so never equals a real view.
     */
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompatActivity setup is complete before the layout
        // is attached.
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups below. findViewById searches only the
        // inflated view tree and returns null for an id that is not in it, which would then fail
        // with a NullPointerException at the setTypeface calls.
        setContentView(R.layout.activity_danestani_family);

        // Each cast assumes the id belongs to a Button in the layout. If another view type sits
        // under that id, the cast throws ClassCastException as soon as the screen opens.
        btn1=(Button)findViewById(R.id.btn1);
        btn2=(Button)findViewById(R.id.btn2);
        btn3=(Button)findViewById(R.id.btn3);
        btn4=(Button)findViewById(R.id.btn4);
        btn5=(Button)findViewById(R.id.btn5);
        btn6=(Button)findViewById(R.id.btn6);
        btn7=(Button)findViewById(R.id.btn7);
        btn8=(Button)findViewById(R.id.btn8);
        btn9=(Button)findViewById(R.id.btn9);

        // The font is loaded once, and the same Typeface object is shared by the nine buttons and
        // the text view. createFromAsset throws a RuntimeException when the file is missing, so
        // the name must exactly match a file under assets.
        Typeface tpf4= Typeface.createFromAsset(getAssets(),"irsans.ttf");

        btn1.setTypeface(tpf4);
        btn2.setTypeface(tpf4);
        btn3.setTypeface(tpf4);
        btn4.setTypeface(tpf4);
        btn5.setTypeface(tpf4);
        btn6.setTypeface(tpf4);
        btn7.setTypeface(tpf4);
        btn8.setTypeface(tpf4);
        btn9.setTypeface(tpf4);

        // Registering the activity sends every tap to onClick below. A button that misses this
        // call shows the font but does nothing when tapped.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn9.setOnClickListener(this);

        // This text view only takes the shared font. It gets no listener, so tapping it never
        // reaches onClick.
        TextView tv = (TextView)findViewById(R.id.textView25);
        tv.setTypeface(tpf4);
    }

    /**
     * This runs on the UI thread for each tap on a registered button, with v being the Button
     * object that the listener was attached to.
     */
    @Override
    public void onClick(View v) {
        // A fresh explicit Intent is built for each tap, so extras from an earlier tap are never
        // carried over. It names EachDanestani directly, so no intent resolution is involved.
        Intent i=new Intent(this,EachDanestani.class);
        // == compares identity, which works because the framework passes the same Button object
        // stored in the field. For example, tapping the view with id btn3 hands in the object held
        // in btn3, so the tests for btn1 and btn2 fail and the third branch runs.
        if(v==btn1){
            // The extra keys "TEXT" and "LINK" are exact, case-sensitive strings, and the receiver
            // can find the values only under the same spelling. The passage is joined with + from
            // compile-time constants, so the compiler folds it into one literal. Its \n characters
            // stay in the extra as real line breaks.
            i.putExtra("TEXT","مرد می تواند با رعایت شرایط مقرر در قانون مدنی " +
                    "(پرداخت حق و حقوق زن اعم از مهریه و نفقه و اجرت المثل و " +
                    "شرط تنصیف دارایی (شرط نصف شدن اموال مرد و دادن تا نصف آن به زن)) در" +
                    " هر زمان برای طلاق همسرش اقدام کند.\n" +
                    "حق رجوع و بازگشت به زن برای مرد در نظر گرفته شده است و مرد میتواند " +
                    "به دلیل اینکه طلاق رجعی (یعنی مرد حق رجوع به همسرش را در زمان عده بدون" +
                    " نیاز به تشریفات دارد) میباشد در زمان عده بدون نیاز به تشریفات به" +
                    " زن رجوع نماید.\n" +
                    "دادگاه در تمام موارد درخواست طلاق به جز طلاق توافقی باید" +
                    " به دلیل ایجاد صلح و سازش موضوع را به داوری ارجاع کند.\n" +
                    "دادگاه نظر داوران را بررسی میکند و بعد از اینکه آن را بررسی کرد " +
                    "رای را صادر میکند و اگر نظر داوران را نپذیرد با گفتن دلیل آن را رد میکند.\n" +
                    "حال آنکه مرد میتواند برای طلاق در صورتیکه خود قصد انجام " +
                    "مراحل طلاق را نداشته باشد وکیل بگیرد.\n");
                    // The link stays percent-encoded, so it is passed on exactly as written. Every
                    // branch sets both extras, so a matched tap always delivers a TEXT and LINK
                    // pair.
                    i.putExtra("LINK","http://www.legal-portal.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%B7%D9%84%D8%A7%D9%82-%D8%AA%D9%88%D8%A7%D9%81%D9%82%DB%8C-%D9%88-%DB%8C%DA%A9%D8%B7%D8%B1%D9%81%D9%87.html");

        }
        else if(v==btn2){
            // The order of the two putExtra calls does not matter because extras are stored by
            // key. Calling putExtra again with the same key would replace the earlier value rather
            // than add a second one.
            i.putExtra("TEXT","درباره اینکه چه زمانی زوجه می‌تواند برای طلاق به دادگاه مراجعه کند" +
                    "، در قانون برای طلاق مواردی ذکر شده است به طوری که هر وقت " +
                    "زوجه بخواهد طلاق بگیرد به این موضوع دقت می‌شود که آیا این " +
                    "موضوع درخواست نفسانی است یا دلایل محکمه پسندی برای این موضوع " +
                    "وجود دارد؟\n" +
                    "گاهی زوجه هیچ تمایلی به ادامه زندگی ندارد و تمایل اولیه خود را" +
                    " نسبت به زوج از دست داده است که در اصطلاح حقوقی به آن کراهت در " +
                    "ازدواج گفته می‌شود. بر این اساس این موضوع به ندادن نفقه یا سایر شرایطی که زندگی را برای زوجه دشوار می‌کند مرتبط نیست.\n" +
                    "بنابراین زوجه نمی‌تواند با دلیل و مدرک موضوع کراهت خود را نسبت به زوج به دادگاه اثبات کند بنابراین از راه‌های دیگر زوجه باید کراهت خود را به دادگاه  ثابت کند تا بتواند حکم طلاق را بگیرد.");
        i.putExtra("LINK","http://legal-portal.example/%D8%AA%D8%A7%D8%B2%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D8%A7%D9%85%D9%88%D8%B1-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%D9%87/%D8%A7%D9%86%D8%AD%D9%84%D8%A7%D9%84-%D9%86%DA%A9%D8%A7%D8%AD/%D8%B7%D9%84%D8%A7%D9%82/194-%D9%85%D9%88%D8%A7%D8%B1%D8%AF-%D8%AF%D8%B1%D8%AE%D9%88%D8%A7%D8%B3%D8%AA-%D8%B7%D9%84%D8%A7%D9%82-%D8%A7%D8%B2-%D8%AC%D8%A7%D9%86%D8%A8-%D8%B2%D9%88%D8%AC%D9%87.html");
        }
        else  if(v==btn3){
            i.putExtra("TEXT"," همان‌طور که از اسم آن آشکار است منوط به توافق زن و شوهر " +
                    "در تمام موضوعات زندگی مشترک و حضور هر دوی آنها در تمام مراحل رسیدگی است." +
                    "\n" +
                    "موضوعاتی که زوجین برای عملی و اجرا شدن طلاق توافقی باید در خصوص آنها با هم" +
                    " توافق کنند:\n" +
                    "مهریه‌ی زن، نفقه‌ی زن، اجرت‌المثل زن، حضانتفرزند مشترک، قرار ملاقات فرزند مشترک و سایر توافقات؛ لازم به ذکر است که برای طلاق توافقی لزومی ندارد زن کل مهریه\u200c\u200cاش را ببخشد (در اصطلاح حقوقی بذل کند) ممکن است نیمی از مهریه را ببخشد یا حتی مرد حاضر باشد کل مهریه\u200c را پرداخت کند و این امر کاملا بستگی به توافق طرفین دارد.");
        i.putExtra("LINK","http://www.legal-portal.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/1939-%D9%85%D8%B1%D8%A7%D8%AD%D9%84-%D8%A7%D9%86%D8%AC%D8%A7%D9%85-%D8%B7%D9%84%D8%A7%D9%82-%D8%AA%D9%88%D8%A7%D9%81%D9%82%DB%8C-%D8%AF%D8%B1-%D9%82%D8%A7%D9%86%D9%88%D9%86-%D8%AD%D9%85%D8%A7%DB%8C%D8%AA-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%D9%87-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }
        else  if(v==btn4){
            i.putExtra("TEXT","مهریه یا صداق به موجب قانون، مالی است که زوج (شوهر) به مناسبت" +
                    " عقد نکاح ملزم به پرداخت آن به زوجه (زن) است، اما این بدان معنی نیست که" +
                    " عقد نکاح بدون مهریه باطل باشد یا پس از عقد ازدواج تعیین مهر امکان نداشته باشد. پس از ازدواج نیز امکان تعیین و پرداخت مهر وجود دارد حتی اگر مهریه به دلیل کلی بودن یا غیرمشروع و غیرقانونی بودن یا مالیت نداشتن باطل شود نیز همچنان عقد ازدواج صحیح خواهد بود. (و این با حالتی که همسر مهر خود را می‌بخشد تفاوت دارد).\n" +
                    "مهری که پیش از عقد نکاح یا در هنگام عقد تعیین می\u00ad\u200cشود؛ به عبارت دیگر آنچه در سند ازدواج نوشته شود را (صرف نظر از میزان مهریه) مهرالمسمی می‌نامند. اما اگر مهر در زمان عقد و ثبت آن تعیین نشده باشد و بعد از ازدواج تعیین شود، به آن مهر\u200cالمثل یا مهرالمتعه گفته می\u200c\u00adشود. اگر زوج همسر خود را پیش از وقوع رابطه‌ی زناشویی طلاق دهد، یا عقد نکاح باطل شود یا عقد ازدواج به هر دلیلی غیر از طلاق صحیح نباشد، زوجه مستحق مهرالمتعه خواهد بود. یعنی در پرداخت مهر به زوجه به وضعیت مالی زوج و توانایی او در پرداخت مهریه توجه می‌شود. اما اگر نزدیکی و عمل زناشویی واقع شود، زوجه به میزانی که زنان هم‌سان او مهریه دریافت می‌کنند، استحقاق دریافت مهریه را خواهد داشت. در تعیین آن نیز وضعیت کلی زوجه و زندگی سابق وی و مواردی از این قبیل ملاک عمل قرار خواهد گرفت.\n");
        i.putExtra("LINK","http://www.legal-portal.example/%D8%AA%D8%A7%D8%B2%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D8%A7%D9%85%D9%88%D8%B1-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%D9%87/%D8%AD%D9%82%D9%88%D9%82-%D8%B2%D9%88%D8%AC%DB%8C%D9%86/%D8%AD%D9%82%D9%88%D9%82-%D9%85%D8%A7%D9%84%DB%8C/%D9%85%D9%87%D8%B1%DB%8C%D9%87.html");
        }
        else   if(v==btn5){
            // This passage uses Arabic-script letter variants in some words. They are kept as they
            // are in the literal, and nothing here normalises them.
            i.putExtra("TEXT","نفقه عبارت است از مسكن، البسه، غذا و اثاث البیت كه به طور متعارف با وضعیت زن متناسب باشد و خادم در صورت عادت زن به داشتن یا احتیاج او به واسطه مرض یا نقصان اعضا.\n" +
                    "درصورتی زن مستحق نفقه است كه پس از انعقاد عقد نكاح از شوهر تمكین كند یعنی اگر مرد بتواند عدم تمکین زن را ثابت کند نفقه ای به زن تعلق نمی گیرد .\n" +
                    "در مواردی که مرد علیرغم تمکین نفقه را پرداخت نمی کند زن می تواند از دادگاه الزام شوهر را به پرداخت نفقه درخواست كند. در این حالت دادگاه میزان نفقه را معین و شوهر را به پرداخت آن محكوم می\u200cكند.");
        i.putExtra("LINK","http://legal-portal.example/%D8%AA%D8%A7%D8%B2%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D8%A7%D9%85%D9%88%D8%B1-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%D9%87/%D8%AD%D9%82%D9%88%D9%82-%D8%B2%D9%88%D8%AC%DB%8C%D9%86/%D8%AD%D9%82%D9%88%D9%82-%D9%85%D8%A7%D9%84%DB%8C/%D9%86%D9%81%D9%82%D9%87.html");
        }
        else   if(v==btn6){
            i.putExtra("TEXT","از لحاظ کلی، اجرت‌المثل به حق‌الزحمه کارهایی گفته می‌شود که زن در خانه شوهر انجام می‌دهد اما موظف به انجام آن نیست." +
                    " وی ادامه داد: بر اساس یک مبنای کلی، عمل انسان محترم و مستحق اجرت است و نیز کسی که کاری را انجام می‌دهد، مستحق اجرت است مگر " +
                    "اینکه قصد تبرع (مجانی بودن) داشته باشد.\n" +
                    "در روابط خانوادگی این فرض وجود دارد که قرار نیست زن از شوهر خود، بابت کارهایی که در خانه او انجام می‌دهد، دستمزدی دریافت کند اما قانونگذار با طرح عنوان اجرت‌المثل در مباحث قانونی، قصد تفهیم این موضوع را دارد که زن موظف به انجام کارهای منزل نیست و در صوت انجام هرگونه اقدامی در منزل، می‌تواند اجرت‌المثل مربوط به آن را دریافت کند و به بیان دیگر، در صورت مطالبه اجرت‌المثل، باید اجرت او را پرداخت.\n" +
                    "مجمع تشخیص مصلحت نظام در تاریخ ۲۸/۸/۱۳۷۱، قانونی را به قوانین اصلاح مقررات طلاق وارد کرد که آن «نحله» و «اجرت‌المثل ایام زناشویی» نام دارد.\n" +
                    "این قانون در جهت حفظ حقوق زوجه و محدود نمودن حق زوج در ماده\u200cی ۱۱۳۳ قانون مدنی برای طلاق به دو نکته توجه دارد: زوج در صورتی حق طلاق دارد که به دادگاه مراجعه و بتواند گواهی عدم امکان سازش را صادر کند و بعد از آن، اگر زوج متقاضی طلاق زوجه باشد، موظف است که اجرت‌المثل ایام زناشویی یا نحله را به زوجه پرداخت نماید.\n");
        i.putExtra("LINK","http://www.legal-portal.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D9%85%D8%B7%D8%A7%D9%84%D8%A8%D9%87-%D9%86%D9%81%D9%82%D9%87-%D9%88-%D8%A7%D8%AC%D8%B1%D8%AA-%D8%A7%D9%84%D9%85%D8%AB%D9%84-%D8%A7%DB%8C%D8%A7%D9%85-%D8%B2%D9%88%D8%AC%DB%8C%D8%AA.html");
        }
        else    if(v==btn7){
            i.putExtra("TEXT","به لحاظ قانونی ، زنان تکلیفی به فراهم کردن وسایل زندگی ندارند و در واقع جهیزیه هدیه ای است که خانواده دختر به او برای شروع زندگی می دهند ؛ لذا بر اساس مواد قانونی از جمله ماده 1107 قانون مدنی تهیه وسایل زندگی جزء نفقه می باشد که بر عهده شوهر است .\n" +
                    "واضح است که زن مالک وسایل و لوازمی است که با خود به منزل مشترک می برد و این اموال تحت عنوان امانت در اختیار مرد است و بدین لحاظ ، وی تنها حق استفاده از آنها را دارد . در صورتی که مرد در استفاده از این وسایل تعدی و تفریط کند ، یعنی به آنها آسیب برساند و یا از بین ببرد ، زن می تواند در دادسرا علیه او اقدام به شکایت کیفری کند .\n" +
                    "قواعد مربوط به جهیزیه در مقررات قانونی مورد پیش بینی قرار نگرفته است و بدین لحاظ کاملا تابع عرف می باشد . اما اقدام قانونی جهت استرداد جهیزیه در حال حاضر نیازمند دادخواست استرداد جهیزیه به دادگاه خانواده و یا شورای حل اختلاف می باشد . چرا که دعوای استرداد جهیزیه نیز مانند هر دعوای دیگری نیازمند اثبات از طریق یکی از ادله اثبات دعوی است که بر اساس آن زن باید ثابت نماید که وسایلی را تحت عنوان جهیزیه به منزل شوهرش برده است .\n" +
                    "استرداد جهیزیه به شیوه قانونی مسئله ای مهم است ؛ به دلیل اینکه در صورتی که زن بدون اطلاع و هماهنگی با شوهر اقدام به این امر کند ، یکی از مسائلی که ممکن است پیش بیاید این است که مرد شکایت سرقت از وسایل منزل را بر علیه زن مطرح نماید . به همین خاطر بایستی به روش قانونی برای استرداد جهیزیه اقدام کرد . بعلاوه اینکه بهتر است که استرداد جهیزیه در حضور شاهدانی صورت پذیرد تا این مشکل مرتفع شود .\n");
        i.putExtra("LINK","http://www.legal-portal.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%A7%D8%B3%D8%AA%D8%B1%D8%AF%D8%A7%D8%AF-%D8%AC%D9%87%DB%8C%D8%B2%DB%8C%D9%87.html");
        }
        else   if(v==btn8){
            // The numbered items use Persian digits as ordinary characters in the text, not as
            // values the code reads. The receiver shows them exactly as they appear.
            i.putExtra("TEXT","آنچه در عرف از مفهوم تمکین (به معنای خاص کلمه و در نظام خانواده) به ذهن متبادر می‌شود عبارت است از اطاعت خانم از خواسته‌های همسرش. البته این معنای عرفی از معنای لغوی و اصطلاحی هم دور نمانده است. مفهوم لغوی تمکین تن در دادن است.\n" +
                    "معنای اصطلاحی تمکین در علم حقوق برگرفته از متون فقهی ماست؛ به عبارت دیگر دارای دو معناست:\n" +
                    "۱. تمکین عام\n" +
                    "عبارت است از خوش رفتاری یا حسن معاشرت همسر با شوهر خویش و اطاعت از خواسته‌های مشروع همسر، همچنین رعایت نظافت و آرایش خود برای همسر به گونه‌ای که مقتضای زمان و مکان و موقعیت و شأن خانوادگی آنان است. البته لازم به ذکر است که تمکین دو طرفه است و آقا نیز به عنوان همسر بایستی نسبت به خواسته‌های مشروع همسر پاسخ مثبت بدهد.\n" +
                    "۲. تمکین خاص\n" +
                    "منظور از این نوع تمکین رابطه‌ی خاص زوجیت و روابط زناشویی است. آنچه در عرف از تمکین فهمیده می‌شود، بیشتر در قالب این نوع تمکین است.\n");
        i.putExtra("LINK","http://www.legal-portal.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%DA%AF%DB%8C/%D8%A7%D9%84%D8%B2%D8%A7%D9%85-%D8%A8%D9%87-%D8%AA%D9%85%DA%A9%DB%8C%D9%86-%D9%88-%D9%86%D8%B4%D9%88%D8%B2.html");
        }
        else   if(v==btn9){
            i.putExtra("TEXT","حضانت طفل بر اساس قانون مدنی و قانون حمایت خانواده برای پسر و دختر تا هفت سالگی با مادر است.\n" +
                    "حضانت فرزند از هفت سالگی تا سن بلوغ با پدر است دختر تا نه سالگی و پسر تا پانزده سالگی\n" +
                    "بعد از سن بلوغ خود فرزند تعیین می کند که با چه شخصی زندگی کند و از حضانت خارج می گردد.\n" +
                    "در صورت فوت یکی از ابوین، حضانت کودک (صغیر یا محجور) با پدر و یا مادری که زنده است خواهد بود؛ هرچند متوفی پدر طفل بوده و برای او قیم معین کرده \u200cباشد. مثلاً با فوت پدر، حضانت طفل با مادر است؛ نه پدربزرگ طفل.\n" +
                    "حضانت فرزندانی که پدرشان فوت شده با مادر آنهاست؛ مگر آنکه دادگاه به تقاضای ولی قهری یا دادس\u0640تان، اعطای حضانت به مادر را خلاف مصلحت فرزند تشخیص دهد.\n" +
                    "در صورتی‌که پدر و مادر هر دو فوت کرده باشند، حضانت با جد پدری و پس از آن با سایر خویشاوندان طفل بر مبنای ترتیبات ارث است.\n" +
                    "حسب تبصره ماده مذکور که در 8 آذر 1382 به تصویب مجمع تشخیص مصلحت نظام رسیده، «بعد از هفت سالگی در صورت حدوث اختلاف حضانت طفل با رعایت مصلحت کودک به تشخیص دادگاه است.\n" +
                    "بنابراین، حضانت طفل پس از هفت سالگی به طور مطلق به پدر واگذار نمی‌شود، بلکه هرگاه بین پدر و مادر طفل در مورد حضانت او اختلاف شود معیار تعیین حضانت‌کننده صرفا مصلحت طفل است. چه \u200cبسا علیرغم نبود عیب و نقصی در پدر به تشخیص دادگاه مصلحت طفل اقتضا می‌کند حضانت او بر عهده مادرش باشد.\n" +
                    "در این صورت بدون اینکه نیاز به دلیل دیگری باشد حضانت از پدر سلب و به مادر داده خواهد شد. با وجود این قانون، دادگاه صادرکننده رأی توجهی به این امر نکرده و در مورد مصلحت طفل و نقش آن در تعیین دارنده حق حضانت هیچ اظهارنظری نکرده است\n");
        i.putExtra("LINK","http://www.legal-portal.example/%D8%AA%D8%A7%D8%B2%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D8%A7%D9%85%D9%88%D8%B1-%D8%AE%D8%A7%D9%86%D9%88%D8%A7%D8%AF%D9%87/%D8%A7%D9%88%D9%84%D8%A7%D8%AF.html");
        }
        // This runs after the if/else chain for every tap. If v matched no branch, the activity
        // would still start but with no extras. The registrations in onCreate cover only btn1 to
        // btn9, and each of those has a branch, so each call here carries both extras.
        startActivity(i);
    }
}
