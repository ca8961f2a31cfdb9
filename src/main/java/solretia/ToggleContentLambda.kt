package solretia

import androidx.compose.runtime.Composable

/**
 * Renders one named entry as a selectable card through renderToggle.
 */
class ToggleContentLambda internal constructor(
    private val content: NamedContent
) {
    /**
     * Composes one selectable card for a named entry.
     */
    @Composable
    fun renderToggle(
        selected: Boolean,
        name: String
    ) {
        // The corner radius and shape are left at SelectableCard's defaults.
        SelectableCard(
            onClick = content.content,
            selected = selected,
            content = { ToggleCardContent(content, selected, name)() }
        )
    }

}
