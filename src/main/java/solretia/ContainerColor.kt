/*
 * Supplies the theme's container colour: invoking the object with a Composer reads
 * ThemeLocals.colors and returns its colorValue().
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ContainerColor : LambdaBase<Color>(2), BiFunction<Composer, Int, Color> {
    @Composable
    fun resolveColor(): Color = ThemeLocals.colors.colorValue()

    override fun invoke(composer: Composer, changed: Int): Color = resolveColor()
}
