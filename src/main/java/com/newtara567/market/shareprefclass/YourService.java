/*
 * Tells whether the device has an active network that is connected at the moment of the call.
 */
package com.newtara567.market.shareprefclass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class YourService {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, and the check then returns false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
