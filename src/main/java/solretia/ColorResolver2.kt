package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorResolver2 : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        // The incoming changed flags are not forwarded; colors always receives 6.
        return ThemeLocals.colors(composer, 6).getColor()
    }
}
