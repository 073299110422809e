/*
 * Shows a screen of seven buttons and a heading text view, all drawn in one font loaded from the
 * app's assets, and turns a tap on any button into a launch of EachDanestani. onCreate must run
 * first: it inflates the layout, stores the buttons in fields and registers the activity itself as
 * their single click listener. onClick then compares the tapped view against those fields by
 * reference, attaches the matching TEXT and LINK extras to one Intent and starts it. The seven
 * button fields are the only state the two methods share.
 */
package ir.torbezo.com.torbezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Danestani_sherkatha extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields are filled in onCreate and read in onClick. onClick identifies the tapped
     * button by comparing references against them, so they must hold the very views the listener
     * was registered on.
     */
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call. Otherwise the lookups return no
        // views and the setTypeface calls that follow fail on a null reference.
        setContentView(R.layout.activity_danestani_sherkatha);
        btn1= (Button) findViewById(R.id.btn1);
        btn2= (Button) findViewById(R.id.btn2);
        btn3= (Button) findViewById(R.id.btn3);
        btn4= (Button) findViewById(R.id.btn4);
        btn5= (Button) findViewById(R.id.btn5);
        btn6= (Button) findViewById(R.id.btn6);
        btn7=(Button)findViewById(R.id.btn7);
        // One Typeface object is created from the assets folder and shared by all seven buttons
        // and the text view. The font asset is therefore loaded by a single call per onCreate
        // rather than once per view.
        Typeface tpf4=Typeface.createFromAsset(this.getAssets(),"irsans.ttf");
        btn1.setTypeface(tpf4);
        btn2.setTypeface(tpf4);
        btn3.setTypeface(tpf4);
        btn4.setTypeface(tpf4);
        btn5.setTypeface(tpf4);
        btn6.setTypeface(tpf4);
        btn7.setTypeface(tpf4);
        // Every button uses this activity as its listener, so all taps arrive in the one onClick
        // method below, which has to tell them apart itself.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn1.setOnClickListener(this);
        // The heading view is kept in a local variable rather than a field, because only its font
        // is set and onClick never needs it.
        TextView tv=(TextView) findViewById(R.id.textView25);
        tv.setTypeface(tpf4);
    }

    @Override
    public void onClick(View v) {
        // The Intent is built before the branches so that every case shares the same target screen
        // and the single startActivity call at the end. If the view matches none of the seven
        // buttons, the screen is still opened but without TEXT or LINK extras.
        Intent i=new Intent(this,EachDanestani.class);
        // Each branch pairs a Persian text passage under the key TEXT with a percent-encoded web
        // address under LINK. The branches differ only in these two values. Any reader of the
        // extras must use these exact key strings, so renaming a key here breaks that lookup.
        if (v==btn1){
            i.putExtra("TEXT","شرکت سهامی عام شرکتی است که موسسین آن قسمتی از سرمایه ی شرکت را از طریق فروش سهام به مردم تامین می کنند.به این طریق که موسسین قبلاَ بیست درصد سرمایه را خودشان تعهد کرده و لااقل سی و پنج درصد مبلغ تعهد شده را در حسابی به نام شرکت در شرف تاسیس در یکی از بانک ها سپرده و سپس اظهارنامه ای به ضمیمه ی طرح اساسنامه ی شرکت و طرح اعلامیه ی پذیره نویسی سهام،به مراجع ثبت شرکت ها تسلیم نمایند. پس از ثبت شرکت سهامی عام،سهام آن در بورس داد و ستد می شود.");
            i.putExtra("LINK","http://www.legal-office.example/component/content/article/157-%D8%AB%D8%A8%D8%AA-%D8%B4%D8%B1%DA%A9%D8%AA/1047-1-%D8%AA%D8%B9%D8%B1%DB%8C%D9%81-%D8%B4%D8%B1%DA%A9%D8%AA-%D8%B3%D9%87%D8%A7%D9%85%DB%8C-%D8%B9%D8%A7%D9%85%E2%80%8C.html?Itemid=101");
        }

        else if (v==btn2){
            // The embedded \n sequences become real newline characters, so the stored passage
            // already contains its paragraph breaks.
            i.putExtra("TEXT","شرکت سهامی خاص شرکتی است که،تمام سرمایه آن منحصراَ به وسیله موسسین تامین می شود. چون تشکیل شرکت های سهامی عام همراه با تشریفاتی طولانی است،مواد اصلاحی قانون تجارت برای امور ساده تری که طبعاَ شرکای کمتری دارد یک نوع شرکت سهامی مقرر داشته که بشرح فوق شرکت سهامی خاص نامیده می شود.\nدر شرکت سهامی خاص،مجمع عمومی وجود ندارد و تعداد شرکای آن کمتر از شرکت سهامی عام است.در این گونه شرکت ها صدور اعلامیه پذیره نویسی وجود ندارد و در بدو امر 35 % از سرمایه باید در حساب مخصوصی سپرده شود.\n");
            i.putExtra("LINK","http://www.legal-office.example/component/content/article/157-%D8%AB%D8%A8%D8%AA-%D8%B4%D8%B1%DA%A9%D8%AA/1048-2-%D8%AA%D8%B9%D8%B1%DB%8C%D9%81-%D8%B4%D8%B1%DA%A9%D8%AA-%D8%B3%D9%87%D8%A7%D9%85%DB%8C-%D8%AE%D8%A7%D8%B5.html?Itemid=101");
        }

        else if (v==btn3){
            i.putExtra("TEXT","شرکت با مسئولیت محدود،رایج ترین شرکت های بازرگانی در کشور ما می باشد و عمدتاَ بین اعضای یک خانواده یا افراد فامیل و یا دوستان و آشنایان تشکیل می گردد.به موجب ماده 94 قانون تجارت،شرکت با مسئولیت محدود شرکتی است که بین دو یا چند نفر برای امور تجارتی تشکیل شده و هر یک از شرکا بدون اینکه سرمایه به سهام و یا قطعات سهام تقسیم شده باشد فقط تا میزان سرمایه خود در شرکت مسئول قروض و تعهدات شرکت می باشد.ضمناَ برای میزان سرمایه شرکت با مسئولیت محدود هیچ حداقل مبلغی تعیین نشده است.");
            i.putExtra("LINK","http://www.legal-office.example/%D8%AA%D8%A7%D8%B2%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C/%D8%A7%D9%85%D9%88%D8%B1-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C/%D8%B4%D8%B1%DA%A9%D8%AA%D9%87%D8%A7/460-%D8%B4%D8%B1%DA%A9%D8%AA-%D8%A8%D8%A7-%D9%85%D8%B3%D8%A6%D9%88%D9%84%DB%8C%D8%AA-%D9%85%D8%AD%D8%AF%D9%88%D8%AF-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }

        else if (v==btn4){
            // The escaped double quotes belong to the text itself, wrapping a sample name inside
            // the passage, and do not end the Java string.
            i.putExtra("TEXT","شرکتی است تجاری که بین دو یا چند شخص تشکیل می گردد ، در اسم شرکت تضامنی می بایست نام یکی از شرکا قید شده و عبارت تضامنی نیز قبل از نام یکی از شرکاء یا شریک یا برادران قید شده باشد مثلا شرکت \"تضامنی احمدی و شرکاء\"\nمسئولیت حقوقی شرکاء نسبت به تعهدات شرکت تضامنی یعنی نامحدود است و اگر سرمایه شرکت کفاف پرداخت خسارات وارده احتمالی را ندهد هریک از شرکاء مسئول پرداخت کلیه خسارات به صورت نامحدود خواهند بود هرچند اگر که یکی از شرکاء کلیه تعهدات را پرداخت نمود می تواند به نسبت سهم الشرکه هریک از شرکاء دیگر مبالغ پرداختی خود را از ایشان مطالبه نماید.\nشرکت تضامنی می تواند توسط فقط یک مدیرعامل اداره گردد، بدون اینکه دارای هیئت مدیره باشد همچنین می تواند دارای هیئت مدیره نیز باشد و مدیرعامل و یا اعضاء هیئت مدیره می توانند از خارج از شرکا شرکت انتخاب شوند.\n");
            i.putExtra("LINK","http://www.legal-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/2050-%D8%A8%D8%A7%DB%8C%D8%B3%D8%AA%D9%87-%D9%87%D8%A7%DB%8C-%D8%AD%D9%82%D9%88%D9%82%DB%8C-%D8%AF%D8%B1%D8%A8%D8%A7%D8%B1%D9%87-%D8%B4%D8%B1%DA%A9%D8%AA-%D8%AA%D8%B6%D8%A7%D9%85%D9%86%DB%8C-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }

        else if (v==btn5){
            i.putExtra("TEXT","هر شرکت سهامی به وسیله یک عده اشخاص صاحب سهم اداره می شود که قانون عنوان هیئت مدیره به آنان داده است. افراد این هیئت مدیره هر یک نماینده شرکت هستند یعنی از طرف شرکت نمایندگی دارند که در امور جاری شرکت اقدام نمایند . قوام هر شرکت و سود و مناع آن بیشتر بستگی به وضعیت افراد هیئت مدیره شرکت دارد . در صورتی که اشخاص بصیر و بی غرض باشند نفع خوبی به شرکاء می رسانند و اگر هر یک از مدیران متوجه شوند ادامه شرکت زیان دارد فوراً به شرکاء اطلاع داده می شود و انحلال شرکت را از مجمع عمومی خواستار می شوند . چون مدیران شرکت های سهامی در قبال یک عده شرکاء متفرق و متعدد قرار گرفته اند و باید منافع آنها را حفظ نمایند ، قانون مقرراتی راجع به آنها وضع نموده که ذیلاً بیان می شود .");
            i.putExtra("LINK","http://www.legal-office.example/%D8%AF%D8%B9%D8%A7%D9%88%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D9%88-%D8%B4%D8%B1%DA%A9%D8%AA-%D9%87%D8%A7/%D8%A7%D8%A8%D8%B7%D8%A7%D9%84-%D8%B5%D9%88%D8%B1%D8%AA%D8%AC%D9%84%D8%B3%D8%A7%D8%AA-%D8%B4%D8%B1%DA%A9%D8%AA%D9%87%D8%A7.html");
        }

        else if (v==btn6){
            i.putExtra("TEXT","انحلال شرکت به منزله پایان عمر آن است و لازمه پایان عمر شرکت این است که دارایی جمعی از حالت مشاع بیرون آورده شود و میان آنان تقسیم گردد.تقسیم دارایی بین شرکا در صورتی میسر است که طلبکاران شرکت طلب خود از شرکت را دریافت کرده باشند.برای رسیدن به چنین مقصودی،قانون گذار تصفیه اموال شرکت را پس از انحلال پیش بینی کرده است.");
            i.putExtra("LINK","http://www.legal-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/1783-%D9%86%D8%AD%D9%88%D9%87-%D9%88-%D9%85%D9%88%D8%A7%D8%B1%D8%AF-%D8%A7%D9%86%D8%AD%D9%84%D8%A7%D9%84-%D8%B4%D8%B1%DA%A9%D8%AA%E2%80%8C-%D9%87%D8%A7%DB%8C-%D8%AA%D8%AC%D8%A7%D8%B1%DB%8C-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }

        else if (v==btn7){
            i.putExtra("TEXT","ورشکستگی در قانون تجارت یعنی یک تاجر از پرداخت تعهدات خود عاجز شود البته ممکن است تاجر املاک و مستغلات زیادی داشته باشد و به دلیل در رهن بودن این املاک نتواند تعهدات خود را انجام داده و به موجب آن ورشکسته تلقی میشود . ورشکستگی برای بسیاری از تجار پایان راه است و ممکن است عمر فعالیت تجاری آنها را به آخر برساند اگر نتوانند این دوران به درستی مدیریت کنند.");
            i.putExtra("LINK","http://www.legal-office.example/%D9%85%D9%82%D8%A7%D9%84%D8%A7%D8%AA-%D8%AD%D9%82%D9%88%D9%82%DB%8C/2289-%D8%A2%D8%B4%D9%86%D8%A7%DB%8C%DB%8C-%D8%A8%D8%A7-%D9%85%D8%B9%D9%86%D8%A7%DB%8C-%D9%88%D8%B1%D8%B4%DA%A9%D8%B3%D8%AA%DA%AF%DB%8C-%D8%AF%D8%B1-%D9%82%D8%A7%D9%86%D9%88%D9%86-%D8%AA%D8%AC%D8%A7%D8%B1%D8%AA-%D8%AF%D9%81%D8%AA%D8%B1-%D8%AD%D9%82%D9%88%D9%82%DB%8C.html");
        }
        // Opens the detail screen on top of this one. This activity is not finished, so pressing
        // back returns to the button list with its state intact.
        startActivity(i);

    }
}
