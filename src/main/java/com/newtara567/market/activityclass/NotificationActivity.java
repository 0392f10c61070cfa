/*
 * A back-button screen on the shared back layout, with option 4.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class NotificationActivity extends BackActivity {

    public NotificationActivity() {
        super(R.layout.activity_back, 4);
    }
}
