/*
 * A composable callback that shows a content item only when the state has colors, labeled by
 * tintLabel.
 */
package solretia

import androidx.compose.runtime.Composable

internal class OptionalIconContent(
    private val state: SurfaceParams,
    private val colors: ToolbarConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        render()
    }

    @Composable
    private fun render() {
        // Copying into a local lets the null check smart-cast and keeps one read for the call
        // below.
        val value = state.colors
        // With null colors nothing is emitted.
        if (value != null) {
            ContentItemView(
                label = tintLabel(state.padding, value),
                fontFamily = colors.rightAction
            )
        }
    }
}
