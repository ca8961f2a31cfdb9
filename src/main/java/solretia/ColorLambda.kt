package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Arity 2 matches invoke's Composer and Int; both are ignored.
 */
object ColorLambda : LambdaBase<Color>(2), ComposableFunction2<Composer, Int, Color> {
    @Composable
    fun color(): Color = ThemeLocals.colors.getPrimary()

    override fun invoke(p1: Composer, p2: Int): Color = color()
}
