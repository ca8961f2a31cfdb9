package solretia

import android.net.ConnectivityManager
import android.net.Network

/** Reports each network that gains or loses its connection to the monitor. */
internal class NetworkCallbackListener(
    private val monitor: NetworkConnectivityMonitor
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, true)
    }

    override fun onLost(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, false)
    }
}
