/*
 * Composable wrapper whose only output is EdgeToEdgeTopBar.Preview().
 */
package solretia

import androidx.compose.runtime.Composable

object TracedContentLambda3 {
    @Composable
    fun renderContent() {
        EdgeToEdgeTopBar.Preview()
    }
}
