/*
 * Tests the consult and payment flows. The in-person form (moshavere_hozoori2) and the phone path
 * (moshavere_telephoni2 then kharid_sharj) lead to Pardakht. Pardakht either sends the user to the
 * ZarinPal gateway or, for the user with access, files the request straight away. Details pass
 * between screens through intents and the MyPref preferences, which the tests read back.
 * StubServer keeps each filed request, and the tests count and inspect those records. A gateway
 * return is simulated by opening Pardakht with a VIEW intent, and ShadowPaidZarinPal makes
 * verification report success.
 */
package ir.torbezo.com.torbezo;

import static ir.torbezo.com.torbezo.RequestJobsTest.lastKept;
import static ir.torbezo.com.torbezo.RequestJobsTest.message;
import static ir.torbezo.com.torbezo.RequestJobsTest.pickDate;
import static ir.torbezo.com.torbezo.RequestJobsTest.successDialog;
import static ir.torbezo.com.torbezo.RequestJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener;
import com.zarinpal.ewallets.purchase.ZarinPal;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import im.crisp.sdk.Crisp;
import ir.torbezo.com.torbezo.Models.User;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** In-person and phone consults, payment and its return, the payment screen and chat (J12-J16). */
public class PaymentJobsTest extends AppTest {

    /** The gateway stand-in answering paid, set by test code alone. */
    @Implements(ZarinPal.class)
    public static class ShadowPaidZarinPal {
        @Implementation
        protected void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
            // Any return is reported paid with reference 4242 and a null third argument. The
            // paid-return tests look for 4242 in the dialog and in the stored transaction.
            listener.onCallbackResultVerificationPayment(true, "4242", null);
        }
    }

    /** Saves the server's second user, whose record on the server has access (hasaccess "1"). */
    static void signInWithAccess() {
        User user = new User();
        // ID 2 picks the server record. Name and phone are set because later checks expect them in
        // filed requests: Name in the in-person case, PhoneNumber in J14.
        user.setID("2");
        user.setUser_Type(1);
        user.setName("مریم احمدی");
        user.setPhoneNumber("09122222222");
        new UserSharedPerference(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    static SharedPreferences pref() {
        // The preferences the forms write order details to (type, time, tozihat, code); the tests
        // read it to see what was stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    static Intent gatewayReturn(String status) {
        // The deep link the gateway returns to. J14 checks that the package manager resolves it to
        // Pardakht, so its scheme and host must match what Pardakht is registered for. Status OK
        // or NOK picks the paid or unpaid branch.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("retuern://zarinpalpayment?Authority=A1&Status=" + status));
    }

    /** Presses the form's button and opens the Pardakht screen that it starts after the reply. */
    static Pardakht submitToPayment(android.app.Activity form, int button) {
        form.findViewById(button).performClick();
        // The form starts Pardakht only after the server replies, so this polls
        // peekNextStartedActivity, which does not take the intent. started then takes it, and the
        // assertion fails early if another screen opened.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = started(form);
        assertEquals(Pardakht.class.getName(), next.getComponent().getClassName());
        return open(Pardakht.class, next);
    }

    /** Runs the phone consult from its number form to the Pardakht screen for this plan. */
    static Pardakht buyPhonePlan(int plan) {
        // plan is the spinner position: plan 1 gives 35000 and time 20 in J13, and plan 0 gives
        // amount 20000 in J14. For the user with access, plan 2 gives time 30.
        moshavere_telephoni2 form = open(moshavere_telephoni2.class);
        form.findViewById(R.id.sabt).performClick();
        kharid_sharj plans = open(kharid_sharj.class, started(form));
        Spinner spinner = plans.findViewById(R.id.entekhab_daste);
        // The plans are filled in after opening, so this waits for all three before selecting.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        spinner.setSelection(plan);
        type(plans, R.id.tozih2, "درباره طلاق");
        return submitToPayment(plans, R.id.sabt);
    }

    @Test
    public void J12_inPersonConsult() {
        signIn();
        moshavere_hozoori intro = open(moshavere_hozoori.class);
        intro.findViewById(R.id.btn_confirm).performClick();
        moshavere_hozoori2 form = open(moshavere_hozoori2.class, started(intro));
        type(form, R.id.email, "ali@mail.example");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        pickDate(form, R.id.button_calender1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tarikh).getVisibility());
        ViewGroup payType = form.findViewById(R.id.multiple_switches);
        // Child 1 of payType is the cash choice. It changes the total shown in mablagh, and
        // submitting with it files the consult directly instead of going to Pardakht.
        payType.getChildAt(1).performClick();
        assertEquals("مبلغ نهایی: 100 هزار تومان", text(form, R.id.mablagh));
        // Counting before the click shows exactly one new record, however many earlier tests
        // filed.
        int before = StubServer.kept("AddPrecenseCosult").size();

        form.findViewById(R.id.sabt).performClick();
        AlertDialog dialog = successDialog();
        assertEquals(before + 1, StubServer.kept("AddPrecenseCosult").size());
        Map<String, String> request = lastKept("AddPrecenseCosult");
        assertEquals("نقدی", request.get("PayType"));
        assertEquals("فوری", request.get("Olaviat"));
        assertEquals("ali@mail.example", request.get("Email"));
        // The chosen date is shown after a label and a space, and the same date string is sent.
        assertTrue(text(form, R.id.tarikh).endsWith(" " + request.get("Date")));
        // The success dialog carries the code the request was filed under.
        assertTrue(message(dialog).contains(request.get("Code")));

        // An error status on the request hides the spinner, says so and shows no success.
        StubServer.fail("AddPrecenseCosult", 500);
        form.findViewById(R.id.sabt).performClick();
        waitFor(() -> form.findViewById(R.id.progressBar6).getVisibility() == View.GONE);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        // The latest alert is still the earlier success dialog, which shows the failed submit
        // opened none.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // Clears the failure so the final submit reaches the server again.
        StubServer.recover();

        payType.getChildAt(0).performClick();
        // Child 0 takes the Pardakht path. The total there is printed after two line breaks, and
        // the form stores the consult type before leaving.
        assertEquals("مبلغ نهایی\n\n70000 تومان", text(submitToPayment(form, R.id.sabt), R.id.par));
        assertEquals("مشاوره حضوری", pref().getString("type", null));
    }

    @Test
    public void J13_phoneConsult() {
        signIn();
        telephoni menu = open(telephoni.class);
        // textView27 goes straight to the number form, while textView28 passes through
        // moshavere_telephoni1 first.
        menu.findViewById(R.id.textView27).performClick();
        assertEquals(moshavere_telephoni2.class.getName(), started(menu).getComponent().getClassName());
        menu.findViewById(R.id.textView28).performClick();
        moshavere_telephoni1 intro = open(moshavere_telephoni1.class, started(menu));
        intro.findViewById(R.id.kharid).performClick();
        moshavere_telephoni2 form = open(moshavere_telephoni2.class, started(intro));
        // The number field starts filled with the signed-in user's phone.
        assertEquals("09121111111", text(form, R.id.shomare_telephone));
        // A seven-digit number is refused with a toast.
        type(form, R.id.shomare_telephone, "0912111");
        form.findViewById(R.id.sabt).performClick();
        assertEquals("لطفا شماره موبایل معتبر وارد کنید", ShadowToast.getTextOfLatestToast());

        Pardakht pay = buyPhonePlan(1);
        assertEquals("مبلغ نهایی\n\n35000 تومان", text(pay, R.id.par));
        assertEquals("20", pref().getString("time", null));
        assertEquals("درباره طلاق", pref().getString("tozihat", null));
        assertEquals("مشاوره تلفنی", pref().getString("type", null));
    }

    @Test
    public void J14_payment() {
        signIn();
        Pardakht pay = buyPhonePlan(0);
        // The pay button leaves the app with a VIEW intent whose amount parameter carries plan 0's
        // 20000.
        pay.findViewById(R.id.button).performClick();
        Intent gateway = started(pay);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertEquals("20000", gateway.getData().getQueryParameter("amount"));
        Intent back = gatewayReturn("NOK");
        assertEquals(Pardakht.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, 0).activityInfo.name);
        // NOK on return shows the not-paid toast.
        open(Pardakht.class, back);
        assertEquals("پرداخت انجام نشد", ShadowToast.getTextOfLatestToast());

        // With the access user, Pardakht needs no payment. Its button is relabelled and files the
        // phone consult at price 0.
        signInWithAccess();
        pay = buyPhonePlan(2);
        assertEquals("اعتبار شما کافی است و نیازی به پرداخت ندارید!", text(pay, R.id.par));
        assertEquals("ثبت درخواست", text(pay, R.id.button));
        int before = StubServer.kept("AddTelephoneConsult").size();
        pay.findViewById(R.id.button).performClick();
        // Waits until the latest dialog holds the view the code is read from below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.c) != null);
        assertEquals(before + 1, StubServer.kept("AddTelephoneConsult").size());
        Map<String, String> request = lastKept("AddTelephoneConsult");
        assertEquals("0", request.get("Price"));
        // Time 30 is plan 2's.
        assertEquals("30", request.get("Time"));
        assertEquals("09122222222", request.get("PhoneNumber"));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirmation.findViewById(R.id.c)).getText().toString().contains(request.get("Code")));
    }

    @Test
    public void J15_paymentScreen() {
        // With noee set to monline, the type stored is the online-consult one.
        // paidReturnOfOtherPayment opens without extras and gets a different type.
        Payment screen = open(Payment.class, new Intent(RuntimeEnvironment.getApplication(), Payment.class).putExtra("noee", "monline"));
        type(screen, R.id.editText, "50000");
        screen.findViewById(R.id.button9).performClick();
        Intent next = started(screen);
        assertEquals("مشاوره آنلاین", pref().getString("type", null));
        assertEquals("مبلغ نهایی\n\n50000 تومان", text(open(Pardakht.class, next), R.id.par));
    }

    @Test
    public void J16_supportChat() throws Exception {
        signIn();
        chat screen = open(chat.class);
        for (String[] kept : new String[][] {{"nickname", "علی رضایی"}, {"phone", "09121111111"}}) {
            // nickname and phone are read by reflection from Crisp.User's static fields, showing
            // that the signed-in user's name and number were handed to the chat.
            Field field = Crisp.User.class.getDeclaredField(kept[0]);
            field.setAccessible(true);
            assertEquals(kept[1], field.get(null));
        }
        View panel = screen.findViewById(R.id.constraintLayout2);
        assertEquals(View.GONE, panel.getVisibility());
        // The panel starts hidden and appears after a delay, which 5500 ms of looper time covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Each of the three views opens Payment with the online type extra.
        for (int id : new int[] {R.id.textView42, R.id.textView43, R.id.imageView33}) {
            screen.findViewById(id).performClick();
            Intent next = started(screen);
            assertEquals(Payment.class.getName(), next.getComponent().getClassName());
            assertEquals("monline", next.getStringExtra("noee"));
        }
    }

    @Test
    public void inPersonConsultWithAccessIsFiledWithoutPayment() {
        signInWithAccess();
        moshavere_hozoori2 form = open(moshavere_hozoori2.class);
        // Only tashrih2 is filled, and it is sent as Sharh. The name comes from the saved access
        // user.
        type(form, R.id.tashrih2, "تقسیم ارث");
        Pardakht pay = submitToPayment(form, R.id.sabt);
        assertEquals("اعتبار شما کافی است و نیازی به پرداخت ندارید!", text(pay, R.id.par));
        int before = StubServer.kept("AddPrecenseCosult").size();

        // For the access user, pressing Pardakht's button files the consult without the gateway
        // and records it as an online payment.
        pay.findViewById(R.id.button).performClick();
        AlertDialog dialog = successDialog();
        assertEquals(before + 1, StubServer.kept("AddPrecenseCosult").size());
        Map<String, String> request = lastKept("AddPrecenseCosult");
        assertEquals("آنلاین", request.get("PayType"));
        assertEquals("تقسیم ارث", request.get("Sharh"));
        assertEquals("مریم احمدی", request.get("Name"));
        assertTrue(message(dialog).contains(request.get("Code")));
    }

    @Test
    @Config(shadows = ShadowPaidZarinPal.class)
    public void paidReturnFilesTheInPersonConsult() {
        signIn();
        moshavere_hozoori2 form = open(moshavere_hozoori2.class);
        type(form, R.id.email, "ali@mail.example");
        submitToPayment(form, R.id.sabt);
        // The code is stored before the gateway is reached. The paid return must file the consult
        // under that same code, with the email kept from the form.
        String code = pref().getString("code", null);
        int before = StubServer.kept("AddPrecenseCosult").size();

        // A fresh Pardakht opened with OK, where the shadow makes verification succeed.
        open(Pardakht.class, gatewayReturn("OK"));
        AlertDialog dialog = successDialog();
        assertEquals(before + 1, StubServer.kept("AddPrecenseCosult").size());
        Map<String, String> request = lastKept("AddPrecenseCosult");
        assertEquals(code, request.get("Code"));
        assertEquals("آنلاین", request.get("PayType"));
        assertEquals("ali@mail.example", request.get("Email"));
        assertTrue(message(dialog).contains(code));
    }

    @Test
    @Config(shadows = ShadowPaidZarinPal.class)
    public void paidReturnOfOtherPaymentIsRecordedAndTold() {
        signIn();
        // Opened with no extras, the screen stores the other type, and the paid return records a
        // transaction under it.
        Payment screen = open(Payment.class);
        type(screen, R.id.editText, "120000");
        screen.findViewById(R.id.button9).performClick();
        assertEquals("سایر", pref().getString("type", null));

        open(Pardakht.class, gatewayReturn("OK"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("پرداخت شما با شماره تراکنش 4242 با موفقیت انجام شد", message(ShadowAlertDialog.getLatestAlertDialog()));
        // The last transaction row holds the amount typed, reference 4242 and that usage type.
        JsonArray paid = QuestionJobsTest.table("tarakoneshes");
        JsonObject last = paid.get(paid.size() - 1).getAsJsonObject();
        assertEquals(120000, last.get("Amount").getAsInt());
        assertEquals("4242", last.get("Rahgiri").getAsString());
        assertEquals("سایر", last.get("Usage").getAsString());
        // The SMS step is polled on its own until StubServer's lastSms for that number gives the
        // user's phone.
        waitFor(() -> "09121111111".equals(StubServer.lastSms("09120000000")));
    }
}
