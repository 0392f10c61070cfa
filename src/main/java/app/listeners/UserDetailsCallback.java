/*
 * Puts the user-details answer's text into the dashboard's user view, leaving status checks,
 * session end and the spinner to DashboardCallback.
 */
package app.listeners;

import callbacks.DashboardCallback;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * Callback for the dashboard's user details.
 */
public final class UserDetailsCallback extends DashboardCallback {
    public UserDetailsCallback(DashboardActivity resultActivity, DashboardActivity activity) {
        super(resultActivity, activity);
    }

    @Override
    protected void show(Object data) {
        resultActivity.userView.setText((String) data);
    }
}
