/*
 * Draws a Material Surface coloured with the theme's surface colour and filled with default
 * surface content.
 */
package solretia

import androidx.compose.runtime.Composable

object SurfaceContent3 {
    @Composable
    fun renderSurface() {
        androidx.compose.material.Surface(
            color = ThemeLocals.getColors().surfaceColor(),
            content = SurfaceDefaults.surfaceContent()
        )
    }
}
