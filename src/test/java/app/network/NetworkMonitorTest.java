/*
 * Drives the monitor's registered callback by hand under Robolectric and checks the state after
 * each capability change and after loss.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities.Builder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    @Test
    public void reportsNetworkState() {
        NetworkMonitor monitor = new NetworkMonitor(RuntimeEnvironment.getApplication());
        // Takes the first callback held by the shadow connectivity manager, which this test
        // expects to be the one the monitor's constructor registered.
        ConnectivityManager.NetworkCallback callback = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
        // Transport type 0 is expected to give state 1, and transport type 1 state 2.
        callback.onCapabilitiesChanged(null, new Builder().addTransportType(0).build());
        assertEquals(1, monitor.getNetworkState());
        callback.onCapabilitiesChanged(null, new Builder().addTransportType(1).build());
        assertEquals(2, monitor.getNetworkState());
        // Loss returns the state to 0, the same value as before any update.
        callback.onLost(null);
        assertEquals(0, monitor.getNetworkState());
    }
}
