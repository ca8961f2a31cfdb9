/*
 * Wraps a composable content lambda of shape (Composer, Int) so that a recomposition can skip it
 * or run it inside an optional trace section. The invoke method first tests the changed flags
 * together with the composer's skipping state and ends the group early when both allow it.
 * Otherwise it opens a trace event only while tracing is active, calls the wrapped content with
 * the stored bitmask reduced to the bits in 0xe, and closes the trace event under the same check.
 * The wrapper keeps no state apart from the content and the bitmask.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 2 matches the two parameters of invoke, the Composer and the changed flags.
 */
class ComposableContentWrapper(
    val content: (Composer, Int) -> Unit, private val bitmask: Int
) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed argument steers only the skip decision and the trace event, while the wrapped
     * content receives bits taken from the constructor bitmask and never from changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping jumps the composer past the rest of the current group, so the content is
            // not invoked and no trace event is opened.
            composer.skipToGroupEnd()
        } else {
            // The label array is built only while a trace is in progress, so when tracing is off a
            // call pays none of its cost.
            if (isTraceInProgress()) {
                // The 114 characters are filled in place by XOR steps, and all of them are
                // converted into the label string once the last step has run.
                val chars = CharArray(114)
                // The first entry comes from two constants, and every later entry reads an entry
                // that an earlier line has already set, so moving a line above the one it depends
                // on would make it read an unset zero character.
                chars[31] = (0x1c72 xor 0x1c15).toChar()
                chars[45] = (chars[31].code xor 0xa).toChar()
                chars[49] = (chars[45].code xor 2).toChar()
                chars[101] = (chars[31].code xor 0x10).toChar()
                chars[83] = (chars[45].code xor 0xc).toChar()
                chars[16] = (chars[49].code xor 1).toChar()
                chars[113] = (chars[45].code xor 0x44).toChar()
                chars[51] = (chars[45].code xor 0x18).toChar()
                chars[100] = (chars[101].code xor 0x12).toChar()
                chars[93] = (chars[16].code xor 0x4e).toChar()
                chars[112] = (chars[101].code xor 0x46).toChar()
                chars[12] = (chars[113].code xor 0x48).toChar()
                chars[102] = (chars[12].code xor 0x34).toChar()
                chars[108] = (chars[101].code xor 0x1c).toChar()
                chars[48] = (chars[45].code xor 0x2e).toChar()
                chars[39] = (chars[112].code xor 0x70).toChar()
                chars[74] = (chars[12].code xor 0xf).toChar()
                chars[15] = (chars[112].code xor 0x5e).toChar()
                chars[24] = (chars[49].code xor 6).toChar()
                chars[110] = (chars[31].code xor 0x5d).toChar()
                chars[36] = (chars[51].code xor 0x1c).toChar()
                chars[42] = (chars[51].code xor 0x21).toChar()
                chars[105] = (chars[113].code xor 0x45).toChar()
                chars[33] = (chars[51].code xor 0x5b).toChar()
                chars[55] = (chars[45].code xor 0x29).toChar()
                chars[62] = (chars[55].code xor 0x2a).toChar()
                chars[72] = (chars[31].code xor 9).toChar()
                chars[86] = (chars[33].code xor 0x40).toChar()
                chars[57] = (chars[113].code xor 7).toChar()
                chars[13] = (chars[83].code xor 0x15).toChar()
                chars[70] = (chars[55].code xor 0x78).toChar()
                chars[81] = (chars[48].code xor 0x6d).toChar()
                chars[8] = (chars[81].code xor 0x5a).toChar()
                chars[61] = (chars[31].code xor 8).toChar()
                chars[59] = (chars[93].code xor 0x41).toChar()
                chars[21] = (chars[55].code xor 0x2b).toChar()
                chars[77] = (chars[110].code xor 0x55).toChar()
                chars[2] = (chars[39].code xor 0x2c).toChar()
                chars[76] = (chars[72].code xor 3).toChar()
                chars[20] = (chars[42].code xor 0x39).toChar()
                chars[94] = (chars[15].code xor 0x47).toChar()
                chars[69] = (chars[86].code xor 0x40).toChar()
                chars[88] = (chars[45].code xor 0).toChar()
                chars[38] = (chars[24].code xor 0x47).toChar()
                chars[40] = (chars[83].code xor 0xd).toChar()
                chars[75] = (chars[93].code xor 0x59).toChar()
                chars[5] = (chars[105].code xor 0xe).toChar()
                chars[111] = (chars[20].code xor 0x58).toChar()
                chars[10] = (chars[57].code xor 0x5c).toChar()
                chars[104] = (chars[70].code xor 0x55).toChar()
                chars[27] = (chars[42].code xor 0x30).toChar()
                chars[73] = (chars[27].code xor 0xb).toChar()
                chars[14] = (chars[59].code xor 8).toChar()
                chars[95] = (chars[77].code xor 0x3f).toChar()
                chars[67] = (chars[24].code xor 0x1a).toChar()
                chars[28] = (chars[57].code xor 0x4b).toChar()
                chars[23] = (chars[28].code xor 0x17).toChar()
                chars[60] = (chars[74].code xor 0).toChar()
                chars[64] = (chars[67].code xor 0x1e).toChar()
                chars[30] = (chars[95].code xor 0x39).toChar()
                chars[25] = (chars[110].code xor 0x42).toChar()
                chars[99] = (chars[101].code xor 0x1e).toChar()
                chars[11] = (chars[70].code xor 0x52).toChar()
                chars[52] = (chars[10].code xor 0x1f).toChar()
                chars[29] = (chars[2].code xor 0x1e).toChar()
                chars[22] = (chars[33].code xor 0x4c).toChar()
                chars[46] = (chars[81].code xor 0x4b).toChar()
                chars[90] = (chars[102].code xor 0x20).toChar()
                chars[47] = (chars[51].code xor 6).toChar()
                chars[3] = (chars[39].code xor 0x6f).toChar()
                chars[87] = (chars[110].code xor 0x43).toChar()
                chars[4] = (chars[49].code xor 0x1d).toChar()
                chars[92] = (chars[20].code xor 0x53).toChar()
                chars[80] = (chars[113].code xor 0x17).toChar()
                chars[18] = (chars[16].code xor 2).toChar()
                chars[107] = (chars[57].code xor 0).toChar()
                chars[53] = (chars[100].code xor 0xb).toChar()
                chars[37] = (chars[94].code xor 0x44).toChar()
                chars[71] = (chars[72].code xor 0xf).toChar()
                chars[98] = (chars[49].code xor 0x19).toChar()
                chars[63] = (chars[18].code xor 0x15).toChar()
                chars[34] = (chars[29].code xor 6).toChar()
                chars[6] = (chars[87].code xor 0x10).toChar()
                chars[66] = (chars[51].code xor 0).toChar()
                chars[44] = (chars[52].code xor 8).toChar()
                chars[19] = (chars[33].code xor 0).toChar()
                chars[106] = (chars[71].code xor 0x12).toChar()
                chars[0] = (chars[101].code xor 0x14).toChar()
                chars[58] = (chars[101].code xor 0x4b).toChar()
                chars[43] = (chars[77].code xor 7).toChar()
                chars[91] = (chars[112].code xor 0x42).toChar()
                chars[50] = (chars[13].code xor 0x18).toChar()
                chars[103] = (chars[45].code xor 0x19).toChar()
                chars[84] = (chars[48].code xor 0x2d).toChar()
                chars[89] = (chars[108].code xor 4).toChar()
                chars[65] = (chars[100].code xor 0xa).toChar()
                chars[1] = (chars[105].code xor 3).toChar()
                chars[54] = (chars[69].code xor 0x7b).toChar()
                chars[97] = (chars[23].code xor 0x17).toChar()
                chars[79] = (chars[10].code xor 1).toChar()
                chars[96] = (chars[73].code xor 0x1d).toChar()
                chars[56] = (chars[91].code xor 0x20).toChar()
                chars[9] = (chars[99].code xor 0xc).toChar()
                chars[41] = (chars[42].code xor 0x38).toChar()
                chars[68] = (chars[76].code xor 0x53).toChar()
                chars[17] = (chars[3].code xor 0x4f).toChar()
                chars[82] = (chars[108].code xor 0x57).toChar()
                chars[35] = (chars[62].code xor 0x1a).toChar()
                chars[109] = (chars[55].code xor 0x30).toChar()
                chars[7] = (chars[66].code xor 0x1b).toChar()
                chars[85] = (chars[48].code xor 0x2c).toChar()
                chars[32] = (chars[15].code xor 1).toChar()
                chars[78] = (chars[34].code xor 0).toChar()
                chars[26] = (chars[1].code xor 0x41).toChar()
                // The key and the interned label identify this section in the trace, changed is
                // passed as the first dirty value, and -1 fills the second.
                traceEventStart(952314529, changed, -1, String(chars).intern())
            }
            // Masking with 0xe keeps only bits 1 to 3 of the bitmask, so a bitmask of 0x17 reaches
            // the content as 0x6.
            content.invoke(composer, bitmask and 0xe)
            // The end event is emitted under the same check as the start event, so the two are
            // paired only when tracing is active at both points.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
