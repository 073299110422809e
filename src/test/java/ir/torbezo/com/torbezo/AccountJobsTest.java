/*
 * Drives the account screen and the transactions screen against StubServer under Robolectric. It
 * signs in, checks the shown profile and first request row, and edits the name through the dialog,
 * checking both the screen and the saved user. It then follows the transactions button. A second
 * pass makes three server paths answer 500 and checks that a failed edit keeps the old name and
 * that each failing call adds one toast. A user with no rows sees the empty-list text on both
 * screens.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.torbezo.com.torbezo.Models.User;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** J23: the account screen and its transactions. */
public class AccountJobsTest extends AppTest {

    /** Waits for the list's reply, and gives the text of its first row's title. */
    private static String firstTitle(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.acts);
        // Both conditions are needed: the adapter can be set before rows are laid out, and
        // getChildAt(0) on an empty list returns null.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void J23_account() {
        signIn();
        hesabKarbari account = open(hesabKarbari.class);
        assertEquals("علی رضایی", text(account, R.id.name));
        assertEquals("09121111111", text(account, R.id.mobile));
        assertEquals("درخواست وکیل", firstTitle(account));
        // This is the empty-list text, which stays hidden because the signed-in user has rows.
        assertEquals(View.GONE, account.findViewById(R.id.textView41).getVisibility());

        account.findViewById(R.id.virayesh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.entekhab_daste)).setText("علی رضایی نیک");
        dialog.findViewById(R.id.emal).performClick();
        waitFor(() -> "نام شما با موفقیت تغییر یافت".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("علی رضایی نیک", text(account, R.id.name));
        // The new name must also reach the user saved in shared preferences, not only the
        // TextView.
        assertEquals("علی رضایی نیک", new UserSharedPerference(account).getUser().getName());

        account.findViewById(R.id.button11).performClick();
        Intent intent = started(account);
        assertEquals(MyTarakoneshes.class.getName(), intent.getComponent().getClassName());
        assertEquals("20000 تومان", firstTitle(open(MyTarakoneshes.class, intent)));

        StubServer.fail("GetAllActivities", 500);
        StubServer.fail("EditUser", 500);
        StubServer.fail("GetTarakoneshesByUserToken", 500);
        hesabKarbari failing = open(hesabKarbari.class);
        // The screen's own list request fails on opening, so waiting for the bar to hide keeps
        // that toast out of the count taken next.
        waitFor(() -> failing.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        int toasts = ShadowToast.shownToastCount();
        failing.findViewById(R.id.virayesh).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.entekhab_daste)).setText("علی");
        edit.findViewById(R.id.emal).performClick();
        // Exactly one more toast is expected, from the failed EditUser call.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        // The name still shows the value from the earlier successful edit, because a failed edit
        // must not change it.
        assertEquals("علی رضایی نیک", text(failing, R.id.name));
        open(MyTarakoneshes.class);
        // Opening the transactions screen while its path fails must add a second toast, making two
        // after the count was taken.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
    }

    /** A user with no requests and no payments sees the empty text on both lists. */
    @Test
    public void emptyAccountListsShowTheEmptyText() {
        User user = new User();
        user.setID("2");
        user.setName("مریم احمدی");
        // The user is saved directly rather than through signIn, so the screens ask the server
        // about ID 2 instead of the first user.
        new UserSharedPerference(RuntimeEnvironment.getApplication()).saveUser(user);
        for (Class<? extends Activity> screen : List.of(hesabKarbari.class, MyTarakoneshes.class)) {
            Activity activity = open(screen);
            // Only the adapter is awaited, because an empty reply lays out no rows to wait for.
            waitFor(() -> ((RecyclerView) activity.findViewById(R.id.acts)).getAdapter() != null);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.textView41).getVisibility());
        }
    }
}
