/*
 * Wraps SearchBarPreviewEntry as a composable no-argument function whose invoke simply calls
 * render.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ChangedFlagsLambda2(
    val changedBits: Int,
) : @Composable () -> Unit {
    @Composable
    fun render() {
        SearchBarPreviewEntry()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
