/*
 * Composable content that only renders LayoutGroups.PreviewLayouts and holds no state.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderLambda {
    @Composable
    fun content() {
        LayoutGroups.PreviewLayouts()
    }
}
