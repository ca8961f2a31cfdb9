/*
 * Holds a painter, an optional description and an optional size for an image action, and gives
 * ActionProvider2 callers a composable that draws it through TaggedImage. The data class bases
 * equality and hashing on all three fields. toString is built by hand from three char-array
 * segments instead of the data class's own format.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

data class PainterSpec2(
    val painter: Painter,
    val contentDescription: String?,
    val size: Dp? = null
) : ActionProvider2 {
    /**
     * Each read builds a new lambda that draws this spec's image through TaggedImage.
     */
    override val actions: @Composable (Boolean, String) -> Unit
        get() = { visible, tag -> TaggedImage(this)(visible, tag) }

    /**
     * The result is a 14-char prefix, then the painter, a 21-char separator, the description, a
     * 7-char separator, the size and a closing parenthesis. StringBuilder writes a null
     * description or size as "null".
     */
    override fun toString(): String {
        val cs = CharArray(14)
        // Each slot is a constant XORed with a slot that is already filled, so the order of the
        // assignments must be kept.
        cs[13]=(0x51a1 xor 0x519c).toChar()
        cs[2]=(cs[13].code xor 0x5c).toChar()
        cs[3]=(cs[13].code xor 0x5a).toChar()
        cs[5]=(cs[2].code xor 0x49).toChar()
        cs[10]=(cs[2].code xor 0x15).toChar()
        cs[7]=(cs[3].code xor 6).toChar()
        cs[11]=(cs[3].code xor 2).toChar()
        cs[0]=(cs[3].code xor 0x2e).toChar()
        cs[9]=(cs[10].code xor 0x1a).toChar()
        cs[12]=(cs[13].code xor 0x4f).toChar()
        cs[1]=(cs[7].code xor 0xc).toChar()
        cs[4]=(cs[10].code xor 0x11).toChar()
        cs[8]=(cs[1].code xor 4).toChar()
        cs[6]=(cs[4].code xor 0x15).toChar()
        val s = cs.concatToString().intern()
        val builder = StringBuilder(s).append(painter)
        val cs1 = CharArray(21)
        cs1[6]=(0x3a23 xor 0x3a46).toChar()
        cs1[7]=(cs1[6].code xor 0xb).toChar()
        cs1[10]=(cs1[7].code xor 0xb).toChar()
        cs1[1]=(cs1[7].code xor 0x4e).toChar()
        cs1[16]=(cs1[6].code xor 0x11).toChar()
        cs1[18]=(cs1[1].code xor 0x4f).toChar()
        cs1[11]=(cs1[7].code xor 0x1d).toChar()
        cs1[13]=(cs1[6].code xor 0x17).toChar()
        cs1[14]=(cs1[1].code xor 0x49).toChar()
        cs1[15]=(cs1[13].code xor 2).toChar()
        cs1[4]=(cs1[14].code xor 7).toChar()
        cs1[8]=(cs1[10].code xor 0x11).toChar()
        cs1[0]=(cs1[13].code xor 0x5e).toChar()
        cs1[5]=(cs1[10].code xor 0x11).toChar()
        cs1[9]=(cs1[11].code xor 0x37).toChar()
        cs1[17]=(cs1[16].code xor 0x1d).toChar()
        cs1[2]=(cs1[13].code xor 0x11).toChar()
        cs1[19]=(cs1[16].code xor 0x1a).toChar()
        cs1[20]=(cs1[14].code xor 0x54).toChar()
        cs1[12]=(cs1[11].code xor 0x10).toChar()
        cs1[3]=(cs1[2].code xor 0xc).toChar()
        val builder1 = builder.append(cs1.concatToString().intern()).append(contentDescription)
        val cs2 = CharArray(7)
        // Both operands are negative Ints, so their high bits cancel and only the low 16 bits form
        // the seed char.
        cs2[2]=(0xffff8f8f.toInt() xor 0xffff8ffc.toInt()).toChar()
        cs2[5]=(cs2[2].code xor 0x16).toChar()
        cs2[1]=(cs2[2].code xor 0x53).toChar()
        cs2[4]=(cs2[5].code xor 0x1f).toChar()
        cs2[0]=(cs2[1].code xor 0xc).toChar()
        cs2[6]=(cs2[1].code xor 0x1d).toChar()
        cs2[3]=(cs2[5].code xor 0xc).toChar()
        // All three segments are rebuilt and interned on every call, so each toString repeats the
        // full XOR work.
        return builder1.append(cs2.concatToString().intern()).append(size).append(')').toString()
    }
}
