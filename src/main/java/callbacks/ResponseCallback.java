/*
 * Writes the home-data answer's text into the dashboard's home view after DashboardCallback has
 * checked the session code and the status.
 */
package callbacks;

import com.newtara567.market.activityclass.DashboardActivity;

/**
 * Callback for the dashboard's home data, which is option 26.
 */
public final class ResponseCallback extends DashboardCallback {
    public final int option;

    public ResponseCallback(int option, DashboardActivity resultActivity, DashboardActivity activity) {
        super(resultActivity, activity);
        this.option = option;
    }

    @Override
    protected void show(Object data) {
        resultActivity.homeView.setText((String) data);
    }
}
