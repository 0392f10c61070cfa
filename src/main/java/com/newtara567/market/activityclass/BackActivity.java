/*
 * Base for one-layout screens with a back view. A subclass passes a layout and an option, and
 * onCreate shows the layout and gives the option to the back view's NavigationClickListener.
 */
package com.newtara567.market.activityclass;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.NavigationClickListener;

/**
 * A screen whose back button goes through NavigationClickListener with the screen's option.
 */
public abstract class BackActivity extends Activity {
    private final int layout;
    private final int option;

    protected BackActivity(int layout, int option) {
        this.layout = layout;
        this.option = option;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // Each layout passed in needs a view with id back, or findViewById returns null and this
        // line throws.
        findViewById(com.newtara567.market.R.id.back).setOnClickListener(new NavigationClickListener(this, option));
    }
}
