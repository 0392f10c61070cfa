/*
 * Handles the results of win-history requests for WonHistoryActivity and fills one of three lists,
 * chosen by option. Option 0 reads DataStarlineWin into starlineWins, option 1 reads DataWin into
 * wins, and any other option reads DataDisawarWin into disawarWins. Each successful response is
 * first checked for the code "505", which ends the session and sends the user to sign-in.
 * Otherwise its status is compared with string resource 2131886414 to choose between the returned
 * data and an empty list. resultActivity receives the list and view updates, while activity
 * supplies the context for toasts and for ending the session; the two may be the same object.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.newtara567.market.activityclass.SignInActivity;
import com.newtara567.market.activityclass.WonHistoryActivity;
import com.newtara567.market.responseclass.DataDisawarWin;
import com.newtara567.market.responseclass.DataStarlineWin;
import com.newtara567.market.responseclass.DataWin;
import com.newtara567.market.shareprefclass.AppPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WinHistoryCallback implements Callback {
    public final int option;
    public final WonHistoryActivity resultActivity;
    public final WonHistoryActivity activity;

    public WinHistoryCallback(WonHistoryActivity resultActivity, WonHistoryActivity activity, int option) {
        this.option = option;
        this.resultActivity = resultActivity;
        this.activity = activity;
    }

    /**
     * Every option fails the same way: the spinner stops, the throwable is printed, and string
     * resource 2131886338 is shown in a toast. No list changes, so earlier results stay on screen.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (option) {
            case 0: {
                WonHistoryActivity result = this.resultActivity;
                result.swipeRefreshLayout.setRefreshing(false);
                System.out.println("bidHistory error " + throwable);
                String errorMsg = result.getString(2131886338);
                Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                WonHistoryActivity result = this.resultActivity;
                result.swipeRefreshLayout.setRefreshing(false);
                System.out.println("bidHistory error " + throwable);
                String errorMsg = result.getString(2131886338);
                Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                WonHistoryActivity result = this.resultActivity;
                result.swipeRefreshLayout.setRefreshing(false);
                System.out.println("bidHistory error " + throwable);
                String errorMsg = result.getString(2131886338);
                Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (option) {
            case 0: {
                // Only a successful response leads to the cast of its body. Any other result
                // toasts a fixed string resource and leaves the lists as they were.
                boolean isSuccessful = response.isSuccessful();
                WonHistoryActivity act = this.activity;
                WonHistoryActivity self = this.resultActivity;
                if (isSuccessful) {
                    // A successful response must carry a body, because getCode and getStatus are
                    // called on it directly.
                    DataStarlineWin winModel = (DataStarlineWin) response.body();
                    // The code is checked before the status, so a "505" reply ends the session
                    // even when it also carries data.
                    if (winModel.getCode().equalsIgnoreCase("505")) {
                        AppPreferences.endSession(act);
                        Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // The sign-in Intent is built from activity but started from
                        // resultActivity, which then finishes so that going back does not return
                        // to this screen.
                        self.startActivity(new Intent(act, SignInActivity.class));
                        self.finish();
                        return;
                    }
                    // The status is compared case-insensitively. On a match, the list from getData
                    // replaces starlineWins and a new LinearLayoutManager is attached each time.
                    // Otherwise an empty list is stored and updateList still runs, so the screen
                    // shows no results.
                    if (winModel.getStatus().equalsIgnoreCase(self.getString(2131886414))) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
                        self.starlineWins = winModel.getData();
                        self.recyclerView.setLayoutManager(linearLayoutManager);
                        WonHistoryActivity.updateList(self);
                    } else {
                        self.starlineWins = new ArrayList<>();
                        WonHistoryActivity.updateList(self);
                    }
                    // The server's message is shown on both branches, whether or not data came
                    // back.
                    Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(act, self.getString(2131886398), Toast.LENGTH_SHORT).show();
                }
                // The spinner stops on every path through a response but "505".
                self.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 1: {
                boolean isSuccessful = response.isSuccessful();
                WonHistoryActivity act = this.activity;
                WonHistoryActivity self = this.resultActivity;
                if (isSuccessful) {
                    // Follows the same steps as option 0, but with DataWin and the wins list.
                    DataWin winModel = (DataWin) response.body();
                    if (winModel.getCode().equalsIgnoreCase("505")) {
                        AppPreferences.endSession(act);
                        Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                        self.startActivity(new Intent(act, SignInActivity.class));
                        self.finish();
                        return;
                    }
                    // Prints the raw status to standard output before it is compared.
                    System.out.println("winModel.getStatus() " + winModel.getStatus());
                    if (winModel.getStatus().equalsIgnoreCase(self.getString(2131886414))) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
                        self.wins = winModel.getData();
                        self.recyclerView.setLayoutManager(linearLayoutManager);
                        WonHistoryActivity.updateList(self);
                    } else {
                        self.wins = new ArrayList<>();
                        WonHistoryActivity.updateList(self);
                    }
                    Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(act, self.getString(2131886398), Toast.LENGTH_SHORT).show();
                }
                self.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                boolean isSuccessful = response.isSuccessful();
                WonHistoryActivity act = this.activity;
                WonHistoryActivity self = this.resultActivity;
                if (isSuccessful) {
                    // Follows the same steps as option 0, with DataDisawarWin and disawarWins,
                    // until the status does not match.
                    DataDisawarWin winModel = (DataDisawarWin) response.body();
                    if (winModel.getCode().equalsIgnoreCase("505")) {
                        AppPreferences.endSession(act);
                        Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                        self.startActivity(new Intent(act, SignInActivity.class));
                        self.finish();
                        return;
                    }
                    if (winModel.getStatus().equalsIgnoreCase(self.getString(2131886414))) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
                        self.disawarWins = winModel.getData();
                        self.recyclerView.setLayoutManager(linearLayoutManager);
                        WonHistoryActivity.updateList(self);
                    } else {
                        // Unlike options 0 and 1, a non-matching status here does not call
                        // updateList. It hides recyclerView and shows emptyView directly.
                        self.disawarWins = new ArrayList<>();
                        self.recyclerView.setVisibility(View.GONE);
                        self.emptyView.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(act, winModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // A non-2xx reply shows string resource 2131886398 in a toast and does not
                    // read the error body.
                    Toast.makeText(act, self.getString(2131886398), Toast.LENGTH_SHORT).show();
                }
                self.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }
}
