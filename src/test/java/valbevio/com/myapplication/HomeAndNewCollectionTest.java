/*
 * Checks HomeActivity and newarrive against a TestBackend class rule. Home must show its banner,
 * and its buttons must open the category and collection screens. Fetched records must fill the
 * list with their names and pictures, and a tapped row must open its link. A list already in
 * memory must skip the fetch. An unreachable backend must leave the list without an adapter and
 * show an alert.
 */
package valbevio.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import valbevio.com.myapplication.Rest.Constants;
import valbevio.com.myapplication.Rest.Model;

@RunWith(RobolectricTestRunner.class)
public class HomeAndNewCollectionTest {

    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void forgetTheRecords() {
        // The Constants lists are static and outlive each test. A record left behind by one test
        // would make newarrive skip its fetch in the next, so all four lists are emptied first.
        Constants.sliderlist.clear();
        Constants.applist.clear();
        Constants.exitlist.clear();
        Constants.similarapp.clear();
    }

    private static String next(android.app.Activity activity) {
        // Returns the class name of the next activity the given one started, consuming that
        // intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsBannerAndOpensLatestAndNewCollection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(((ViewGroup) home.findViewById(R.id.LlBanner)).getChildAt(0) instanceof AdView);
        TestBackend.tap(home.findViewById(R.id.latest));
        assertEquals(CategoryActivity.class.getName(), next(home));
        TestBackend.tap(home.findViewById(R.id.newcollection));
        assertEquals(newarrive.class.getName(), next(home));
        // Imgback calls onBackPressed, which must finish home.
        TestBackend.tap(home.findViewById(R.id.Imgback));
        assertTrue(home.isFinishing());
    }

    @Test
    public void newCollectionListsTheFetchedAppsAndOpensATappedOne() {
        newarrive screen = Robolectric.buildActivity(newarrive.class).setup().get();
        // The first dialog is the progress popup shown before the fetch. It must be hidden by the
        // time the two fetched rows are laid out.
        final Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertNotNull(progress.findViewById(R.id.Tvload));
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_cat_list);
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertTrue(!progress.isShowing());
        // The first record's name appears in tvName, and its picture loads into img later, so the
        // test waits for it.
        assertEquals("Saree Design", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        TestBackend.waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.img)).getDrawable() != null);

        // Tapping row 1's rl_base must start an ACTION_VIEW intent on the second record's link.
        TestBackend.tap(list.getChildAt(1).findViewById(R.id.rl_base));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.com/apps/kurti"), open.getData());
        TestBackend.tap(screen.findViewById(R.id.Imgback));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listInMemoryShowsWithoutFetching() {
        Model app = new Model();
        app.setImgname("Kept App");
        // One record set through setImgname is enough for newarrive to show the list at once. No
        // progress dialog appears, and the adapter holds one item.
        Constants.applist.add(app);
        newarrive screen = Robolectric.buildActivity(newarrive.class).setup().get();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_cat_list)).getAdapter().getItemCount());
    }

    @Test
    public void failedFetchShowsTheConnectionPopup() throws Exception {
        TestBackend.whileUnreachable(() -> {
            newarrive screen = Robolectric.buildActivity(newarrive.class).setup().get();
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
            // On failure the callback shows the connection popup instead of calling setlist, so
            // the RecyclerView never gets an adapter.
            assertEquals(null, ((RecyclerView) screen.findViewById(R.id.rv_cat_list)).getAdapter());
        });
    }
}
