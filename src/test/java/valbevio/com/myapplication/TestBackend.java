package valbevio.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import valbevio.com.myapplication.Rest.ApiClient;

/**
 * Runs the backend stand-in (stubs/backend/server.py) on a free port and points the app's setting
 * at it; taps views and waits for answers by idling the paused main looper.
 */
public final class TestBackend {
    private static Process server;

    public static void start() throws IOException {
        server = new ProcessBuilder("python3", "stubs/backend/server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty(ApiClient.BASE_URL_SETTING, line.substring(line.indexOf("http")));
    }

    public static void stop() {
        server.destroy();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    /** Clicks and lets the main looper run, as ButterKnife's debounced clicks need before the next one. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
