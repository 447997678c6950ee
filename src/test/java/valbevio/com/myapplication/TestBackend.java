package valbevio.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import valbevio.com.myapplication.Rest.ApiClient;

/**
 * As a class rule, runs the backend stand-in (stubs/backend/server.py) on a free port and points
 * the app's setting at it; taps views and waits for answers by idling the paused main looper.
 */
public final class TestBackend extends ExternalResource {
    private Process server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets server.py pick a free port; stderr is discarded so a full pipe cannot stall
        // the process.
        server = new ProcessBuilder("python3", "stubs/backend/server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Blocks until the first line arrives; if the process exits first, line is null and
        // substring throws.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty(ApiClient.BASE_URL_SETTING, line.substring(line.indexOf("http")));
    }

    @Override
    protected void after() {
        server.destroy();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    /** Runs the screen with the app pointed at a port that nothing listens on. */
    public static void whileUnreachable(Runnable screen) throws IOException {
        String backend = System.getProperty(ApiClient.BASE_URL_SETTING);
        // Binding port 0 and closing it gives a port that was free a moment ago and now has no
        // listener.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        try {
            screen.run();
        } finally {
            // Needs the setting set beforehand; System.setProperty throws on a null value.
            System.setProperty(ApiClient.BASE_URL_SETTING, backend);
        }
    }

    /** Clicks and lets the main looper run, as ButterKnife's debounced clicks need before the next one. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        // Polls every 10 ms for up to 10 seconds, idling the main looper each round so posted
        // callbacks run.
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
