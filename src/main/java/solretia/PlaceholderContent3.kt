/*
 * Shows only the progress screen from RecomposeHelper as this content.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderContent3 {

    @Composable
    fun renderContent() {
        RecomposeHelper.ShowProgressScreen()
    }
}
