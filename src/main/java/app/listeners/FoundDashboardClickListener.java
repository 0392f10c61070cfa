/*
 * Sends clicks on dashboard controls either to other screens or to the activity's navigation menu.
 * Each instance has a single target, chosen by the option given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.newtara567.market.activityclass.DashboardActivity;
import com.newtara567.market.activityclass.GameValuesActivity;
import com.newtara567.market.activityclass.NotificationActivity;
import com.newtara567.market.activityclass.WonHistoryActivity;

/**
 * Dashboard clicks by option. 0 opens win history, 1 opens game values, and 3 opens notifications.
 * Option 2 and any option above 3 show the navigation menu.
 */
public final class FoundDashboardClickListener implements View.OnClickListener {
    public final int option;
    public final DashboardActivity activity;

    public FoundDashboardClickListener(DashboardActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity s = this.activity;
        switch (option) {
            case 0: {
                // The extra's key is string resource 2131886230 and its value is the int 200, so
                // the receiving activity must read it with the same key.
                s.startActivity(new Intent(s, WonHistoryActivity.class).putExtra(s.getString(2131886230), 200));
                return;
            }
            case 1: {
                // Uses the same pattern with key resource 2131886261 and the int value 1.
                s.startActivity(new Intent(s, GameValuesActivity.class).putExtra(s.getString(2131886261), 1));
                return;
            }
            case 2:
                // navigationMenu must be non-null when this runs.
                s.navigationMenu.show();
                return;
            case 3: {
                s.startActivity(new Intent(s, NotificationActivity.class));
                return;
            }
            default:
                s.navigationMenu.show();
                return;
        }
    }
}
