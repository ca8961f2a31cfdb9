/*
 * Composable lambda object that draws PreviewHost.FloatingOverlay with its stored enabled flag and
 * click handler whenever it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class BoolActionContent internal constructor(
    internal val enabled: Boolean,
    internal val onClick: () -> Unit,
    internal val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    fun render() {
        PreviewHost.FloatingOverlay(enabled, onClick)
    }

    @Composable
    override fun invoke() {
        render()
    }
}
