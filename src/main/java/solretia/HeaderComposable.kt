/*
 * Renders a labeled toggle row as a composable lambda that takes a Boolean, a StringDecoder5, the
 * Composer and change flags. The headline and subtitle come from the captured ButtonAction, and
 * the right-hand caption and label come from the StringDecoder5 argument. invoke first folds the
 * argument change checks into the flags. It skips the whole body when nothing changed and the
 * composer allows skipping. Otherwise it wraps the ToggleRow2.labeledContent call in trace events,
 * whose info string decodeTraceInfo rebuilds on each traced call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

/**
 * The captured ButtonAction is read again on every call that is not skipped, so its headline and
 * subtitle are not cached between recompositions.
 */
class HeaderComposable(private val state: ButtonAction) :
    LambdaBase<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {

    /**
     * p4 carries the caller's change flags, and the Boolean p1 is the only argument handed on to
     * the row lambda.
     */
    override fun invoke(p1: Boolean, p2: StringDecoder5, p3: Composer, p4: Int) {
        // Compose change flags: the body is skipped when neither argument changed
        var dirty = p4
        // The 0xe bits describe p1 and are filled in only when the caller left them zero: 4 when
        // the Composer reports p1 changed, 2 when it did not.
        if ((p4 and 0xe) == 0) {
            dirty = p4 or (if (p3.changed(p1)) 4 else 2)
        }
        // The 0x70 bits describe p2 in the same way, using 32 for changed and 16 for unchanged.
        if ((p4 and 0x70) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Example: with p4 = 128 and both arguments unchanged, dirty = 128|2|16 = 146, and 146 and
        // 0x2db is 146, so the call skips if the composer is skipping. If p1 changed instead,
        // dirty = 148, and 148 and 0x2db = 144, so the body runs.
        if ((dirty and 0x2db) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is in progress, so the string decoding
            // costs nothing otherwise.
            if (isTraceInProgress()) {
                // The key is a constant expression and -1 fills the second flag word; the decoded
                // chars become a String that is interned before being passed as the trace info.
                traceEventStart(-465089638, dirty, -1, String(decodeTraceInfo(1944756183 - 1216813273 - 52)).intern())
            }
            // The row has no third value, end-aligned right content and is never selected; only
            // p1's bits (dirty and 0xe) are forwarded, because p1 is the only argument the
            // returned lambda receives.
            ToggleRow2.labeledContent(
                state.headline(),
                state.subtitle(),
                null,
                rightContentAlignment = Alignment.End,
                isSelected = false,
                rightContent = LabelGroup(p2.rightContentCaption, p2.rightContentLabel)
            ).invoke(p1, p3, dirty and 0xe)
            // Closes the event opened above; each check reads isTraceInProgress on its own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds the array from a single seed, cs[43]. Every later statement XORs an entry that an
     * earlier statement already set with a small constant, so the statements depend on their
     * order, which is not index order.
     */
    private fun decodeTraceInfo(key: Int): CharArray {
        // A fresh array is allocated on every call, so nothing is kept between traced
        // recompositions.
        val cs = CharArray(122)
        // This is the only entry that reads key, and every other entry chains back to it, so a
        // different key changes every derived character; toChar keeps only the low 16 bits of the
        // XOR.
        cs[43] = (0xffff86b9.toInt() xor key).toChar()
        cs[92] = (cs[43].code xor 0x4d).toChar()
        cs[30] = (cs[43].code xor 0x1a).toChar()
        cs[71] = (cs[43].code xor 0x16).toChar()
        cs[111] = (cs[43].code xor 0x1a).toChar()
        cs[50] = (cs[30].code xor 0x2d).toChar()
        cs[41] = (cs[92].code xor 0x72).toChar()
        cs[34] = (cs[50].code xor 0x30).toChar()
        cs[18] = (cs[30].code xor 5).toChar()
        cs[54] = (cs[71].code xor 4).toChar()
        cs[8] = (cs[54].code xor 0x15).toChar()
        cs[70] = (cs[34].code xor 0x16).toChar()
        cs[58] = (cs[34].code xor 0x1a).toChar()
        cs[63] = (cs[58].code xor 0x1e).toChar()
        cs[93] = (cs[41].code xor 0x6c).toChar()
        cs[66] = (cs[70].code xor 0xd).toChar()
        cs[6] = (cs[8].code xor 0x1d).toChar()
        cs[100] = (cs[8].code xor 0x11).toChar()
        cs[88] = (cs[8].code xor 0x19).toChar()
        cs[62] = (cs[41].code xor 0x2d).toChar()
        cs[42] = (cs[71].code xor 0xc).toChar()
        cs[60] = (cs[88].code xor 0x43).toChar()
        cs[27] = (cs[71].code xor 1).toChar()
        cs[52] = (cs[66].code xor 0x3b).toChar()
        cs[112] = (cs[42].code xor 7).toChar()
        // XOR with 0 copies cs[18] unchanged; several later entries are plain copies like this.
        cs[47] = (cs[18].code xor 0).toChar()
        cs[79] = (cs[41].code xor 0x22).toChar()
        cs[110] = (cs[52].code xor 0x38).toChar()
        cs[45] = (cs[52].code xor 0x17).toChar()
        cs[14] = (cs[66].code xor 6).toChar()
        cs[102] = (cs[110].code xor 0).toChar()
        cs[94] = (cs[102].code xor 0x44).toChar()
        cs[121] = (cs[41].code xor 0x65).toChar()
        cs[21] = (cs[14].code xor 6).toChar()
        cs[72] = (cs[43].code xor 0x1f).toChar()
        cs[51] = (cs[63].code xor 0x23).toChar()
        cs[64] = (cs[111].code xor 0x1d).toChar()
        cs[57] = (cs[6].code xor 0).toChar()
        cs[95] = (cs[100].code xor 0x29).toChar()
        cs[48] = (cs[71].code xor 9).toChar()
        cs[107] = (cs[41].code xor 0x3e).toChar()
        cs[40] = (cs[45].code xor 0x6d).toChar()
        cs[67] = (cs[42].code xor 7).toChar()
        cs[97] = (cs[45].code xor 0x30).toChar()
        cs[84] = (cs[52].code xor 0x3a).toChar()
        cs[55] = (cs[14].code xor 0).toChar()
        cs[75] = (cs[52].code xor 0x3b).toChar()
        cs[74] = (cs[51].code xor 0x30).toChar()
        cs[12] = (cs[41].code xor 0x2d).toChar()
        cs[29] = (cs[51].code xor 0x20).toChar()
        cs[25] = (cs[71].code xor 0x1d).toChar()
        cs[56] = (cs[110].code xor 0).toChar()
        cs[5] = (cs[43].code xor 0x11).toChar()
        cs[68] = (cs[25].code xor 0x34).toChar()
        cs[99] = (cs[25].code xor 0x3b).toChar()
        cs[69] = (cs[51].code xor 0x32).toChar()
        cs[82] = (cs[52].code xor 0x68).toChar()
        cs[83] = (cs[8].code xor 0x15).toChar()
        cs[17] = (cs[12].code xor 0).toChar()
        cs[59] = (cs[112].code xor 9).toChar()
        cs[108] = (cs[102].code xor 0xd).toChar()
        cs[16] = (cs[121].code xor 0x47).toChar()
        cs[10] = (cs[108].code xor 0x13).toChar()
        cs[89] = (cs[58].code xor 1).toChar()
        cs[85] = (cs[43].code xor 0x1c).toChar()
        cs[86] = (cs[67].code xor 0).toChar()
        cs[39] = (cs[71].code xor 0x16).toChar()
        cs[114] = (cs[14].code xor 0x47).toChar()
        cs[33] = (cs[16].code xor 0x40).toChar()
        cs[61] = (cs[84].code xor 0x2d).toChar()
        cs[120] = (cs[75].code xor 0x5c).toChar()
        cs[0] = (cs[85].code xor 0xc).toChar()
        cs[81] = (cs[43].code xor 0x5d).toChar()
        cs[36] = (cs[99].code xor 0x21).toChar()
        cs[19] = (cs[72].code xor 0x42).toChar()
        cs[23] = (cs[14].code xor 0x1b).toChar()
        cs[7] = (cs[92].code xor 0x50).toChar()
        cs[9] = (cs[56].code xor 9).toChar()
        cs[117] = (cs[36].code xor 0x58).toChar()
        cs[3] = (cs[59].code xor 0x49).toChar()
        cs[109] = (cs[25].code xor 0x11).toChar()
        cs[2] = (cs[97].code xor 0x1e).toChar()
        cs[13] = (cs[83].code xor 0x15).toChar()
        cs[115] = (cs[71].code xor 0xe).toChar()
        cs[101] = (cs[121].code xor 0x45).toChar()
        cs[119] = (cs[110].code xor 0x55).toChar()
        cs[80] = (cs[14].code xor 0x1d).toChar()
        cs[28] = (cs[39].code xor 0x16).toChar()
        cs[116] = (cs[5].code xor 0x16).toChar()
        cs[24] = (cs[80].code xor 0x1d).toChar()
        cs[118] = (cs[17].code xor 0x54).toChar()
        cs[76] = (cs[84].code xor 0).toChar()
        cs[78] = (cs[97].code xor 0x16).toChar()
        cs[90] = (cs[93].code xor 0x55).toChar()
        cs[113] = (cs[95].code xor 0x2b).toChar()
        cs[26] = (cs[63].code xor 0x5e).toChar()
        cs[20] = (cs[28].code xor 8).toChar()
        cs[11] = (cs[29].code xor 0x1d).toChar()
        cs[49] = (cs[8].code xor 0x21).toChar()
        cs[104] = (cs[116].code xor 0x30).toChar()
        cs[106] = (cs[121].code xor 0x7d).toChar()
        cs[35] = (cs[85].code xor 0xe).toChar()
        cs[103] = (cs[41].code xor 0x19).toChar()
        cs[105] = (cs[112].code xor 0x3d).toChar()
        cs[46] = (cs[60].code xor 0x4b).toChar()
        cs[98] = (cs[56].code xor 0x18).toChar()
        cs[32] = (cs[3].code xor 0x40).toChar()
        cs[73] = (cs[103].code xor 0x7b).toChar()
        cs[37] = (cs[16].code xor 2).toChar()
        cs[53] = (cs[110].code xor 0x1e).toChar()
        cs[96] = (cs[69].code xor 8).toChar()
        cs[31] = (cs[83].code xor 6).toChar()
        cs[15] = (cs[47].code xor 3).toChar()
        cs[22] = (cs[105].code xor 0x31).toChar()
        cs[38] = (cs[68].code xor 0x29).toChar()
        cs[44] = (cs[95].code xor 0x38).toChar()
        cs[77] = (cs[115].code xor 0x1f).toChar()
        cs[87] = (cs[56].code xor 0x15).toChar()
        cs[1] = (cs[38].code xor 0xa).toChar()
        cs[91] = (cs[117].code xor 0x49).toChar()
        cs[65] = (cs[6].code xor 0).toChar()
        cs[4] = (cs[93].code xor 0x52).toChar()
        return cs
    }
}
