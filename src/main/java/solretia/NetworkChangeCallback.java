/*
 * When a network's capabilities change or a network is lost, it logs a debug line under
 * NetworkStateMonitor's tag. It then has the owner re-read and store its whole state, ignoring the
 * Network argument.
 */
package solretia;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Listens for network changes and pushes the current network state to the {@link NetworkStateMonitor}.
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    final NetworkStateMonitor owner;

    NetworkChangeCallback(final NetworkStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        AppLogger.get().debug(NetworkStateMonitor.TAG, String.format("Network capabilities changed: %s", networkCapabilities));
        // State is read fresh from the owner rather than taken from networkCapabilities, so both
        // callbacks produce the same kind of update.
        owner.setState(owner.readState());
    }

    @Override
    public void onLost(Network network) {
        AppLogger.get().debug(NetworkStateMonitor.TAG, "Network connection lost");
        owner.setState(owner.readState());
    }

}
