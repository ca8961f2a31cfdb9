package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Singleton adapter of arity 2 that takes untyped arguments and forwards them to render. Because
 * it holds no state, every invocation behaves the same apart from the Composer and flags it
 * receives.
 */
object ContentLambda16 : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer and the second a Number. A null or wrongly typed
     * argument makes the cast throw before render runs. The Number is narrowed with toInt, and
     * Unit is returned to satisfy the Any? result type.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    /**
     * The changed bitmask is tested only through its bits 0, 1 and 3 (mask 0xb). For example,
     * changed = 2 gives 2 and 0xb = 2, so the body is skipped if the composer permits it. changed
     * = 3 gives 3 and changed = 10 gives 10, so both run the body even when skipping is allowed.
     */
    fun render(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past the rest of this group so the output from the previous composition stays
            // in place, and no tracing or preview call happens on this path.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is being recorded, so ordinary compositions
            // never pay for filling the 117-character array.
            if (isTraceInProgress()) {
                // Assembles the trace label at runtime
                val cs = CharArray(117)
                // The only slot seeded from literals instead of from another slot. Every later
                // value depends on it through a chain of XORs, and toChar keeps the low 16 bits of
                // the Int.
                cs[32] = (0xffff96b9.toInt() xor 0xffff96d7.toInt()).toChar()
                cs[116] = (cs[32].code xor 0x47).toChar()
                cs[115] = (cs[32].code xor 0x5e).toChar()
                cs[31] = (cs[116].code xor 0x4e).toChar()
                cs[83] = (cs[116].code xor 0x1d).toChar()
                cs[8] = (cs[115].code xor 0x44).toChar()
                cs[16] = (cs[116].code xor 0x47).toChar()
                cs[3] = (cs[83].code xor 0x1a).toChar()
                cs[114] = (cs[31].code xor 0x52).toChar()
                cs[86] = (cs[31].code xor 6).toChar()
                cs[100] = (cs[31].code xor 0x13).toChar()
                cs[108] = (cs[100].code xor 0x1f).toChar()
                cs[88] = (cs[100].code xor 0x1b).toChar()
                cs[5] = (cs[100].code xor 0x16).toChar()
                cs[67] = (cs[3].code xor 0x40).toChar()
                cs[60] = (cs[88].code xor 0x1c).toChar()
                cs[76] = (cs[88].code xor 3).toChar()
                cs[56] = (cs[60].code xor 0x16).toChar()
                cs[28] = (cs[83].code xor 0x51).toChar()
                cs[2] = (cs[115].code xor 0x5d).toChar()
                cs[33] = (cs[108].code xor 0x45).toChar()
                cs[38] = (cs[5].code xor 0xd).toChar()
                cs[19] = (cs[28].code xor 0x4b).toChar()
                cs[66] = (cs[115].code xor 0x5f).toChar()
                cs[112] = (cs[86].code xor 0x5b).toChar()
                cs[63] = (cs[86].code xor 0x14).toChar()
                cs[104] = (cs[5].code xor 0x31).toChar()
                cs[47] = (cs[56].code xor 4).toChar()
                cs[89] = (cs[100].code xor 0x1a).toChar()
                cs[24] = (cs[3].code xor 0x47).toChar()
                cs[61] = (cs[31].code xor 0x43).toChar()
                cs[10] = (cs[66].code xor 0x1d).toChar()
                cs[15] = (cs[76].code xor 3).toChar()
                cs[72] = (cs[38].code xor 4).toChar()
                cs[97] = (cs[63].code xor 0x5d).toChar()
                cs[98] = (cs[112].code xor 0x78).toChar()
                cs[42] = (cs[104].code xor 0x3c).toChar()
                cs[36] = (cs[67].code xor 0x1a).toChar()
                cs[95] = (cs[116].code xor 0x17).toChar()
                cs[113] = (cs[60].code xor 0x41).toChar()
                cs[74] = (cs[16].code xor 0x1a).toChar()
                cs[37] = (cs[98].code xor 0x36).toChar()
                cs[103] = (cs[100].code xor 0x1a).toChar()
                // XOR with 0 leaves the value unchanged, so this slot is a plain copy: cs[1] ends
                // up equal to cs[88]. The same holds for the other xor 0 lines.
                cs[1] = (cs[88].code xor 0).toChar()
                cs[43] = (cs[31].code xor 0xa).toChar()
                cs[82] = (cs[42].code xor 0x42).toChar()
                cs[71] = (cs[88].code xor 0xc).toChar()
                cs[13] = (cs[108].code xor 0x1f).toChar()
                cs[69] = (cs[47].code xor 0x15).toChar()
                cs[92] = (cs[114].code xor 0x5a).toChar()
                cs[30] = (cs[24].code xor 0).toChar()
                cs[93] = (cs[61].code xor 0x51).toChar()
                cs[78] = (cs[113].code xor 0x5f).toChar()
                cs[50] = (cs[19].code xor 0x4b).toChar()
                cs[58] = (cs[63].code xor 0x1a).toChar()
                cs[35] = (cs[33].code xor 0x5b).toChar()
                cs[4] = (cs[61].code xor 0x56).toChar()
                cs[14] = (cs[83].code xor 0x5d).toChar()
                cs[41] = (cs[72].code xor 0x28).toChar()
                cs[106] = (cs[82].code xor 0x4c).toChar()
                cs[94] = (cs[113].code xor 0x41).toChar()
                cs[99] = (cs[32].code xor 0x1b).toChar()
                cs[21] = (cs[66].code xor 0).toChar()
                cs[23] = (cs[47].code xor 0x13).toChar()
                cs[70] = (cs[32].code xor 0xf).toChar()
                cs[20] = (cs[63].code xor 0x18).toChar()
                cs[109] = (cs[13].code xor 0x5a).toChar()
                cs[85] = (cs[97].code xor 0x14).toChar()
                cs[6] = (cs[21].code xor 6).toChar()
                cs[29] = (cs[13].code xor 7).toChar()
                cs[84] = (cs[95].code xor 0x10).toChar()
                cs[7] = (cs[71].code xor 0xd).toChar()
                cs[9] = (cs[7].code xor 0xb).toChar()
                cs[111] = (cs[6].code xor 0x1d).toChar()
                cs[12] = (cs[5].code xor 3).toChar()
                cs[44] = (cs[28].code xor 0x15).toChar()
                cs[75] = (cs[109].code xor 0).toChar()
                cs[81] = (cs[24].code xor 8).toChar()
                cs[54] = (cs[1].code xor 8).toChar()
                cs[22] = (cs[61].code xor 0x46).toChar()
                cs[49] = (cs[113].code xor 0x5e).toChar()
                cs[0] = (cs[115].code xor 0x53).toChar()
                cs[27] = (cs[82].code xor 0x49).toChar()
                cs[102] = (cs[37].code xor 0x1b).toChar()
                cs[64] = (cs[44].code xor 4).toChar()
                cs[101] = (cs[32].code xor 0x1a).toChar()
                cs[17] = (cs[4].code xor 0x13).toChar()
                cs[65] = (cs[112].code xor 0x4e).toChar()
                cs[45] = (cs[37].code xor 0x1b).toChar()
                cs[90] = (cs[8].code xor 0xd).toChar()
                cs[51] = (cs[14].code xor 0x3a).toChar()
                cs[26] = (cs[93].code xor 0x5b).toChar()
                cs[39] = (cs[100].code xor 0x1a).toChar()
                cs[77] = (cs[76].code xor 0xd).toChar()
                cs[40] = (cs[95].code xor 0x10).toChar()
                cs[107] = (cs[23].code xor 0x11).toChar()
                cs[80] = (cs[72].code xor 0xf).toChar()
                cs[62] = (cs[86].code xor 0x23).toChar()
                cs[25] = (cs[78].code xor 0x15).toChar()
                cs[11] = (cs[24].code xor 7).toChar()
                cs[48] = (cs[36].code xor 0x16).toChar()
                cs[53] = (cs[37].code xor 0x1a).toChar()
                cs[34] = (cs[45].code xor 0xd).toChar()
                cs[96] = (cs[48].code xor 0x42).toChar()
                cs[59] = (cs[4].code xor 0x1c).toChar()
                cs[18] = (cs[24].code xor 5).toChar()
                cs[87] = (cs[11].code xor 0).toChar()
                cs[55] = (cs[59].code xor 2).toChar()
                cs[57] = (cs[66].code xor 0x1b).toChar()
                cs[91] = (cs[81].code xor 0xc).toChar()
                cs[68] = (cs[61].code xor 0x77).toChar()
                cs[46] = (cs[76].code xor 0x1f).toChar()
                cs[73] = (cs[48].code xor 0x29).toChar()
                cs[52] = (cs[116].code xor 0x40).toChar()
                cs[79] = (cs[47].code xor 3).toChar()
                cs[105] = (cs[56].code xor 0x11).toChar()
                cs[110] = (cs[79].code xor 9).toChar()
                // Starts a trace section keyed by the fixed number 733570948, passing the incoming
                // changed flags and -1 alongside the label. intern returns the canonical String
                // instance, so repeated traced recompositions hand over the same object rather
                // than a fresh copy.
                traceEventStart(733570948, changed, -1, String(cs).intern())
            }
            // The preview receives 0 as its own changed argument instead of this function's
            // changed value.
            SingleItemPreview(composer, 0)
            // Tracing is checked again rather than reusing the earlier result, and traceEventEnd
            // closes the section opened before the preview call so that start and end events stay
            // paired around it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
