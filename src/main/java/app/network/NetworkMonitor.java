/*
 * Keeps the latest default-network state: the constructor registers a callback with the
 * connectivity manager, and callers read the stored value through getNetworkState.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

/** Follows the default network; needs ACCESS_NETWORK_STATE. */
public final class NetworkMonitor {
    /**
     * Volatile so a value written by the callback is seen by threads calling getNetworkState; it
     * reads 0 until the first update.
     */
    private volatile int networkState;

    public NetworkMonitor(Context context) {
        context.getSystemService(ConnectivityManager.class)
                .registerDefaultNetworkCallback(new NetworkStateCallback(this));
    }

    static void setNetworkState(NetworkMonitor monitor, int networkState) {
        monitor.networkState = networkState;
    }

    public int getNetworkState() {
        return networkState;
    }
}
