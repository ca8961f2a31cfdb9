package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The incoming changed flags are ignored; body1 of the theme typography is always returned.
 */
object ComposableTextStyle : ComposableFunction2<Composer, Int, TextStyle> {
    @Composable
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        return ThemeLocals.typography.body1
    }
}
