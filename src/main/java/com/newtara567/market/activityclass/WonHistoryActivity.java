/*
 * Win-history screen. loadHistory builds one query map from the sign-in token, game, period, both
 * dates and the type extra. It sends that map to all three win-history endpoints at once, and each
 * answer goes to its own WinHistoryCallback. updateList merges the three lists into one
 * RecyclerView. The date buttons and the filter dialog set the fields the next load reads, and a
 * pull reloads.
 */
package com.newtara567.market.activityclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import api.ApiService;

import app.listeners.DateRangeListener;
import app.listeners.FilterDialogClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.WinHistoryCallback;
import app.listeners.WonHistoryDateListener;

import com.newtara567.market.R;
import com.newtara567.market.responseclass.WinItem;
import com.newtara567.market.shareprefclass.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The wins of the three games between two dates, filtered by game and period.
 */
public class WonHistoryActivity extends Activity {
    /**
     * Calendars and dates all start at the current moment, so the first load asks for today to
     * today. loadHistory reads only the dates; the calendars set the day each picker opens on.
     */
    public Calendar fromCalendar = Calendar.getInstance();
    public Calendar toCalendar = Calendar.getInstance();
    public Date fromDate = fromCalendar.getTime();
    public Date toDate = toCalendar.getTime();
    /**
     * Locale.US keeps the format independent of the language chosen at launch; it gives a
     * four-digit year, month and day joined by hyphens.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The first load sends an empty game and period 0.
     */
    public String selectedGame = "";
    public int selectedPeriod;
    /**
     * loadHistory pairs option 0 with the Starline request, 1 with the main one and 2 with
     * Disawar, and updateList joins the lists in that order.
     */
    public List<WinItem> starlineWins = new ArrayList<>();
    public List<WinItem> wins = new ArrayList<>();
    public List<WinItem> disawarWins = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View emptyView;
    // The int extra that the opening screen passes, sent on with each request.
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_won_history);
        // Defaults to 0 without the extra; DashboardTest expects the win-history shortcut to pass
        // 200.
        type = getIntent().getIntExtra(getString(R.string.won_history_extra), 0);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        swipeRefreshLayout.setOnRefreshListener(this::loadHistory);
        // From uses DateRangeListener option 1 and To option 0, the same numbering as the filter
        // dialog's date fields.
        findViewById(R.id.fromButton).setOnClickListener(v -> pickDate(fromCalendar, new DateRangeListener(this, 1)));
        findViewById(R.id.toButton).setOnClickListener(v -> pickDate(toCalendar, new DateRangeListener(this, 0)));
        findViewById(R.id.filterButton).setOnClickListener(v -> showFilter());
        loadHistory();
    }

    private void pickDate(Calendar calendar, DatePickerDialog.OnDateSetListener listener) {
        // Calendar.MONTH is zero-based, as DatePickerDialog also expects, so it is passed
        // unchanged.
        new DatePickerDialog(this, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showFilter() {
        View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        TextView fromField = view.findViewById(R.id.fromField);
        TextView toField = view.findViewById(R.id.toField);
        fromField.setOnClickListener(v -> pickDate(fromCalendar, new WonHistoryDateListener(this, fromField, 1)));
        toField.setOnClickListener(v -> pickDate(toCalendar, new WonHistoryDateListener(this, toField, 0)));
        // The dialog is built before the apply and close listeners because both take it, and it is
        // shown only after they are attached.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        Spinner gameSpinner = view.findViewById(R.id.gameSpinner);
        Spinner periodSpinner = view.findViewById(R.id.periodSpinner);
        view.findViewById(R.id.applyButton).setOnClickListener(new FilterDialogClickListener(this, gameSpinner, periodSpinner, dialog));
        view.findViewById(R.id.closeButton).setOnClickListener(new NavigationClickListener(dialog, 7));
        dialog.show();
    }

    public void loadHistory() {
        swipeRefreshLayout.setRefreshing(true);
        // Query order is token, game, period, from, to, type, and the same map goes to all three
        // calls.
        Map<String, Object> filter = new LinkedHashMap<>();
        // With no stored token this is empty and the query carries token= alone.
        filter.put("token", AppPreferences.signInToken(this));
        filter.put("game", selectedGame);
        filter.put("period", selectedPeriod);
        filter.put("from", dateFormat.format(fromDate));
        filter.put("to", dateFormat.format(toDate));
        filter.put("type", type);
        ApiService service = ApiClient.getService();
        // The three calls run together and may answer in any order; ApiClient runs each callback
        // on the main thread.
        service.getStarlineWins(filter).enqueue(new WinHistoryCallback(this, this, 0));
        service.getWins(filter).enqueue(new WinHistoryCallback(this, this, 1));
        service.getDisawarWins(filter).enqueue(new WinHistoryCallback(this, this, 2));
    }

    // Shows the three lists together, or emptyView when all are empty.
    public static void updateList(WonHistoryActivity activity) {
        // A new list is built on each call, Starline first, then main, then Disawar. With 2, 0 and
        // 1 wins the view shows 3 rows.
        List<WinItem> all = new ArrayList<>(activity.starlineWins);
        all.addAll(activity.wins);
        all.addAll(activity.disawarWins);
        activity.recyclerView.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);
        activity.emptyView.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        activity.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView; the empty anonymous subclass is needed because
                // ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                WinItem win = all.get(position);
                ((TextView) holder.itemView).setText(win.game + "  " + win.date + "  " + win.amount);
            }

            @Override
            public int getItemCount() {
                // Counts the merged copy, so later changes to the three lists show only after
                // updateList runs again.
                return all.size();
            }
        });
    }
}
