package app.listeners;

import android.view.View;

import com.newtara567.market.activityclass.AddCoinActivity;

/**
 * Click handler for the preset amount buttons. Option picks the amount string passed to
 * selectAmount: 0 sends "500" and 4 sends "10000". Any option above 4 falls to the default and
 * sends "20000".
 */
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
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("500");
                return;
            }
            case 1: {
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("1000");
                return;
            }
            case 2: {
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("2000");
                return;
            }
            case 3: {
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("5000");
                return;
            }
            case 4: {
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("10000");
                return;
            }
            default: {
                int flag = AddCoinActivity.initFlag;
                self.selectAmount("20000");
                return;
            }
        }
    }
}
