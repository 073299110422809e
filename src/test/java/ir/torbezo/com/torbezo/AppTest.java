package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.Models.User;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/** Base of the jobs' tests: the stand-in server runs in this JVM, and both settings point at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        try {
            String url = StubServer.start();
            System.setProperty("server.url", url);
            System.setProperty("sms.url", url);
            // Each sandbox (one per @Config) has its own copy of the server and the app: load Url
            // now, so that this sandbox's app keeps this server when another sandbox starts one.
            assertEquals(url, Url.SERVER);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A test that made the server fail a path leaves it answering again. */
    @After
    public void recoverServer() {
        StubServer.recover();
    }

    /** Saves the server's first user (ID "1", phone 09121111111) as the signed-in user. */
    protected static User signIn() {
        User user = new User();
        user.setID("1");
        user.setUser_Type(1);
        user.setName("علی رضایی");
        user.setPhoneNumber("09121111111");
        new UserSharedPerference(RuntimeEnvironment.getApplication()).saveUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, while replies come from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The activity that the given one started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger's tap on a view, for the listeners that read touches (RecyclerItemClickListener). */
    protected static void touch(View parent, View child) {
        int[] at = new int[2];
        child.getLocationInWindow(at);
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        float x = at[0] - origin[0] + child.getWidth() / 2f;
        float y = at[1] - origin[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
