/*
 * Builds default colors, no-op callbacks and a primary config, loads the config's data, then
 * renders the drawer screen with all four.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposeContent4 {

    @Composable
    fun content() {
        val colors = ThemeColors2()
        val onAction = NoOpAction16
        val onThunk = NoOpThunk
        val config = createPrimaryConfig().also { it.loadData() }
        
        DrawerScreen(colors, onAction, onThunk, config)
    }
}
