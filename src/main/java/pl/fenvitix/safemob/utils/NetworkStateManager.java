/*
 * Reports whether the device currently has a connected active network, using the
 * ConnectivityManager it is given.
 */
package pl.fenvitix.safemob.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateManager {

    private final ConnectivityManager connectivityManager;

    public NetworkStateManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
