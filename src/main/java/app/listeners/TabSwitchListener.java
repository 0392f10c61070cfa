/*
 * Gives several dashboard controls a click action that moves the static
 * DashboardActivity.viewPager to a fixed page, chosen by the option given at construction.
 * viewPager must be set before any click arrives.
 */
package app.listeners;

import android.view.View;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * Switches dashboard pages. Options 0 and 1 call setCurrentItem with 2 and 3. Option 2 and the
 * default call it with 2 and 0.
 */
public final class TabSwitchListener implements View.OnClickListener {
    public final int option;

    public TabSwitchListener(int option) {
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                DashboardActivity.viewPager.setCurrentItem(2);
                return;
            case 1:
                DashboardActivity.viewPager.setCurrentItem(3);
                return;
            case 2:
                DashboardActivity.viewPager.setCurrentItem(2);
                return;
            default:
                // Any option other than 0, 1 or 2 returns to page 0.
                DashboardActivity.viewPager.setCurrentItem(0);
                return;
        }
    }
}
