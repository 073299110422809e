/*
 * Drives the lawyer-request, consult-menu, action-category and charity screens under Robolectric
 * against StubServer, checking both what each screen shows and what the server kept. The static
 * helpers fill forms, pick a date or a PDF, and read back the success dialog and the newest record
 * kept for a path. Each request test counts the records kept for its path before confirming, so
 * that it can require exactly one new record and then read that record's fields. It then makes one
 * path fail at a time with StubServer.fail and undoes it with recover before the next path. The
 * screen must show its wait dialog hidden and an error toast.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.ActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CharityActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** Lawyer request, consult menu, actions and charity (J10, J11, J20-J22). */
public class RequestJobsTest extends AppTest {

    /**
     * The cast is unchecked, so the id must name an EditText on this screen; any other view gives
     * a ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens the date picker by its button and takes the day it shows (today). */
    static void pickDate(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The click has just opened the date picker, so the newest dialog is that picker and its
        // positive button keeps the date it opened on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper so that the chosen date reaches the screen's
        // text before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's add-file button, picks a new PDF in the picker that it starts, and hands
     *  the picker's result back to the screen. */
    static File pickPdf(Activity screen) throws Exception {
        // The file goes where the picker lists files; its name and byte length are what the
        // request tests later compare with the server's record.
        File pdf = new File(Environment.getExternalStorageDirectory(), "parvande.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4 test".getBytes());
        screen.findViewById(R.id.addfile).performClick();
        // The intent that the add-file tap started is reused twice: to open the picker and to
        // route the picker's result back as an answer to that same request.
        Intent pick = started(screen);
        FilePickerActivity picker = open(FilePickerActivity.class, pick);
        // Reaches into the picker's layout by position: the content root's first child, whose
        // second child is the file list.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        ShadowActivity result = shadowOf(picker);
        // Hands the picker's result code and intent to the screen, as an activity result would
        // arrive.
        shadowOf(screen).receiveResult(pick, result.getResultCode(), result.getResultIntent());
        return pdf;
    }

    /** The success dialog with the request code, once it shows. */
    static AlertDialog successDialog() {
        // Polls until the newest dialog's message holds the request-code phrase, so an earlier
        // dialog such as a date picker is not taken for it; String.valueOf turns a missing message
        // into "null" instead of throwing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("کد درخواست"));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        // Throws if the dialog has no message; it is only called on a dialog that successDialog
        // has already matched by message.
        return shadowOf(dialog).getMessage().toString();
    }

    static Map<String, String> lastKept(String path) {
        List<Map<String, String>> kept = StubServer.kept(path);
        // Throws IndexOutOfBoundsException when nothing was kept for the path; callers only call
        // it after confirming that the count grew.
        return kept.get(kept.size() - 1);
    }

    @Test
    public void J10_lawyerRequest() throws Exception {
        // The request has to be made by a signed-in user; the phone asserted in the next test is
        // that user's phone.
        signIn();
        CallLawyerActivity screen = open(CallLawyerActivity.class);
        ((ViewGroup) screen.findViewById(R.id.multiple_switches)).getChildAt(1).performClick();
        type(screen, R.id.call_lawyer_title_et, "چک برگشتی");
        pickDate(screen, R.id.button_calender1);
        pickDate(screen, R.id.button_calender2);
        String created = text(screen, R.id.tarikh_tashkil_parvande);
        // Accepts a year of 13xx or 14xx with any label text around it; for example " 1403/2/15 "
        // matches.
        assertTrue(created, created.matches("\\D*1[34]\\d\\d/\\d+/\\d+\\D*"));
        screen.findViewById(R.id.call_lawyer_veiw).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.call_lawyer_expand).getVisibility());
        File pdf = pickPdf(screen);
        assertEquals("پرونده آپلود شد", text(screen, R.id.rtr));
        // The count is taken here so that the check after confirming proves that exactly one
        // record was added.
        int before = StubServer.kept("AddNeedLawyer").size();

