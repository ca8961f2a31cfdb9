/*
 * Suspends while collecting the fragment's view model state into a SettingsStateCollector.
 */
package solretia

class StateCollector(private val viewModel: TokenSettingsFragment) {
    suspend fun collectState() {
        viewModel.viewModel.state().collect(SettingsStateCollector(viewModel))
    }
}
