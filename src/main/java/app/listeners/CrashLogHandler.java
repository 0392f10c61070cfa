/*
 * Acts as a last-resort handler for uncaught exceptions. It builds a text report from the thread
 * name, the exception and its stack frames, then stores that report in the "CrashLog" preferences
 * and in crash_log.txt, logs it, and ends the process. It has an effect only after being installed
 * as an uncaught exception handler, and nothing in this class installs it.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.newtara567.market.activityclass.ApplicationClass;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final ApplicationClass application;

    public CrashLogHandler(ApplicationClass application) {
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context self = this.application;
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("Thread: ").append(thread.getName()).append("\n");
            builder.append(throwable.toString()).append("\n");
            // Only the top-level throwable's own frames are listed, and its causes are not walked.
            for (StackTraceElement element : throwable.getStackTrace()) {
                builder.append(element.toString()).append("\n");
            }
            // Preferences are written first, and at once, so a copy is kept even if the file
            // write below throws or the process ends before an asynchronous write.
            SharedPreferences prefs = self.getSharedPreferences("CrashLog", Context.MODE_PRIVATE);
            prefs.edit().putString("last_crash", builder.toString()).commit();
            // External app storage is tried first, and when it is unavailable (null) the internal
            // files directory is used instead.
            File storageDir = self.getExternalFilesDir(null);
            if (storageDir == null) {
                storageDir = self.getFilesDir();
            }
            File crashFile = new File(storageDir, "crash_log.txt");
            // Passing false truncates the file, so it only ever holds the latest crash.
            PrintWriter writer = new PrintWriter(new FileWriter(crashFile, false));
            writer.println(builder.toString());
            writer.flush();
            writer.close();
            Log.e("CRASH_CATCHER", builder.toString());
        } catch (Exception e) {
            // A failure while saving is only logged, so the process is still ended below.
            Log.e("CRASH_CATCHER", "Failed to save crash", e);
        }
        // Runs after both the success path and the failure path, so the process ends either way,
        // with exit status 1.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