        screen.findViewById(R.id.btn_confirm).performClick();
        AlertDialog dialog = successDialog();
        assertEquals(before + 1, StubServer.kept("AddNeedLawyer").size());
        Map<String, String> request = lastKept("AddNeedLawyer");
        assertEquals("نیاز به وکیل برای امور روزانه در طول سال", request.get("Need_Type"));
        assertEquals("چک برگشتی", request.get("mozoo"));
        // The spaces on both sides make the sent date match a whole date in the screen's text;
        // without them "1/1" would also match inside "11/12".
        assertTrue(created.contains(" " + request.get("date_tashkil") + " "));
        assertTrue(text(screen, R.id.taraikh_next_meting).contains(" " + request.get("date_residegi") + " "));
        assertEquals(pdf.getName(), request.get("optional_file"));
        // Equal sizes show that the whole file was sent, not just its name.
        assertEquals(String.valueOf(pdf.length()), request.get("optional_file.bytes"));
        assertTrue(message(dialog).contains(request.get("Code")));

        // An error status on either call hides the wait dialog and says so.
        for (String path : new String[] {"AddNeedLawyer", "AddAllActivities"}) {
            StubServer.fail(path, 500);
            screen.findViewById(R.id.btn_confirm).performClick();
            waitFor(() -> !screen.pDialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا در برقراری ارتباط با سرور"));
            // Undone before the next pass, so that in the second pass only AddAllActivities fails
            // and the first call goes through.
            StubServer.recover();
        }
    }

    @Test
    public void lawyerRequestWithNothingChosenIsForOneCaseWithBlankDatesAndNoFile() {
        signIn();
        // Confirms without choosing anything, to get the defaults: the other need type, empty
        // dates and no file.
        open(CallLawyerActivity.class).findViewById(R.id.btn_confirm).performClick();
        successDialog();
        Map<String, String> request = lastKept("AddNeedLawyer");
        assertEquals("نیاز به وکیل برای پرونده خاص", request.get("Need_Type"));
        assertEquals("", request.get("date_tashkil"));
        assertEquals("", request.get("date_residegi"));
        assertEquals("09121111111", request.get("phone"));
        // Requires the field to be absent, not sent empty.
        assertFalse(request.containsKey("optional_file"));
    }

