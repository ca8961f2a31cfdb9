/*
 * Composes three content slots in one Layout, wrapping each in a centered Box tagged with a string
 * layout id and passing the same ids and a spacing value to ThreeSlotMeasurePolicy. The ids are
 * rebuilt on every call: each helper XORs one seed character out of an integer key, derives the
 * rest from it, and the result is interned. Two public helpers give the offset that centers a
 * placeable in a width or height.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId

private const val PAGE_COUNT = 3

/**
 * Half the leftover space, truncated toward zero: width 100 and placeable width 61 give 19. A
 * placeable larger than the space gives a negative offset.
 */
private fun measureHorizontalOffset(width: Int, placeable: Placeable) = (width - placeable.width) / 2
private fun measureVerticalOffset(height: Int, placeable: Placeable) = (height - placeable.height) / 2
fun horizontalOffset(width: Int, placeable: Placeable) = measureHorizontalOffset(width, placeable)
fun verticalOffset(height: Int, placeable: Placeable) = measureVerticalOffset(height, placeable)


@Composable
fun ThreeSlotBox(
    left: @Composable () -> Unit,
    right: @Composable () -> Unit,
    center: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    spacing: Float = ThemeLocals.dimensions.spacing(),
) {
    // Interning makes each id share one instance with any equal string.
    val leftId = String(leftIdChars((-2 - 1816855444).xor(0xe1dde31d.toInt()))).intern()
    val centerId = String(centerIdChars(633165783 - 281978792 + 85)).intern()
    val rightId = String(rightIdChars(1553586165 - 196663686 + 120)).intern()

    // Children are emitted left, right, center, but the policy receives the ids in left, center,
    // right order.
    Layout(
        content = {
            Box(modifier = Modifier.layoutId(leftId), contentAlignment = Alignment.Center) { left() }
            Box(modifier = Modifier.layoutId(rightId), contentAlignment = Alignment.Center) { right() }
            Box(modifier = Modifier.layoutId(centerId), contentAlignment = Alignment.Center) { center() }
        },
        modifier = modifier,
        measurePolicy = ThreeSlotMeasurePolicy(
            spacing,
            leftId,
            centerId,
            rightId
        )
    )
}


@Composable
fun PreviewFirstLayout() {
    // Arguments are positional, so the second fills the right slot and the third the center.
    ThreeSlotBox(
        SheetComposables.firstLeftContent(),
        SheetComposables.firstRightContent(),
        SheetComposables.firstCenterContent(),
    )
}

@Composable
fun PreviewSecondLayout() {
    ThreeSlotBox(
        SheetComposables.secondLeftContent(),
        SheetComposables.secondRightContent(),
        SheetComposables.secondCenterContent(),
    )
}

// Rebuilds the center slot's layout id from the given key.
private fun centerIdChars(key: Int): CharArray {
    val out = CharArray(5)
    // toChar keeps only the low 16 bits of the XOR result.
    out[2] = 0xffffb0c5.toInt().xor(key).toChar()
    // Each remaining character is XORed from already-set characters, so one key fixes the whole
    // id.
    out[3] = out[2].code.xor(8).toChar()
    out[4] = out[2].code.xor(13).toChar()
    out[0] = out[2].code.xor(21).toChar()
    out[1] = out[0].code.xor(6).toChar()
    return out
}


// Rebuilds the left slot's layout id from the given key.
private fun leftIdChars(key: Int): CharArray {
    val out = CharArray(4)
    out[2] = 0x1f36.xor(key).toChar()
    out[3] = out[2].code.xor(5).toChar()
    out[0] = out[2].code.xor(13).toChar()
    out[1] = out[2].code.xor(4).toChar()
    return out
}

// Rebuilds the right slot's layout id from the given key.
private fun rightIdChars(key: Int): CharArray {
    val out = CharArray(7)
    out[0] = 0xfffffea4.toInt().xor(key).toChar()
    // Later characters read earlier derived ones: indexes 1 and 5 must be set before 3, 4 and 2
    // read them.
    out[6] = out[0].code.xor(23).toChar()
    out[1] = out[0].code.xor(12).toChar()
    out[5] = out[1].code.xor(1).toChar()
    out[3] = out[1].code.xor(27).toChar()
    out[4] = out[5].code.xor(11).toChar()
    out[2] = out[1].code.xor(1).toChar()
    return out
}
