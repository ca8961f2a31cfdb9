/*
 * Composable function object whose invoke delegates to renderContent, which draws
 * previewSettingsScreen.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentRecomposer(private val flags: Int) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        previewSettingsScreen()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
