/*
 * Pairs padding values with composable content and renders both through
 * ThemeShowcase.ShowcaseProvider; render never reads flags.
 */
package solretia

import androidx.compose.runtime.Composable

class ScopedContent internal constructor(
    val holder: PaddingValues2,
    val content: @Composable () -> Unit,
    val flags: Int
) {
    @Composable
    fun render() {
        ThemeShowcase.ShowcaseProvider(holder, content)
    }
}
