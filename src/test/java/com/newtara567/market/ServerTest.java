package com.newtara567.market;

import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.view.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Points the app at a server that answers each path as a test set it, else 404, and keeps what was asked.
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    final MockWebServer server = new MockWebServer();
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    final Set<String> asked = ConcurrentHashMap.newKeySet();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                return answers.getOrDefault(request.getPath().replaceAll("^/|\\?.*", ""), new MockResponse().setResponseCode(404));
            }
        });
        server.start();
        System.setProperty("api.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    void answer(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
    }

    static String reply(String code, String status, String data) {
        return "{\"code\":\"" + code + "\",\"status\":\"" + status + "\",\"message\":\"msg " + code + "\",\"data\":" + data + "}";
    }

    // A pull down on a swipe-refresh layout.
    static void pull(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : 400, 0));
        }
    }

    // Runs the callbacks that Retrofit posts to the main looper until the condition holds.
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
