package solretia

import androidx.compose.runtime.Composable

internal class ComposableUpdateLambda2(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContent()
    }

    // Re-runs the content with the captured flags marked as forced
    @Composable
    fun renderContent() {
        themeWrapper()
    }
}
