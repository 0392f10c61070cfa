/*
 * Runs one of three dashboard jobs, chosen by option. Option 0 reads get_notifications.php, counts
 * the entries of the returned JSON array and posts tasks.CounterTask with that count to the UI
 * thread. If that fails, it posts a new instance with option 1, which hides notificationBadge. The
 * default option reads notice.php and, when its "notice" text is not blank, posts actions.UiAction
 * with option 6 and that text. Option 0 and the default do blocking network I/O and hand UI work
 * back through runOnUiThread, so they must run off the UI thread, while option 1 touches a view
 * and must run on it.
 */
package app.listeners;

import android.view.View;

import api.ApiClient;

import com.newtara567.market.activityclass.DashboardActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DashboardBackgroundTask implements Runnable {
    public final int option;
    public final DashboardActivity activity;

    public DashboardBackgroundTask(DashboardActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DashboardActivity self = this.activity;
        switch (option) {
            case 0: {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    // The endpoint name is appended directly to ApiClient.baseUrl(), and no
                    // separator is added here.
                    URL url = new URL(ApiClient.baseUrl() + "get_notifications.php");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Both timeouts are 8000 ms, so a stalled server ends in the catch below after
                    // about eight seconds instead of blocking the thread indefinitely.
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    // An HTTP error status makes getInputStream throw, which also reaches the
                    // catch and hides the badge.
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        } else {
                            result.append(line);
                        }
                    }
                    reader.close();
                    // The body must be a top-level JSON array, and only its length is used. For
                    // example, a body holding three objects posts a count of 3, while a JSON
                    // object throws and hides the badge.
                    int total = new JSONArray(result.toString()).length();
                    self.runOnUiThread(new tasks.CounterTask(total, 1, self));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Hide the badge when the count cannot be loaded
                    self.runOnUiThread(new DashboardBackgroundTask(self, 1));
                    return;
                } finally {
                    // As below, the reader and the connection are released on every path.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            case 1: {
                // The null check lets this run safely even when the activity has no badge view
                // set.
                View badge = self.notificationBadge;
                if (badge != null) {
                    badge.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                String responseValue = null;
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    URL url = new URL(ApiClient.baseUrl() + "notice.php");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    conn.connect();
                    // Any status other than 200 leaves responseValue null, so nothing is shown and
                    // no error is raised.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        in = conn.getInputStream();
                        // The "\\A" delimiter matches only at the start of input, so next()
                        // returns the whole stream as one token. An empty body becomes "", which
                        // then fails JSON parsing and goes to the catch.
                        Scanner s = new Scanner(in).useDelimiter("\\A");
                        String body = s.hasNext() ? s.next() : "";
                        JSONObject json = new JSONObject(body);
                        // A missing "notice" key gives "", and trim turns whitespace-only text
                        // into "", which the check below treats as nothing to show.
                        responseValue = json.optString("notice", "").trim();
                    }
                    if (responseValue != null && !responseValue.isEmpty()) {
                        self.runOnUiThread(new actions.UiAction(6, self, responseValue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return;
            }
        }
    }
}
