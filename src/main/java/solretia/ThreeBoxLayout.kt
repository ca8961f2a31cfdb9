package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val MAX_SLOTS = 3

/**
 * Creates a vertical offset to center a placeable within a given row height.
 */
private fun verticalOffset(rowHeight: Int, placeable: Placeable): Int {
    // Example: Calculates (100px - 80px) / 2 = 10px offset.
    return (rowHeight - placeable.height) / 2
}

/**
 * Lays out three centered boxes, each tagged with its own layout id,
 * and measures them with [TwoColumnMeasurePolicy].
 */
@Composable
fun ThreeBoxLayout(
    centerContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    leadingContent: @Composable () -> Unit,
    /** The modifier to apply to the layout container. */
    modifier: Modifier = Modifier,
    /** Spacing handed to the measure policy. */
    spacing: Dp = 0.dp
) {
    // Layout ids shared by the boxes and the measure policy
    val CENTER_ID = String(centerIdChars(499353146 + 272964325 - 64)).intern()
    // The ids are rebuilt on every recomposition; intern() returns one shared instance for equal
    // strings.
    val LEADING_ID = String(leadingIdChars(486229582 + 960496982 - 55)).intern()
    val TRAILING_ID = String(trailingIdChars((0x22319e94 xor 0xee74547) + 111)).intern()

    Layout(
        content = {
            // Center item
            Box(modifier = Modifier.layoutId(CENTER_ID), contentAlignment = Alignment.Center) {
                centerContent()
            }

            // Trailing item
            Box(modifier = Modifier.layoutId(TRAILING_ID), contentAlignment = Alignment.Center) {
                trailingContent()
            }

            // Leading item
            Box(modifier = Modifier.layoutId(LEADING_ID), contentAlignment = Alignment.Center) {
                leadingContent()
            }
        },
        modifier = modifier,
        // Pass all three ids to the measure policy
        measurePolicy = TwoColumnMeasurePolicy(
            spacing,
            CENTER_ID,
            LEADING_ID,
            TRAILING_ID
        )
    )
}

@Preview
@Composable
fun ThreeBoxLayoutPreview() {
    // Uses the default modifier and 0.dp spacing.
    ThreeBoxLayout(
        centerContent = PreviewSamples.samples.centerContent(),
        trailingContent = PreviewSamples.samples.trailingContent(),
        leadingContent = PreviewSamples.samples.leadingContent()
    )
}

private fun leadingIdChars(key: Int): CharArray {
    val buf = CharArray(5)
        // Assignment order matters: buf[3] must be set first because buf[0] and buf[1] read it,
        // and buf[4] must precede buf[2]. toChar keeps only the low 16 bits of the key.
        buf[3] = (key xor 0x4b24).toChar()
        buf[0] = (buf[3].code xor 0x1d).toChar()
        buf[4] = (buf[0].code xor 0x18).toChar()
        buf[1] = (buf[3].code xor 0x1b).toChar()
        buf[2] = (buf[4].code xor 0x0d).toChar()
    return buf
}

private fun centerIdChars(key: Int): CharArray {
    val buf = CharArray(4)
        // buf[0] comes from the key and every later slot is derived from an earlier one, so buf[1]
        // must be set before buf[2] and buf[3].
        buf[0] = (key xor 0xffffa093.toInt()).toChar()
        buf[1] = (buf[0].code xor 0x09).toChar()
        buf[3] = (buf[1].code xor 0x01).toChar()
        buf[2] = (buf[1].code xor 0x04).toChar()
    return buf
}

private fun trailingIdChars(key: Int): CharArray {
    val buf = CharArray(7)
        // buf[4] is set first; then buf[6] before buf[5], buf[5] before buf[2], and buf[0] before
        // buf[1], since each reads its source slot.
        buf[4] = (key xor 0xffffdc07.toInt()).toChar()
        buf[6] = (buf[4].code xor 0x11).toChar()
        buf[5] = (buf[6].code xor 0x1a).toChar()
        buf[3] = (buf[4].code xor 0x11).toChar()
        buf[0] = (buf[4].code xor 0x06).toChar()
        buf[2] = (buf[5].code xor 0x00).toChar()
        buf[1] = (buf[0].code xor 0x0c).toChar()
    return buf
}
