package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Box content that hands a single item's label to its renderer.
 *
 * @param itemRenderer The renderer that draws the item.
 * @param text The text label for the item.
 */
@Composable
fun BoxScope.LabeledItemContent(
    itemRenderer: ToggleIconState,
    text: String,
) {
    // with makes itemRenderer the receiver, so renderIcon is called on it.
    with(itemRenderer) {
        renderIcon( text)
    }
}
