/*
 * Exercises the knowledge, services and company-registration tabs of the main activity. It reuses
 * tab and follow from DirectoryJobsTest to sign in, pick a bottom tab and open the activity a tap
 * started. buttons collects every Button under a view, so each knowledge page's buttons are
 * pressed without naming them. link checks that a tap started a plain http view Intent and returns
 * its address. list finds a child fragment of the tabbed page and waits for its server-filled
 * rows.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.EachActionActivity;
import ir.torbezo.com.torbezo.Fragments.khadamat_ejtemae;
import ir.torbezo.com.torbezo.Fragments.khadamt_ghazayi;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** J27-J29: knowledge and laws, services, company registration. */
public class KnowledgeJobsTest extends AppTest {

    /**
     * Walks the view tree depth-first in child order, so buttons come back in layout order. A
     * Button's own children are not searched.
     */
    static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static String link(Activity activity) {
        // Throws a NullPointerException when nothing was started, because started returns null.
        Intent view = started(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http", view.getData().getScheme());
        return view.getDataString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void J27_knowledge() {
        DrawerMainActivity main = DirectoryJobsTest.tab(1);
        RecyclerView topics = main.findViewById(R.id.recyclerview);
        Class<?>[] screens = {Danestani_family.class, Danestani_gharardadha.class, Danestani_tamin.class,
                Danestani_keyfari.class, Danestani_melki.class, Danestani_sherkatha.class,
                Danestani_malekiatFekri.class, Danestani_vosool.class, Danestani_dadresi.class};
        // Holds the Intent from the last button pressed across all topics. That Intent is opened
        // as EachDanestani after the loop.
        Intent page = null;
        for (int k = 0; k < screens.length; k++) {
            // Topic tile k is expected to open screens[k], so the array order must match the grid
            // order.
            touch(topics, topics.getChildAt(k));
            Activity screen = DirectoryJobsTest.follow(main, (Class<Activity>) screens[k]);
            for (Button button : buttons(screen.getWindow().getDecorView())) {
                button.performClick();
                page = started(screen);
                // Every knowledge button must pass a non-empty TEXT and an http LINK.
                assertFalse(page.getStringExtra("TEXT").isEmpty());
                assertEquals("http", Uri.parse(page.getStringExtra("LINK")).getScheme());
            }
        }
        EachDanestani each = open(EachDanestani.class, page);
        assertEquals(page.getStringExtra("TEXT"), ((TextView) each.findViewById(R.id.danestani_text)).getText().toString());
        each.findViewById(R.id.danestani_link).performClick();
        assertEquals(page.getStringExtra("LINK"), link(each));

        main.findViewById(R.id.ghavanin).performClick();
        ghavanin laws = DirectoryJobsTest.follow(main, ghavanin.class);
        RecyclerView names = laws.findViewById(R.id.ghavanin_list);
        // Three law names are expected, and all three must be laid out before row 1 is touched.
        waitFor(() -> names.getAdapter().getItemCount() == 3 && names.getChildCount() == 3);
        assertEquals("قانون حمایت خانواده", ((TextView) names.getChildAt(1).findViewById(R.id.action_type_text)).getText().toString());
        touch(names, names.getChildAt(1));
        RecyclerView articles = laws.findViewById(R.id.ghanoon_list);
        // This is checked without waiting: touch idles the main looper, and the articles for law 1
        // must be in place by then.
        assertEquals(2, articles.getAdapter().getItemCount());
    }

    static RecyclerView list(DrawerMainActivity main, Class<?> page, int rows) {
        // The tabbed page sits in fragment_space, and its pages are child fragments of it.
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_space);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.khadamats);
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
                return list;
            }
        }
        // Thrown with the class when no page of that type is attached, so the failure names the
        // missing page.
        throw new AssertionError(page);
    }

    @Test
    public void J28_services() {
        DrawerMainActivity main = DirectoryJobsTest.tab(2);
        main.findViewById(R.id.daavi_keyfari).performClick();
        EachDaavi daavi = DirectoryJobsTest.follow(main, EachDaavi.class);
        // The header joins the service group and the chosen case type, and button3 holds the first
        // case.
        assertEquals("خدمات دعاوی : دعاوی کیفری", ((TextView) daavi.findViewById(R.id.textView22)).getText().toString());
        assertEquals("کلاهبرداری", ((Button) daavi.findViewById(R.id.button3)).getText().toString());
        daavi.findViewById(R.id.button3).performClick();
        link(daavi);
        daavi.findViewById(R.id.button8).performClick();
        DirectoryJobsTest.follow(daavi, moshavere_hozoori2.class);

        main.findViewById(R.id.tarh_sanati).performClick();
        Each_Sabti sabti = DirectoryJobsTest.follow(main, Each_Sabti.class);
        assertEquals("خدمات ثبتی : طرح های صنعتی", ((TextView) sabti.findViewById(R.id.textView22)).getText().toString());
        assertEquals("ثبت طرح های صنعتی", ((Button) sabti.findViewById(R.id.button2)).getText().toString());
        sabti.findViewById(R.id.button6).performClick();
        Intent request = started(sabti);
        assertEquals(EachActionActivity.class.getName(), request.getComponent().getClassName());
        // The request Intent names its category under ActionCategoryOnvan here, not
        // ActionCategoryName as in J32.
        assertEquals("طرح", request.getStringExtra("ActionCategoryOnvan"));

        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // The social services page shows 4 rows, and its second row opens a web address.
        RecyclerView social = list(main, khadamat_ejtemae.class, 4);
        touch(social, social.getChildAt(1));
        assertEquals("http://www.legal-service.example/eblagh", link(main));
        RecyclerView judicial = list(main, khadamt_ghazayi.class, 10);
        touch(judicial, judicial.getChildAt(2));
        assertEquals("http://www.legal-service.example/peygiri", link(main));
        // Row 0 of the judicial list opens a nested list in place: 6 rows whose second row links
        // out.
        touch(judicial, judicial.getChildAt(0));
        waitFor(() -> judicial.getAdapter().getItemCount() == 6 && judicial.getChildCount() > 1);
        touch(judicial, judicial.getChildAt(1));
        assertEquals("http://adliran.ir/Home/JSSCalculateCash", link(main));

        // Leaving the tab drops its view; back on it, the server's rows answer again.
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // Returning to the tab must show the top-level 10 rows again, not the nested list from
        // before.
        RecyclerView again = list(main, khadamt_ghazayi.class, 10);
        touch(again, again.getChildAt(2));
        assertEquals("http://www.legal-service.example/peygiri", link(main));

        // An error status: each server list hides its bar and tells the user.
        StubServer.fail("GetEjtemaeiItem", 500);
        StubServer.fail("GetGhazayiItem", 500);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // Both lists are re-requested on returning to the tab, and each failure toasts once. These
        // are the test's first toasts, hence the count of 2.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_space);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof khadamat_ejtemae || f instanceof khadamt_ghazayi) {
                // Every failed list must hide its progress bar.
                assertEquals(View.INVISIBLE, f.getView().findViewById(R.id.prog).getVisibility());
            }
        }
    }

    @Test
    public void J29_companyRegistration() {
        DrawerMainActivity main = DirectoryJobsTest.tab(2);
        main.findViewById(R.id.sabte_sherkat).performClick();
        Sabte_sherkat company = DirectoryJobsTest.follow(main, Sabte_sherkat.class);
        company.findViewById(R.id.button2).performClick();
        assertEquals("http://www.sampleoffice.example/", link(company));
        company.findViewById(R.id.button6).performClick();
        Intent request = started(company);
        assertEquals(EachActionActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("تقاضا در خصوص ثبت شرکت", request.getStringExtra("ActionCategoryName"));
        // Opening the request screen with that Intent checks it starts from the category extra.
        open(EachActionActivity.class, request);
    }
}
