/*
 * Applies a date chosen in a DatePickerDialog to WonHistoryActivity's date range and reloads the
 * history. Option 0 sets the end date and rejects it when it falls before the start date. Any
 * other option sets the start date without comparing it to the end date.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.newtara567.market.activityclass.WonHistoryActivity;

import java.util.Calendar;

public final class DateRangeListener implements DatePickerDialog.OnDateSetListener {
    public final int option;
    public final WonHistoryActivity activity;

    public DateRangeListener(WonHistoryActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (option) {
            case 0: {
                WonHistoryActivity s = this.activity;
                Calendar to = s.toCalendar;
                // Only year, month and day change, so the time of day already held in toCalendar
                // is kept and is included in the comparison below.
                to.set(Calendar.YEAR, year);
                to.set(Calendar.MONTH, month);
                to.set(Calendar.DAY_OF_MONTH, day);
                // When the date is rejected, toCalendar still holds the new day, but toDate and
                // the list stay as they were.
                if (to.getTimeInMillis() < s.fromCalendar.getTimeInMillis()) {
                    Toast.makeText(s, "To Date can't be smaller then From Date", Toast.LENGTH_SHORT).show();
                    return;
                }
                s.toDate = to.getTime();
                s.loadHistory();
                return;
            }
            default: {
                WonHistoryActivity s = this.activity;
                Calendar from = s.fromCalendar;
                from.set(Calendar.YEAR, year);
                from.set(Calendar.MONTH, month);
                from.set(Calendar.DAY_OF_MONTH, day);
                s.fromDate = from.getTime();
                s.loadHistory();
                return;
            }
        }
    }
}
