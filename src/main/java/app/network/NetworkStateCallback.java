/*
 * Turns Android connectivity callbacks into a numeric state pushed to the owning NetworkMonitor
 * through its static setNetworkState: 0 means no network, 1 cellular, 2 any other transport. A new
 * network sets nothing until its capabilities arrive, so the state reflects transports rather than
 * bare availability.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Receives every state update; assigned once in the constructor.
     */
    final NetworkMonitor monitor;

    NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // Only the superclass runs here, so the state stays unchanged until onCapabilitiesChanged
        // reports the transports.
        super.onAvailable(network);
    }

    // Reports 1 for a cellular network (transport 0), 2 for any other transport.
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        NetworkMonitor.setNetworkState(this.monitor,
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2);
    }

    // Reports 0 when no network is reachable.
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        super.onLost(network);
        NetworkMonitor.setNetworkState(this.monitor, 0);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        super.onUnavailable();
        // Treated like a loss: no usable network, so state 0.
        NetworkMonitor.setNetworkState(this.monitor, 0);
    }
}
