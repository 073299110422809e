/*
 * Covers entry screens and the network layer. It checks that opening MainActivity leaves a Crisp
 * instance and that its exit toast appears. It tests the paged, swipe-refreshable need-type list
 * that returns the chosen name as its result, and the home and action fragments hosted in a bare
 * FragmentActivity. It also checks screens that should simply open, and makes ApiService and
 * Retrofit calls straight to StubServer. The helpers host and next let fragment tests run without
 * the app's own host and read the class a tap started. Lists are awaited with waitFor, which idles
 * the main looper between polls so server replies are delivered.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.crisp.sdk.Crisp;
import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.ActivityForResults.LawyerTypeNeedActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.ActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.SubmitActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CharityActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.Fragments.ActionFragment;
import ir.torbezo.com.torbezo.Fragments.HomeFragment1;
import ir.torbezo.com.torbezo.Models.Action;
import ir.torbezo.com.torbezo.Models.Charity;
import ir.torbezo.com.torbezo.Models.QandA;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/** J30-J34: MainActivity, LawyerTypeNeedActivity, the hostless fragments, the plain screens and ApiService. */
public class EntryJobsTest extends AppTest {

    static FragmentActivity host(Fragment fragment) {
        signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before returning, so the caller can
        // look up views at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static String next(Activity activity) {
        // Fails with a NullPointerException when the activity started nothing, since started then
        // returns null.
        return started(activity).getComponent().getClassName();
    }

