/*
 * Tracks whether any network offers internet capability and reports changes through a
 * ConnectivityCallback. Construction registers a network callback at once, and execute unregisters
 * it, so execute ends the monitoring. Changes reach the private reportConnectivity method through
 * the static onNetworkChanged entry point.
 */
package solretia

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityCallback
) :
    Controller {

    private val networkCallback = NetworkCallbackListener(this)

    init {
        // Registration happens during construction, so a monitor starts listening as soon as it
        // exists.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback
        )
    }

    override fun isFinished(): Boolean {
        // The result is true as soon as one network has the internet capability, and it is false
        // when there are no networks.
        return connectivityManager.allNetworks.any { hasInternetCapability(it) }
    }

    override fun execute() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun reportConnectivity(network: Network, connected: Boolean) {
        // The changed network uses the reported state, the others are queried
        val hasConnectivity = connectivityManager.allNetworks.any {
            // For example, if network A changes to disconnected while network B still has
            // internet, the result is true and the callback receives true.
            if (it == network) connected else hasInternetCapability(it)
        }
        callback.onConnectivityChanged(hasConnectivity)
    }

    private fun hasInternetCapability(network: Network): Boolean {
        // A network whose capabilities are null counts as having no internet.
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    companion object {
        @JvmStatic
        fun onNetworkChanged(
            networkMonitor: NetworkConnectivityMonitor,
            network: Network,
            connectivity: Boolean
        ) {
            networkMonitor.reportConnectivity(network, connectivity)
        }
    }
}