    @Test
    public void J11_consultMenu() {
        ConsultActivity screen = open(ConsultActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        // The classes are listed in row order, so row i must start opens[i].
        Class<?>[] opens = {moshavere_hozoori.class, porsesh_ha.class, telephoni.class, chat.class};
        for (int i = 0; i < opens.length; i++) {
            touch(rows, rows.getChildAt(i));
            assertEquals(opens[i].getName(), started(screen).getComponent().getClassName());
        }
    }

    /** Opens the action categories and taps the one at this position; gives what it started. */
    static Intent tapActionCategory(int position) {
        ActionActivity screen = open(ActionActivity.class);
        RecyclerView grid = screen.findViewById(R.id.action_rv);
        // Waits for all five categories and for laid-out rows; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        waitFor(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() > 0);
        View row = grid.findViewHolderForAdapterPosition(position).itemView;
        // Only positions 0 to 2 have an expected label; any other position throws
        // ArrayIndexOutOfBoundsException here.
        assertEquals(new String[] {"درخواست وکیل", "مشاوره حقوقی", "تنظیم قرارداد"}[position],
                ((TextView) row.findViewById(R.id.action_type_text)).getText().toString());
        // The tap goes to the action_view1 view inside the row, not to the row itself.
        row.findViewById(R.id.action_view1).performClick();
        return started(screen);
    }

    @Test
    public void J20_actionCategories() {
        assertEquals(CallLawyerActivity.class.getName(), tapActionCategory(0).getComponent().getClassName());
        assertEquals(ConsultActivity.class.getName(), tapActionCategory(1).getComponent().getClassName());
        Intent next = tapActionCategory(2);
        assertEquals(EachActionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("تنظیم قرارداد", next.getStringExtra("ActionCategoryName"));
        // The default of 0 would show if the id extra were missing.
        assertEquals(3, next.getIntExtra("ActionCategoryID", 0));
        assertEquals("عنوان قرارداد", next.getStringExtra("ActionCategoryOnvan"));
        assertEquals("نوع و طرفین قرارداد را بنویسید", next.getStringExtra("ActionCategoryTozih"));
    }

    @Test
    public void J21_actionRequest() throws Exception {
        signIn();
        // Opens the screen with the same intent the category tap made, so it gets the category's
        // extras.
        EachActionActivity screen = open(EachActionActivity.class, tapActionCategory(2));
        assertEquals("نوع و طرفین قرارداد را بنویسید", text(screen, R.id.text_each_action));
        int before = StubServer.kept("AddConsult").size();
        screen.findViewById(R.id.btn_confirm).performClick();
        // The count was taken before this empty tap, so the +1 check below also proves that the
        // rejected tap kept nothing.
        assertEquals("لطفا تمام فيلد هاي ضروري را پر کنيد", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.onvan2, "اجاره نامه");
        type(screen, R.id.tashrih2, "آپارتمان دو خوابه");
        File pdf = pickPdf(screen);

        screen.findViewById(R.id.btn_confirm).performClick();
        AlertDialog dialog = successDialog();
        assertEquals(before + 1, StubServer.kept("AddConsult").size());
        Map<String, String> request = lastKept("AddConsult");
        assertEquals("اجاره نامه", request.get("onvan"));
        assertEquals("آپارتمان دو خوابه", request.get("tashrih"));
        assertEquals("09121111111", request.get("phone"));
        assertEquals(pdf.getName(), request.get("optional_file"));
        assertTrue(message(dialog).contains(request.get("Code")));

        // An error status on AddConsult, or a lost connection on AddAllActivities, hides the wait
        // dialog and says so.
        for (String path : new String[] {"AddConsult", "AddAllActivities"}) {
            StubServer.fail(path, path.equals("AddConsult") ? 500 : 0);
            screen.findViewById(R.id.btn_confirm).performClick();
            waitFor(() -> !screen.pDialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا در برقراري ارتباط با سرور"));
            StubServer.recover();
        }
    }

    @Test
    public void J22_charity() {
        CharityActivity screen = open(CharityActivity.class);
        // The tabs live in the child fragment manager of the activity's first fragment; index 0 is
        // the newest list and index 1 is the suggested list.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        RecyclerView newest = tabs.get(0).getView().findViewById(R.id.rec);
        RecyclerView suggested = tabs.get(1).getView().findViewById(R.id.rec);
        // Waits for a first page of exactly 10 newest items and a non-empty suggested list, since
        // both load asynchronously.
        waitFor(() -> newest.getAdapter() != null && newest.getAdapter().getItemCount() == 10
                && suggested.getAdapter() != null && suggested.getAdapter().getItemCount() > 0);
        // Scrolling far past the end must make the list load more, which the next wait shows as
        // more than 10 items.
        newest.scrollBy(0, 10000);
        waitFor(() -> newest.getAdapter().getItemCount() > 10);
        newest.scrollToPosition(0);
        // Scrolls back and lets the layout run, so that child 0 is the first item again when it is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();

        touch(newest, newest.getChildAt(0));
        EachTaze taze = open(EachTaze.class, started(screen));
        assertEquals("تغییر قانون مهریه", text(taze, R.id.name));
        assertEquals("قانون جدید مهریه چه می گوید؟", text(taze, R.id.question));
        assertEquals("مهریه تا ۱۱۰ سکه با حبس قابل پیگیری است.", text(taze, R.id.answer));
        // The first newest item hides this button, while the suggested item tapped below shows it
        // and opens a lawyer request.
        assertEquals(View.GONE, taze.findViewById(R.id.imageView24).getVisibility());
        taze.findViewById(R.id.site).performClick();
        assertEquals("http://t.me/sampleoffice", started(taze).getDataString());

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Lets the pager lay out the second tab before its first row is touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(suggested, suggested.getChildAt(0));
        taze = open(EachTaze.class, started(screen));
        assertEquals(View.VISIBLE, taze.findViewById(R.id.imageView24).getVisibility());
        taze.findViewById(R.id.imageView24).performClick();
        assertEquals(CallLawyerActivity.class.getName(), started(taze).getComponent().getClassName());

        // With the server out of reach, both tabs stop their progress bars and say so.
        StubServer.fail("GetCharity", 0);
        List<Fragment> offline = open(CharityActivity.class).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        // The bars end INVISIBLE, not GONE.
        waitFor(() -> offline.get(0).getView().findViewById(R.id.prog).getVisibility() == View.INVISIBLE
                && offline.get(1).getView().findViewById(R.id.prog).getVisibility() == View.INVISIBLE);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
    }
}
