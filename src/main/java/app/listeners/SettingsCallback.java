/*
 * Puts the settings answer's text into the dashboard's settings view, leaving status checks,
 * session end and the spinner to DashboardCallback.
 */
package app.listeners;

import callbacks.DashboardCallback;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * Callback for the dashboard's settings.
 */
public final class SettingsCallback extends DashboardCallback {
    public SettingsCallback(DashboardActivity resultActivity, DashboardActivity activity) {
        super(resultActivity, activity);
    }

    @Override
    protected void show(Object data) {
        resultActivity.settingsView.setText((String) data);
    }
}
