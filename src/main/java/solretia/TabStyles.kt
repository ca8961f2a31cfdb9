package solretia

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun getDefaultTabs(): List<Pair<String, ButtonColors3>> {
    // Each decoder key is an integer expression of constants. Changing any operand changes every
    // character of that label, because all later characters are chained off the first one.
    return listOf(
        String(decodeCharsG(1652551180 - 1301924333 - 59)).intern() to ButtonColorDefaults.primaryButtonColors(),
        String(decodeCharsE(891799943 - 365153800 + 45)).intern() to ButtonColorDefaults.secondaryButtonColors(),
        String(decodeCharsD(-101 - 1120006667 xor 0xaec6ff82.toInt())).intern() to ButtonColorDefaults.textButtonColors()
    )
}

@Composable
fun getAlternateTabs(): List<Pair<String, ButtonColors3>> {
    // Same shape as the default list, but with its own keys and a ghost color set in the middle
    // slot.
    return listOf(
        String(decodeCharsB(910403039 - 369201021 - 71)).intern() to ButtonColorDefaults.primaryButtonColors(),
        String(decodeCharsF(918132861 - 361197340 - 2)).intern() to ButtonColorDefaults.ghostButtonColors(),
        String(decodeCharsC(1339156508 + 40999313 + 51)).intern() to ButtonColorDefaults.secondaryButtonColors()
    )
}

@Composable
fun previewTabs() {
    ThemedSurface {
    }
}

/**
 * Adds a 1 dp border in the given shape only when a brush is present and includeBorder is true.
 * Otherwise the incoming modifier is returned as is, with nothing appended.
 */
fun applyBorder(
    modifier: Modifier,
    brush: State<Brush?>,
    shape: Shape,
    includeBorder: Boolean
): Modifier {
    // Read once into a local so the null check and the border call see the same brush, and so the
    // smart cast to non-null applies.
    val actualBrush = brush.value
    return if (actualBrush != null && includeBorder) {
        modifier.border(1.dp, actualBrush, shape)
    } else modifier
}

// Each decoder rebuilds an encoded tab label from the given key.
private fun decodeCharsB(key: Int): CharArray {
    // The array length fixes the label length. The slot written first is the only one that depends
    // on the key.
    val chars = CharArray(9)
    // XOR with the key followed by toChar keeps only the low 16 bits, so higher key bits have no
    // effect on the result.
    chars[1] = (0x1674 xor key).toChar()
    // Every later slot is an already filled slot XORed with a small constant, so these assignments
    // must stay in this order. Moving one above its source would read a zero char.
    chars[2] = (chars[1].code xor 0x1).toChar()
    chars[7] = (chars[2].code xor 0xb).toChar()
    chars[5] = (chars[1].code xor 0x6).toChar()
    chars[0] = (chars[7].code xor 0x26).toChar()
    chars[8] = (chars[5].code xor 0xd).toChar()
    chars[4] = (chars[2].code xor 0xf).toChar()
    chars[3] = (chars[4].code xor 0x15).toChar()
    chars[6] = (chars[5].code xor 0x7).toChar()
    return chars
}

private fun decodeCharsC(key: Int): CharArray {
    val chars = CharArray(8)
    // The constant is negative as an Int, but toChar still keeps only the low 16 bits of the XOR.
    chars[5] = (0xffff818e.toInt() xor key).toChar()
    chars[6] = (chars[5].code xor 0xb).toChar()
    chars[3] = (chars[5].code xor 0x2).toChar()
    chars[1] = (chars[3].code xor 0x19).toChar()
    chars[2] = (chars[3].code xor 0x18).toChar()
    chars[4] = (chars[6].code xor 0xc).toChar()
    chars[0] = (chars[3].code xor 0x23).toChar()
    chars[7] = (chars[5].code xor 0xa).toChar()
    return chars
}

private fun decodeCharsD(key: Int): CharArray {
    val chars = CharArray(4)
    // All three remaining chars derive from this slot, directly or through slot 3.
    chars[2] = (0xfffff27d.toInt() xor key).toChar()
    chars[3] = (chars[2].code xor 0x1).toChar()
    chars[0] = (chars[3].code xor 0x27).toChar()
    chars[1] = (chars[3].code xor 0xd).toChar()
    return chars
}

private fun decodeCharsE(key: Int): CharArray {
    val chars = CharArray(8)
    chars[4] = (0xfffffbc5.toInt() xor key).toChar()
    chars[7] = (chars[4].code xor 0xd).toChar()
    chars[3] = (chars[4].code xor 0x5).toChar()
    chars[2] = (chars[3].code xor 0x18).toChar()
    chars[0] = (chars[3].code xor 0x23).toChar()
    chars[1] = (chars[0].code xor 0x3a).toChar()
    chars[6] = (chars[3].code xor 0x9).toChar()
    chars[5] = (chars[4].code xor 0x7).toChar()
    return chars
}

private fun decodeCharsF(key: Int): CharArray {
    val chars = CharArray(6)
    chars[3] = (0x2938 xor key).toChar()
    chars[4] = (chars[3].code xor 0x2).toChar()
    chars[2] = (chars[3].code xor 0x9).toChar()
    chars[1] = (chars[2].code xor 0xf).toChar()
    chars[5] = (chars[2].code xor 0x1c).toChar()
    chars[0] = (chars[3].code xor 0x23).toChar()
    return chars
}

private fun decodeCharsG(key: Int): CharArray {
    val chars = CharArray(9)
    // Slots 8, 6 and 1 form a chain here, so slot 2 and slot 5 depend on values written several
    // lines earlier.
    chars[4] = (0x2385 xor key).toChar()
    chars[8] = (chars[4].code xor 0x5).toChar()
    chars[6] = (chars[4].code xor 0xf).toChar()
    chars[1] = (chars[6].code xor 0x1).toChar()
    chars[7] = (chars[6].code xor 0xb).toChar()
    chars[0] = (chars[6].code xor 0x2d).toChar()
    chars[3] = (chars[8].code xor 0x10).toChar()
    chars[2] = (chars[1].code xor 0x1).toChar()
    chars[5] = (chars[7].code xor 0xc).toChar()
    return chars
}
