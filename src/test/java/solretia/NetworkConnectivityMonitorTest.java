package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The image loader's network monitor: online while at least one network reaches the internet. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectivityMonitorTest {

    @Test
    public void reportsOnlineWhileAnyNetworkHasInternet() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).clearAllNetworks();
        Network wifi = ShadowNetwork.newInstance(1);
        Network cell = ShadowNetwork.newInstance(2);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).addNetwork(wifi, info);
        shadowOf(manager).addNetwork(cell, info);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(wifi, internet);
        shadowOf(manager).setNetworkCapabilities(cell, ShadowNetworkCapabilities.newInstance());
        List<Boolean> reported = new ArrayList<>();

        NetworkConnectivityMonitor monitor = new NetworkConnectivityMonitor(manager, reported::add);
        assertTrue(monitor.isFinished());
        ConnectivityManager.NetworkCallback callback =
                shadowOf(manager).getNetworkCallbacks().iterator().next();

        callback.onLost(cell);   // wifi still has internet
        callback.onLost(wifi);   // the lost network counts as offline, cell has no internet
        callback.onAvailable(cell);
        assertEquals(List.of(true, false, true), reported);

        monitor.execute();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }
}
