/*
 * Composable entry that builds a card adapter and a primary config, loads the config's data first,
 * then hands both to the main-screen renderer.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewContent4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        val cardSource = CardListAdapter()

        val configProvider = createPrimaryConfig()
        configProvider.loadData()

        ComposeScreens3.renderMainScreen(
            cardProvider = cardSource,
            text = PreviewAction,
            setText = NoOpLambda2,
            configProvider = configProvider
        )
    }
}