    @Test
    public void J30_mainActivity() {
        MainActivity main = open(MainActivity.class);
        assertNotNull(Crisp.getInstance());
        main.findViewById(R.id.textView).performClick();
        assertEquals("خروج", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J31_lawyerTypeNeed() throws Exception {
        LawyerTypeNeedActivity needs = open(LawyerTypeNeedActivity.class);
        RecyclerView list = needs.findViewById(R.id.need_type_rv);
        // The first page holds 10 needs, and scrolling to the end loads 2 more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        // A swipe-to-refresh pull only starts when the list cannot scroll further up, so the test
        // waits for the top.
        waitFor(() -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = needs.findViewById(R.id.swiperefresh);
        long now = SystemClock.uptimeMillis();
        for (int y : new int[] {40, 60, 300, 600}) {
            // A down event at 40 and moves to 600 drag well past the refresh trigger distance. All
            // events share one timestamp, and only their positions matter.
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, y == 40 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 600, 0));
        // Robolectric runs the spinner's animation but never calls its view's onAnimationEnd,
        // where the refresh listener is called; the test calls it as the framework would.
        View spinner = swipe.getChildAt(0) == list ? swipe.getChildAt(1) : swipe.getChildAt(0);
        // The spinner is the SwipeRefreshLayout child that is not the list. Calling its
        // onAnimationEnd through reflection is what starts the refresh.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // The refresh reloads only the first page, 10 rows, and must end with the spinner stopped.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());

        View row = list.getChildAt(2);
        row.performClick();
        // Choosing a row finishes the screen with RESULT_OK and hands back the row's text as
        // NeedName.
        assertTrue(needs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(needs).getResultCode());
        assertEquals(((TextView) row.findViewById(R.id.text_rv_need_type)).getText().toString(),
                shadowOf(needs).getResultIntent().getStringExtra("NeedName"));
    }

    @Test
    public void J32_hostedFragments() {
        FragmentActivity home = host(HomeFragment1.newInstance());
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // The home grid shows 4 tiles, and tile k is expected to open screens[k].
        waitFor(() -> grid.getChildCount() == 4);
        Class<?>[] screens = {CallLawyerActivity.class, ConsultActivity.class, ActionActivity.class, CharityActivity.class};
        for (int k = 0; k < screens.length; k++) {
            // A touch is dispatched rather than a click, because the grid reacts to touches
            // through RecyclerItemClickListener.
            touch(grid, grid.getChildAt(k));
            assertEquals(screens[k].getName(), next(home));
        }

        FragmentActivity actions = host(ActionFragment.newInstance());
        RecyclerView list = actions.findViewById(R.id.action_rv);
        // The action list shows 5 rows. The first two open fixed screens, and the third opens
        // EachActionActivity with its category name.
        waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(0).findViewById(R.id.action_view1).performClick();
        assertEquals(CallLawyerActivity.class.getName(), next(actions));
        list.getChildAt(1).findViewById(R.id.action_view1).performClick();
        assertEquals(ConsultActivity.class.getName(), next(actions));
        list.getChildAt(2).findViewById(R.id.action_view1).performClick();
        Intent action = started(actions);
        assertEquals(EachActionActivity.class.getName(), action.getComponent().getClassName());
        assertEquals("تنظیم قرارداد", action.getStringExtra("ActionCategoryName"));
    }

    @Test
    public void J33_plainScreens() {
        Class<?>[] screens = {SubmitActionActivity.class, darkhast_ha.class, moshaavere_telephoni1.class,
                ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.khadamat_daavi.class,
                ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.khadamat_sabti.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity shown = open((Class<Activity>) screen);
            // Opening succeeded if onCreate did not finish the screen.
            assertFalse(shown.isFinishing());
        }
    }

    @Test
    public void J34_apiServiceCalls() throws Exception {
        ApiService api = new ApiService(RuntimeEnvironment.getApplication());
        Map<String, Object> heard = new HashMap<>();
        api.GetQandA(0, new Interface.OnQandARecive() {
            public void OnRecive(List<QandA> qandAs) { heard.put("qandA", qandAs.size()); }
            public void OnError() { }
            public void OnEmpty() { }
        });
        // Waiting for the first reply means the request queue and its threads already exist before
        // the thread count is taken.
        waitFor(() -> heard.containsKey("qandA"));
        int threads = Thread.activeCount();
        api.AddQandA(1, "علی رضایی", "وکالت نامه چیست؟", "سندی برای وکالت.", new Interface.OnAddQandA() {
            public void OnSucces() { heard.put("AddQandA", true); }
            public void OnFailure() { }
        });
        // AddQandA must complete before the second GetQandA is sent, so that the second reply
        // includes the new entry, as the check on qandA2 shows.
        waitFor(() -> heard.containsKey("AddQandA"));
        api.GetQandA(0, new Interface.OnQandARecive() {
            public void OnRecive(List<QandA> qandAs) { heard.put("qandA2", qandAs.size()); }
            public void OnError() { }
            public void OnEmpty() { }
        });
        api.GetCharity(0, new Interface.OnCharityRecive() {
            public void OnRecive(List<Charity> charities) { heard.put("charity", charities.get(0).getName()); }
            public void OnError() { }
            public void OnEmpty() { }
        });
        api.AddCharity(1, "علی رضایی", "سوال", "پاسخ", new Interface.OnAddCharity() {
            public void OnSucces() { heard.put("AddCharity", true); }
            public void OnFailure() { }
        });
        api.GetAction(0, 3, new Interface.OnActionRecive() {
            public void OnRecive(List<Action> actions) { heard.put("action", actions.get(1).getName()); }
            public void OnError() { }
            public void OnEmpty() { }
        });
        api.AddConsult(1, "قرارداد", "اجاره نامه", "شرح", new Interface.OnAddConsult() {
            public void OnSucces() { heard.put("AddConsult", true); }
            public void OnFailure() { }
        });
        // The seven keys are qandA, AddQandA, qandA2, charity, AddCharity, action and AddConsult.
        // The last five calls run concurrently.
        waitFor(() -> heard.size() == 7);
        assertEquals((int) heard.get("qandA") + 1, heard.get("qandA2"));
        assertEquals("تغییر قانون مهریه", heard.get("charity"));
        assertEquals("قرارداد فروش", heard.get("action"));
        // StubServer keeps the fields posted to each path, and the last entry belongs to the
        // latest AddConsult.
        List<Map<String, String>> consults = StubServer.kept("AddConsult");
        assertEquals("اجاره نامه", consults.get(consults.size() - 1).get("Cons_title"));
        // The calls share one request queue, so they start no more worker threads.
        assertTrue(Thread.activeCount() < threads + 5);

        RedditAPI reddit = new Retrofit.Builder().baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RedditAPI.class);
        // A full URL built from Url.SMS, which AppTest points at StubServer, is passed to sendSMS,
        // and the server records the token sent for the receptor.
        assertTrue(reddit.sendSMS(Url.SMS + "/v1/key/verify/lookup.json?receptor=09125555555&token=4321").execute().isSuccessful());
        assertEquals("4321", StubServer.lastSms("09125555555"));
    }
}
