/*
 * Applies a chosen date to WonHistoryActivity's date range and shows it in the given text field,
 * without reloading the history or checking the order of the two dates. Option 0 updates
 * toCalendar and toDate, any other option updates fromCalendar and fromDate, and both format the
 * date with the activity's shared dateFormat.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.newtara567.market.activityclass.WonHistoryActivity;

import java.util.Calendar;
import java.util.Date;

public final class WonHistoryDateListener implements DatePickerDialog.OnDateSetListener {
    public final int option;
    public final WonHistoryActivity activity;
    public final TextView dateField;

    public WonHistoryDateListener(WonHistoryActivity activity, TextView dateField, int option) {
        this.option = option;
        this.activity = activity;
        this.dateField = dateField;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (option) {
            case 0: {
                WonHistoryActivity s = this.activity;
                Calendar to = s.toCalendar;
                // set(year, month, day) changes only those three fields and keeps the time of day
                // already in the calendar. month is zero-based as DatePicker delivers it, so
                // choosing March gives 2, which Calendar reads the same way.
                to.set(year, month, day);
                Date toTime = to.getTime();
                s.toDate = toTime;
                String toDate = s.dateFormat.format(toTime);
                dateField.setText(toDate);
                return;
            }
            default: {
                WonHistoryActivity s = this.activity;
                Calendar from = s.fromCalendar;
                from.set(year, month, day);
                Date fromTime = from.getTime();
                s.fromDate = fromTime;
                String fromDate = s.dateFormat.format(fromTime);
                dateField.setText(fromDate);
                return;
            }
        }
    }
}
