/*
 * Pairs a name with content and yields a composable label that renders toggle state.
 */
package solretia

import androidx.compose.runtime.Composable

data class NamedContent(val name: String, val content: () -> Unit) : ComposableLabelFactory {
    @Composable
    override
    fun createStateLabel(): @Composable (Boolean, String) -> Unit {
        // The lambda's name parameter shadows the stored name.
        return { selected, name -> ToggleContentLambda(this).renderToggle(selected, name) }
    }
}
