/*
 * Composable content lambda whose invocation renders SettingsScreen.settingsScreen through
 * renderPanel.
 */
package solretia

import androidx.compose.runtime.Composable

internal class RenderPanelLambda(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderPanel()
    }

    @Composable
    fun renderPanel() {
        SettingsScreen.settingsScreen()
    }
}
