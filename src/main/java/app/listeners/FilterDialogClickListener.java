/*
 * Applies the filter dialog's choices. It copies the game spinner's selected text and the period
 * spinner's position into WonHistoryActivity, reloads the history, and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.newtara567.market.activityclass.WonHistoryActivity;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final WonHistoryActivity activity;
    public final Spinner gameSpinner;
    public final Spinner periodSpinner;
    public final AlertDialog dialog;

    public FilterDialogClickListener(WonHistoryActivity activity, Spinner gameSpinner, Spinner periodSpinner, AlertDialog dialog) {
        this.activity = activity;
        this.gameSpinner = gameSpinner;
        this.periodSpinner = periodSpinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WonHistoryActivity self = this.activity;
        // The game spinner must have a selected item here, because getSelectedItem returns null
        // when the spinner has no items.
        self.selectedGame = gameSpinner.getSelectedItem().toString();
        // The period is stored as an index, not as its label.
        self.selectedPeriod = this.periodSpinner.getSelectedItemPosition();
        self.loadHistory();
        dialog.dismiss();
    }
}
