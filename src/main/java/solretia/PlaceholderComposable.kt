/*
 * Renders ShowContent with a fresh ThemeSet, the EmptyAction20 navigator and a newly created
 * style.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderComposable {
    @Composable
    fun render() {
        ShowContent(
            colorThemes = ThemeSet(),
            navigator = EmptyAction20,
            config = createStyle()
        )
    }
}
