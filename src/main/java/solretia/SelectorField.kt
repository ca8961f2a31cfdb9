/*
 * Bundles toggle items, an enabled flag and a style into a theme provider drawn in the primary
 * theme color.
 */
package solretia

import androidx.compose.runtime.Composable

data class SelectorField(
    val items : List<ToggleIconState>,
    val enabled : Boolean = true,
    val style: NavigationItem = NavigationItem()
): ThemeProvider() {

    override val color: Long
        @Composable
        get() = AppTheme.colors.primary

    @Composable
    override fun typography(): ColorSettings = ColorSettings(color, bordered = false)

    override fun content(): ComposableFunction {
        // The lambda captures this, so KeyScreen receives the whole field.
        return { KeyScreen(this) }
    }
}
