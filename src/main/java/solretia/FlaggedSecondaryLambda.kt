/*
 * A composable function object that draws ScreenComposables.ScreenContent each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class FlaggedSecondaryLambda(private val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        ScreenComposables.ScreenContent()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
