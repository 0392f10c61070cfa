/*
 * A back-button screen on the shared back layout, with option 0.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class BActivity extends BackActivity {

    public BActivity() {
        super(R.layout.activity_back, 0);
    }
}
