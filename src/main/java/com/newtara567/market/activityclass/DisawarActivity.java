/*
 * A back-button screen on the shared back layout, with option 1.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class DisawarActivity extends BackActivity {
    public DisawarActivity() {
        super(R.layout.activity_back, 1);
    }
}
