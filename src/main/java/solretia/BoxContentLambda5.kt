/*
 * Captures a content box's index, tag, styling and state flags so a later render call can draw
 * them through IndexedContentBox.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxContentLambda5(
    private val index: Int,
    private val tag: String,
    private val modifier: Modifier,
    private val colors: ColorPair,
    private val sizeVariant: SizeVariant,
    private val checked: Boolean,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val content: @Composable BoxScope.() -> Unit
) {
    @Composable
    fun render() {
        // Arguments are positional, so their order must match IndexedContentBox's parameter list.
        IndexedContentBox(
            index, tag, modifier, colors, sizeVariant, checked, selected, enabled, visible,
            content
        )
    }
}
