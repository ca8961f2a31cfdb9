/*
 * Maps each of three fetch commands to the matching load call on the host's controller, suspending
 * until it completes.
 */
package solretia

internal class PlaybackCallbacks(
    private val viewModel: ActivityHost
) : SuspendCommands {
    override suspend fun fetchFirst() {
        ActivityHost.controllerOf(viewModel).loadFirst()
    }

    override suspend fun fetchSecond() {
        ActivityHost.controllerOf(viewModel).loadSecond()
    }

    override suspend fun fetchThird() {
        ActivityHost.controllerOf(viewModel).loadThird()
    }
}
