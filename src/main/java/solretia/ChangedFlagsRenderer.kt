/*
 * Wraps PreviewOne as a composable no-argument function object.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ChangedFlagsRenderer(
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewOne()
    }
}
