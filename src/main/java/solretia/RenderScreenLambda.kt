/*
 * Composable content lambda whose invocation renders ScreenPreviews.Preview through renderScreen.
 */
package solretia

import androidx.compose.runtime.Composable

internal class RenderScreenLambda(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderScreen()
    }

    @Composable
    fun renderScreen() {
        ScreenPreviews.Preview()
    }
}
