/*
 * Composable function object whose every call renders SummaryCard.ContentScreen through render.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda(
    internal val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    fun render() {
        SummaryCard.ContentScreen()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
