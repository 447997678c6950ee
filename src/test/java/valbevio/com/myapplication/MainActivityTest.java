/*
 * Starts MainActivity from the package's launch intent under Robolectric. It checks that the home
 * button starts HomeActivity, that back shows the exit popup, and that "no" hides the popup and
 * keeps the activity open. It then checks that "yes" after a second back finishes the activity.
 */
package valbevio.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeAndBackAsksBeforeClosing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the views exist and are attached before
        // findViewById.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // tap also idles the main looper, so the click's effects have run before the next started
        // activity is read.
        TestBackend.tap(activity.findViewById(R.id.btnhome));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View exitpopup = activity.findViewById(R.id.exitpopup);
        assertEquals(View.GONE, exitpopup.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, exitpopup.getVisibility());
        activity.findViewById(R.id.no).performClick();
        assertEquals(View.GONE, exitpopup.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
