/*
 * Exposes settingsScreen through a composable Content entry point.
 */
package solretia

import androidx.compose.runtime.Composable

object EmptyContent3 {

    @Composable
    fun Content() {
        settingsScreen()
    }
}
