/*
 * Lays out a full-width row of weighted cells, each rendered as a TextCell, and picks each cell's
 * horizontal alignment by its position. alignmentFor gives the first cell start alignment and the
 * last cell end alignment, and middle cells get center or end depending on the Toggle3 flag.
 * ItemRow3 builds the row's size, color and padding from theme values, then computes a default
 * alignment for each item, which the item's own alignment may override for its Box. ColumnSample
 * renders one three-item list two ways, with labels built by three helpers that derive characters
 * from integer keys.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.unit.Dp

@Composable public fun ItemRow3(
    modifier: Modifier = Modifier,
    itemHeight: Dp = DimensionDefaults.size,
    data: List<AlignedRowItem> = emptyList<AlignedRowItem>(),
    useCenteredLayout: Toggle3 = Toggle3.OFF,
    startSpacing: ItemSpacing2 = ItemSpacing2.DEFAULT
) {

    // Background comes before padding, so the color also fills the padded area. The caller's
    // modifier is chained last, after the row's own size, color and padding.
    val rowModifier = Modifier
        .defaultMinSize(minHeight = itemHeight)
        .fillMaxWidth()
        .background(color = ThemeLocals.colors.background)
        .padding(start = startSpacing.start, end = ThemeLocals.dimensions.endPadding)
        .then(modifier)

    Row(modifier = rowModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        data.forEachIndexed { index: Int, item: AlignedRowItem ->
            val horizontalAlignment = alignmentFor(index, data.lastIndex, useCenteredLayout)
            // weight splits the row's width in proportion to each item's weight.
            // alignBy(LastBaseline) lines the cells up by their last text baseline rather than by
            // the row's vertical centering.
            val rowItemSelection: Modifier = Modifier
                .weight(item.weight)
                .padding(vertical = ThemeLocals.dimensions.verticalPadding)
                .alignBy(LastBaseline)
                .fillMaxWidth()
            // Use item's preferred alignment if available, otherwise use default logic
            val contentAlignment = item.alignment ?: horizontalAlignment
            Box(modifier = rowItemSelection, contentAlignment = contentAlignment) {

                // The TextCell receives the position-based alignment, not contentAlignment, so an
                // item's own alignment only positions the Box. Content must be a TextCell, or the
                // cast throws ClassCastException.
                val horizontalAlignment1 = toHorizontalAlignment(horizontalAlignment)
                (item.content as TextCell).render(true, horizontalAlignment1, "")


            }
        }
    }


}

@Composable public fun alignmentFor(index: Int, lastIndex: Int, useCenteredLayout: Toggle3 = Toggle3.OFF): Alignment {
    // The checks run in order. With one item, index 0 equals lastIndex and gets CenterStart. With
    // three items and ON, indices 0, 1 and 2 give CenterStart, Center and CenterEnd.
    val horizontalAlignment = if (index == 0) { // Start alignment for first element
        Alignment.CenterStart
    } else if (index == lastIndex) { // End alignment for last element
        Alignment.CenterEnd
    } else if (useCenteredLayout == Toggle3.ON) { // Center alignment if centered layout is requested
        Alignment.Center
    } else { // End alignment for middle elements
        Alignment.CenterEnd
    }
    return horizontalAlignment
}

@Composable public fun ThemedSample() {

    DividedSections(composable = ComposableLambdaHolder.composableContent)
}

@Composable
private fun ColumnSample() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The same list is rendered twice: first with centered middle cells, then with default
        // alignment and wide start spacing, with a ColoredBox between them.
        listOf(
            AlignedRowItem(content = TextCell(String(firstLabelChars((0x53612d7d xor 0x655f150b) + 15)).intern())), // Start aligned (first)
            AlignedRowItem(content = TextCell(String(secondLabelChars(356860816 - -894270621 + 75)).intern())),
            AlignedRowItem(content = TextCell(String(thirdLabelChars((0x1556686f xor 0x553c1143) + 46)).intern()))
        ).also { items ->
            // Example usage with different alignments
            ItemRow3(data = items, useCenteredLayout = Toggle3.ON)
            ColoredBox(variant = BoxVariant.Alternate)
            ItemRow3(data = items , startSpacing = ItemSpacing2.WIDE)
        }

    }
}

// Builds the first sample label's characters from the given key.
private fun firstLabelChars(key: Int): CharArray {
    // Only cs[2] depends on key; toChar keeps the low 16 bits of the xor. Each later slot is an
    // earlier slot xored with a constant, so these statements must stay in this order.
    val cs = CharArray(6)
    cs[2] = (0x38e7 xor key).toChar()
    cs[4] = (cs[2].code xor 0xe).toChar()
    cs[3] = (cs[4].code xor 9).toChar()
    cs[0] = (cs[3].code xor 0x29).toChar()
    cs[1] = (cs[0].code xor 0x2d).toChar()
    cs[5] = (cs[3].code xor 0x54).toChar()
    return cs
}

// Builds the second sample label's characters from the given key.
private fun secondLabelChars(key: Int): CharArray {
    val cs = CharArray(6)
    // Only cs[5] comes from key, and the other slots chain from it, so cs[2] must be set before
    // cs[1] and cs[4].
    cs[5] = (0xffffc04a.toInt() xor key).toChar()
    cs[2] = (cs[5].code xor 0x50).toChar()
    cs[1] = (cs[2].code xor 3).toChar()
    cs[4] = (cs[2].code xor 0xe).toChar()
    cs[0] = (cs[5].code xor 0x7e).toChar()
    cs[3] = (cs[1].code xor 4).toChar()
    return cs
}

// Builds the third sample label's characters from the given key.
private fun thirdLabelChars(key: Int): CharArray {
    val cs = CharArray(6)
    // cs[3] is the only key-derived slot, and cs[4] must precede cs[5] and cs[0], which are built
    // from it.
    cs[3] = (0x793f xor key).toChar()
    cs[4] = (cs[3].code xor 9).toChar()
    cs[1] = (cs[3].code xor 4).toChar()
    cs[5] = (cs[4].code xor 0x5f).toChar()
    cs[0] = (cs[4].code xor 0x20).toChar()
    cs[2] = (cs[3].code xor 7).toChar()
    return cs
}
