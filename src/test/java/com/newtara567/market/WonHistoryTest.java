/*
 * Drives WonHistoryActivity against ServerTest's mock server, which answers the three paths in
 * PATHS and records every request it gets. Each test stubs the replies it needs, opens the screen
 * through open(), which waits for three toasts, and then checks the list rows, the empty view, the
 * toasts, the filter fields or the hand-off to sign-in. Date pickers and the filter dialog are
 * reached through Robolectric's ShadowDialog, and refreshes through ServerTest's pull.
 */
package com.newtara567.market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;
import com.newtara567.market.activityclass.*;
import com.newtara567.market.shareprefclass.AppPreferences;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class WonHistoryTest extends ServerTest {
    private static final String[] PATHS = {"starline_win_history.php", "win_history.php", "disawar_win_history.php"};

    // Opened with the dashboard's extra; waits for the three answers.
    private WonHistoryActivity open() throws Exception {
        // The extra's value 200 comes back in each request's query as type=200, as the first test
        // checks.
        Intent intent = new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.won_history_extra), 200);
        WonHistoryActivity activity = Robolectric.buildActivity(WonHistoryActivity.class, intent).setup().get();
        // Counting toasts stands in for counting finished requests, one per path; await stops
        // after 300 rounds of 10 ms, so a missing toast costs about three seconds, not a hang.
        await(() -> ShadowToast.shownToastCount() >= 3);
        return activity;
    }

    private void answerAll(String status, String data) {
        for (String path : PATHS) {
            answer(path, reply("200", status, data));
        }
    }

    /**
     * DatePickerDialog months are zero-based, so (2026, 0, 10) is formatted as 2026-01-10.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.onClick(picker, DatePickerDialog.BUTTON_POSITIVE);
    }

    @Test
    public void pullLoadsTheThreeListsWithTheFilter() throws Exception {
        WonHistoryActivity activity = open();
        // The filter fields are set directly, so only the pull's reload sees them; open() already
        // ran with no answers, so every path got 404 then.
        activity.selectedGame = "Main";
        activity.selectedPeriod = 2;
        answerAll("success", "[{\"game\":\"Main\",\"date\":\"2026-12-01\",\"amount\":\"90\"}]");
        pull(activity.swipeRefreshLayout);
        // Each path returns one row, and the three lists fill one RecyclerView, so three children
        // means all three replies have been bound.
        await(() -> activity.recyclerView.getChildCount() == 3 && !activity.swipeRefreshLayout.isRefreshing());
        assertEquals("Main  2026-12-01  90", ((TextView) activity.recyclerView.getChildAt(2)).getText().toString());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        String today = activity.dateFormat.format(new java.util.Date());
        // From and to both default to today; the token is empty because this test stores none.
        assertTrue(asked.contains("/win_history.php?token=&game=Main&period=2&from=" + today + "&to=" + today + "&type=200"));
        assertTrue(ShadowToast.showedToast("msg 200"));
    }

    @Test
    public void aStatusOtherThanSuccessShowsTheEmptyView() throws Exception {
        // Answers are set before open() here, so the first load itself gets the non-success
        // status.
        answerAll("failed", "[]");
        WonHistoryActivity activity = open();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void code505EndsTheSessionAndOpensSignIn() throws Exception {
        AppPreferences.putString(RuntimeEnvironment.getApplication(), "SignInToken", "t1");
        answerAll("success", "[]");
        // Only win_history.php gives code 505; the other two paths still succeed, so the sign-out
        // must come from that one reply.
        answer(PATHS[1], reply("505", "error", "[]"));
        WonHistoryActivity activity = open();
        assertTrue(activity.isFinishing());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.getSharedPreferences("appName", 0).contains("SignInToken"));
    }

    @Test
    public void failedAndUnsuccessfulRequestsToastTheirStrings() throws Exception {
        // The dropped connection drives the request_failed toast; the two unset paths get the
        // server's 404, which must toast response_failed.
        answers.put(PATHS[0], new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        WonHistoryActivity activity = open();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.request_failed)));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.response_failed)));
    }

    @Test
    public void dateRangeRejectsToBeforeFromAndReloadsOtherwise() throws Exception {
        WonHistoryActivity activity = open();
        pickDate(activity.findViewById(R.id.fromButton), 2026, 0, 10);
        assertEquals("2026-01-10", activity.dateFormat.format(activity.fromDate));
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
        // Clears the flag so that the next, rejected pick can be seen not to start a reload.
        activity.swipeRefreshLayout.setRefreshing(false);
        // The 5th comes before the From date of the 10th, so the pick is refused with a toast.
        pickDate(activity.findViewById(R.id.toButton), 2026, 0, 5);
        assertEquals("To Date can't be smaller then From Date", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        pickDate(activity.findViewById(R.id.toButton), 2026, 0, 12);
        assertEquals("2026-01-12", activity.dateFormat.format(activity.toDate));
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void filterDialogShowsItsDatesAppliesTheFilterAndCloses() throws Exception {
        WonHistoryActivity activity = open();
        activity.findViewById(R.id.filterButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView toField = dialog.findViewById(R.id.toField);
        // Month 1 is February, so the field and the activity's toDate must both read 2027-02-03.
        pickDate(toField, 2027, 1, 3);
        assertEquals("2027-02-03", toField.getText().toString());
        assertEquals("2027-02-03", activity.dateFormat.format(activity.toDate));
        ((Spinner) dialog.findViewById(R.id.gameSpinner)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.periodSpinner)).setSelection(1);
        // Apply must copy the spinners into the fields: game position 2 is expected to give Main,
        // period position 1 the value 1.
        dialog.findViewById(R.id.applyButton).performClick();
        assertEquals("Main", activity.selectedGame);
        assertEquals(1, activity.selectedPeriod);
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
        assertFalse(dialog.isShowing());

        // A second click builds a new dialog; its close button must dismiss it.
        activity.findViewById(R.id.filterButton).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
