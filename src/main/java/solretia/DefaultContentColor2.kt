/*
 * Returns the content color taken from the colors in ThemeLocals, read during composition through
 * one shared instance.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class DefaultContentColor2 internal constructor() {
    @Composable
    operator fun invoke(): Color {
        return ThemeLocals.getColors().contentColor()
    }

    companion object {
        val instance = DefaultContentColor2()
    }
}
