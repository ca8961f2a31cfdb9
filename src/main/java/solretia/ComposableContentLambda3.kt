/*
 * Wraps a ContentProvider5 as a composable function of a composer and a change mask. When the mask
 * and the composer allow it, the whole group is skipped. Otherwise the provider's content runs,
 * bracketed by composition trace events if tracing is active. The trace label is built only inside
 * the tracing branch, so compositions that are not being traced never pay for it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that renders the holder's content, with composition tracing.
 */
class ComposableContentLambda3(val content: ContentProvider5) : ComposableFunction2<Composer, Int, Unit> {
    /**
     * Receives the caller's change mask; whether to skip depends only on that mask and on
     * composer.skipping, never on content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping needs bit 1 to be the only one of those
        // set: changed values of 2 or 6 give 2 and may skip, while 3 gives 3 and 10 gives 10, so
        // those always run the content. composer.skipping must also be true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps to the end of the current group, so the output from the previous composition
            // stays in place.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked both before and after the content call, and the label is built
            // only when this first check passes.
            if (isTraceInProgress()) {
                // The label is assembled in a 102-slot array, and each slot is written exactly
                // once below before the array becomes a String.
                val chars = CharArray(102)
                // Slot 97 is the seed, taken from the XOR of two constants. Every later slot is an
                // already-written slot XORed with a small constant, so moving a line above the one
                // that fills its source slot would read an unset slot.
                chars[97] = (0xffffa6ed.toInt() xor 0xffffa6d7.toInt()).toChar()
                chars[57] = (chars[97].code xor 0x54).toChar()
                chars[71] = (chars[97].code xor 0x57).toChar()
                chars[51] = (chars[97].code xor 0x69).toChar()
                chars[45] = (chars[97].code xor 0x54).toChar()
                chars[42] = (chars[57].code xor 0x16).toChar()
                chars[75] = (chars[42].code xor 0x46).toChar()
                chars[93] = (chars[97].code xor 0x59).toChar()
                chars[73] = (chars[71].code xor 0x18).toChar()
                chars[34] = (chars[51].code xor 0x3a).toChar()
                // XOR with 0 just copies a slot: here slot 30 copies slot 34, and below, slots 11
                // and 55 copy slot 57 and slot 24 copies slot 30.
                chars[30] = (chars[34].code xor 0).toChar()
                chars[2] = (chars[93].code xor 0xe).toChar()
                chars[49] = (chars[42].code xor 0x2d).toChar()
                chars[85] = (chars[30].code xor 0x1c).toChar()
                chars[58] = (chars[2].code xor 0x14).toChar()
                chars[86] = (chars[30].code xor 0x1d).toChar()
                chars[38] = (chars[34].code xor 0x1d).toChar()
                chars[94] = (chars[2].code xor 0x43).toChar()
                chars[7] = (chars[30].code xor 7).toChar()
                chars[56] = (chars[34].code xor 6).toChar()
                chars[91] = (chars[93].code xor 0x11).toChar()
                chars[90] = (chars[86].code xor 0x11).toChar()
                chars[23] = (chars[7].code xor 0x1c).toChar()
                chars[13] = (chars[93].code xor 0x17).toChar()
                chars[87] = (chars[42].code xor 0x3f).toChar()
                chars[95] = (chars[23].code xor 0x19).toChar()
                chars[54] = (chars[45].code xor 0xf).toChar()
                chars[12] = (chars[2].code xor 0xc).toChar()
                // Slots 9, 28 and 79 all take slot 12 XOR 4, so they hold the same character.
                chars[9] = (chars[12].code xor 4).toChar()
                chars[28] = (chars[12].code xor 4).toChar()
                chars[0] = (chars[91].code xor 0x11).toChar()
                chars[35] = (chars[75].code xor 0x50).toChar()
                chars[77] = (chars[38].code xor 0x5c).toChar()
                chars[31] = (chars[12].code xor 6).toChar()
                chars[69] = (chars[31].code xor 9).toChar()
                chars[101] = (chars[23].code xor 0x5b).toChar()
                chars[61] = (chars[75].code xor 0x4b).toChar()
                chars[46] = (chars[95].code xor 0x1b).toChar()
                chars[19] = (chars[45].code xor 0x40).toChar()
                chars[50] = (chars[101].code xor 0x6d).toChar()
                chars[76] = (chars[9].code xor 0x45).toChar()
                chars[79] = (chars[12].code xor 4).toChar()
                chars[52] = (chars[73].code xor 0x5b).toChar()
                chars[70] = (chars[38].code xor 0xd).toChar()
                chars[11] = (chars[57].code xor 0).toChar()
                chars[40] = (chars[61].code xor 0x21).toChar()
                chars[88] = (chars[34].code xor 0xc).toChar()
                chars[15] = (chars[79].code xor 0xa).toChar()
                chars[43] = (chars[56].code xor 0x1b).toChar()
                chars[74] = (chars[12].code xor 0x12).toChar()
                chars[4] = (chars[43].code xor 6).toChar()
                chars[33] = (chars[30].code xor 0x47).toChar()
                chars[60] = (chars[0].code xor 0xc).toChar()
                chars[10] = (chars[38].code xor 6).toChar()
                chars[80] = (chars[86].code xor 0xc).toChar()
                chars[37] = (chars[101].code xor 0x5c).toChar()
                chars[100] = (chars[69].code xor 0x56).toChar()
                chars[17] = (chars[33].code xor 0x4f).toChar()
                chars[44] = (chars[7].code xor 0x27).toChar()
                chars[92] = (chars[7].code xor 7).toChar()
                chars[18] = (chars[94].code xor 0x42).toChar()
                chars[20] = (chars[90].code xor 8).toChar()
                chars[99] = (chars[10].code xor 0x43).toChar()
                chars[59] = (chars[30].code xor 4).toChar()
                chars[14] = (chars[80].code xor 0x11).toChar()
                chars[83] = (chars[76].code xor 0x4e).toChar()
                chars[36] = (chars[59].code xor 0x1d).toChar()
                chars[55] = (chars[57].code xor 0).toChar()
                chars[39] = (chars[10].code xor 0x5c).toChar()
                chars[3] = (chars[57].code xor 0x40).toChar()
                chars[64] = (chars[80].code xor 0x56).toChar()
                chars[22] = (chars[90].code xor 7).toChar()
                chars[47] = (chars[95].code xor 0x1e).toChar()
                chars[24] = (chars[30].code xor 0).toChar()
                chars[1] = (chars[14].code xor 6).toChar()
                chars[25] = (chars[17].code xor 0x19).toChar()
                chars[65] = (chars[80].code xor 0x44).toChar()
                chars[67] = (chars[88].code xor 0xb).toChar()
                chars[66] = (chars[0].code xor 2).toChar()
                chars[63] = (chars[36].code xor 0x4e).toChar()
                chars[96] = (chars[15].code xor 0x1b).toChar()
                chars[72] = (chars[9].code xor 0xa).toChar()
                chars[16] = (chars[39].code xor 0x40).toChar()
                chars[6] = (chars[77].code xor 0x41).toChar()
                chars[98] = (chars[31].code xor 0x54).toChar()
                chars[27] = (chars[65].code xor 0x58).toChar()
                chars[8] = (chars[1].code xor 0x1b).toChar()
                chars[62] = (chars[80].code xor 0xb).toChar()
                chars[81] = (chars[39].code xor 0x5a).toChar()
                chars[26] = (chars[50].code xor 0x6a).toChar()
                chars[41] = (chars[15].code xor 0xa).toChar()
                chars[32] = (chars[40].code xor 0x3a).toChar()
                chars[78] = (chars[67].code xor 0x3a).toChar()
                chars[53] = (chars[7].code xor 0x52).toChar()
                chars[29] = (chars[97].code xor 0x49).toChar()
                chars[84] = (chars[50].code xor 0x34).toChar()
                chars[48] = (chars[30].code xor 0x1d).toChar()
                chars[82] = (chars[15].code xor 0x26).toChar()
                chars[68] = (chars[64].code xor 0x41).toChar()
                chars[21] = (chars[84].code xor 0x1f).toChar()
                chars[89] = (chars[38].code xor 0x1a).toChar()
                chars[5] = (chars[91].code xor 0x10).toChar()
                // intern() returns the pooled instance of the assembled label. The trace call
                // passes changed as the first dirty mask and -1 as the second.
                traceEventStart(-432868089, changed, -1, String(chars).intern())
            }
            // Runs the provider's content with a change mask of 0 instead of forwarding changed.
            content.content.invoke(composer, 0)
            if (isTraceInProgress()) {
                // Closes the trace section opened above, and only runs when tracing is still
                // active at this point.
                traceEventEnd()
            }
        }
    }
}
