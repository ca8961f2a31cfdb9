/*
 * A ContentSlot that adds a title and an optional subtitle.
 */
package solretia

import androidx.compose.runtime.Composable

class TitledContent2(
    val title: String,
    val subtitle: String? = null,
    content: () -> Unit,
) : ContentSlot<Unit>(
    content = content,
) {
    /**
     * Both lambda parameters are ignored; the row is drawn from this slot itself.
     */
    @Composable
    override fun content(): @Composable (
        focused: Boolean,
        hint: String,
    ) -> Unit =
        { _, _ ->
            ClickableRowContent(
                slot = this,
            )
        }
}
