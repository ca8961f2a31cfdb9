/*
 * Renders a Material Surface in the theme's surface color and fills it with the shared surface
 * content slot.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfaceContent2 {

    @Composable
    fun render() {
        val content = ComposableSlots3.surfaceContent()

        Surface(
            color = ThemeLocals.colors.surfaceColor(),
            content = content
        )
    }

}
