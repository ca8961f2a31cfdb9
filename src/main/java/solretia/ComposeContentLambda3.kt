package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable body taking the Composer and the changed bitmask. It emits no UI; it only opens and
 * closes a trace section.
 */
internal object ComposeContentLambda3 : JvmLambdaBase<Unit>(arity = 2), ComposableFunction2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 2 and the composer allows skipping. Example:
        // changed 2 gives 2 and 0xb = 2, so it may skip. Changed 3 gives 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The group's previously recorded content stays in place, and nothing inside it is
            // re-executed.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing is active, so ordinary recompositions
            // never allocate the 117-character array.
            if (isTraceInProgress()) {
                // Every slot except cs[104] is the XOR of an earlier-written slot and a constant.
                // A slot must be assigned before any line reads it, so reordering these lines
                // changes the name.
                val cs = CharArray(117)
                // Seed slot. The two constants share their upper bits, which cancel, so the result
                // fits in a Char.
                cs[104] = (0xffffae9e.toInt() xor 0xffffaef2.toInt()).toChar()
                cs[107] = (cs[104].code xor 0x28).toChar()
                cs[61] = (cs[107].code xor 0x60).toChar()
                cs[81] = (cs[107].code xor 0x25).toChar()
                cs[90] = (cs[81].code xor 0x18).toChar()
                cs[50] = (cs[90].code xor 0x1c).toChar()
                cs[11] = (cs[90].code xor 0x17).toChar()
                cs[19] = (cs[107].code xor 0x6a).toChar()
                cs[3] = (cs[90].code xor 0x57).toChar()
                cs[97] = (cs[11].code xor 0x46).toChar()
                cs[99] = (cs[61].code xor 0x47).toChar()
                // XOR with 0 copies a slot unchanged, so cs[17] equals cs[81].
                cs[17] = (cs[81].code xor 0).toChar()
                cs[60] = (cs[11].code xor 0x1d).toChar()
                cs[68] = (cs[90].code xor 0x15).toChar()
                cs[109] = (cs[104].code xor 0x42).toChar()
                cs[44] = (cs[109].code xor 0x5e).toChar()
                cs[84] = (cs[99].code xor 0x4d).toChar()
                cs[18] = (cs[97].code xor 0x44).toChar()
                cs[106] = (cs[84].code xor 0x7b).toChar()
                cs[103] = (cs[99].code xor 0xc).toChar()
                cs[71] = (cs[103].code xor 0x2b).toChar()
                cs[77] = (cs[84].code xor 0x4f).toChar()
                cs[23] = (cs[103].code xor 0x1d).toChar()
                cs[26] = (cs[68].code xor 0x42).toChar()
                cs[31] = (cs[50].code xor 2).toChar()
                cs[101] = (cs[99].code xor 5).toChar()
                cs[13] = (cs[3].code xor 0x5a).toChar()
                cs[51] = (cs[11].code xor 0x3d).toChar()
                cs[0] = (cs[107].code xor 0x27).toChar()
                cs[49] = (cs[77].code xor 0xd).toChar()
                cs[53] = (cs[13].code xor 0x1a).toChar()
                cs[12] = (cs[103].code xor 0xe).toChar()
                cs[47] = (cs[18].code xor 0xd).toChar()
                cs[22] = (cs[81].code xor 3).toChar()
                cs[82] = (cs[77].code xor 0x4c).toChar()
                cs[41] = (cs[84].code xor 0x6d).toChar()
                cs[100] = (cs[17].code xor 0).toChar()
                cs[5] = (cs[97].code xor 0x4a).toChar()
                cs[74] = (cs[23].code xor 6).toChar()
                cs[78] = (cs[104].code xor 1).toChar()
                cs[67] = (cs[97].code xor 0x47).toChar()
                cs[1] = (cs[74].code xor 0x1b).toChar()
                cs[48] = (cs[82].code xor 0x4f).toChar()
                cs[75] = (cs[53].code xor 0x40).toChar()
                cs[55] = (cs[97].code xor 0x44).toChar()
                cs[62] = (cs[5].code xor 0x31).toChar()
                cs[45] = (cs[12].code xor 0xe).toChar()
                cs[35] = (cs[90].code xor 0x18).toChar()
                cs[36] = (cs[13].code xor 0xd).toChar()
                cs[113] = (cs[13].code xor 0x40).toChar()
                cs[25] = (cs[101].code xor 0x1e).toChar()
                cs[24] = (cs[13].code xor 0x1d).toChar()
                cs[4] = (cs[11].code xor 0x1c).toChar()
                cs[10] = (cs[19].code xor 0x5c).toChar()
                cs[16] = (cs[61].code xor 0x4a).toChar()
                cs[105] = (cs[47].code xor 5).toChar()
                cs[108] = (cs[106].code xor 6).toChar()
                cs[38] = (cs[5].code xor 0x17).toChar()
                cs[88] = (cs[4].code xor 0x1d).toChar()
                cs[96] = (cs[10].code xor 0x52).toChar()
                cs[7] = (cs[78].code xor 3).toChar()
                cs[65] = (cs[84].code xor 0x48).toChar()
                cs[85] = (cs[44].code xor 0x4c).toChar()
                cs[86] = (cs[22].code xor 3).toChar()
                cs[33] = (cs[5].code xor 0x4c).toChar()
                cs[95] = (cs[65].code xor 0x58).toChar()
                cs[80] = (cs[90].code xor 0x1d).toChar()
                cs[92] = (cs[31].code xor 8).toChar()
                cs[93] = (cs[113].code xor 0x41).toChar()
                cs[115] = (cs[25].code xor 0x40).toChar()
                cs[34] = (cs[78].code xor 1).toChar()
                cs[14] = (cs[33].code xor 0x47).toChar()
                cs[91] = (cs[62].code xor 0x3e).toChar()
                cs[32] = (cs[4].code xor 0x1c).toChar()
                cs[9] = (cs[96].code xor 0x45).toChar()
                cs[98] = (cs[5].code xor 0x31).toChar()
                cs[54] = (cs[115].code xor 0x5f).toChar()
                cs[15] = (cs[49].code xor 3).toChar()
                cs[69] = (cs[3].code xor 0x4a).toChar()
                cs[94] = (cs[69].code xor 0x17).toChar()
                cs[21] = (cs[103].code xor 0).toChar()
                cs[8] = (cs[99].code xor 0x17).toChar()
                cs[40] = (cs[103].code xor 0x41).toChar()
                cs[114] = (cs[12].code xor 0x52).toChar()
                cs[58] = (cs[53].code xor 1).toChar()
                cs[6] = (cs[14].code xor 0).toChar()
                cs[66] = (cs[71].code xor 0x22).toChar()
                cs[57] = (cs[47].code xor 0x15).toChar()
                cs[110] = (cs[94].code xor 0x18).toChar()
                cs[111] = (cs[57].code xor 0).toChar()
                cs[20] = (cs[69].code xor 9).toChar()
                cs[89] = (cs[99].code xor 0xd).toChar()
                cs[73] = (cs[95].code xor 0x75).toChar()
                cs[2] = (cs[47].code xor 0xc).toChar()
                cs[83] = (cs[8].code xor 0x4c).toChar()
                cs[112] = (cs[75].code xor 0x14).toChar()
                cs[46] = (cs[111].code xor 7).toChar()
                cs[70] = (cs[82].code xor 0x78).toChar()
                cs[29] = (cs[97].code xor 0x5b).toChar()
                cs[52] = (cs[25].code xor 0x11).toChar()
                cs[39] = (cs[100].code xor 0x15).toChar()
                cs[42] = (cs[8].code xor 0x1b).toChar()
                cs[28] = (cs[45].code xor 0xa).toChar()
                cs[59] = (cs[100].code xor 0xf).toChar()
                cs[27] = (cs[12].code xor 5).toChar()
                cs[64] = (cs[94].code xor 0x12).toChar()
                cs[87] = (cs[55].code xor 2).toChar()
                cs[116] = (cs[64].code xor 0x48).toChar()
                cs[43] = (cs[16].code xor 3).toChar()
                cs[63] = (cs[48].code xor 1).toChar()
                cs[72] = (cs[103].code xor 0x3c).toChar()
                cs[30] = (cs[38].code xor 0x1c).toChar()
                cs[76] = (cs[60].code xor 0x1f).toChar()
                cs[56] = (cs[59].code xor 0xb).toChar()
                cs[37] = (cs[99].code xor 0xc).toChar()
                cs[102] = (cs[78].code xor 0xb).toChar()
                cs[79] = (cs[81].code xor 3).toChar()
                // Interning returns one canonical String for equal names across calls. The integer
                // key identifies this section in the trace, and changed is passed through as
                // received.
                traceEventStart(283271029, changed, -1, String(cs).intern())
            }
            // Closes the section opened above, again only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Delegates directly; renderContent holds the whole body.
     */
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)
}
