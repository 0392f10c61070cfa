package com.newtara567.market.activityclass;

import android.app.Activity;

/**
 * A target screen only: its title is its label in the manifest.
 */
public class WelcomeActivity extends Activity {
}
