/*
 * Adapts a composable colour source into a two-argument composable function whose result is passed
 * through ColorResolver.resolve before being returned as a Color. A call to invoke goes through
 * resolveColor, which opens a replaceable group, may emit a trace event, invokes content, resolves
 * the packed colour bits and closes the group. Colours pass between the two methods as raw Long
 * bits, so both must agree on that packing.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * Two-argument composable lambda that reads a colour from [content] and
 * passes it through [ColorResolver.resolve].
 *
 * @param content The composable colour source invoked during composition.
 */
class ComposableColorLambda internal constructor(
    internal val content: ComposableFunction2<in Composer, in Int, Color>
) : Lambda<Color>(2), ComposableFunction2<Composer, Int, Color> {

    /**
     * Returns the resolved colour as the packed bits of a Color rather than as a Color, and invoke
     * rebuilds the Color from them.
     */
    fun resolveColor(composer: Composer, changed: Int): Long {
        // The fixed key identifies this group to the composer. It must stay paired with
        // endReplaceableGroup below, and the same number serves as the trace event key.
        composer.startReplaceableGroup(833632267)
        // The trace label is built only while a trace is being recorded, so ordinary composition
        // skips the character work below.
        if (isTraceInProgress()) {
            // Each slot of the 98-character label is set by XOR with a slot filled on an earlier
            // line, so the statements depend on their order, and moving one above the slot it
            // reads changes the label.
            val cs = CharArray(98)
            cs[35] = (0xffffaed2 xor 0xffffaebd).toInt().toChar()
            cs[97] = (cs[35].code xor 0x46).toChar()
            cs[36] = (cs[97].code xor 0x47).toChar()
            cs[26] = (cs[36].code xor 0x40).toChar()
            cs[75] = (cs[97].code xor 0x17).toChar()
            cs[45] = (cs[26].code xor 0x47).toChar()
            cs[94] = (cs[97].code xor 0x5d).toChar()
            cs[74] = (cs[75].code xor 0x4d).toChar()
            cs[22] = (cs[75].code xor 0x5c).toChar()
            cs[10] = (cs[35].code xor 0x1d).toChar()
            cs[58] = (cs[36].code xor 0x52).toChar()
            cs[73] = (cs[26].code xor 0x5b).toChar()
            cs[47] = (cs[97].code xor 0x68).toChar()
            cs[70] = (cs[26].code xor 0x57).toChar()
            cs[80] = (cs[73].code xor 0x1c).toChar()
            cs[39] = (cs[97].code xor 0x46).toChar()
            cs[4] = (cs[26].code xor 0x5c).toChar()
            cs[54] = (cs[58].code xor 0x52).toChar()
            cs[61] = (cs[94].code xor 0x1d).toChar()
            cs[49] = (cs[45].code xor 0x19).toChar()
            cs[84] = (cs[10].code xor 2).toChar()
            cs[42] = (cs[61].code xor 0x47).toChar()
            cs[59] = (cs[94].code xor 0x1d).toChar()
            cs[53] = (cs[59].code xor 8).toChar()
            cs[71] = (cs[10].code xor 0x1f).toChar()
            cs[69] = (cs[35].code xor 1).toChar()
            cs[50] = (cs[58].code xor 0x59).toChar()
            cs[2] = (cs[53].code xor 0xc).toChar()
            cs[77] = (cs[53].code xor 0x49).toChar()
            cs[87] = (cs[10].code xor 0).toChar()
            cs[51] = (cs[73].code xor 0x14).toChar()
            cs[27] = (cs[58].code xor 0x58).toChar()
            cs[65] = (cs[2].code xor 0x51).toChar()
            cs[15] = (cs[65].code xor 0x53).toChar()
            cs[41] = (cs[70].code xor 0xa).toChar()
            cs[83] = (cs[54].code xor 0x1e).toChar()
            cs[56] = (cs[58].code xor 0x59).toChar()
            cs[88] = (cs[42].code xor 0x4f).toChar()
            cs[30] = (cs[2].code xor 4).toChar()
            cs[9] = (cs[80].code xor 0xc).toChar()
            cs[86] = (cs[97].code xor 0x48).toChar()
            cs[3] = (cs[80].code xor 0x47).toChar()
            cs[37] = (cs[49].code xor 4).toChar()
            cs[28] = (cs[9].code xor 0).toChar()
            cs[13] = (cs[83].code xor 4).toChar()
            cs[1] = (cs[88].code xor 0xe).toChar()
            cs[63] = (cs[73].code xor 0x4b).toChar()
            cs[76] = (cs[39].code xor 0x4f).toChar()
            cs[32] = (cs[58].code xor 0x52).toChar()
            cs[6] = (cs[28].code xor 0xc).toChar()
            cs[79] = (cs[70].code xor 0x11).toChar()
            cs[91] = (cs[94].code xor 0x11).toChar()
            cs[78] = (cs[86].code xor 0x22).toChar()
            cs[16] = (cs[84].code xor 0x1e).toChar()
            cs[66] = (cs[28].code xor 4).toChar()
            cs[92] = (cs[75].code xor 0x10).toChar()
            cs[7] = (cs[63].code xor 0x50).toChar()
            cs[18] = (cs[50].code xor 9).toChar()
            cs[11] = (cs[37].code xor 0x1a).toChar()
            cs[96] = (cs[39].code xor 0x56).toChar()
            cs[8] = (cs[49].code xor 4).toChar()
            cs[38] = (cs[45].code xor 0x1b).toChar()
            cs[24] = (cs[59].code xor 0).toChar()
            cs[67] = (cs[16].code xor 0).toChar()
            cs[46] = (cs[41].code xor 3).toChar()
            cs[57] = (cs[92].code xor 0).toChar()
            cs[19] = (cs[41].code xor 0x5d).toChar()
            cs[14] = (cs[39].code xor 6).toChar()
            cs[90] = (cs[37].code xor 0x17).toChar()
            cs[72] = (cs[7].code xor 1).toChar()
            cs[17] = (cs[11].code xor 0xf).toChar()
            cs[5] = (cs[61].code xor 0xb).toChar()
            cs[95] = (cs[56].code xor 0x5f).toChar()
            cs[43] = (cs[27].code xor 0x27).toChar()
            cs[34] = (cs[6].code xor 0xa).toChar()
            cs[23] = (cs[84].code xor 2).toChar()
            cs[81] = (cs[28].code xor 0x15).toChar()
            cs[25] = (cs[88].code xor 0x19).toChar()
            cs[31] = (cs[63].code xor 0x59).toChar()
            cs[12] = (cs[65].code xor 0x5d).toChar()
            cs[85] = (cs[3].code xor 0x4b).toChar()
            cs[29] = (cs[17].code xor 0x12).toChar()
            cs[68] = (cs[56].code xor 0xa).toChar()
            cs[82] = (cs[61].code xor 0x28).toChar()
            cs[55] = (cs[2].code xor 0xe).toChar()
            cs[21] = (cs[87].code xor 0x1d).toChar()
            cs[44] = (cs[92].code xor 0x46).toChar()
            cs[52] = (cs[55].code xor 0x11).toChar()
            cs[20] = (cs[69].code xor 3).toChar()
            cs[33] = (cs[84].code xor 0x5e).toChar()
            cs[60] = (cs[20].code xor 3).toChar()
            cs[62] = (cs[75].code xor 0x4a).toChar()
            cs[93] = (cs[16].code xor 5).toChar()
            cs[64] = (cs[13].code xor 0x5a).toChar()
            cs[48] = (cs[57].code xor 0x5e).toChar()
            cs[40] = (cs[5].code xor 0xe).toChar()
            cs[0] = (cs[10].code xor 0x11).toChar()
            cs[89] = (cs[43].code xor 0x2d).toChar()
            // Passes the caller's change flags, and -1 for the second flag set, with the interned
            // label as the event name.
            traceEventStart(833632267, changed, -1, String(cs).intern())
        }
        // content is called with change flags 0 instead of the caller's changed value. Its Color
        // is unwrapped to its packed ULong and read as a Long, so a value with its top bit set
        // becomes a negative Long, and toULong in invoke restores the same bits.
        val result = ColorResolver.resolve(content.invoke(composer, 0).value.toLong(), composer, 0)
        // Tracing is checked again rather than remembered, so the end event is emitted only if a
        // trace is active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top; an early return that skipped this would leave the
        // composer's groups unbalanced.
        composer.endReplaceableGroup()
        return result
    }

    override fun invoke(p1: Composer, p2: Int): Color {
        // p1 is the composer and p2 the change flags. Color takes the packed bits unchanged, so
        // the Long from resolveColor round-trips exactly.
        return Color(resolveColor(p1, p2).toULong())
    }
}
