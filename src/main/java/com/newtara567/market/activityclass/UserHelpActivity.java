/*
 * A back-button screen on the shared back layout, with option 6.
 */
package com.newtara567.market.activityclass;

import com.newtara567.market.R;

public class UserHelpActivity extends BackActivity {

    public UserHelpActivity() {
        super(R.layout.activity_back, 6);
    }
}
