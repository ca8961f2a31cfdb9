/*
 * Draws a Material Surface in the theme's surface color, filled with the content lambda from
 * ComposableLambdas.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfaceComposable {
    @Composable
    fun renderSurface() {
        Surface(
            color = ThemeLocals.colors.surfaceColor(),
            content = ComposableLambdas.getContentLambda(),
        )
    }
}
