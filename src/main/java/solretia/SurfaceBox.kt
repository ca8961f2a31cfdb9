/*
 * Draws an empty Material Surface filled with the surface color from ThemeLocals.colors.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val SurfaceBox: @Composable () -> Unit = {

    Surface(

        content = {},

        color = ThemeLocals.colors.surface

    )

}
