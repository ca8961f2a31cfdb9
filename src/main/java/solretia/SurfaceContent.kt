/*
 * Draws a Material Surface colored with the theme's surface color, with
 * SurfaceContentHolder.lambda as its content, inside AppTheme.colors' receiver scope.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object SurfaceContent {
    @Composable
    fun content() {
        with(AppTheme.colors) {
            Surface(
                color = surface,
                content = SurfaceContentHolder.lambda,
            )
        }
    }
}
