package tasks;

import android.view.View;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * Shows the notification count in the dashboard's badge. It changes views, so it runs on the main
 * thread.
 */
public final class CounterTask implements Runnable {
    public final int count;
    public final int option;
    public final DashboardActivity activity;

    public CounterTask(int count, int option, DashboardActivity activity) {
        this.count = count;
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DashboardActivity.badgeCount.setText(String.valueOf(count));
        activity.notificationBadge.setVisibility(View.VISIBLE);
    }
}
