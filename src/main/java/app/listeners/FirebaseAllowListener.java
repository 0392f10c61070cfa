/*
 * Keeps a dashboard switch's checked state in shared preferences, so the value can be read back
 * later.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.newtara567.market.activityclass.DashboardActivity;
import com.newtara567.market.shareprefclass.AppPreferences;

/**
 * Stores the switch state under "firebaseAllow" in the preferences from AppPreferences.get on every
 * change.
 */
public final class FirebaseAllowListener implements CompoundButton.OnCheckedChangeListener {
    public final DashboardActivity activity;

    public FirebaseAllowListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DashboardActivity s = this.activity;
        SharedPreferences prefs = AppPreferences.get(s);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firebaseAllow", isChecked);
        // apply writes to disk asynchronously, so this returns before the value is saved, but
        // later reads in the same process already see it.
        editor.apply();
    }
}
