package solretia

/** Told by NetworkConnectivityMonitor whenever the device goes online or offline. */
fun interface ConnectivityCallback {
    fun onConnectivityChanged(isOnline: Boolean)
}
