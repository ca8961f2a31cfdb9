/*
 * Wraps a composable body in Compose runtime trace events behind an untyped two-argument function
 * interface. invoke narrows its arguments to a Composer and an Int and forwards them to content.
 * content either skips the group when the flags and composer allow it, or runs
 * TracedContentTwoBody.Content between traceEventStart and traceEventEnd. The trace label is
 * assembled character by character into a local array only while tracing is on, and no fields or
 * shared state exist.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 2, matching the (Any?, Any?) -> Any? interface; the single object
 * instance is reused on every call.
 */
object TracedContentTwo : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * A Composer and a Number are required, or the casts throw ClassCastException. The return
     * value is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Any Number subclass is accepted and truncated by toInt(). For example, a Long 10 becomes
        // 10 and a Float 2.5 becomes 2, and the result feeds the skip test in content.
        content(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    fun content(composer: Composer, changed: Int) {
        // Both conditions must hold to skip: the flags masked with 0xb (bits 0, 1 and 3) must
        // equal 2, and the composer must report skipping. changed = 2 gives 2 and can skip.
        // changed = 10 (binary 1010) gives 1010 and 1011 = 1010 = 10, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps to the end of the current group so the body is not executed and its earlier
            // output stays as it was.
            composer.skipToGroupEnd()
        } else {
            // The label is built only inside this branch, so with tracing off no array or string
            // is allocated.
            if (isTraceInProgress()) {
                // Builds the trace label
                val cs = CharArray(126)
                // Both literals exceed the Int range and so are Long. Their shared upper bits
                // cancel in the XOR, and toInt().toChar() keeps the low 16 bits as the seed
                // character for the chain below.
                cs[78] = (0xffff8231 xor 0xffff827a).toInt().toChar()
                // From here on, each character is an earlier one XORed with a constant, so every
                // source index must already be set on a previous line. Moving a line above the one
                // that fills its source would read the zero default and alter the label.
                cs[84] = (cs[78].code xor 0x29).toChar()
                cs[116] = (cs[84].code xor 0x37).toChar()
                cs[29] = (cs[78].code xor 0x38).toChar()
                cs[7] = (cs[84].code xor 0xc).toChar()
                cs[15] = (cs[7].code xor 1).toChar()
                cs[124] = (cs[29].code xor 0x44).toChar()
                cs[90] = (cs[7].code xor 0x52).toChar()
                cs[108] = (cs[124].code xor 0x42).toChar()
                cs[45] = (cs[78].code xor 0x24).toChar()
                cs[114] = (cs[116].code xor 0x30).toChar()
                cs[10] = (cs[29].code xor 1).toChar()
                cs[13] = (cs[116].code xor 0x21).toChar()
                cs[35] = (cs[84].code xor 3).toChar()
                cs[77] = (cs[78].code xor 0x18).toChar()
                cs[36] = (cs[45].code xor 0xd).toChar()
                cs[70] = (cs[90].code xor 0x59).toChar()
                cs[48] = (cs[10].code xor 0x10).toChar()
                cs[69] = (cs[70].code xor 0x2d).toChar()
                cs[6] = (cs[116].code xor 0x3c).toChar()
                cs[34] = (cs[36].code xor 0x16).toChar()
                cs[22] = (cs[90].code xor 0x5e).toChar()
                cs[55] = (cs[10].code xor 0x1e).toChar()
                cs[21] = (cs[22].code xor 0xd).toChar()
                cs[14] = (cs[90].code xor 0x55).toChar()
                cs[95] = (cs[10].code xor 0xb).toChar()
                cs[121] = (cs[36].code xor 0x16).toChar()
                cs[18] = (cs[35].code xor 0xd).toChar()
                cs[101] = (cs[70].code xor 0x45).toChar()
                cs[94] = (cs[36].code xor 0xc).toChar()
                cs[58] = (cs[77].code xor 0x3c).toChar()
                cs[112] = (cs[94].code xor 0xf).toChar()
                cs[49] = (cs[14].code xor 5).toChar()
                cs[32] = (cs[112].code xor 0xf).toChar()
                cs[20] = (cs[13].code xor 0x19).toChar()
                cs[100] = (cs[45].code xor 0x51).toChar()
                cs[30] = (cs[90].code xor 0x55).toChar()
                cs[50] = (cs[55].code xor 9).toChar()
                // XOR with 0 leaves the character as is, so cs[53] is a copy of cs[94]. Likewise,
                // cs[43] copies cs[96] and cs[63] copies cs[104].
                cs[53] = (cs[94].code xor 0).toChar()
                cs[110] = (cs[58].code xor 0x27).toChar()
                cs[96] = (cs[35].code xor 0xc).toChar()
                cs[99] = (cs[70].code xor 0x16).toChar()
                cs[42] = (cs[99].code xor 0x1c).toChar()
                cs[43] = (cs[96].code xor 0).toChar()
                cs[85] = (cs[42].code xor 0xb).toChar()
                cs[97] = (cs[108].code xor 0x1a).toChar()
                cs[44] = (cs[77].code xor 0x23).toChar()
                cs[33] = (cs[110].code xor 0x66).toChar()
                cs[54] = (cs[10].code xor 0x15).toChar()
                cs[73] = (cs[110].code xor 0x2d).toChar()
                cs[111] = (cs[32].code xor 0xb).toChar()
                cs[67] = (cs[69].code xor 0x3d).toChar()
                cs[31] = (cs[53].code xor 9).toChar()
                cs[0] = (cs[31].code xor 4).toChar()
                cs[89] = (cs[108].code xor 0x5b).toChar()
                cs[56] = (cs[48].code xor 7).toChar()
                cs[113] = (cs[73].code xor 1).toChar()
                cs[76] = (cs[21].code xor 0x2b).toChar()
                cs[105] = (cs[7].code xor 0x1d).toChar()
                cs[87] = (cs[101].code xor 0xd).toChar()
                cs[68] = (cs[73].code xor 7).toChar()
                cs[98] = (cs[33].code xor 0x5b).toChar()
                cs[16] = (cs[111].code xor 0xb).toChar()
                cs[117] = (cs[77].code xor 0x17).toChar()
                cs[65] = (cs[36].code xor 0x16).toChar()
                cs[75] = (cs[95].code xor 0x2c).toChar()
                cs[107] = (cs[70].code xor 0x36).toChar()
                cs[59] = (cs[99].code xor 0x1d).toChar()
                cs[80] = (cs[65].code xor 0x5a).toChar()
                cs[82] = (cs[21].code xor 0xe).toChar()
                cs[61] = (cs[121].code xor 0x50).toChar()
                cs[109] = (cs[100].code xor 0x5c).toChar()
                cs[79] = (cs[31].code xor 0x13).toChar()
                cs[81] = (cs[21].code xor 3).toChar()
                cs[72] = (cs[49].code xor 8).toChar()
                cs[106] = (cs[77].code xor 0x27).toChar()
                cs[83] = (cs[36].code xor 0xf).toChar()
                cs[4] = (cs[34].code xor 6).toChar()
                cs[5] = (cs[72].code xor 6).toChar()
                cs[11] = (cs[78].code xor 0x25).toChar()
                cs[39] = (cs[113].code xor 0x17).toChar()
                cs[3] = (cs[121].code xor 0x5a).toChar()
                cs[27] = (cs[100].code xor 0x5a).toChar()
                cs[93] = (cs[11].code xor 1).toChar()
                cs[52] = (cs[42].code xor 6).toChar()
                cs[86] = (cs[116].code xor 0x34).toChar()
                cs[8] = (cs[18].code xor 0x18).toChar()
                cs[40] = (cs[96].code xor 0x43).toChar()
                cs[91] = (cs[109].code xor 3).toChar()
                cs[47] = (cs[21].code xor 0xe).toChar()
                cs[102] = (cs[54].code xor 0x4f).toChar()
                cs[37] = (cs[47].code xor 0xd).toChar()
                cs[25] = (cs[70].code xor 0x1d).toChar()
                cs[28] = (cs[83].code xor 8).toChar()
                cs[122] = (cs[109].code xor 0x58).toChar()
                cs[19] = (cs[4].code xor 0x5c).toChar()
                cs[66] = (cs[25].code xor 0x2b).toChar()
                cs[46] = (cs[22].code xor 0x11).toChar()
                cs[125] = (cs[28].code xor 0x4c).toChar()
                cs[104] = (cs[22].code xor 0xb).toChar()
                cs[38] = (cs[107].code xor 0x36).toChar()
                cs[41] = (cs[93].code xor 0x2c).toChar()
                cs[51] = (cs[32].code xor 0x3d).toChar()
                cs[17] = (cs[104].code xor 8).toChar()
                cs[92] = (cs[96].code xor 3).toChar()
                cs[12] = (cs[90].code xor 0x5d).toChar()
                cs[88] = (cs[77].code xor 0x62).toChar()
                cs[74] = (cs[101].code xor 0x52).toChar()
                cs[57] = (cs[58].code xor 0x1b).toChar()
                cs[24] = (cs[110].code xor 0x21).toChar()
                cs[63] = (cs[104].code xor 0).toChar()
                cs[118] = (cs[88].code xor 0x62).toChar()
                cs[26] = (cs[99].code xor 0x5d).toChar()
                cs[23] = (cs[105].code xor 1).toChar()
                cs[60] = (cs[87].code xor 0x5e).toChar()
                cs[120] = (cs[16].code xor 5).toChar()
                cs[123] = (cs[54].code xor 0x5f).toChar()
                cs[71] = (cs[41].code xor 0x22).toChar()
                cs[119] = (cs[83].code xor 0x43).toChar()
                cs[64] = (cs[73].code xor 0x16).toChar()
                cs[9] = (cs[78].code xor 0x2e).toChar()
                cs[115] = (cs[99].code xor 1).toChar()
                cs[1] = (cs[108].code xor 0x1a).toChar()
                cs[103] = (cs[78].code xor 7).toChar()
                cs[62] = (cs[55].code xor 0x20).toChar()
                cs[2] = (cs[122].code xor 0x57).toChar()
                // Starts the trace section with the fixed key, passing changed as the first dirty
                // value and -1 as the second. String(cs) spans all 126 slots, and intern() makes
                // equal labels share one pooled instance.
                traceEventStart(1613372229, changed, -1, String(cs).intern())
            }
            // Content is called with 0 for its change flags instead of changed, so the caller's
            // flags are not forwarded to the body.
            TracedContentTwoBody.Content(composer, 0)
            // The end event is guarded by its own tracing check, so it is emitted only while a
            // trace is active, closing the section that traceEventStart opened.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
