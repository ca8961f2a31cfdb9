/*
 * Composable function object whose invocation only emits SurfacePreview.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableUpdater(private val changedFlags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SurfacePreview()
    }
}
