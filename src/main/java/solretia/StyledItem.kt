/*
 * Carries one indexed item's data and supplies a theme color plus composable content built from
 * itself.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class StyledItem(val index: Int,
                      val enabled: Boolean = true,
                      val label: String? = null,
                      val primary: ItemSpec? = null,
                      val secondary: ItemSpec? = null) : ColorProvider10 {
    /**
     * Delegates to resolveColor, so both return the same color.
     */
    @Composable override fun b(): Color = resolveColor()
    // Item color comes from the current theme's palette.
    @Composable fun resolveColor(): Color = ThemeHolder.colors().itemColor()
    /**
     * The item is wrapped in TopBarContent2 only when the returned lambda runs.
     */
    override fun v(): @Composable () -> Unit = { TopBarContent2(this).Content() }

}
