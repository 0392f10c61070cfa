/*
 * A back-button screen on the shared back layout, with option 2.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class GameValuesActivity extends BackActivity {

    public GameValuesActivity() {
        super(R.layout.activity_back, 2);
    }
}
