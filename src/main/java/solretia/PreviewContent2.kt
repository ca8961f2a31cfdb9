/*
 * Composes ScrollableScreen with new settings, a no-op back action and a view model whose data is
 * loaded first.
 */
package solretia

import androidx.compose.runtime.Composable

val PreviewContent2: @Composable () -> Unit = {
    val settings = SettingsBundle2()
    val onBack = NoOpAction5
    val viewModel = createPrimaryConfig().apply {
        // Runs again on each recomposition, since nothing here is remembered.
        loadData()
    }
    ScrollableScreen(settings, onBack, viewModel)
}
