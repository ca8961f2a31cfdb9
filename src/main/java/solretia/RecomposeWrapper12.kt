/*
 * A composable wrapper whose recompose call only emits RenderContent in the current composition.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeWrapper12 {
    @Composable
    fun recompose() {
        RenderContent()
    }
}
