/*
 * Robolectric tests for everything outside the dashboard. They cover the crash handler writing its
 * log and ending the process, the language choice and the screen opened next, the back buttons of
 * six screens, a dialog's close option and the coin presets.
 */
package com.newtara567.market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.widget.*;
import app.listeners.*;
import com.newtara567.market.activityclass.*;
import java.io.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    @SuppressWarnings("removal")
    public void crashIsKeptInPreferencesAndFileThenTheProcessEnds() throws Exception {
        Activity context = Robolectric.setupActivity(BActivity.class);
        // checkExit throws instead of allowing the exit, so the handler's System.exit comes back
        // here as an exception and the test JVM keeps running. The empty checkPermission lets
        // every other action through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // Reached only if the handler returned without exiting.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            // Removed in finally, so later tests run without it.
            System.setSecurityManager(null);
        }
        // The crash text is read from its own CrashLog preferences, and the file must hold that
        // same text plus one newline.
        String crash = context.getSharedPreferences("CrashLog", 0).getString("last_crash", "");
        assertTrue(crash.contains("IllegalStateException: boom"));
        File file = new File(context.getExternalFilesDir(null), "crash_log.txt");
        assertEquals(crash + "\n", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void continueStoresTheLanguageAndOpensWelcomeOrDashboard() {
        LanguageActivity activity = Robolectric.setupActivity(LanguageActivity.class);
        activity.findViewById(R.id.hindi).performClick();
        activity.findViewById(R.id.continueButton).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("appName", 0);
        assertEquals("hi", prefs.getString("SelectedLanguage", null));
        assertTrue(prefs.getBoolean("IsLanguageSet", false));
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // With no signinSuccess stored, Continue leads to WelcomeActivity and finishes the
        // language screen.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With signinSuccess set, a new language screen with nothing picked stores the default en
        // and opens the dashboard.
        prefs.edit().putBoolean("signinSuccess", true).apply();
        activity = Robolectric.setupActivity(LanguageActivity.class);
        activity.findViewById(R.id.continueButton).performClick();
        assertEquals("en", prefs.getString("SelectedLanguage", null));
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backButtonsFinishTheirScreensAndTheDefaultClosesADialog() {
        // Each of the six screens passes its own option to BackActivity, and a back click must
        // finish every one.
        for (Class<? extends Activity> screen : new Class[] {BActivity.class, DisawarActivity.class, GameValuesActivity.class,
                NotificationActivity.class, PassbookActivity.class, UserHelpActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            activity.findViewById(R.id.back).performClick();
            assertTrue(screen.getName(), activity.isFinishing());
        }
        AlertDialog dialog = new AlertDialog.Builder(Robolectric.setupActivity(BActivity.class)).show();
        // Option 7 with a dialog must dismiss it; the test passes null as the clicked view.
        new NavigationClickListener(dialog, 7).onClick(null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void presetButtonsFillTheAmount() {
        AddCoinActivity activity = Robolectric.setupActivity(AddCoinActivity.class);
        TextView amount = activity.findViewById(R.id.amount);
        // amount3 should fill 5000 and amount5 20000, each click replacing the earlier text.
        activity.findViewById(R.id.amount3).performClick();
        assertEquals("5000", amount.getText().toString());
        activity.findViewById(R.id.amount5).performClick();
        assertEquals("20000", amount.getText().toString());
    }
}
