/*
 * A back-button screen on the shared back layout, with option 5.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class PassbookActivity extends BackActivity {

    public PassbookActivity() {
        super(R.layout.activity_back, 5);
    }
}
