/*
 * At process start, registers a CrashLogHandler as the default handler for uncaught exceptions on
 * any thread without its own.
 */
package com.newtara567.market.activityclass;

import android.app.Application;

import app.listeners.CrashLogHandler;

public class ApplicationClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this));
    }
}
