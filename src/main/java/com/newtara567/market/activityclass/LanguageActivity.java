/*
 * Launcher screen for choosing the app language. A radio group sets selectedLanguage, and Continue
 * hands this activity to NavigationClickListener with option 3. applyLanguage sets a locale as the
 * JVM default and in the context's resource configuration.
 */
package com.newtara567.market.activityclass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RadioGroup;

import app.listeners.NavigationClickListener;

import com.newtara567.market.R;

import java.util.Locale;

/**
 * The launcher screen: pick a language, then Continue.
 */
public class LanguageActivity extends Activity {
    /**
     * Stays en until the Hindi button is checked, and checking any other button sets it back to
     * en.
     */
    public String selectedLanguage = "en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        RadioGroup languages = findViewById(R.id.languages);
        languages.setOnCheckedChangeListener((group, checkedId) -> selectedLanguage = checkedId == R.id.hindi ? "hi" : "en");
        findViewById(R.id.continueButton).setOnClickListener(new NavigationClickListener(this, 3));
    }

    public static void applyLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // The resources change in place, so strings loaded after this call come from the new
        // locale.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
