/*
 * Handles back and close buttons on several screens, plus the confirm button of the language
 * picker. target is typed as Object and cast according to the option, so the option given at
 * construction must match the target's type, or the click throws ClassCastException. Options 0, 1,
 * 2, 4, 5 and 6 call onBackPressed on BActivity, DisawarActivity, GameValuesActivity,
 * NotificationActivity, PassbookActivity and UserHelpActivity respectively. Option 3 saves the
 * chosen language and restarts the flow, and any other option dismisses an AlertDialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.newtara567.market.activityclass.BActivity;
import com.newtara567.market.activityclass.DashboardActivity;
import com.newtara567.market.activityclass.DisawarActivity;
import com.newtara567.market.activityclass.GameValuesActivity;
import com.newtara567.market.activityclass.LanguageActivity;
import com.newtara567.market.activityclass.NotificationActivity;
import com.newtara567.market.activityclass.PassbookActivity;
import com.newtara567.market.activityclass.UserHelpActivity;
import com.newtara567.market.activityclass.WelcomeActivity;
import com.newtara567.market.shareprefclass.AppPreferences;

public final class NavigationClickListener implements View.OnClickListener {
    public final int option;

    public final Object target;

    public NavigationClickListener(Object target, int option) {
        this.option = option;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object self = this.target;
        switch (option) {
            case 0: {
                ((BActivity) self).onBackPressed();
                return;
            }
            case 1: {
                ((DisawarActivity) self).onBackPressed();
                return;
            }
            case 2: {
                ((GameValuesActivity) self).onBackPressed();
                return;
            }
            case 3: {
                LanguageActivity languageActivity = (LanguageActivity) self;
                // The code goes to AppPreferences.putString and putBoolean, and applyLanguage runs
                // before the next activity starts, so that activity is created after the change.
                String languageCode = languageActivity.selectedLanguage;
                AppPreferences.putString(languageActivity, "SelectedLanguage", languageCode);
                AppPreferences.putBoolean(languageActivity, "IsLanguageSet", true);
                LanguageActivity.applyLanguage(languageActivity, languageCode);
                // The "signinSuccess" flag decides the next screen. A signed-in user goes to the
                // dashboard, and anyone else, including when the flag was never stored, goes to
                // the welcome screen.
                if (AppPreferences.get(languageActivity).getBoolean("signinSuccess", false)) {
                    Intent intent = new Intent(languageActivity, DashboardActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // screens built in the old language are not left on the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    languageActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(languageActivity, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    languageActivity.startActivity(intent);
                }
                // Also ends the language screen itself.
                languageActivity.finish();
                return;
            }
            case 4: {
                ((NotificationActivity) self).onBackPressed();
                return;
            }
            case 5: {
                ((PassbookActivity) self).onBackPressed();
                return;
            }
            case 6: {
                ((UserHelpActivity) self).onBackPressed();
                return;
            }
            default: {
                ((AlertDialog) self).dismiss();
                return;
            }
        }
    }
}
