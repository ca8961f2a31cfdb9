package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/** Shows [Previews.content] on a surface in the theme's background color. */
val SurfaceContent5: @Composable () -> Unit = {
    Surface(
        color = ThemeLocals.colors.background,
        content = Previews.content
    )
}
