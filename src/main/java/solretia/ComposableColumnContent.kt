/*
 * Builds a column, pinned to the top and start, that shows two items in order through
 * ContentItemView: a text item with a no-op action, then an unlabeled icon item. The text is
 * assembled at runtime from four characters derived from one integer.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ComposableColumnContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text is the interned String made from the four characters decodeChars returns.
        val textActionItem = TextActionItem(
            text = decodeChars(1971322520 - 722349504 + 90).concatToString().intern(),
            action = NoOpAction2
        )
        ContentItemView(textActionItem)
        val item2 = IconItem(
            index = ResourceIds.iconIndex,
            label = null,
            onClick = EmptyAction
        )
        ContentItemView(item2)
    }
}

// Rebuilds an obfuscated string from its seed.
private fun decodeChars(seed: Int): CharArray {
    val result = CharArray(4)
    // Character 2 must be set first, because each of the other three is computed from its code by
    // XOR with a small constant.
    result[2] = ((seed xor 0xffffd141.toInt()).toChar())
    result[3] = ((result[2].code xor 7).toChar())
    result[0] = ((result[2].code xor 39).toChar())
    result[1] = ((result[2].code xor 22).toChar())
    return result
}
