package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import ir.torbezo.com.torbezo.LogIn.LogInActivity;
import ir.torbezo.com.torbezo.LogIn.checkphone;
import ir.torbezo.com.torbezo.Models.User;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** J1 to J4: launch, sign in, sign up, terms. */
public class SignInJobsTest extends AppTest {

    /** The user has let the app make calls, so sign-in asks for no permission. */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** Types the phone on the sign-in form and taps the sign-in button. */
    private static LogInActivity signInWith(String phone) {
        LogInActivity logIn = open(LogInActivity.class);
        ((EditText) logIn.findViewById(R.id.login_tele_et)).setText(phone);
        logIn.findViewById(R.id.btnSignin).performClick();
        return logIn;
    }

    /** Waits for the screen that the activity starts, for the SMS to reach the phone, and for the
     *  app to hear that it went (so that no reply is left for the next test). */
    private static Intent nextWithSms(Activity activity, String phone, String codeExtra) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = started(activity);
        waitFor(() -> intent.getStringExtra(codeExtra).equals(StubServer.lastSms(phone))
                && ShadowToast.showedToast("پیام ارسال شد"));
        ShadowToast.reset();
        return intent;
    }

    /** Types the code on the checkphone screen and taps its button. */
    private static checkphone enter(Intent intent, String code) {
        checkphone check = open(checkphone.class, intent);
        ((EditText) check.findViewById(R.id.phone)).setText(code);
        check.findViewById(R.id.login).performClick();
        return check;
    }

    @Test
    public void J1_launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(LogInActivity.class.getName(), launcher.activityInfo.name);

        LogInActivity logIn = open(LogInActivity.class);
        assertEquals(View.VISIBLE, logIn.findViewById(R.id.tvSignupInvoker).getVisibility());
        assertEquals(View.GONE, logIn.findViewById(R.id.tvSigninInvoker).getVisibility());
        assertTrue(logIn.findViewById(R.id.llSignin).getWidth() > 0);
        assertEquals(0, logIn.findViewById(R.id.llSignup).getWidth());
    }

    @Test
    public void J2_signIn() {
        String phone = "09121111111";
        LogInActivity logIn = signInWith(phone);
        Intent intent = nextWithSms(logIn, phone, "code");
        assertEquals(checkphone.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("fors"));
        assertTrue(logIn.isFinishing());

        String code = StubServer.lastSms(phone);
        enter(intent, String.valueOf(Integer.parseInt(code) + 1));
        assertEquals("کد وارد شده اشتباه است!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        enter(intent, "");
        assertEquals("کد وارد شده اشتباه است!", ShadowToast.getTextOfLatestToast());

        // The app may have been restarted while the SMS came: the saved user comes from the server.
        checkphone.currentUser = null;
        checkphone check = enter(intent, code);
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(DrawerMainActivity.class.getName(), started(check).getComponent().getClassName());
        User user = new UserSharedPerference(check).getUser();
        assertEquals("1", user.getID());
        assertEquals(phone, user.getPhoneNumber());

        // A code for a phone that the server does not know opens nothing.
        Intent unknown = new Intent(intent).putExtra("tele", "09129999999");
        checkphone refused = enter(unknown, code);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تلفن:"));
        assertEquals(null, started(refused));

        // With the server out of reach the sign-in screen says so and stops its progress bar.
        StubServer.fail("CheckPhone", 0);
        LogInActivity offline = signInWith(phone);
        waitFor(() -> "خطا در برقرای ارتباط با سرور".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.progressBar3).getVisibility());
    }

    /** Names the new user on the sign-up form, enters the SMS code and checks the signed-up user. */
    private static void signUp(LogInActivity logIn, String phone, String name) {
        ((EditText) logIn.findViewById(R.id.login_name_et)).setText(name);
        logIn.findViewById(R.id.btnSignup).performClick();

        Intent intent = nextWithSms(logIn, phone, "code2");
        assertEquals("1", intent.getStringExtra("fors"));
        assertEquals(null, started(enter(intent, "")));
        checkphone check = enter(intent, StubServer.lastSms(phone));
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(DrawerMainActivity.class.getName(), started(check).getComponent().getClassName());
        User user = new UserSharedPerference(check).getUser();
        assertEquals(name, user.getName());
        assertEquals(phone, user.getPhoneNumber());
        assertTrue(Integer.parseInt(user.getID()) > 2);
        // The server knows the phone now: signing in with it sends a code.
        assertEquals("0", nextWithSms(signInWith(phone), phone, "code").getStringExtra("fors"));
    }

    @Test
    public void J3_signUp() {
        String phone = "09123333333";
        LogInActivity logIn = signInWith(phone);
        waitFor(() -> logIn.findViewById(R.id.tvSigninInvoker).getVisibility() == View.VISIBLE);
        assertTrue(logIn.findViewById(R.id.llSignup).getWidth() > 0);
        assertEquals(0, logIn.findViewById(R.id.llSignin).getWidth());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("کاربری با این مشخصات پیدا نشد"));
        assertEquals(phone, text(logIn, R.id.signup_tele_et));
        signUp(logIn, phone, "سارا کریمی");

        String phone2 = "09124444444";
        LogInActivity fromLink = open(LogInActivity.class);
        fromLink.findViewById(R.id.tvSignupInvoker).performClick();
        assertEquals(View.VISIBLE, fromLink.findViewById(R.id.tvSigninInvoker).getVisibility());
        ((EditText) fromLink.findViewById(R.id.signup_tele_et)).setText(phone2);
        signUp(fromLink, phone2, "مریم احمدی");
    }

    @Test
    public void J4_terms() {
        LogInActivity logIn = open(LogInActivity.class);
        logIn.findViewById(R.id.taedk).performClick();
        Intent intent = started(logIn);
        assertEquals(sharayetvaghavanin.class.getName(), intent.getComponent().getClassName());
        open(sharayetvaghavanin.class, intent);
    }
}
