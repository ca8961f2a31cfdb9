/*
 * Holds composable content with a tint, an enabled flag and a label style, and builds its
 * typography settings from the tint's color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

data class TintedContainer(
    val enabled: Boolean = true,
    val tint: StickyContainerColors = StickyContainerColors.Default,
    val style: Label2 = Label2(),
    override val content: ComposableFunction2<Composer, Int, Unit>
) : ThemeProvider2() {
    /**
     * Each call asks getColor for the color again, so the tint is read afresh every time.
     */
    @Composable
    override fun getTypography(): ColorSettings = ColorSettings(getColor(), enabled = enabled, style = style)

    @Composable
    override fun getColor(): Long {
        return tint.color()
    }
}
