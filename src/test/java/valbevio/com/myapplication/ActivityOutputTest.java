/*
 * Runs ActivityOutput under Robolectric with a 40x30 bitmap handed over through loadpopup, and
 * checks its five buttons. Saving writes a file under the Muharram folder and toasts where it
 * went. Sharing and the three app buttons send a content Uri from the app's FileProvider. Each
 * action first asks for the write storage permission, and a refusal brings up an alert that asks
 * again. Every test starts from an emptied external storage folder under target.
 */
package valbevio.com.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import valbevio.com.myapplication.Data.loadpopup;

@RunWith(RobolectricTestRunner.class)
public class ActivityOutputTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The five action buttons, which the permission test taps one after another.
     */
    private static final int[] ACTIONS = {R.id.Sldownload, R.id.Slshare, R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};

    @Before
    public void emptyOneExternalStorage() throws Exception {
        // FileProvider keeps its roots for the whole process, as a device's storage stays put.
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        // Files are deleted children before parents by walking in reverse path order, because
        // File.delete fails on a directory that still has entries. The root itself is deleted too,
        // then set again as external storage below.
        if (Files.exists(storage)) {
            Files.walk(storage).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
    }

    private static ActivityOutput open(String from, boolean permitted) {
        // The grant goes to the shared application, so the activity built next inherits it. When
        // permitted is false nothing is granted, and each action has to request the permission.
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // With no url extra, the output screen takes its picture from loadpopup's bitmap, as
        // BrowseFlowTest shows. Setting the bitmap here gives every action something to write.
        loadpopup.getInstance().bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOutput.class)
                .putExtra("name", "Blouse Design").putExtra("from", from);
        // setup() takes the activity through create, start and resume, so the banner and buttons
        // exist before any tap.
        return Robolectric.buildActivity(ActivityOutput.class, intent).setup().get();
    }

    private static File[] written(String folder) {
        // listFiles returns null when the folder does not exist, and the permission test checks
        // exactly that.
        return new File(Environment.getExternalStorageDirectory(), folder).listFiles();
    }

    @Test
    public void saveWritesThePictureUnderMuharramAndToastsWhere() throws Exception {
        ActivityOutput output = open("1", true);
        // After setup, a banner AdView sits as the first child of banner_container.
        assertTrue(((ViewGroup) output.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        TestBackend.tap(output.findViewById(R.id.Sldownload));

        File[] files = written("Muharram/Blouse Design");
        assertEquals(1, files.length);
        // The name is Muharram followed by an 8-digit group, an underscore, a 6-digit group and
        // .jpg.
        assertTrue(files[0].getName().matches("Muharram\\d{8}_\\d{6}\\.jpg"));
        byte[] header = new byte[4];
        try (FileInputStream in = new FileInputStream(files[0])) {
            in.read(header);
        }
        // The header must be the PNG signature, 0x89 followed by the letters PNG, so the saved
        // bytes are PNG-encoded.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
        // The toast names the folder holding the file, taken from the file's parent path.
        assertEquals("Download Completed at " + files[0].getParent(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheWrittenPictureThroughTheFileProvider() {
        ActivityOutput output = open("1", true);
        TestBackend.tap(output.findViewById(R.id.Slshare));

        // Share starts a chooser that wraps an ACTION_SEND intent. Its stream is a content Uri
        // under the app's provider authority, and its path ends in the name of the file written
        // under Share Images/sent.
        Intent chooser = shadowOf(output).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("valbevio.com.myapplication.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(written("Share Images/sent")[0].getName()));
        // The text ends in an id query that carries the app's own package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=valbevio.com.myapplication"));
    }

    @Test
    public void appButtonsSendToTheirAppOrToastWhenItIsMissing() {
        ActivityOutput output = open("1", true);
        int[] buttons = {R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        // Each of the three buttons must start a send intent bound to its own app package,
        // carrying a content stream. Each call to getNextStartedActivity consumes the one intent
        // that tap started.
        for (int b = 0; b < buttons.length; b++) {
            TestBackend.tap(output.findViewById(buttons[b]));
            Intent send = shadowOf(output).getNextStartedActivity();
            assertEquals(apps[b], send.getPackage());
            assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }

        // With checkActivities(true), starting an intent that no known activity resolves fails.
        // The button then falls back to a "not found" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestBackend.tap(output.findViewById(R.id.Slfb));
        assertEquals("Facebook App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionsAskForStoragePermissionAndARefusalExplainsWhy() {
        ActivityOutput output = null;
        // Each action gets a fresh activity with no permission granted. Every tap must request
        // exactly the write permission, and neither folder may be created.
        for (int action : ACTIONS) {
            output = open("1", false);
            TestBackend.tap(output.findViewById(action));
            assertArrayEquals(STORAGE, shadowOf(output).getLastRequestedPermission().requestedPermissions);
        }
        assertEquals(null, written("Muharram"));
        assertEquals(null, written("Share Images"));

        // The denial for request code 1 is fed back by hand. The alert that follows must have the
        // permission title.
        output.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission alert", shadowOf(alert).getTitle().toString());
        ShadowActivity.PermissionsRequest refused = shadowOf(output).getLastRequestedPermission();
        TestBackend.tap(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        // Tapping the alert's positive button must record a new permission request, seen as a
        // different PermissionsRequest object from the refused one.
        assertNotSame(refused, shadowOf(output).getLastRequestedPermission());
    }

    @Test
    public void fromFourGivesGifNamesAndHomeReturnsWithoutAds() {
        // With from "4", both the saved file and the shared file end in .gif instead of .jpg.
        ActivityOutput output = open("4", true);
        TestBackend.tap(output.findViewById(R.id.Sldownload));
        assertTrue(written("Muharram/Blouse Design")[0].getName().endsWith(".gif"));
        TestBackend.tap(output.findViewById(R.id.Slshare));
        assertTrue(written("Share Images/sent")[0].getName().endsWith(".gif"));

        // Consumes the chooser started by the share tap, so the next started intent is the one
        // from the home button.
        shadowOf(output).getNextStartedActivity();
        TestBackend.tap(output.findViewById(R.id.home));
        Intent home = shadowOf(output).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home button returns to HomeActivity carrying a noads extra. The back image finishes
        // the output screen.
        assertTrue(home.hasExtra("noads"));
        TestBackend.tap(output.findViewById(R.id.Imgback));
        assertTrue(output.isFinishing());
    }
}
