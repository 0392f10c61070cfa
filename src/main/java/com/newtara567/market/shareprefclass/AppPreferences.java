package com.newtara567.market.shareprefclass;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper. Every value lives in the "appName" preferences.
 */
public final class AppPreferences {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("appName", Context.MODE_PRIVATE);
    }

    // The sign-in token, or "" when none is stored.
    public static String signInToken(Context context) {
        return get(context).getString("SignInToken", "");
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    // Ends the session.
    public static void endSession(Context context) {
        get(context).edit().remove("SignInToken").remove("signinSuccess").apply();
    }
}
