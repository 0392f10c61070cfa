/*
 * Robolectric tests of the dashboard against a server from ServerTest. They cover the four
 * dashboard requests and what they show, the no-network case, the session-ending code, the menus,
 * shortcuts and tabs, the badge, the notice and the notification switch. Each test starts from a
 * dashboard whose start-up load has finished.
 */
package com.newtara567.market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.*;
import app.listeners.*;
import com.newtara567.market.activityclass.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class DashboardTest extends ServerTest {
    private DashboardActivity activity;

    // The start's refresh and tasks get 404s here.
    @Before
    public void open() throws Exception {
        activity = Robolectric.setupActivity(DashboardActivity.class);
        // Six requests are the four dashboard calls plus the two background tasks' fetches. Four
        // toasts match the dashboard callbacks' response_failed messages. Waiting for both keeps
        // start-up answers out of the test.
        await(() -> server.getRequestCount() == 6 && ShadowToast.shownToastCount() == 4);
        // Clearing the record leaves each test only its own requests.
        asked.clear();
    }

    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String shown() {
        return activity.homeView.getText() + "|" + activity.gameListView.getText() + "|" + activity.settingsView.getText() + "|" + activity.userView.getText();
    }

    /**
     * A page counts as shown when its child in the pager is visible.
     */
    private static boolean onPage(int page) {
        return DashboardActivity.viewPager.getChildAt(page).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pullSendsFourRequestsAndShowsWhatCameBack() throws Exception {
        // SUCCESS here and success below both pass, since DashboardCallback compares status
        // ignoring case.
        answer("home_data.php", reply("200", "SUCCESS", "\"Wallet 10\""));
        answer("game_list.php", reply("200", "success", "[\"Starline\",\"Main\"]"));
        answer("settings.php", reply("200", "success", "\"Open 9\""));
        answer("user_details.php", reply("200", "success", "\"Guest\""));
        pull(activity.swipeRefreshLayout);
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        await(() -> shown().equals("Wallet 10|Starline\nMain|Open 9|Guest"));
        assertEquals("Wallet 10|Starline\nMain|Open 9|Guest", shown());
        // With no stored token the first three carry an empty token=, and user details is expected
        // with extra alone.
        assertTrue(asked.containsAll(Arrays.asList("/home_data.php?token=&extra=", "/game_list.php?token=&extra=",
                "/settings.php?token=&extra=", "/user_details.php?extra=")));
        // Once all four answers are handled, stop has ended the spinner and hidden the progress
        // view.
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void noNetworkToastsAndSendsNothing() throws Exception {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        pull(activity.swipeRefreshLayout);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // The pause gives any request sent time to reach the server before the empty check.
        Thread.sleep(200);
        assertTrue(asked.isEmpty());
    }

    @Test
    public void code505EndsTheSessionAndOpensSignIn() throws Exception {
        // Token t1 must appear in the settings query, and these two keys are the ones endSession
        // removes.
        activity.getSharedPreferences("appName", 0).edit().putString("SignInToken", "t1").putBoolean("signinSuccess", true).apply();
        answer("settings.php", reply("505", "error", "null"));
        pull(activity.swipeRefreshLayout);
        await(activity::isFinishing);
        assertTrue(asked.contains("/settings.php?token=t1&extra="));
        assertEquals(SignInActivity.class.getName(), started());
        // Empty preferences show that both keys were removed and nothing else was stored.
        assertTrue(activity.getSharedPreferences("appName", 0).getAll().isEmpty());
    }

    @Test
    public void menusOpenNotificationsAndSwitchToPageTwo() {
        Menu menu = activity.navigationMenu.getMenu();
        PopupMenu.OnMenuItemClickListener navigation = shadowOf(activity.navigationMenu).getOnMenuItemClickListener();
        // nav_page shows page 2, an unknown id returns false, and menu_notifications opens
        // NotificationActivity.
        assertTrue(navigation.onMenuItemClick(menu.findItem(R.id.nav_page)));
        assertTrue(onPage(2));
        assertFalse(navigation.onMenuItemClick(menu.add(0, 12345, 0, "other")));
        assertTrue(navigation.onMenuItemClick(menu.findItem(R.id.menu_notifications)));
        assertEquals(NotificationActivity.class.getName(), started());

        menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Tab 3 moves to page 0 first, so the toolbar's switch to page 2 can be seen.
        activity.findViewById(R.id.tab3).performClick();
        assertTrue(menu.performIdentifierAction(R.id.menu_page, 0));
        assertTrue(onPage(2));
        assertTrue(menu.performIdentifierAction(R.id.menu_notifications, 0));
        assertEquals(NotificationActivity.class.getName(), started());
    }

    @Test
    public void badgeShowsTheCountAndHidesOnError() {
        // Two objects make the badge read 2; once the reply is removed, the task should hide the
        // badge.
        answer("get_notifications.php", "[{},{}]");
        new DashboardBackgroundTask(activity, 0).run();
        assertEquals("2", DashboardActivity.badgeCount.getText().toString());
        assertEquals(View.VISIBLE, activity.notificationBadge.getVisibility());
        answers.remove("get_notifications.php");
        new DashboardBackgroundTask(activity, 0).run();
        assertEquals(View.GONE, activity.notificationBadge.getVisibility());
    }

    @Test
    public void noticeShowsUnlessBlank() {
        // A notice of only spaces keeps the view hidden, and a padded notice is shown trimmed.
        answer("notice.php", "{\"notice\":\"   \"}");
        new DashboardBackgroundTask(activity, 2).run();
        assertEquals(View.GONE, activity.noticeView.getVisibility());
        answer("notice.php", "{\"notice\":\" Closed today \"}");
        new DashboardBackgroundTask(activity, 2).run();
        assertEquals(View.VISIBLE, activity.noticeView.getVisibility());
        assertEquals("Closed today", activity.noticeView.getText().toString());
    }

    @Test
    public void shortcutsOpenTheirScreensAndShowTheMenu() {
        activity.findViewById(R.id.winHistoryButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WonHistoryActivity.class.getName(), intent.getComponent().getClassName());
        // The win-history shortcut passes 200 in its extra and the game-values shortcut passes 1.
        assertEquals(200, intent.getIntExtra(activity.getString(R.string.won_history_extra), 0));
        activity.findViewById(R.id.gameValuesButton).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameValuesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra(activity.getString(R.string.game_values_extra), 0));
        activity.findViewById(R.id.menuButton).performClick();
        assertTrue(shadowOf(activity.navigationMenu).isShowing());
        activity.findViewById(R.id.notificationsButton).performClick();
        assertEquals(NotificationActivity.class.getName(), started());
    }

    @Test
    public void pageButtonsSwitchPages() {
        int[] tabs = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};
        // Tabs 0 to 3 show pages 2, 3, 2 and 0. The second check makes sure the other one of pages
        // 2 and 3 is hidden, so tab 1 shows page 3 and hides page 2.
        int[] pages = {2, 3, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertTrue(onPage(pages[i]));
            assertFalse(onPage(pages[i] == 2 ? 3 : 2));
        }
    }

    @Test
    public void notificationSwitchIsStored() {
        // The switch starts unchecked from empty preferences, so one click turns it on and stores
        // true under firebaseAllow.
        activity.findViewById(R.id.notificationSwitch).performClick();
        assertTrue(activity.getSharedPreferences("appName", 0).getBoolean("firebaseAllow", false));
    }
}
