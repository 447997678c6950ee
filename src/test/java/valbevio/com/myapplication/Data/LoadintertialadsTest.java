/*
 * Exercises the loadintertialads singleton from a launched MainActivity: its interstitial step,
 * its connection check and its internet alert. calls counts how often the step's callback has run.
 */
package valbevio.com.myapplication.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import valbevio.com.myapplication.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadintertialadsTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private int calls = 0;
    private final loadintertialads.MyCallback count = new loadintertialads.MyCallback() {
        @Override
        public void callbackCall() {
            calls++;
        }
    };

    @Test
    public void interstitialStepWaitsForTheAdThenCallsBackOnceAndIsSkippedWhenPurchased() {
        // The callback does not run straight away. A dialog shows while waiting, and it takes two
        // idles of the main looper before the callback has run exactly once and the dialog is
        // gone.
        loadintertialads.getInstance().loadintertialads(activity, count);
        assertEquals(0, calls);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        int dialogs = ShadowDialog.getShownDialogs().size();
        // isPurchase is static, so the finally block resets it for the other tests. While it is
        // set, the step calls back at once and shows no dialog.
        loadintertialads.isPurchase = true;
        try {
            loadintertialads.getInstance().loadintertialads(activity, count);
            assertEquals(2, calls);
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        } finally {
            loadintertialads.isPurchase = false;
        }
    }

    @Test
    public void connectionCheckTellsConnectedFromNone() {
        assertTrue(loadintertialads.hasActiveInternetConnection(activity));
        // Clearing the active network info turns the check from connected to not connected.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(loadintertialads.hasActiveInternetConnection(activity));
    }

    @Test
    public void internetAlertOpensSettingsOrCloses() {
        loadintertialads.alert(activity);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts Settings.ACTION_SETTINGS.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        loadintertialads.alert(activity);
        alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the alert and starts no activity.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
