/*
 * Serves as a composable no-argument function whose invoke delegates to renderContent, which emits
 * RecomposedBody.Content.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeUpdate(internal val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        RecomposedBody.Content()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
