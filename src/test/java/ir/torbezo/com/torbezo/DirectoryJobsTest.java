/*
 * Runs the office screens of the main activity against StubServer: the paged office list with its
 * filter, the map of offices by category, and the office tab with its links. Each test signs in
 * and taps a bottom tab through tab. Started activities are opened with follow, because
 * Robolectric only records a started Intent and does not launch it. Failures are forced per server
 * path with StubServer.fail and undone with recover, and the tests check that progress bars hide
 * and that an error toast appears.
 */
package ir.torbezo.com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** J24-J26: the offices list and map, and the office tab. */
public class DirectoryJobsTest extends AppTest {

    /** Signs in, opens the main screen and taps one bottom tab. */
    static DrawerMainActivity tab(int position) {
        signIn();
        DrawerMainActivity main = open(DrawerMainActivity.class);
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(position).performClick();
        // A condition that is always true makes waitFor idle the main looper once and return, so
        // the work posted by the tab click runs first.
        waitFor(() -> true);
        return main;
    }

    /** Opens the screen that the given one started last, which must be of the given class. */
    static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = started(from);
        assertEquals(to.getName(), next.getComponent().getClassName());
        // The assertion on the component comes first, so a tap that started a different screen
        // fails here instead of opening the wrong class.
        return open(to, next);
    }

    @Test
    public void J24_officesList() {
        DrawerMainActivity main = tab(0);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The first page holds 10 offices.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A page that fails says so, and the next reach of the end asks for it again.
        StubServer.fail("GetAllMarjas", 500);
        // Scrolling far past the end reaches the last row and triggers a page request while the
        // path is failing.
        list.scrollBy(0, 10000);
        waitFor(() -> "خطا در برقراری ارتباط با سرور".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.prog2).getVisibility());
        StubServer.recover();
        // Scrolling up first and then down again is needed so that the end is reached anew and the
        // failed page is asked for a second time.
        list.scrollBy(0, -100);
        list.scrollBy(0, 10000);
        // The retried page adds 2 rows, for 12 in all.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 10000);
        // A further reach of the end, with no page left, is expected to give the end-of-list toast
        // rather than another row.
        waitFor(() -> "انتهای لیست مراجع".equals(ShadowToast.getTextOfLatestToast()));

        // A filter that fails closes its dialog and says so.
        main.findViewById(R.id.filter).performClick();
        // The failure is set after the dialog opens, so only the filter request itself fails.
        StubServer.fail("FilterMarajes", 500);
        ShadowDialog.getLatestDialog().findViewById(R.id.emal).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        StubServer.recover();

        main.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.entekhab_daste)).setSelection(1);
        filter.findViewById(R.id.emal).performClick();
        // The second category filters the list to 2 offices, and a laid-out row is needed before
        // reading its title.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        assertTrue(shown.startsWith("دادگاه خانواده"));
        // A real touch is dispatched because the list's rows react to touch events, not to
        // performClick.
        touch(list, list.getChildAt(0));

        EachMarja office = follow(main, EachMarja.class);
        assertEquals(shown, ((TextView) office.findViewById(R.id.title)).getText().toString());
        MapView map = office.findViewById(R.id.mapView);
        // The office screen's map view is expected to hold a single child here, the one office
        // place.
        waitFor(() -> map.getChildCount() == 1);

        // The end of a filtered list asks for no page of all offices.
        list.scrollBy(0, 10000);
        // After a filter, reaching the end must leave the paging bar hidden, meaning no request
        // for the unfiltered pages starts.
        assertEquals(View.INVISIBLE, ((ViewGroup) list.getParent()).findViewById(R.id.prog).getVisibility());
    }

    @Test
    public void J25_officesMap() {
        DrawerMainActivity main = tab(0);
        MapView map = main.findViewById(R.id.mapView);
        View progress = ((ViewGroup) map.getParent()).findViewById(R.id.prog);
        // The map's first load is over once its progress bar is no longer visible.
        waitFor(() -> progress.getVisibility() != View.VISIBLE);
        // The map view's children are counted as its markers here: 12 for all offices. Tapping the
        // show-all button keeps that count.
        assertEquals(12, map.getChildCount());
        main.findViewById(R.id.hame).performClick();
        assertEquals(12, map.getChildCount());

        // Failed requests hide the spinner and say so.
        String error = "خطا در برقراری ارتباط با سرور";
        StubServer.fail("GetMokhtasatByDaste", 500);
        main.findViewById(R.id.dadgah_khanevade).performClick();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // The next wait looks for the same error text, so the earlier toast is cleared to keep it
        // from matching at once.
        ShadowToast.reset();
        StubServer.fail("Getmarjabymokhtasat", 500);
        map.getChildAt(0).performClick();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // A marker tap whose lookup fails must start no activity.
        assertEquals(null, started(main));
        StubServer.recover();

        main.findViewById(R.id.dadgah_khanevade).performClick();
        // Each category button replaces the markers with that category's offices: 2 for this one
        // and none for the next, which also toasts the not-found text.
        waitFor(() -> map.getChildCount() == 2);
        main.findViewById(R.id.sabt_ahval).performClick();
        waitFor(() -> map.getChildCount() == 0);
        assertEquals("موردی یافت نشد!", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.dadgah_keyfari).performClick();
        waitFor(() -> map.getChildCount() == 2);
        map.getChildAt(1).performClick();
        // peekNextStartedActivity leaves the Intent recorded, so started can still take it on the
        // next line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = started(main);
        assertEquals("دادگاه کیفری دو قدس", next.getStringExtra("title"));
        // The coordinates travel as one string in the form the test gives.
        assertEquals("35.7050k51.3982", next.getStringExtra("mokhtasat"));

        // A page whose first request fails, and a tap before its map is ready.
        StubServer.fail("GetAllMokhtasats", 500);
        // A fresh page is added while its first request fails, and its button is tapped before any
        // map is ready. This must still end with an error toast and a hidden bar.
        maraje2 page = maraje2.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(R.id.hame).performClick();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, page.getView().findViewById(R.id.prog).getVisibility());
    }

    @Test
    public void J26_officeTab() {
        DrawerMainActivity main = tab(3);
        MapView map = main.findViewById(R.id.mapView);
        // Tab 3 shows the single office on a map.
        assertEquals(1, map.getChildCount());
        assertEquals("دفتر حقوقی نمونه", ((TextView) map.getChildAt(0)).getText().toString());

        main.findViewById(R.id.imageView26).performClick();
        assertEquals("http://instagram.com/example.page", started(main).getDataString());
        main.findViewById(R.id.imageView23).performClick();
        // The mail tap starts a chooser, so the mail Intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent mail = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        // For a mailto Uri, the scheme-specific part is the bare address.
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());

        main.findViewById(R.id.moshavere).performClick();
        VakilYab office = follow(main, VakilYab.class);
        office.findViewById(R.id.telefr).performClick();
        // The phone button is checked only for the Intent's tel: data. No call is placed under
        // Robolectric.
        assertEquals("tel:02100000001", started(office).getDataString());
        office.findViewById(R.id.mosht).performClick();
        assertEquals(moshavere_hozoori.class.getName(), started(office).getComponent().getClassName());
    }
}
