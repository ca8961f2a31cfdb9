package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Returns the theme typography's default style on every call; p2 is never read.
 */
object DefaultTextStyle : LambdaBase<TextStyle?>(2), ComposableFunction2<Composer?, Int, TextStyle?> {
    @Composable
    override operator fun invoke(p1: Composer?, p2: Int): androidx.compose.ui.text.TextStyle {
        return provideTextStyle(p1)
    }

    @Composable
    private fun provideTextStyle(composer: Composer?): TextStyle {
        return ThemeLocals.typography.defaultStyle()
    }
}
