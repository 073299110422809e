/*
 * Shows a screen of eleven buttons, each tied to one fixed Persian explanatory text and one web
 * address, and opens EachDanestani with that pair when a button is tapped. onCreate looks up the
 * buttons, gives them and a heading TextView a custom font from the app's assets, and registers
 * the activity itself as the click listener for all of them. onClick then works out which button
 * was pressed by comparing references, puts the matching text and link into an Intent under the
 * keys TEXT and LINK, and starts the next screen. The button fields are the only state shared
 * between the two methods, so onCreate must run before any click arrives.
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
 * Acts as its own View.OnClickListener, so a single onClick serves all eleven buttons and has to
 * branch on the view it receives.
 */
public class Danestani_melki extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled in onCreate and read in onClick; until onCreate has run they are null, and in that
     * case no branch in onClick would match.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, because those lookups search the
        // view tree this call builds; called earlier, each lookup would return null.
        setContentView(R.layout.activity_danestani_melki);

        // Each ID must exist in activity_danestani_melki, or findViewById returns null and the
        // setTypeface call below throws a NullPointerException. The cast is needed because
        // findViewById is declared here to return a plain View.
        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        btn3 = (Button) findViewById(R.id.btn3);
        btn4 = (Button) findViewById(R.id.btn4);
        btn5 = (Button) findViewById(R.id.btn5);
        btn6 = (Button) findViewById(R.id.btn6);
        btn7 = (Button) findViewById(R.id.btn7);
        btn8 = (Button) findViewById(R.id.btn8);
        btn9 = (Button) findViewById(R.id.btn9);
        btn10 = (Button) findViewById(R.id.btn10);
        btn11 = (Button) findViewById(R.id.btn11);

        // One Typeface is built from the asset file and shared by every button and the heading, so
        // the font file is loaded only once. The file irsans.ttf must sit in the app's assets
        // folder, or the activity fails to open.
        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");
        btn1.setTypeface(tpf4);
        btn2.setTypeface(tpf4);
        btn3.setTypeface(tpf4);
        btn4.setTypeface(tpf4);
        btn5.setTypeface(tpf4);
        btn6.setTypeface(tpf4);
        btn7.setTypeface(tpf4);
        btn8.setTypeface(tpf4);
        btn9.setTypeface(tpf4);
        btn10.setTypeface(tpf4);
        btn11.setTypeface(tpf4);

        // Registering this activity as the listener sends every tap to onClick below. A button
        // left out here stays on screen but does nothing when tapped.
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
        btn10.setOnClickListener(this);
        btn11.setOnClickListener(this);

        // textView25 is a heading that only receives the shared font. It has no listener, so it
        // never reaches onClick.
        TextView txt = (TextView) findViewById(R.id.textView25);
        txt.setTypeface(tpf4);
    }

    /**
     * Each branch adds exactly two String extras, TEXT (the body shown to the user) and LINK (a
     * percent-encoded web address for the full article), and EachDanestani reads them under those
     * same key names. Renaming a key in only one of the two classes breaks the hand-off.
     */
    @Override
    public void onClick(View v) {
        // A fresh Intent is built on every tap, so extras from an earlier click never carry over
        // into a later one.
        Intent i = new Intent(Danestani_melki.this, EachDanestani.class);
        // `==` compares object identity, which works because v is the very Button instance stored
        // in the field. If a tapped view matched none of the eleven fields, no extras would be
        // added, but the Intent would still be sent.
        if (v == btn1) {
            // The text is a single literal, with no line breaks.
            i.putExtra("TEXT", "سرقفلی، مبلغی است که موجر در ابتدای مدت اجاره از مستأجر دریافت می‌کند و موجر طبق قانون در انتهای مدت، مبلغ مزبور را متناسب با قیمت روز محاسبه و به مستأجر بر‌می‌گرداند.");
            // The address is stored already percent-encoded, so the receiving screen can use it as
            // a URI without encoding it again.
            i.putExtra("LINK", "http://www.law-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/2323-%D8%B3%D8%B1%D9%82%D9%81%D9%84%DB%8C-%D9%88-%D8%B4%D8%B1%D8%A7%DB%8C%D8%B7-%D8%A7%D9%86%D8%AA%D9%82%D8%A7%D9%84-%D8%A2%D9%86-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn2) {
            // Same pattern as btn1: one literal body and its own article address.
            i.putExtra("TEXT", "باتوجه به لزوم ایجاد امنیت در معاملات املاک و تضمین صحت قراردادها، از سال ۱۳۸۷، سامانه‌ای برای ثبت معاملات و املاک در کشور راه‌اندازی شد که تمامی مشاوران املاک را موظف می‌کند قراردادهای خرید، فروش، رهن و اجاره خود را در این سامانه ثبت کنند و اقدام به دریافت کد رهگیری نمایند.");
            i.putExtra("LINK", "http://www.law-office.example/%D8%A7%D8%AE%D8%A8%D8%A7%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C/167-%D8%AD%D8%B0%D9%81-%D8%AF%D9%81%D8%A7%D8%AA%D8%B1-%D8%A7%D9%85%D9%84%D8%A7%DA%A9-%D8%AF%D8%B3%D8%AA-%D9%86%D9%88%DB%8C%D8%B3-%D8%A7%D8%B2-%D8%A7%D9%88%D9%84-%D8%AA%DB%8C%D8%B1-%D9%85%D8%A7%D9%87.html");

        } else if (v == btn3) {
            // The body is built by joining literals with `+` and contains numbered items from 1 to
            // 7, each starting a new line through an embedded `\n`. Because the text is
            // right-to-left Persian, a numbered item that sits before a Persian sentence still
            // appears at the visual start of its line. The literals are all compile-time
            // constants, so Java joins them into one string when the class is compiled.
            i.putExtra("TEXT", "1-پرداخت كرایه :" + " معمولا پرداخت كرایه به صورت ماهانه است و لذا مستاجر باید در پایان هر ماه اجاره بها را به موجر یا نماینده موجر پرداخت كند . " + "لازم به ذکر است در صورتی که در قرارداد اجاره حق فسخ قرارداد اجاره در صورت عدم پرداخت به موقع اجاره بها پیش بینی شده باشد بایستی مستاجر به موقع اجاره بها را پرداخت نماید تا دچار مشکلات تخلیه نشود. " + "در مواردی كه مستاجر خانه یا آپارتمان را رهن كامل می كند دیگر اجاره بها نمی پردازد " + "در مواردی كه مستاجر رهن كامل می كند معمولا مبلغ پیش پرداخت زیاد است و به همین خاطر معمولا كرایه ای در كار نیست اما اگر مبلغ پیش پرداخت كم باشد موجر اجاره بها (كرایه ) هم می گیرد\n" +
                    "2- تخلیه محل اجاره در پایان قرارداد\n" + "3-.انجام تعمیرات غیر اساسی مورد اجاره :"
                    + "اگر خانه یا مغازه نیاز به رنگ آمیزی یا تعویض لامپها یا پریز و كلید برق و قفل درها …داشته باشد مستاجر خودش باید این كارها را انجام دهد\n"
                    + "4-.پرداخت بهای آب برق گاز تلفن و حق شارژ: چون مستاجر از آب برق گاز و تلفن استفاده می كند هزینه های آنرا هم خودش باید بپردازد حق شارژ را هم خود مستاجر باید پرداخت كند\n"
                    + "5-.جلوگیری نكردن از تعمیرات اساسی توسط موجر: "
                    + "اگر محل مورد اجاره نیاز به تعمیر كلی پیدا كند مانند تعمیرات موتور خانه و آسانسور … انجام این تعمیرات با موجر است و لذا مستاجر نباید از ورود موجر برای تعمیرات این موارد جلو گیری و ممانعت كند\n"
                    + "6- خودداری از ورود خسارت به محل اجاره : "
                    + "مستاجر باید به گونه ای از خانه یا مغازه استفاده كند كه خسارتی به آن وارد نشود در صورت ورود خسارت مستاجر باید خودش آنرا جبران كند\n"
                    +
                    "7- خودداری از تغییر شغل در مغازه اجاره ای : " +
                    "اگر مستاجر برای شغل خواصی مغازه را اجاره كرده باشد (مثلا طلا فروشی ) حق ندارد بدون موافقت موجر شغل خود را تغییر دهد و مثلا به درب و پنجره سازی مشغول شود. چرا که در صورتی که موجر با تغییر شغل موافقت نکند می تواند قرارداد اجاره را فسخ کند.\n");
            // This address is exactly the same string as the one sent for btn4, so both buttons
            // open the same source article.
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2423-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%AD%D9%82%D9%88%D9%82-%D9%85%D9%88%D8%AC%D8%B1-%D9%88-%D9%85%D8%B3%D8%AA%D8%A7%D8%AC%D8%B1-%D8%AF%D8%B1-%D8%B9%D9%82%D8%AF-%D8%A7%D8%AC%D8%A7%D8%B1%D9%87-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn4) {
            // Three numbered items separated by `\n`, with a trailing newline after the last one.
            // It pairs with the link shared with btn3.
            i.putExtra("TEXT", "1-موجر باید پس از انعقاد قرارداد، مورد اجاره (خانه یا آپارتمان یا مغازه) را تحویل مستاجر دهد.\n" +
                    "2-برگرداندن پول پیش مستاجر به هنگام تخلیه.\n" +
                    "3-انجام تعمیرات کلی و اساسی در مورد اجاره : اگر موتور خانه (سیستم گرمایشی و سرمایشی)، آسانسور، ایزوگام پشت بام، سیستم فاضلاب و دیگر تعمیرات کلی در مورد اجاره لازم شود، موجر باید آن را در اسرع وقت انجام دهد.\n");
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2423-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%AD%D9%82%D9%88%D9%82-%D9%85%D9%88%D8%AC%D8%B1-%D9%88-%D9%85%D8%B3%D8%AA%D8%A7%D8%AC%D8%B1-%D8%AF%D8%B1-%D8%B9%D9%82%D8%AF-%D8%A7%D8%AC%D8%A7%D8%B1%D9%87-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn5) {
            // Two paragraphs joined by `\n`. The digits 466 are written as ordinary ASCII
            // characters inside the Persian text.
            i.putExtra("TEXT", "اجاره یکی از رایج‌ترین قراردادهایی است که در کشور منعقد می‌شود؛ هرچند قانون مدنی به عنوان قانون عام و قانون روابط موجر و مستأجر به عنوان قانون خاص، مهمترین قوانین حاکم در قراردادهای اجاره هستند، برخی افراد، آگاهی چندانی از قوانین نداشته و همین موضوع باعث می‌شود تا گاهی در تنظیم قراردادهای اجاره دچار اشکال شوند.\n" +
                    "تعریف اجاره در ماده 466 قانون مدنی بیان شده است. در این ماده برای تعریف اجاره گفته شده که اجاره عقدی است که به موجب آن مستأجر مالک منافع عین مستأجر می‌شود. در این حالت اجاره‌دهنده موجر، اجاره‌کننده مستأجر و مورد اجاره عین مستأجر نامیده است.\n");
            i.putExtra("LINK", "http://www.law-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/2156-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF-%D8%A7%D8%AC%D8%A7%D8%B1%D9%87-%D9%88%D8%A7%D8%AD%D8%AF%D9%87%D8%A7%DB%8C-%D9%85%D8%B3%DA%A9%D9%88%D9%86%DB%8C-%D9%88-%D8%AA%D8%AE%D9%84%DB%8C%D9%87-%D8%A2%D9%86%D9%87%D8%A7-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn6) {
            // A single paragraph literal with no embedded newlines.
            i.putExtra("TEXT", "یکی از مهم‌ترین مشکلاتی که در پایان قرارداد اجاره ممکن است، پیش بیاید تخلیه نکردن ملک توسط مستاجر است. قانون در این خصوص برای موجر چاره‌ای اندیشیده که حق خود را از مستاجری که قانون را زیر پاگذاشته، بگیرد. اجاره یک قرارداد موقت است. تعیین زمان یکی از شرایط صحت این قرارداد محسوب می‌شود و اگر مدت برای آن تعیین نشده باشد این قرارداد اعتبار نخواهد داشت.");
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2411-%D8%B4%D8%B1%D8%A7%DB%8C%D8%B7-%D9%88-%D9%86%D8%AD%D9%88%D9%87%E2%80%8C%DB%8C-%D8%B7%D8%B1%D8%AD-%D8%AF%D8%B9%D9%88%D8%A7%DB%8C-%D8%AA%D8%AE%D9%84%DB%8C%D9%87-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn7) {
            // One long paragraph. Its commas are written without a following space, exactly as
            // they appear in the literal.
            i.putExtra("TEXT", "منظور از تصرف عدوانی،اقدام به تصرف ملک دیگری است،تصرف عدوانی علاوه بر دارا بودن جنبه کیفری واجد جنبه حقوقی نیز بوده و قانونگذار در قانون آیین دادرسی مدنی موادی را به آن اختصاص داده است که همین امر سبب ساز ایجاد اختلافات بسیاری مابین حقوقدانان و میان محاکم دادگستری در خصوص عناصر تشکیل دهنده این جرم گردیده است،چرا که بسیاری از حقوقدانان با عنایت به ارکان دعوای تصرف عدوانی حقوقی،معتقدند که در جرم تصرف عدوانی نیز صرفاً همان ارکان مورد نیاز بوده و افزودن عناصر دیگری همچون مالکیت شاکی به آن بالوجهه می باشد.");
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2334-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D9%85%D8%B1%D8%A8%D9%88%D8%B7-%D8%A8%D9%87-%D8%AA%D8%B5%D8%B1%D9%81-%D8%B9%D8%AF%D9%88%D8%A7%D9%86%DB%8C-%D9%85%D8%B2%D8%A7%D8%AD%D9%85%D8%AA-%D9%88-%D9%85%D9%85%D8%A7%D9%86%D8%B9%D8%AA-%D8%A7%D8%B2-%D8%AD%D9%82-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn8) {
            // A single paragraph literal, followed by its own article address.
            i.putExtra("TEXT", "اجاره یکی از روابط حقوقی است که امروزه نقش مهم و اساسی به خود گرفته است. به گونه‌ایی که منشأ بسیاری از اختلافات و دعاوی‌ که در محاکم مطرح می‌شود را می‌توان قرارداد اجاره دانست. در مواردی که قانون اجازه فسخ قرارداد اجاره را داده باشد، از قبیل معیوب بودن ملک در حال اجاره یا در صورتی که طرفین در قرارداد در این زمینه توافق کرده باشند، موجر یا مستاجر می‌تواند برای فسخ همچنین تخلیه عین مستاجره تقاضای خود را در قالب تنظیم دادخواست به مراجع قضایی تقدیم کند.");
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2316-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%A7%D9%86%D8%AD%D9%84%D8%A7%D9%84-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF-%D8%A7%D8%B2-%D8%B7%D8%B1%DB%8C%D9%82-%D8%AA%D9%81%D8%A7%D8%B3%D8%AE-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn9) {
            // A single paragraph, matched with a link that no other button uses.
            i.putExtra("TEXT", "رهن کامل خانه به نوعی اجاره گفته می‌شود که در آن مستاجر هنگام عقد قرارداد مبلغ زیادی را به عنوان رهن در اختیار موجر می‌گذارد و در عوض دیگر ماه به ماه اجاره‌ای پرداخت نمی‌کند. این مبلغ تا پایان قرارداد نزد موجر باقی می‌ماند و پس از اتمام قرارداد تمام و کمال به مستاجر برگردانده می‌شود.");
            i.putExtra("LINK", "http://www.law-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/2192-%D8%B4%D8%B1%D8%B7-%D9%88-%D8%B4%D8%B1%D9%88%D8%B7%E2%80%8C-%D9%87%D8%A7%DB%8C-%D9%84%D8%A7%D8%B2%D9%85-%D8%AF%D8%B1-%D9%82%D8%B1%D8%A7%D8%B1%D8%AF%D8%A7%D8%AF-%D8%B1%D9%87%D9%86-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn10) {
            // The first line works as a title. The body then includes a bullet list in which each
            // item is a `●` followed by a tab and a `\n`, so it shows as separate indented lines
            // if the receiving TextView keeps tabs and newlines.
            i.putExtra("TEXT", "مشاعات ساختمان\n" +
                    "طبق قانون، مالکیت در آپارتمان‌ها بر دو بخش تقسیم می\u200f\u200eشود: مالکیت بر قسمت‌های اختصاصی و مالکیت بر قسمت‌های مشترک و یا همان مشاعات ساختمان که هر یک از آنها قانون و مقررات مخصوص به خود را دارند.\n" +
                    "اصولا بخش‌هایی از هر آپارتمان که در سند مالکی برای آن قید نشده باشد، و همه ساکنین به طور مشترک از آن استفاده می‌کنند، را مشاعات می‌گویند مثل:\n" +
                    "●\tزمین ساختمان\n" +
                    "●\tپشت بام\n" +
                    "●\tدرب ورودی\n" +
                    "●\tراهرو\n" +
                    "●\tپنجره‌های راهرو\n" +
                    "●\tآسانسور و...\n");
            // This button's address differs from every other button's.
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2335-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D8%A8%D8%B1%D8%AE%DB%8C-%D9%82%D9%88%D8%A7%D8%B9%D8%AF-%D9%85%D8%B1%D8%AA%D8%A8%D8%B7-%D8%A8%D8%A7-%D9%85%D8%B4%D8%A7%D8%B9%D8%A7%D8%AA-%D8%A2%D9%BE%D8%A7%D8%B1%D8%AA%D9%85%D8%A7%D9%86-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");

        } else if (v == btn11) {
            // Four paragraphs joined with `+`. The first ends with a space rather than a newline,
            // so the first two sentences run together on screen as one paragraph.
            i.putExtra("TEXT", "افزایش روزافزون اجاره آپارتمان‌های استیجاری و عدم ثبات قیمت‌ها، موجب شده مردم تمایل بیشتری به خرید ملک داشته باشند و از طرفی ازدیاد جمعیت، افزایش تقاضا برای خرید مسکن و قدرت اقتصادی پایین باعث گرایش بیشتر به خرید آپارتمان‌های ارزان‌قیمت شده است. " +
                    "از سوی دیگر قیمت نسبتاً مناسب آپارتمان‌هایی که پیش‌فروش می‌شوند و نیز منافع حاصله برای سازندگان، جذابیتی برای انعقاد قرارداد پیش‌فروش آپارتمان‌ها ایجاد کرده ‌است. \n" +
                    "با وجود این جاذبه‌ها، بروز تخلفات و جرایمی در حوزه پیش‌فروش واحدهای مسکونی، مشکلاتی برای شهروندان به وجود آورده که افزایش آگاهی مردم برای کاهش وقوع این‌گونه جرایم ازجمله کلاهبرداری، ضروری به نظر می‌رسد.\n" +
                    "اخیراً قانون پیش‌فروش ساختمان تصویب ‌شده ولی هنوز به صورت عملی در دفاتر اسناد رسمی اجرا نمی‌شود و اغلب قراردادهای پیش‌فروش آپارتمان به‌صورت مبایعه‌نامه نامه عادی در دفاتر املاک تنظیم می‌شود؛ به‌طوری‌که اتحادیه املاک در این خصوص برگه‌های چاپی تنظیم کرده که پس از امضای طرفین معامله، کد رهگیری صادر می‌شود.\n");
            // The last branch. Any view that matches none of the eleven buttons falls through to
            // startActivity with no extras.
            i.putExtra("LINK", "http://www.law-office.example/%D9%BE%DB%8C%D8%B4%D9%86%D9%87%D8%A7%D8%AF-%D8%A7%D9%85%D8%B1%D9%88%D8%B2-%D9%88%DA%A9%DB%8C%D9%84/2507-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D9%85%D8%AC%D8%A7%D8%B2%D8%A7%D8%AA-%D9%BE%DB%8C%D8%B4%E2%80%8C%D9%81%D8%B1%D9%88%D8%B4-%D8%B3%D8%A7%D8%AE%D8%AA%D9%85%D8%A7%D9%86-%D8%A8%D8%AF%D9%88%D9%86-%D8%AA%D9%86%D8%B8%DB%8C%D9%85-%D8%B3%D9%86%D8%AF-%D8%B1%D8%B3%D9%85%DB%8C-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }
        // This runs after the if-chain, whichever way it went, so each click opens exactly one
        // EachDanestani screen. The current activity stays on the back stack, so the user returns
        // here by pressing Back.
        startActivity(i);

    }
}
