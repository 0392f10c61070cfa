/*
 * Turns a tap on one of six preset buttons into a fixed coin amount and passes it, as a string, to
 * AddCoinActivity.selectAmount. Each instance holds the option index the caller gave it, and
 * options 0 to 4 select 500, 1000, 2000, 5000 and 10000.
 */
package app.listeners;

import android.view.View;

import com.newtara567.market.activityclass.AddCoinActivity;

public final class AddCoinClickListener implements View.OnClickListener {
    public final int option;
    public final AddCoinActivity activity;

    public AddCoinClickListener(AddCoinActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddCoinActivity self = this.activity;
        switch (option) {
            case 0: {
                self.selectAmount("500");
                return;
            }
            case 1: {
                self.selectAmount("1000");
                return;
            }
            case 2: {
                self.selectAmount("2000");
                return;
            }
            case 3: {
                self.selectAmount("5000");
                return;
            }
            case 4: {
                self.selectAmount("10000");
                return;
            }
            // Any index outside 0 to 4, such as 5 or -1, lands here and selects "20000".
            default: {
                self.selectAmount("20000");
                return;
            }
        }
    }
}
