package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable slot that ignores the composer and changed flags.
 */
internal class OptionalIconContent(
    private val state: SurfaceParams,
    private val colors: ToolbarConfig
) : ComposableFunction2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        it: Composer?,
        changed: Int
    ) {
        render()
    }

    @Composable
    private fun render() {
        val value = state.colors
        // Nothing is emitted while state.colors is null, so the slot stays empty.
        if (value != null) {
            ItemComposables.ContentItemView(
                label = ColumnPreview.tintLabel(state.padding, value),
                fontFamily = colors.rightAction
            )
        }
    }
}
