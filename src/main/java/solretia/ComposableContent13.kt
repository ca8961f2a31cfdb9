/*
 * Renders one item as a circle surface. It takes the title from state, builds content from the
 * item's badge and painter, and copies the style's color, background and label into a ChipStyle.
 * The enabled flag and the fixed DefaultConfig3 colors are passed along unchanged.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ComposableContent13(
    private val state: PaintedItem,
    private val style: CallbackConfig,
    private val enabled: Boolean,
    private val callback: Function1,
) {
    @Composable
    fun Content() {
        val title = state.title
        val content = badgeContent(state.badge, state.painter)
        val chipStyle = ChipStyle(
            style.color,
            background = style.background,
            label = style.label
        )
        CircleSurface(
            title,
            enabled = enabled,
            colors = DefaultConfig3,
            chipStyle = chipStyle,
            content = content,
        ) {
            // The trailing lambda gives SelectAction the same callback and state this class was
            // built with.
            SelectAction(callback, state)
        }
    }
}
