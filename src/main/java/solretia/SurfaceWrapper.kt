package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Holds content and key only to pass them on to the surface.
 */
public class SurfaceWrapper internal constructor(internal val content: @Composable () -> Unit, internal val key: Int) {
    @Composable
    operator fun invoke() {
        // Color is read from ThemeLocals, so it follows whichever theme is provided above.
        Surface(
            color = ThemeLocals.colors.surface,
            content = content
        )
    }
}
