/*
 * Composable entry point whose Content() renders previewSettingsScreen and takes no parameters.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableContent7 {

    @Composable
    fun Content() {
        previewSettingsScreen()
    }
}
