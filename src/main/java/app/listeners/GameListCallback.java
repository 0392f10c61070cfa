/*
 * Writes the game names from a game-list answer into the dashboard's game list view, one per line,
 * once DashboardCallback has accepted the response.
 */
package app.listeners;

import android.text.TextUtils;

import callbacks.DashboardCallback;

import com.newtara567.market.activityclass.DashboardActivity;

import java.util.List;

/**
 * Callback for the dashboard's game list: one game a line.
 */
public final class GameListCallback extends DashboardCallback {
    public GameListCallback(DashboardActivity resultActivity, DashboardActivity activity) {
        super(resultActivity, activity);
    }

    @Override
    protected void show(Object data) {
        // For the list Starline, Main the view reads Starline, a newline, then Main.
        resultActivity.gameListView.setText(TextUtils.join("\n", (List<?>) data));
    }
}
