/*
 * Main dashboard screen. onCreate finds the views that callbacks and background tasks later write
 * into. It then wires the toolbar menu, a popup navigation menu, four shortcuts, four tabs and the
 * notification switch. Loading starts in two ways: the navigation listener's refresh runs once on
 * the main thread, and a second thread runs background tasks 0 and 2 in turn.
 */
package com.newtara567.market.activityclass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.listeners.DashboardBackgroundTask;
import app.listeners.DashboardMenuListener;
import app.listeners.FirebaseAllowListener;
import app.listeners.FoundDashboardClickListener;
import app.listeners.TabSwitchListener;

import com.google.android.material.textview.MaterialTextView;
import com.newtara567.market.R;
import com.newtara567.market.shareprefclass.AppPreferences;

public class DashboardActivity extends Activity {
    // The notification count inside notificationBadge.
    public static MaterialTextView badgeCount;
    /**
     * Static like badgeCount, so each new dashboard overwrites it and it points at the latest
     * one's pager.
     */
    public static ViewPager viewPager;
    public View notificationBadge;
    public View progressView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PopupMenu navigationMenu;
    public TextView noticeView;
    /**
     * These four views are filled by the dashboard callbacks and emptied by prepareRefresh.
     */
    public TextView homeView;
    public TextView gameListView;
    public TextView settingsView;
    public TextView userView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        badgeCount = findViewById(R.id.badgeCount);
        viewPager = findViewById(R.id.viewPager);
        notificationBadge = findViewById(R.id.notificationBadge);
        progressView = findViewById(R.id.progressView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        noticeView = findViewById(R.id.notice);
        homeView = findViewById(R.id.homeView);
        gameListView = findViewById(R.id.gameListView);
        settingsView = findViewById(R.id.settingsView);
        userView = findViewById(R.id.userView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.toolbar);
        // Toolbar and popup share one listener class, told apart by options 1 and 0.
        toolbar.setOnMenuItemClickListener(new DashboardMenuListener(this, 1));
        navigationMenu = new PopupMenu(this, findViewById(R.id.menuButton));
        navigationMenu.inflate(R.menu.navigation);
        DashboardMenuListener navigation = new DashboardMenuListener(this, 0);
        navigationMenu.setOnMenuItemClickListener(navigation);

        int[] shortcuts = {R.id.winHistoryButton, R.id.gameValuesButton, R.id.menuButton, R.id.notificationsButton};
        int[] tabs = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};
        // Both arrays are read with the same index, so their entries must stay in option order 0
        // to 3.
        for (int option = 0; option < 4; option++) {
            findViewById(shortcuts[option]).setOnClickListener(new FoundDashboardClickListener(this, option));
            findViewById(tabs[option]).setOnClickListener(new TabSwitchListener(option));
        }
        Switch notifications = findViewById(R.id.notificationSwitch);
        // The stored state is set before the listener is attached, so this setChecked does not
        // reach FirebaseAllowListener.
        notifications.setChecked(AppPreferences.get(this).getBoolean("firebaseAllow", false));
        notifications.setOnCheckedChangeListener(new FirebaseAllowListener(this));

        // The popup's listener also handles pull-to-refresh, and is called once here so data loads
        // without a pull.
        swipeRefreshLayout.setOnRefreshListener(navigation);
        navigation.onRefresh();
        // Tasks 0 and 2 run one after the other on a new thread, off the main thread.
        new Thread(() -> {
            new DashboardBackgroundTask(this, 0).run();
            new DashboardBackgroundTask(this, 2).run();
        }).start();
    }

    // Clears what the last load showed.
    public void prepareRefresh() {
        homeView.setText("");
        gameListView.setText("");
        settingsView.setText("");
        userView.setText("");
    }
}
