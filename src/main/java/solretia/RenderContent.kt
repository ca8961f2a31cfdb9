/*
 * Holds a list item, options, an enabled flag and callbacks, and renders them as a title row when
 * composed.
 */
package solretia

import androidx.compose.runtime.Composable

class RenderContent(
    val state: ListItem,
    val options: ContentOptions,
    val enabled: Boolean,
    val callbacks: CardLayout,
    val flags: Int
) {
    @Composable
    fun render() {
        titleRow(
            state = state,
            options = options,
            enabled = enabled,
            callbacks = callbacks
        )
    }
}
