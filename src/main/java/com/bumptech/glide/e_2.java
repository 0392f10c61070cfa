package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper. Every value lives in the "appName" preferences.
 */
public final class e_2 {
    public static SharedPreferences r(Context context) {
        return context.getSharedPreferences("appName", 0);
    }

    // The sign-in token, or "" when none is stored.
    public static String k(Context context) {
        return r(context).getString("SignInToken", "");
    }

    public static void A(Context context, String key, String value) {
        r(context).edit().putString(key, value).apply();
    }

    public static void C(Context context, String key, boolean value) {
        r(context).edit().putBoolean(key, value).apply();
    }

    // Ends the session.
    public static void u(Context context) {
        r(context).edit().remove("SignInToken").remove("signinSuccess").apply();
    }
}
