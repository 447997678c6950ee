/*
 * Tests the Constants fetch methods against a MockWebServer. Each test queues a canned reply,
 * calls a fetch with a callback that records its isFailed flag, then waits for one result and
 * checks the parsed lists and the request that was sent. setUp points ApiClient at the server
 * through a system property and clears four of the shared static lists, because static state
 * outlives a single test. tearDown stops the server and removes the property.
 */
package valbevio.com.myapplication.Rest;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import valbevio.com.myapplication.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Appends each isFailed flag, so a test can check both how many callbacks arrived and whether
     * they reported failure.
     */
    private final Constants.MyCallback record = new Constants.MyCallback() {
        @Override
        public void callbackCall(boolean isFailed) {
            results.add(isFailed);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server picks its port on start(), so the address is read only after it is running.
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url("/").toString());
        Constants.sliderlist.clear();
        Constants.applist.clear();
        Constants.exitlist.clear();
        Constants.similarapp.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    /**
     * Polls until the first callback lands, then idles the main looper once more so any extra
     * queued callback would also be delivered and fail the count of 1.
     */
    private void awaitOneResult() {
        TestBackend.waitFor(() -> !results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void getlistSendsCategoryAndKeyAndFillsOtherlistFromData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"image\":[],\"data\":["
                + "{\"image_url\":\"http://pics/silk1.png\",\"image_name\":\"Silk high neck\"}]}"));
        Constants.getlist(record, "silk");
        awaitOneResult();

        assertEquals(asList(false), results);
        assertEquals(1, Constants.otherlist.size());
        assertEquals("http://pics/silk1.png", Constants.otherlist.get(0).getDes());
        assertEquals("Silk high neck", Constants.otherlist.get(0).getTitle());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /blouse_design/blouse_design_api.php HTTP/1.1", request.getRequestLine());
        assertEquals("category=silk", request.getBody().readUtf8());
        assertEquals("YOUR_API_KEY", request.getHeader("key"));
    }

    @Test
    public void getgiflistFillsLatestlistFromImage() throws Exception {
        // The reply fills both arrays, so the test shows that getgiflist reads only "image", while
        // getlist in the test above reads only "data".
        server.enqueue(new MockResponse().setBody("{\"data\":[],\"image\":["
                + "{\"image_url\":\"http://pics/n1.png\",\"image_name\":\"N1\"},"
                + "{\"image_url\":\"http://pics/n2.png\",\"image_name\":\"N2\"}]}"));
        Constants.getgiflist(record);
        awaitOneResult();

        assertEquals(asList(false), results);
        assertEquals(2, Constants.Latestlist.size());
        assertEquals("http://pics/n2.png", Constants.Latestlist.get(1).getDes());
        assertEquals("category=navratri", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void getapplistSortsRecordsByCategoryAndFetchesOnlyOnce() throws Exception {
        StringBuilder body = new StringBuilder("{\"AllDetails\":[");
        for (String category : new String[]{"1", "2", "3", "4", "5"}) {
            body.append("{\"url\":\"https://apps/").append(category).append("\",\"App Name\":\"App ")
                    .append(category).append("\",\"image\":\"http://pics/").append(category)
                    .append(".png\",\"category\":\"").append(category).append("\"},");
        }
        server.enqueue(new MockResponse().setBody(body.substring(0, body.length() - 1) + "]}"));
        Constants.getapplist(record);
        awaitOneResult();

        assertEquals("App 1", Constants.sliderlist.get(0).getTitle());
        assertEquals("https://apps/2", Constants.applist.get(0).getUrl());
        assertEquals("http://pics/2.png", Constants.applist.get(0).getImage_url());
        assertEquals("App 3", Constants.exitlist.get(0).getTitle());
        assertEquals("App 5", Constants.similarapp.get(0).getTitle());
        // Categories 1, 2, 3 and 5 each land at index 0 of one list, and the total is 4, so the
        // category 4 record goes into none of these lists.
        assertEquals(4, Constants.sliderlist.size() + Constants.applist.size()
                + Constants.exitlist.size() + Constants.similarapp.size());
        assertEquals("YOUR_API_KEY", server.takeRequest().getHeader("key"));

        // After a successful load, a second call sends no request and adds no callback.
        Constants.getapplist(record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
        assertEquals(1, results.size());
    }

    @Test
    public void httpErrorAndUnreachableServerBothReportFailureOnce() throws Exception {
        // A 500 status must count as a failure, not only a transport error.
        server.enqueue(new MockResponse().setResponseCode(500));
        Constants.getlist(record, "net");
        awaitOneResult();
        assertEquals(asList(true), results);

        results.clear();
        // After shutdown the port refuses connections, so this fetch fails at the transport level
        // rather than on a status code.
        server.shutdown();
        Constants.getgiflist(record);
        awaitOneResult();
        assertEquals(asList(true), results);
    }
}
