/*
 * Forwards each UI event to the host's controller, then refreshes it.
 */
package solretia

internal class ActionCollector(private val viewModel: ActivityHost) : SuspendHandler {
    override suspend fun handle(it: UiEvent) {
        ActivityHost.controllerOf(viewModel).process(it)
        ActivityHost.controllerOf(viewModel).refresh()
    }
}
