/*
 * Composable content that only calls TabPagerScreen.previewTabs and holds no state.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda7 {
    @Composable
    fun content() {
        TabPagerScreen.previewTabs()
    }
}
