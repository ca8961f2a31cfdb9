/*
 * Composable function object that keeps four values and passes them unchanged to
 * ComposeScreens2.drawMainScreen each time it is invoked, so every recomposition draws the main
 * screen from the same state, callbacks and view model.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentRecomposeLambda4(
    private val state: Settings3,
    private val downloadText: () -> Unit,
    private val launchInput: () -> Unit,
    private val viewModel: WalletViewModel
) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        ComposeScreens2.drawMainScreen(
            state, downloadText, launchInput, viewModel
        )
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
