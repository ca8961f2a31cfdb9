/*
 * Composable singleton that, when invoked, draws an empty Surface filled with the theme's surface
 * color.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfacePreview : @Composable () -> Unit {
    @Composable
    override fun invoke() = renderSurface()

    @Composable
    fun renderSurface() {
        Surface(color = ThemeLocals.colors.surface) {}
    }
}
