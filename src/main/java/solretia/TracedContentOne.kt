/*
 * Runs a composable body under Compose runtime tracing, packaged as a two-argument function object
 * so callers can pass an untyped composer and change-flag value. invoke casts the arguments and
 * hands them to content. content either skips the group or opens a trace section, calls
 * TracedContentOneBody.Content and closes the section. The trace label is assembled into a local
 * array only while a trace is in progress, and the object keeps no state between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(2) declares an arity of two, matching the (Any?, Any?) -> Any? type it also
 * implements; as an object, one shared instance serves every caller.
 */
object TracedContentOne : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The casts throw ClassCastException unless the arguments are a Composer and a Number. The
     * result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Number.toInt() accepts any numeric box, so a Long or Double flag value is narrowed; for
        // example, a Double 6.9 becomes 6 before it reaches content.
        content(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    fun content(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping happens only when the result is exactly
        // 2 and the composer allows it. For changed = 6 (binary 0110), 6 and 0xb = 2, so the group
        // can be skipped; for changed = 3, 3 and 0xb = 3, so the body always runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Advances the composer to the end of the current group without running the body,
            // leaving its earlier output in place.
            composer.skipToGroupEnd()
        } else {
            // This check comes first so that the label array and string are built only while a
            // trace is being recorded.
            if (isTraceInProgress()) {
                // Builds the trace label
                val cs = CharArray(113)
                // This line seeds the chain from two constants, and each later assignment XORs an
                // already written character with a constant. Every right-hand index must be set on
                // an earlier line. If cs[1] were computed before cs[70], it would read the default
                // zero char and the label would change.
                cs[70] = (0x1107 xor 0x1154).toChar()
                cs[1] = (cs[70].code xor 0x3c).toChar()
                cs[112] = (cs[70].code xor 0x7a).toChar()
                cs[91] = (cs[70].code xor 0x26).toChar()
                cs[94] = (cs[1].code xor 0x4f).toChar()
                cs[40] = (cs[70].code xor 0x7d).toChar()
                cs[41] = (cs[70].code xor 0x10).toChar()
                cs[67] = (cs[1].code xor 0x1d).toChar()
                cs[82] = (cs[67].code xor 0x5c).toChar()
                cs[96] = (cs[41].code xor 0x10).toChar()
                cs[106] = (cs[96].code xor 0x38).toChar()
                cs[105] = (cs[91].code xor 0x5b).toChar()
                cs[34] = (cs[105].code xor 0x4c).toChar()
                cs[57] = (cs[112].code xor 0x5d).toChar()
                cs[15] = (cs[96].code xor 0x3c).toChar()
                cs[98] = (cs[57].code xor 0x1d).toChar()
                cs[4] = (cs[34].code xor 0x10).toChar()
                cs[84] = (cs[57].code xor 0x15).toChar()
                cs[75] = (cs[1].code xor 0xe).toChar()
                cs[6] = (cs[57].code xor 0x1d).toChar()
                cs[109] = (cs[91].code xor 0x40).toChar()
                cs[72] = (cs[105].code xor 0x5a).toChar()
                cs[83] = (cs[109].code xor 9).toChar()
                cs[90] = (cs[112].code xor 0x46).toChar()
                cs[103] = (cs[34].code xor 0x26).toChar()
                cs[63] = (cs[34].code xor 0x15).toChar()
                // XOR with 0 copies the source unchanged, so cs[37] ends up equal to cs[57].
                cs[37] = (cs[57].code xor 0).toChar()
                cs[2] = (cs[72].code xor 0x19).toChar()
                cs[77] = (cs[57].code xor 0x16).toChar()
                cs[92] = (cs[70].code xor 0x20).toChar()
                cs[69] = (cs[92].code xor 0x37).toChar()
                cs[21] = (cs[4].code xor 0x1d).toChar()
                cs[74] = (cs[69].code xor 0x28).toChar()
                cs[100] = (cs[6].code xor 0xc).toChar()
                cs[17] = (cs[21].code xor 0xe).toChar()
                cs[71] = (cs[98].code xor 0x22).toChar()
                cs[104] = (cs[77].code xor 0x31).toChar()
                cs[35] = (cs[69].code xor 0x31).toChar()
                cs[28] = (cs[41].code xor 0x26).toChar()
                cs[78] = (cs[67].code xor 0x16).toChar()
                cs[101] = (cs[34].code xor 0x10).toChar()
                cs[58] = (cs[67].code xor 0x1d).toChar()
                cs[99] = (cs[101].code xor 2).toChar()
                cs[45] = (cs[2].code xor 2).toChar()
                cs[87] = (cs[90].code xor 1).toChar()
                cs[39] = (cs[100].code xor 0xb).toChar()
                cs[44] = (cs[74].code xor 0x1c).toChar()
                cs[61] = (cs[112].code xor 0xd).toChar()
                cs[79] = (cs[39].code xor 0xf).toChar()
                cs[18] = (cs[71].code xor 0x27).toChar()
                cs[62] = (cs[21].code xor 0x3c).toChar()
                cs[32] = (cs[69].code xor 0x2a).toChar()
                cs[52] = (cs[92].code xor 0x1a).toChar()
                cs[111] = (cs[58].code xor 0x5f).toChar()
                cs[59] = (cs[106].code xor 5).toChar()
                cs[9] = (cs[4].code xor 0x17).toChar()
                cs[43] = (cs[72].code xor 0x19).toChar()
                cs[16] = (cs[103].code xor 0x2a).toChar()
                cs[20] = (cs[61].code xor 0x49).toChar()
                cs[55] = (cs[109].code xor 0x59).toChar()
                cs[95] = (cs[99].code xor 0x58).toChar()
                cs[22] = (cs[103].code xor 0x26).toChar()
                cs[46] = (cs[18].code xor 0x1f).toChar()
                cs[25] = (cs[92].code xor 0xb).toChar()
                cs[85] = (cs[111].code xor 0x5e).toChar()
                cs[23] = (cs[90].code xor 0x1d).toChar()
                cs[14] = (cs[16].code xor 7).toChar()
                cs[93] = (cs[41].code xor 0x7d).toChar()
                cs[73] = (cs[23].code xor 0x5c).toChar()
                cs[65] = (cs[69].code xor 0x34).toChar()
                cs[68] = (cs[40].code xor 0x7b).toChar()
                cs[11] = (cs[94].code xor 0x4e).toChar()
                cs[27] = (cs[45].code xor 0xb).toChar()
                cs[50] = (cs[101].code xor 0x17).toChar()
                cs[89] = (cs[21].code xor 2).toChar()
                cs[0] = (cs[39].code xor 0xd).toChar()
                cs[56] = (cs[109].code xor 0x50).toChar()
                cs[42] = (cs[25].code xor 0x17).toChar()
                cs[10] = (cs[83].code xor 0x4e).toChar()
                cs[47] = (cs[85].code xor 0xf).toChar()
                cs[12] = (cs[27].code xor 5).toChar()
                cs[49] = (cs[37].code xor 0x18).toChar()
                cs[81] = (cs[22].code xor 0x53).toChar()
                cs[53] = (cs[47].code xor 0xf).toChar()
                cs[33] = (cs[68].code xor 0x7b).toChar()
                cs[13] = (cs[50].code xor 0x11).toChar()
                cs[29] = (cs[25].code xor 0xb).toChar()
                cs[76] = (cs[82].code xor 0x43).toChar()
                cs[8] = (cs[22].code xor 0x16).toChar()
                cs[108] = (cs[62].code xor 0x69).toChar()
                cs[102] = (cs[112].code xor 0x7c).toChar()
                cs[54] = (cs[68].code xor 0x32).toChar()
                cs[97] = (cs[98].code xor 0x1e).toChar()
                cs[26] = (cs[11].code xor 0x40).toChar()
                cs[36] = (cs[50].code xor 0x11).toChar()
                cs[38] = (cs[53].code xor 1).toChar()
                cs[80] = (cs[77].code xor 0x4f).toChar()
                cs[107] = (cs[9].code xor 0x11).toChar()
                cs[66] = (cs[47].code xor 4).toChar()
                cs[19] = (cs[77].code xor 0x4c).toChar()
                cs[24] = (cs[101].code xor 0x1b).toChar()
                cs[51] = (cs[1].code xor 0x3c).toChar()
                cs[3] = (cs[16].code xor 0x40).toChar()
                cs[30] = (cs[51].code xor 0x3a).toChar()
                cs[88] = (cs[13].code xor 0xd).toChar()
                cs[7] = (cs[106].code xor 5).toChar()
                cs[64] = (cs[20].code xor 4).toChar()
                cs[110] = (cs[70].code xor 0x62).toChar()
                cs[86] = (cs[110].code xor 0x5e).toChar()
                cs[5] = (cs[50].code xor 7).toChar()
                cs[31] = (cs[55].code xor 0xb).toChar()
                cs[48] = (cs[19].code xor 0x4c).toChar()
                cs[60] = (cs[17].code xor 0x12).toChar()
                // Opens a trace section under the fixed key, with changed as the first dirty value
                // and -1 as the second. intern() returns the pooled instance for equal strings, so
                // repeated runs share one label object.
                traceEventStart(1153902974, changed, -1, String(cs).intern())
            }
            // The body receives 0 as its change flags whatever changed held, so none of the
            // caller's flags are forwarded.
            TracedContentOneBody.Content(composer, 0)
            // Tracing is checked again so that traceEventEnd is emitted only while a trace is
            // active, closing the section opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
