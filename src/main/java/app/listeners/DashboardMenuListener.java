/*
 * Handles the dashboard's pull-to-refresh and its menu clicks for both a popup menu and a toolbar.
 * When the network is available, a refresh enqueues four asynchronous Retrofit requests (home
 * data, game list, settings and user details), each with its own callback bound to the activity.
 * Without a network it only shows a toast. Menu clicks are routed by the option given at
 * construction: option 0 reports unknown items as unhandled, while any other option claims every
 * click.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;

import com.newtara567.market.activityclass.DashboardActivity;
import com.newtara567.market.activityclass.NotificationActivity;
import com.newtara567.market.shareprefclass.AppPreferences;
import com.newtara567.market.shareprefclass.YourService;

public final class DashboardMenuListener implements SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener {
    public final int option;
    public final DashboardActivity activity;

    public DashboardMenuListener(DashboardActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DashboardActivity self = this.activity;
        if (YourService.isNetworkAvailable(self)) {
            // prepareRefresh is called before any request is enqueued, so whatever it sets up is
            // in place before a callback can arrive.
            self.prepareRefresh();
            self.progressView.setVisibility(View.VISIBLE);
            // Three requests use the token from AppPreferences.signInToken. User details instead
            // uses "SignInToken" from the "appName" preferences, which is null if never stored.
            ApiClient.getService().getHomeData(AppPreferences.signInToken(self), "").enqueue(new callbacks.ResponseCallback(26, self, self));
            self.swipeRefreshLayout.setRefreshing(true);
            ApiClient.getService().getGameList(AppPreferences.signInToken(self), "").enqueue(new GameListCallback(self, self));
            self.swipeRefreshLayout.setRefreshing(true);
            ApiClient.getService().getSettings(AppPreferences.signInToken(self), "").enqueue(new SettingsCallback(self, self));
            String token = self.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null);
            self.progressView.setVisibility(View.VISIBLE);
            ApiClient.getService().getUserDetails(token, "").enqueue(new UserDetailsCallback(self, self));
            return;
        }
        // Without a network no request is made, and the swipe spinner is not changed here.
        Toast.makeText(self, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = true;
        Context context = this.activity;
        switch (option) {
            case 0: {
                int itemId = menuItem.getItemId();
                // Option 0 sends items 2131362033 and 2131362457 to page 2 through
                // setCurrentItem(2). Item 2131362387 opens notifications. Any other id returns
                // false, so the click is reported as unhandled.
                if (itemId != 2131362033) {
                    if (itemId == 2131362387) {
                        context.startActivity(new Intent(context, NotificationActivity.class));
                        return handled;
                    }
                    if (itemId != 2131362457) {
                        return false;
                    }
                }
                // viewPager is a static field of DashboardActivity, so it must be assigned before
                // any click reaches this point.
                DashboardActivity.viewPager.setCurrentItem(2);
                return handled;
            }
            default: {
                // Unlike option 0, this option does nothing for item 2131362033, and every id,
                // known or not, returns true, so the click is always reported as handled.
                if (menuItem.getItemId() == 2131362387) {
                    context.startActivity(new Intent(context, NotificationActivity.class));
                } else if (menuItem.getItemId() == 2131362457) {
                    DashboardActivity.viewPager.setCurrentItem(2);
                }
                return true;
            }
        }
    }
}
