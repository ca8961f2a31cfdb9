/*
 * Wraps a composable body as a two-argument function that the Compose runtime calls with a
 * Composer and change flags. render either skips the whole group, when the flags show unchanged
 * inputs and the composer allows skipping, or runs content. While a trace is recording it builds a
 * label one character at a time and wraps the content call in a start event and an end event. The
 * content gets a flags value taken from key rather than the incoming flags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * content is the body to run; of key, render only reads bits 25 to 27, by shifting right by 24 and
 * masking with 0xe.
 */
class ComposableSlot4 internal constructor(
    private val content: (Composer, Int) -> Unit,
    private val key: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This is the function-type entry point that Compose calls, and it forwards both arguments
     * unchanged to render.
     */
    override operator fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    /**
     * changed is the caller's set of change flags. composer must belong to the current
     * composition, since skipping and skipToGroupEnd act on its current group.
     */
    fun render(composer: Composer, changed: Int) {
        // The body runs unless the masked flags equal 0b0010 and the composer is skipping.
        // Example: changed = 0b0110 masks to 0b0010, so with skipping true the body is skipped;
        // changed = 0b0011 masks to 0b0011, so the body runs even while skipping. Bit 0b0100 lies
        // outside the mask and never affects the choice.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The label is only built while a trace is recording, so normal renders avoid the
            // 136-character allocation and the XOR chain.
            if (isTraceInProgress()) {
                // Every entry is derived from an entry set earlier in this block, so the
                // assignments form a dependency chain. Reordering them, or changing one value,
                // changes every later character that reads from it.
                val cs = CharArray(136)
                // This is the chain's seed, the only entry computed from literals alone. It XORs
                // two constants and keeps the low bits as a character.
                cs[7] = (0xffffd5fb xor 0xffffd595).toInt().toChar()
                cs[81] = (cs[7].code xor 0x40).toChar()
                cs[19] = (cs[81].code xor 0).toChar()
                cs[75] = (cs[7].code xor 0x17).toChar()
                cs[71] = (cs[81].code xor 0x4f).toChar()
                cs[123] = (cs[71].code xor 4).toChar()
                cs[120] = (cs[123].code xor 0xc).toChar()
                cs[125] = (cs[19].code xor 0x7b).toChar()
                cs[90] = (cs[19].code xor 0x5b).toChar()
                cs[85] = (cs[71].code xor 0xe).toChar()
                cs[41] = (cs[125].code xor 0x22).toChar()
                cs[14] = (cs[123].code xor 0xc).toChar()
                cs[48] = (cs[81].code xor 0x79).toChar()
                cs[16] = (cs[120].code xor 7).toChar()
                cs[17] = (cs[90].code xor 0x14).toChar()
                cs[124] = (cs[48].code xor 0x23).toChar()
                cs[43] = (cs[17].code xor 5).toChar()
                cs[111] = (cs[14].code xor 0x10).toChar()
                cs[116] = (cs[123].code xor 0x5b).toChar()
                cs[82] = (cs[90].code xor 0x49).toChar()
                cs[30] = (cs[48].code xor 0x3e).toChar()
                cs[47] = (cs[30].code xor 0x47).toChar()
                cs[100] = (cs[90].code xor 0x18).toChar()
                cs[79] = (cs[75].code xor 0xa).toChar()
                cs[89] = (cs[81].code xor 0x41).toChar()
                cs[39] = (cs[71].code xor 0x12).toChar()
                cs[15] = (cs[120].code xor 6).toChar()
                cs[88] = (cs[89].code xor 2).toChar()
                cs[96] = (cs[75].code xor 0x17).toChar()
                cs[102] = (cs[30].code xor 0x1c).toChar()
                cs[130] = (cs[16].code xor 0x1a).toChar()
                cs[13] = (cs[19].code xor 0x5a).toChar()
                cs[24] = (cs[130].code xor 0x1d).toChar()
                cs[129] = (cs[111].code xor 0x12).toChar()
                cs[69] = (cs[111].code xor 0x57).toChar()
                cs[93] = (cs[85].code xor 0x41).toChar()
                cs[112] = (cs[17].code xor 0xc).toChar()
                cs[128] = (cs[111].code xor 0x57).toChar()
                cs[122] = (cs[30].code xor 0xe).toChar()
                cs[108] = (cs[88].code xor 3).toChar()
                cs[59] = (cs[122].code xor 6).toChar()
                cs[67] = (cs[41].code xor 4).toChar()
                cs[131] = (cs[124].code xor 0x4e).toChar()
                cs[134] = (cs[130].code xor 0x43).toChar()
                cs[107] = (cs[59].code xor 0).toChar()
                cs[83] = (cs[19].code xor 0x4f).toChar()
                cs[65] = (cs[93].code xor 0x41).toChar()
                cs[56] = (cs[41].code xor 0x24).toChar()
                cs[0] = (cs[122].code xor 4).toChar()
                cs[42] = (cs[16].code xor 7).toChar()
                cs[55] = (cs[59].code xor 0x25).toChar()
                cs[78] = (cs[130].code xor 1).toChar()
                cs[57] = (cs[0].code xor 0x4d).toChar()
                cs[68] = (cs[124].code xor 0x4a).toChar()
                cs[86] = (cs[102].code xor 0x1b).toChar()
                cs[37] = (cs[42].code xor 5).toChar()
                cs[70] = (cs[83].code xor 0x5d).toChar()
                cs[72] = (cs[100].code xor 3).toChar()
                cs[103] = (cs[7].code xor 0x1d).toChar()
                cs[121] = (cs[125].code xor 0x31).toChar()
                cs[8] = (cs[86].code xor 0x1a).toChar()
                cs[110] = (cs[128].code xor 0x40).toChar()
                cs[46] = (cs[116].code xor 0x4a).toChar()
                cs[21] = (cs[55].code xor 0x2b).toChar()
                cs[22] = (cs[103].code xor 0x11).toChar()
                cs[4] = (cs[111].code xor 0xb).toChar()
                cs[6] = (cs[96].code xor 7).toChar()
                cs[10] = (cs[111].code xor 0xb).toChar()
                cs[91] = (cs[19].code xor 0x5d).toChar()
                cs[44] = (cs[124].code xor 0x13).toChar()
                cs[66] = (cs[123].code xor 0x10).toChar()
                cs[53] = (cs[130].code xor 0).toChar()
                cs[95] = (cs[88].code xor 0xc).toChar()
                cs[119] = (cs[130].code xor 0x23).toChar()
                cs[9] = (cs[122].code xor 2).toChar()
                cs[117] = (cs[108].code xor 0x4e).toChar()
                cs[2] = (cs[89].code xor 2).toChar()
                cs[77] = (cs[70].code xor 0x53).toChar()
                cs[5] = (cs[57].code xor 0x4c).toChar()
                cs[98] = (cs[72].code xor 0).toChar()
                cs[118] = (cs[121].code xor 0x4c).toChar()
                cs[109] = (cs[17].code xor 0xe).toChar()
                cs[35] = (cs[112].code xor 0xc).toChar()
                cs[74] = (cs[19].code xor 0x40).toChar()
                cs[87] = (cs[109].code xor 0x16).toChar()
                cs[38] = (cs[24].code xor 0xc).toChar()
                cs[60] = (cs[85].code xor 1).toChar()
                cs[105] = (cs[21].code xor 0x41).toChar()
                cs[20] = (cs[128].code xor 0x43).toChar()
                cs[28] = (cs[98].code xor 0xb).toChar()
                cs[114] = (cs[134].code xor 0x42).toChar()
                cs[101] = (cs[44].code xor 8).toChar()
                cs[61] = (cs[114].code xor 0x1a).toChar()
                cs[106] = (cs[124].code xor 0x48).toChar()
                cs[33] = (cs[9].code xor 0x4b).toChar()
                cs[45] = (cs[98].code xor 0xb).toChar()
                cs[80] = (cs[89].code xor 0x51).toChar()
                cs[113] = (cs[128].code xor 0x41).toChar()
                cs[76] = (cs[131].code xor 0x57).toChar()
                cs[3] = (cs[46].code xor 0x5a).toChar()
                cs[1] = (cs[44].code xor 8).toChar()
                cs[25] = (cs[112].code xor 0x15).toChar()
                cs[34] = (cs[53].code xor 0).toChar()
                cs[126] = (cs[48].code xor 0x13).toChar()
                cs[64] = (cs[47].code xor 0x43).toChar()
                cs[54] = (cs[47].code xor 0x7b).toChar()
                cs[50] = (cs[68].code xor 0x5a).toChar()
                cs[51] = (cs[129].code xor 0xc).toChar()
                cs[133] = (cs[66].code xor 0x43).toChar()
                cs[11] = (cs[37].code xor 2).toChar()
                cs[12] = (cs[61].code xor 0xe).toChar()
                cs[115] = (cs[118].code xor 0x5b).toChar()
                cs[31] = (cs[134].code xor 0x50).toChar()
                cs[49] = (cs[35].code xor 8).toChar()
                cs[26] = (cs[30].code xor 0x47).toChar()
                cs[99] = (cs[74].code xor 0x17).toChar()
                cs[127] = (cs[9].code xor 0x36).toChar()
                cs[62] = (cs[113].code xor 1).toChar()
                cs[40] = (cs[61].code xor 0x41).toChar()
                cs[63] = (cs[99].code xor 0).toChar()
                cs[29] = (cs[66].code xor 6).toChar()
                cs[94] = (cs[2].code xor 0x51).toChar()
                cs[18] = (cs[95].code xor 0xd).toChar()
                cs[73] = (cs[127].code xor 0x3c).toChar()
                cs[36] = (cs[131].code xor 0x58).toChar()
                cs[58] = (cs[38].code xor 0x59).toChar()
                cs[23] = (cs[102].code xor 7).toChar()
                cs[32] = (cs[38].code xor 0xb).toChar()
                cs[84] = (cs[78].code xor 0x1b).toChar()
                cs[92] = (cs[0].code xor 0x5d).toChar()
                cs[132] = (cs[6].code xor 0x58).toChar()
                cs[135] = (cs[111].code xor 0x50).toChar()
                cs[97] = (cs[6].code xor 6).toChar()
                cs[52] = (cs[102].code xor 0x10).toChar()
                cs[27] = (cs[126].code xor 0x20).toChar()
                cs[104] = (cs[74].code xor 0x50).toChar()
                // Opens a trace section with a fixed integer key, the current change flags, -1 for
                // the second flag set, and the assembled label. intern() makes repeated renders
                // reuse one pooled String instance.
                traceEventStart(-979829088, changed, -1, String(cs).intern())
            }
            // The child gets flags from key, not from changed. Example: key = 0x0E000000 shifts to
            // 14 and stays 14 after the mask; key = 0x01000000 shifts to 1 and masks to 0, because
            // bit 0 is dropped. The result is always an even number from 0 to 14.
            content(composer, (key shr 24) and 0xe)
            // The check runs again instead of reusing the first result, so traceEventEnd is only
            // issued while tracing is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skipping path the composer jumps past this group's recorded content, so
            // content is not called and no trace event is emitted.
            composer.skipToGroupEnd()
        }
    }
}
