/*
 * Tests the questions list porsesh_ha, the single-question screen EachQuestion and AddQuestion
 * against StubServer. Assertions read both the screens and the server's stored tables. table
 * reaches StubServer's private static db by reflection, and question picks one row by ID. shown
 * reads the adapter's QuestionsList, not the rows laid out. Failures are set with StubServer.fail
 * before an action, and recover is called before the next step that needs good replies.
 */
package ir.torbezo.com.torbezo;

import static ir.torbezo.com.torbezo.RequestJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;

import Conclusions.Question;
import ir.torbezo.com.torbezo.Adapters.QuestionsAdapter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** Questions and answers (J17-J19). */
public class QuestionJobsTest extends AppTest {

    /** The server's table of this name, as it stands now. */
    static JsonArray table(String name) {
        // db is read as a static JsonObject holding one array per table. Any reflection failure
        // becomes an AssertionError, so callers need no checked exception.
        try {
            Field db = StubServer.class.getDeclaredField("db");
            db.setAccessible(true);
            return ((JsonObject) db.get(null)).getAsJsonArray(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject question(int id) {
        // A linear scan by ID. If no row matches it returns null, and chained get calls in callers
        // would then throw.
        for (JsonElement q : table("questions")) {
            if (q.getAsJsonObject().get("ID").getAsInt() == id) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    static ArrayList<Question> shown(RecyclerView list) {
        // The adapter's whole list, so sizes count every loaded question, not only the visible
        // ones.
        return ((QuestionsAdapter) list.getAdapter()).QuestionsList;
    }

    static Intent eachQuestion(int id, String matn, String daste, String userName) {
        // QuestionID is sent as a string, so ID 1 becomes "1". The other extras fill the screen's
        // heading and text.
        return new Intent(RuntimeEnvironment.getApplication(), EachQuestion.class).putExtra("QuestionID", "" + id)
                .putExtra("Matn", matn).putExtra("Daste", daste).putExtra("UserName", userName);
    }

    @Test
    public void J17_questions() {
        signIn();
        // All three list sources fail, so the opening load, the filter and my-questions each meet
        // an error.
        StubServer.fail("GetAllQuestions", 500);
        StubServer.fail("filterQuestion", 500);
        StubServer.fail("GetQuestionByUserID", 500);
        porsesh_ha failing = open(porsesh_ha.class);
        waitFor(() -> failing.findViewById(R.id.progressBar7).getVisibility() != View.VISIBLE);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        failing.findViewById(R.id.filter).performClick();
        Dialog failed = ShadowDialog.getLatestDialog();
        // Confirming the filter must dismiss its dialog even though the request fails.
        failed.findViewById(R.id.emal).performClick();
        waitFor(() -> !failed.isShowing());
        failing.findViewById(R.id.myQuestions).performClick();
        waitFor(() -> "خطا در برقراری ارتباط با سرور".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.recover();

        porsesh_ha screen = open(porsesh_ha.class);
        RecyclerView list = screen.findViewById(R.id.ques);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The first page holds ten questions.
        assertEquals(10, shown(list).size());
        // A lost next page hides its spinner, and the next reach of the end asks for it again.
        StubServer.fail("GetAllQuestions", 0);
        int toasts = ShadowToast.shownToastCount();
        // Scrolling far past the end reaches the last row and asks for the next page.
        list.scrollBy(0, 10000);
        waitFor(() -> screen.findViewById(R.id.progressBar5).getVisibility() == View.GONE);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        StubServer.recover();
        // Moving up a little and down again reaches the end anew, which asks for the lost page
        // once more. The last loaded question then has ID 1.
        list.scrollBy(0, -100);
        list.scrollBy(0, 10000);
        waitFor(() -> shown(list).size() > 10);
        assertEquals(1, shown(list).get(shown(list).size() - 1).getID());

        screen.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.entekhab_daste)).setSelection(3);
        filter.findViewById(R.id.emal).performClick();
        waitFor(() -> shown(list).size() == 3);
        for (Question q : shown(list)) {
            assertEquals("خانواده", q.getDaste());
        }
        // Touching the first row opens EachQuestion with that row's ID, category and author as
        // extras.
        touch(list, list.getChildAt(0));
        Intent next = started(screen);
        assertEquals(EachQuestion.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("QuestionID"));
        assertEquals("خانواده", next.getStringExtra("Daste"));
        assertEquals("مریم احمدی", next.getStringExtra("UserName"));

        screen.findViewById(R.id.myQuestions).performClick();
        // Waits for question 12 to show up, then requires user ID 1 on every row.
        waitFor(() -> shown(list).stream().anyMatch(q -> q.getID() == 12));
        assertEquals("سوالات من", text(screen, R.id.textView9));
        for (Question q : shown(list)) {
            assertEquals(1, q.getUserId());
        }
    }

    @Test
    public void J18_oneQuestion() {
        signIn();
        // Read before opening, so the view count and the answer count can each be checked as
        // exactly one more.
        int seens = question(1).get("seens").getAsInt();
        int comments = question(1).get("comments").getAsInt();
        EachQuestion screen = open(EachQuestion.class, eachQuestion(1, "چگونه می توانم مهریه را مطالبه کنم؟", "خانواده", "مریم احمدی"));
        TextView answers = screen.findViewById(R.id.javab);
        // Answers appear in one text view, each begun by the author's name, a colon and a newline.
        waitFor(() -> answers.getText().toString().startsWith("علی رضایی:\nبا دادخواست"));
        assertEquals("موضوع پرسش: خانواده", text(screen, R.id.mozoo));
        waitFor(() -> question(1).get("seens").getAsInt() == seens + 1);

        // An empty answer is refused with a toast.
        screen.findViewById(R.id.send_answer).performClick();
        assertEquals("پاسخ خالی نمیتواند ثبت شود", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.your_pasokh, "از راه اجرای ثبت هم می شود.");
        screen.findViewById(R.id.send_answer).performClick();
        waitFor(() -> "پاسخ شما با موفقیت ارسال شد".equals(ShadowToast.getTextOfLatestToast())
                && question(1).get("comments").getAsInt() == comments + 1);
        // The new answer is the last row of answers, stored under the signed-in user's name.
        JsonObject answer = table("answers").get(table("answers").size() - 1).getAsJsonObject();
        assertEquals("از راه اجرای ثبت هم می شود.", answer.get("Matn").getAsString());
        assertEquals("علی رضایی", answer.get("UserName").getAsString());

        int ownSeens = question(12).get("seens").getAsInt();
        EachQuestion own = open(EachQuestion.class, eachQuestion(12, "آیا قرارداد اجاره بدون کد رهگیری معتبر است؟", "ملکی", "علی رضایی"));
        // Question 12 is the user's own. The send button is hidden, three consult buttons appear,
        // and its seens count must not change.
        waitFor(() -> own.findViewById(R.id.moshavere_hozoori).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, own.findViewById(R.id.send_answer).getVisibility());
        Class<?>[] opens = {chat.class, moshavere_telephoni1.class, moshavere_hozoori.class};
        int[] buttons = {R.id.moshavere_online, R.id.moshavere_telefoni, R.id.moshavere_hozoori};
        for (int i = 0; i < buttons.length; i++) {
            own.findViewById(buttons[i]).performClick();
            assertEquals(opens[i].getName(), started(own).getComponent().getClassName());
        }
        assertEquals(ownSeens, question(12).get("seens").getAsInt());

        StubServer.fail("GetAnswersByQuestionID", 500);
        StubServer.fail("GetQuestionByUserID", 500);
        StubServer.fail("AddAnswer", 500);
        int toasts = ShadowToast.shownToastCount();
        EachQuestion failing = open(EachQuestion.class, eachQuestion(1, "", "خانواده", "مریم احمدی"));
        // With three requests failing, opening must raise exactly two error toasts. The AddAnswer
        // failure shows its own text on send.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        type(failing, R.id.your_pasokh, "پاسخ");
        failing.findViewById(R.id.send_answer).performClick();
        waitFor(() -> "خطا در ثبت پاسخ".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void J19_newQuestion() {
        signIn();
        AddQuestion screen = open(AddQuestion.class);
        type(screen, R.id.matn, "ثبت برند تجاری چقدر طول می کشد؟");
        screen.findViewById(R.id.addQuestion).performClick();
        // A question without a category is refused with a toast.
        assertEquals("لطفا یک دسته بندی انتخاب کنید", ShadowToast.getTextOfLatestToast());
        ((Spinner) screen.findViewById(R.id.entekhab_daste)).setSelection(5);
        ((CheckBox) screen.findViewById(R.id.nametoshow)).setChecked(true);
        View spinner = screen.findViewById(R.id.progressBar4);
        // Both failure statuses must stop the spinner and show exactly one toast with the same
        // text.
        for (int status : new int[] {500, 0}) {
            StubServer.fail("AddQuestion", status);
            int toasts = ShadowToast.shownToastCount();
            screen.findViewById(R.id.addQuestion).performClick();
            waitFor(() -> spinner.getVisibility() != View.VISIBLE);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("خطا در برقرای ارتباط", ShadowToast.getTextOfLatestToast());
        }
        StubServer.recover();
        screen.findViewById(R.id.addQuestion).performClick();
        // On success the screen starts porsesh_ha, opened next from that intent, with the new
        // question first in its list.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("سوال شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());

        porsesh_ha list = open(porsesh_ha.class, started(screen));
        RecyclerView rows = list.findViewById(R.id.ques);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        Question first = shown(rows).get(0);
        assertEquals("ثبت برند تجاری چقدر طول می کشد؟", first.getMatn());
        assertEquals("تجاری", first.getDaste());
        assertEquals("ناشناس", ((TextView) rows.getChildAt(0).findViewById(R.id.username)).getText().toString());
        assertEquals("ناشناس", question(first.getID()).get("UserName").getAsString());
        assertEquals(1, first.getUserId());
    }

    @Test
    public void filterWithNoMatchEmptiesTheListAndAllQuestionsPageAgain() {
        signIn();
        porsesh_ha screen = open(porsesh_ha.class);
        RecyclerView list = screen.findViewById(R.id.ques);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        screen.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.entekhab_daste)).setSelection(7);
        filter.findViewById(R.id.emal).performClick();
        waitFor(() -> "موردی یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shown(list).size());

        // After my-questions, pressing filter switches the heading back to all questions and
        // reloads the first ten. Scrolling must then page again, so the earlier empty result must
        // not stop paging.
        screen.findViewById(R.id.myQuestions).performClick();
        waitFor(() -> shown(list).size() > 0);
        screen.findViewById(R.id.filter).performClick();
        assertEquals("همه سوالات", text(screen, R.id.textView9));
        waitFor(() -> shown(list).size() == 10);
        list.scrollBy(0, 10000);
        waitFor(() -> shown(list).size() > 10);
        assertEquals(1, shown(list).get(shown(list).size() - 1).getID());
    }
}
