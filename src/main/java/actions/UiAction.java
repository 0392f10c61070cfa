package actions;

import android.view.View;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * A view change on the dashboard's main thread. Option 6 shows the notice text.
 */
public final class UiAction implements Runnable {
    public final int option;
    public final DashboardActivity activity;
    public final String text;

    public UiAction(int option, DashboardActivity activity, String text) {
        this.option = option;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        if (option == 6) {
            activity.noticeView.setText(text);
            activity.noticeView.setVisibility(View.VISIBLE);
        }
    }
}
