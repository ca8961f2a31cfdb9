package solretia

/**
 * Watches the device's network: isFinished() tells whether it is online now, execute() stops
 * watching (NetworkConnectivityMonitor; AlwaysEnabledCallback when nothing can be watched).
 */
interface Controller {
    fun isFinished(): Boolean

    fun execute()
}
