/*
 * Follows the browsing path against a TestBackend class rule. CategoryActivity fills a slider with
 * the latest pictures. Tapping a slide shows a waiting popup and then opens Activitywallpaper at
 * that position. Tapping a page there opens ActivityOutput with the picture's url, a fixed name
 * and from "1". Further tests cover the five category buttons, an unreachable backend, pages
 * recreated from saved state, a dialog on every sixth page change, and a picture without a url
 * handed over as a captured bitmap.
 */
package valbevio.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import ir.apend.slider.ui.Slider;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import valbevio.com.myapplication.Activity.blousewallpaper.Activitywallpaper;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Data.model_lesson;
import valbevio.com.myapplication.Rest.Constants;

@RunWith(RobolectricTestRunner.class)
public class BrowseFlowTest {

    /**
     * Being a static ClassRule, one TestBackend instance wraps the whole class instead of each
     * test.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void forgetTheLatestList() {
        // Constants.Latestlist is static and would carry over between tests, so each test starts
        // with an empty list.
        Constants.Latestlist = new ArrayList<>();
    }

    @Test
    public void slideOpensPagerWhosePictureOpensOutput() {
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The first shown dialog is the progress popup, recognised by its Tvload view. The slider
        // is only counted once that popup has been hidden.
        final Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertNotNull(progress.findViewById(R.id.Tvload));
        TestBackend.waitFor(() -> !progress.isShowing());
        Slider slider = (Slider) category.findViewById(R.id.slider);
        // The backend's latest list gives three slides.
        assertEquals(3, slider.getAdapter().getCount());

        // Clicking slide 1 first shows a dialog reading "Showing Ads..". Only after the main
        // looper is idled is that dialog gone and the pager intent started.
        slider.getChildAt(1).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals("Showing Ads..", ((TextView) waiting.findViewById(R.id.Tvload)).getText().toString());
        assertTrue(waiting.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isShowing());
        Intent pagerIntent = shadowOf(category).getNextStartedActivity();
        assertEquals(Activitywallpaper.class.getName(), pagerIntent.getComponent().getClassName());
        // position carries the tapped index and cat is empty. islatest true makes the pager page
        // through Constants.Latestlist, which is why its entry 1 supplies the url checked below.
        assertEquals(1, pagerIntent.getIntExtra("position", -1));
        assertTrue(pagerIntent.getBooleanExtra("islatest", false));
        assertEquals("", pagerIntent.getStringExtra("cat"));

        Activitywallpaper pager = Robolectric.buildActivity(Activitywallpaper.class, pagerIntent).setup().get();
        ViewPager mPager = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(3, mPager.getAdapter().getCount());
        // The pager opens on the position it was passed.
        assertEquals(1, mPager.getCurrentItem());
        Fragment page = (Fragment) mPager.getAdapter().instantiateItem(mPager, 1);
        assertEquals(1f, page.getView().getAlpha(), 0.01f);
        // The current page is fully opaque and the page after it has alpha 0, so pages fade with
        // their distance from the current one.
        assertEquals(0f, ((Fragment) mPager.getAdapter().instantiateItem(mPager, 2)).getView().getAlpha(), 0.01f);
        // Tapping the page image opens output with that picture's Des as url, the name "Blouse
        // Design" and from "1".
        page.getView().findViewById(R.id.Img).performClick();
        Intent outputIntent = shadowOf(pager).getNextStartedActivity();
        assertEquals(Constants.Latestlist.get(1).getDes(), outputIntent.getStringExtra("url"));
        assertEquals("Blouse Design", outputIntent.getStringExtra("name"));
        assertEquals("1", outputIntent.getStringExtra("from"));

        final ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class, outputIntent).setup().get();
        assertEquals("Blouse Design", ((TextView) output.findViewById(R.id.TvTitle)).getText().toString());
        // Output shows the name as its title and loads the url into Imgoutput. The test waits
        // until that image has a drawable.
        TestBackend.waitFor(() -> ((ImageView) output.findViewById(R.id.Imgoutput)).getDrawable() != null);
    }

    @Test
    public void categoryButtonsOpenPagerThatFetchesTheirCategory() {
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The five category buttons and, in the same order, the cat value each one must send.
        int[] buttons = {R.id.cotton, R.id.handwork, R.id.navratri, R.id.net, R.id.silk};
        String[] cats = {"cotton", "handwork", "navratri", "net", "silk"};
        Intent intent = null;
        for (int b = 0; b < buttons.length; b++) {
            TestBackend.tap(category.findViewById(buttons[b]));
            intent = shadowOf(category).getNextStartedActivity();
            assertEquals(cats[b], intent.getStringExtra("cat"));
            // Every category page opens at position 0 with islatest false.
            assertEquals(0, intent.getIntExtra("position", -1));
            assertFalse(intent.getBooleanExtra("islatest", true));
        }

        // Only the last intent, for silk, is opened. Its pager shows two pictures, and
        // Constants.otherlist holds them.
        Activitywallpaper pager = Robolectric.buildActivity(Activitywallpaper.class, intent).setup().get();
        final ViewPager mPager = (ViewPager) pager.findViewById(R.id.pager);
        TestBackend.waitFor(() -> mPager.getAdapter() != null);
        assertEquals(2, mPager.getAdapter().getCount());
        // replaceAll strips everything up to the last slash, leaving the file name, here
        // silk1.png.
        assertEquals("silk1.png", Constants.otherlist.get(0).getDes().replaceAll(".*/", ""));
    }

    @Test
    public void failedFetchShowsTheConnectionPopup() throws Exception {
        // With the backend unreachable, CategoryActivity must end in an alert with a message view.
        // Activitywallpaper must then show an alert of its own, a different dialog, and its pager
        // must get no adapter.
        TestBackend.whileUnreachable(() -> {
            Robolectric.buildActivity(CategoryActivity.class).setup();
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
            TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("You need to internet connection", message.getText().toString());

            final Dialog categoryAlert = ShadowDialog.getLatestDialog();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activitywallpaper.class).putExtra("cat", "net");
            Activitywallpaper pager = Robolectric.buildActivity(Activitywallpaper.class, intent).setup().get();
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != categoryAlert
                    && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
            assertEquals(null, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter());
        });
    }

    @Test
    public void pagesRestoredBySystemKeepTheirPictureAndOpenOutput() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activitywallpaper.class).putExtra("cat", "silk");
        // Builds a silk pager, waits for its adapter, then saves its state and destroys it, as the
        // system does before recreating an activity.
        ActivityController<Activitywallpaper> first = Robolectric.buildActivity(Activitywallpaper.class, intent).setup();
        final ViewPager before = (ViewPager) first.get().findViewById(R.id.pager);
        TestBackend.waitFor(() -> before.getAdapter() != null);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();

        // setup(saved) hands the bundle to the new activity, so the pager's pages come back from
        // the saved state.
        Activitywallpaper again = Robolectric.buildActivity(Activitywallpaper.class, intent).setup(saved).get();
        final ViewPager mPager = (ViewPager) again.findViewById(R.id.pager);
        TestBackend.waitFor(() -> mPager.getAdapter() != null);
        final Fragment page = (Fragment) mPager.getAdapter().instantiateItem(mPager, 0);
        // The restored page must be attached to the new pager and show a picture in Imggif.
        // Tapping it must open output with the first otherlist picture's url.
        assertTrue(page.getView().getParent() == mPager);
        TestBackend.waitFor(() -> showsPicture(page, R.id.Imggif));
        page.getView().findViewById(R.id.Img).performClick();
        assertEquals(Constants.otherlist.get(0).getDes(), shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    private static boolean showsPicture(Fragment page, int id) {
        Drawable shown = ((ImageView) page.getView().findViewById(id)).getDrawable();
        // Only a drawable with positive intrinsic width counts as a shown picture; no drawable or
        // a zero-width one does not.
        return shown != null && shown.getIntrinsicWidth() > 0;
    }

    private static ViewPager pagerOverPictures(String... urls) {
        // Replaces Constants.Latestlist with one model_lesson per url, each using the launcher
        // icon as img. It then opens a pager on that list with islatest true.
        Constants.Latestlist = new ArrayList<>();
        for (String url : urls) {
            model_lesson picture = new model_lesson();
            picture.setDes(url);
            picture.setImg(R.mipmap.ic_launcher);
            Constants.Latestlist.add(picture);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activitywallpaper.class).putExtra("islatest", true);
        return (ViewPager) Robolectric.buildActivity(Activitywallpaper.class, intent).setup().get().findViewById(R.id.pager);
    }

    @Test
    public void everySixthPageChangeAsksForAnInterstitial() {
        // With two pages, setCurrentItem(change % 2) alternates 1, 0, 1, 0 and so on, so each call
        // is a real page change.
        ViewPager mPager = pagerOverPictures("", "");
        int before = ShadowDialog.getShownDialogs().size();
        for (int change = 1; change <= 12; change++) {
            mPager.setCurrentItem(change % 2);
            shadowOf(Looper.getMainLooper()).idle();
            // Worked count: after change 5 the total is still before + 0, since 5 / 6 = 0. After
            // change 6 it is before + 1, and after change 12 it is before + 2, so exactly one more
            // dialog appears on every sixth change.
            assertEquals(before + change / 6, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void pictureWithoutUrlIsCapturedAndHandedToOutput() {
        // One picture with an empty url.
        ViewPager mPager = pagerOverPictures("");
        Activity pager = (Activity) mPager.getContext();
        final Fragment page = (Fragment) mPager.getAdapter().instantiateItem(mPager, 0);
        TestBackend.waitFor(() -> showsPicture(page, R.id.Img));
        page.getView().findViewById(R.id.Img).performClick();
        // Tapping leaves a captured bitmap in loadpopup and starts output without a url extra.
        // Output must then show that same Bitmap object.
        Bitmap captured = loadpopup.getInstance().bitmap;
        assertNotNull(captured);
        Intent outputIntent = shadowOf(pager).getNextStartedActivity();
        assertFalse(outputIntent.hasExtra("url"));

        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class, outputIntent).setup().get();
        ImageView shown = (ImageView) output.findViewById(R.id.Imgoutput);
        assertSame(captured, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }
}
