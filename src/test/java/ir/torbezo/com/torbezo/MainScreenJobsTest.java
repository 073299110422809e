/*
 * Robolectric tests that sign a user in, open DrawerMainActivity before each test, and drive its
 * bottom bar, drawer, back handling, banner slider and home options. They click views, then check
 * which fragment sits in fragment_space or which intent was started. Work that a click posts to
 * the main looper only runs when a test idles the looper, so the tests do that before asserting.
 * drawer() also pumps computeScroll so a drawer slide can finish. J8 uses StubServer.fail to rerun
 * the screen against an error reply.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.ActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CharityActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.Fragments.Danestaniha;
import ir.torbezo.com.torbezo.Fragments.HomeFragment;
import ir.torbezo.com.torbezo.Fragments.khadamat;
import ir.torbezo.com.torbezo.LogIn.LogInActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** J5 to J9: the main screen's bottom tabs, drawer and back, and home's banners and options. */
public class MainScreenJobsTest extends AppTest {

    private DrawerMainActivity main;

    @Before
    public void openMain() {
        // The user is saved before the activity opens, and J6 later checks that logging out
        // empties that user's ID.
        signIn();
        main = open(DrawerMainActivity.class);
    }

    private Object shown() {
        // Gives whatever fragment occupies fragment_space now, or null if none. Callers compare
        // its class to tell which tab is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_space);
    }

    private static boolean idled(int millis) {
        // Moves the main looper's clock forward by millis and runs what falls due. It always
        // returns true so it can head a boolean condition, as in J8's waitFor, where each poll
        // first advances 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return true;
    }

    /** Lets the drawer slide: a device's frames call computeScroll as they draw. */
    private DrawerLayout drawer() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Fifty rounds of 20 ms give up to one second of looper time, and each computeScroll moves
        // the slide on by the time just idled.
        for (int i = 0; i < 50; i++) {
            idled(20);
            drawer.computeScroll();
        }
        return drawer;
    }

    /** Taps a view and gives the screen class or link that it opened. */
    private String tap(int id) {
        main.findViewById(id).performClick();
        Intent intent = started(main);
        // Explicit intents are compared by class name and link intents by their data URI, so one
        // helper serves both kinds of drawer item.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void J5_bottomNavigation() {
        assertTrue(shown() instanceof HomeFragment);
        ViewGroup bar = main.findViewById(R.id.navigation);
        // Expected fragments in bar-child order, so index i pairs with child i. The list ends on
        // home, so the last click returns to the starting tab.
        Class<?>[] tabs = {MarajeOriginal.class, Danestaniha.class, khadamat.class, maraje.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(i).performClick();
            // The tab switch is posted, so shown() only sees the new fragment after the looper
            // idles.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], shown().getClass());
        }
    }

    @Test
    public void J6_drawer() {
        // The toggle opens the right-side drawer and a second press closes it. drawer() runs after
        // each press so the slide is over before isDrawerOpen is read.
        main.findViewById(R.id.drawer_toggle).performClick();
        assertTrue(drawer().isDrawerOpen(Gravity.RIGHT));
        main.findViewById(R.id.drawer_toggle).performClick();
        assertFalse(drawer().isDrawerOpen(Gravity.RIGHT));

        assertEquals(Darbare.class.getName(), tap(R.id.textView3));
        assertEquals(hesabKarbari.class.getName(), tap(R.id.textView4));
        assertEquals(Payment.class.getName(), tap(R.id.textViewpay));
        assertEquals(chat.class.getName(), tap(R.id.textViewposhtiban));
        assertEquals("http://t.me/example_channel", tap(R.id.textView1));
        assertEquals("http://instagram.com/example_page_two", tap(R.id.textView2));

        // Logging out asks first. Confirming must empty the saved user's ID, finish the activity
        // and start LogInActivity.
        main.findViewById(R.id.textView).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's effects are posted, so they run here before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", new UserSharedPerference(main).getUser().getID());
        assertTrue(main.isFinishing());
        assertEquals(LogInActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void J7_back() {
        main.findViewById(R.id.drawer_toggle).performClick();
        drawer();
        // With the drawer open, back only closes it, and no dialog may be showing afterwards.
        main.onBackPressed();
        assertFalse(drawer().isDrawerOpen(Gravity.RIGHT));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // With the drawer closed, back shows an exit dialog instead of leaving. One button opens
        // the store link with a share reference; the other finishes the activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.emal).performClick();
        assertEquals("http://cafebazaar.ir/app/?id=ir.torbezo.com.torbezo&ref=share", started(main).getDataString());
        exit.findViewById(R.id.emal2).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void J8_banners() {
        // The slider's first child is the ViewPager. It has no children until pages are laid out,
        // hence the wait.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_slider)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView first = (ImageView) pager.getChildAt(0);
        // Clicking before a page has its image could miss the handler, so each poll advances time
        // and then checks the drawable.
        waitFor(() -> idled(200) && first.getDrawable() != null); // Picasso hands its images on in timed batches
        // Each page opens its own link: page 0 the one ending news/1, page 1 the one ending
        // news/2.
        first.performClick();
        assertEquals("http://www.legal-service.example/news/1", started(main).getDataString());
        pager.getChildAt(1).performClick();
        assertEquals("http://www.legal-service.example/news/2", started(main).getDataString());

        // An error status: the bar goes and the user is told.
        StubServer.fail("GetSlider", 500);
        // A new instance is opened so its opening load meets the GetSlider failure set just above.
        main = open(DrawerMainActivity.class);
        waitFor(() -> main.findViewById(R.id.pb).getVisibility() != View.VISIBLE);
        assertEquals("on eroor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J9_homeOptions() {
        ViewGroup cl = main.findViewById(R.id.cl);
        shadowOf(Looper.getMainLooper()).idle();
        Class<?>[] screens = {CallLawyerActivity.class, ConsultActivity.class, ActionActivity.class, CharityActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The four options are the last four children of cl, so the index counts back from the
            // end. With 9 children it clicks 5, 6, 7 and 8, in the order of screens.
            cl.getChildAt(cl.getChildCount() - 4 + i).performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }
}
