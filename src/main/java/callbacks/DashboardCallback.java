/*
 * Turns each dashboard answer into view changes and leaves subclasses only show, which writes the
 * data into one view. ApiClient delivers callbacks on the main thread, so both methods change
 * views directly. A network failure or a non-2xx status gives a toast and no data.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.newtara567.market.R;
import com.newtara567.market.activityclass.DashboardActivity;
import com.newtara567.market.activityclass.SignInActivity;
import com.newtara567.market.responseclass.DataResponse;
import com.newtara567.market.shareprefclass.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard requests' shared callback, shaped like WinHistoryCallback: "505" ends the session
 * and opens sign-in, a success status shows the data, and the spinner stops on every path.
 */
public abstract class DashboardCallback implements Callback {
    public final DashboardActivity resultActivity;
    /**
     * Toasts and preferences use activity; views, strings and the sign-in start use
     * resultActivity.
     */
    public final DashboardActivity activity;

    protected DashboardCallback(DashboardActivity resultActivity, DashboardActivity activity) {
        this.resultActivity = resultActivity;
        this.activity = activity;
    }

    protected abstract void show(Object data);

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(activity, resultActivity.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
        stop();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The code is checked before the status, so a 505 answer ends the session even when its
        // status reads success.
        DashboardActivity self = this.resultActivity;
        if (response.isSuccessful()) {
            DataResponse model = (DataResponse) response.body();
            if (model.getCode().equalsIgnoreCase("505")) {
                AppPreferences.endSession(activity);
                Toast.makeText(activity, model.getMessage(), Toast.LENGTH_SHORT).show();
                self.startActivity(new Intent(activity, SignInActivity.class));
                // The dashboard closes after sign-in opens, so going back from sign-in does not
                // return to it.
                self.finish();
            } else if (model.getStatus().equalsIgnoreCase(self.getString(R.string.status_success))) {
                show(model.getData());
            }
        } else {
            Toast.makeText(activity, self.getString(R.string.response_failed), Toast.LENGTH_SHORT).show();
        }
        stop();
    }

    private void stop() {
        resultActivity.swipeRefreshLayout.setRefreshing(false);
        resultActivity.progressView.setVisibility(View.GONE);
    }
}
