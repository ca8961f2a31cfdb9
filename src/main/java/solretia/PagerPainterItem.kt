/*
 * Describes one pager item drawn from a Painter with an optional label and tint. content hands the
 * item to PainterItemContent inside a composable lambda, and toString spells out all three fields.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class PagerPainterItem(
    val painter: Painter,
    val label: String? = null,
    val tint: Color? = null,
) : ContentSlot() {
    /**
     * Each call wraps PainterItemContent for this item under a fixed key with tracking turned on,
     * then casts the result to the slot's three-argument function type.
     */
    override fun content(): (String, Composer, Int) -> Unit =
        composableLambdaInstance(-788004529, true, PainterItemContent(this))
            as (String, Composer, Int) -> Unit

    /**
     * Replaces the data class's generated text. Three runtime-built pieces come before painter,
     * label and tint in turn, then a closing ')'. A null label or tint is written as null by
     * StringBuilder.append.
     */
    override fun toString(): String {
        val cs = CharArray(13)
        // Seeds cs[2] from two constants. Every later slot is an xor of a slot already set, so
        // reordering these lines changes the text.
        cs[2] = (0xffffbc03.toInt() xor 0xffffbc6c.toInt()).toChar()
        cs[11] = (cs[2].code xor 0x1d).toChar()
        cs[9] = (cs[11].code xor 6).toChar()
        cs[0] = (cs[2].code xor 0x26).toChar()
        cs[4] = (cs[0].code xor 0x61).toChar()
        cs[10] = (cs[0].code xor 0x2c).toChar()
        cs[7] = (cs[9].code xor 0x1d).toChar()
        cs[5] = (cs[9].code xor 4).toChar()
        cs[6] = (cs[2].code xor 0xe).toChar()
        cs[8] = (cs[7].code xor 7).toChar()
        cs[1] = (cs[4].code xor 0x4b).toChar()
        cs[3] = (cs[4].code xor 0x46).toChar()
        cs[12] = (cs[10].code xor 0x58).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(painter)
        val cs1 = CharArray(21)
        // Same scheme: cs1[10] is seeded first, and the other twenty slots are derived from slots
        // already set.
        cs1[10] = (0x7299 xor 0x72fc).toChar()
        cs1[9] = (cs1[10].code xor 0x21).toChar()
        cs1[0] = (cs1[10].code xor 0x49).toChar()
        cs1[20] = (cs1[0].code xor 0x11).toChar()
        cs1[8] = (cs1[9].code xor 0x30).toChar()
        cs1[14] = (cs1[10].code xor 0xc).toChar()
        cs1[19] = (cs1[8].code xor 0x1a).toChar()
        cs1[4] = (cs1[8].code xor 0x1a).toChar()
        cs1[2] = (cs1[8].code xor 0x17).toChar()
        cs1[5] = (cs1[2].code xor 0x17).toChar()
        cs1[11] = (cs1[9].code xor 0x37).toChar()
        cs1[15] = (cs1[10].code xor 0x15).toChar()
        cs1[6] = (cs1[19].code xor 0xb).toChar()
        cs1[7] = (cs1[10].code xor 0xb).toChar()
        cs1[1] = (cs1[2].code xor 0x43).toChar()
        cs1[17] = (cs1[1].code xor 0x49).toChar()
        cs1[12] = (cs1[20].code xor 0x5e).toChar()
        cs1[3] = (cs1[9].code xor 0x2b).toChar()
        cs1[16] = (cs1[4].code xor 0x1a).toChar()
        cs1[13] = (cs1[3].code xor 0x1d).toChar()
        cs1[18] = (cs1[17].code xor 6).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(label)
        val cs2 = CharArray(7)
        // cs2 is seeded at index 4, and its six other slots follow from it or from slots set after
        // it.
        cs2[4] = (0xffffdac3.toInt() xor 0xffffdaad.toInt()).toChar()
        cs2[0] = (cs2[4].code xor 0x42).toChar()
        cs2[6] = (cs2[4].code xor 0x53).toChar()
        cs2[1] = (cs2[4].code xor 0x4e).toChar()
        cs2[5] = (cs2[0].code xor 0x58).toChar()
        cs2[2] = (cs2[4].code xor 0x1a).toChar()
        cs2[3] = (cs2[1].code xor 0x49).toChar()
        return builder1.append(String(cs2).intern()).append(tint).append(')').toString()
    }
}
