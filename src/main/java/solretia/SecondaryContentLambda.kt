/*
 * Renders StringDecoder4.PreviewTextField as a composable lambda, skipping the call when the
 * changed mask and composer allow. invoke forwards to Content; while a trace is recorded, Content
 * fills a 123-slot char array by chained XOR steps from a seed slot, interns it as the trace name,
 * and wraps the PreviewTextField call between traceEventStart and traceEventEnd. Nothing is stored
 * between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Singleton with no fields; the 2 given to LambdaBase matches invoke's two parameters.
 */
object SecondaryContentLambda : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Hands composer and changed to Content without change.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    /**
     * Same skip-or-run shape as ScreenContentLambda6.Content, with its own trace key and target
     * composable.
     */
    fun Content(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Array and name are built only under tracing; otherwise this whole block is skipped.
            if (isTraceInProgress()) {
                // Fill order matters: each step reads a slot written by an earlier line, and an
                // unwritten slot would still be a zero char.
                val cs = CharArray(123)
                // Seed: the only slot derived from two constants instead of another slot.
                cs[90] = (0x65ce xor 0x65e0).toChar()
                cs[48] = (cs[90].code xor 0x41).toChar()
                cs[56] = (cs[90].code xor 0x4b).toChar()
                cs[31] = (cs[56].code xor 2).toChar()
                // cs[6] depends on cs[31], then cs[56], then the seed cs[90], so it must come
                // after all three.
                cs[6] = (cs[31].code xor 0xe).toChar()
                cs[35] = (cs[56].code xor 0xb).toChar()
                cs[121] = (cs[31].code xor 0x56).toChar()
                cs[101] = (cs[121].code xor 0xf).toChar()
                cs[67] = (cs[31].code xor 0x43).toChar()
                cs[79] = (cs[48].code xor 0x24).toChar()
                cs[9] = (cs[101].code xor 0x5b).toChar()
                cs[75] = (cs[48].code xor 1).toChar()
                cs[77] = (cs[31].code xor 0x12).toChar()
                cs[47] = (cs[90].code xor 0x6d).toChar()
                cs[115] = (cs[67].code xor 0xa).toChar()
                cs[114] = (cs[35].code xor 0x1a).toChar()
                cs[73] = (cs[77].code xor 7).toChar()
                cs[111] = (cs[90].code xor 0x40).toChar()
                cs[65] = (cs[48].code xor 1).toChar()
                cs[58] = (cs[90].code xor 0x47).toChar()
                cs[28] = (cs[35].code xor 0xb).toChar()
                // XOR with 0: cs[44] copies cs[9].
                cs[44] = (cs[9].code xor 0).toChar()
                cs[119] = (cs[6].code xor 0x5a).toChar()
                cs[22] = (cs[58].code xor 0xb).toChar()
                cs[43] = (cs[121].code xor 0x53).toChar()
                cs[94] = (cs[119].code xor 0x5c).toChar()
                cs[106] = (cs[75].code xor 3).toChar()
                cs[69] = (cs[28].code xor 0x10).toChar()
                cs[66] = (cs[56].code xor 0x16).toChar()
                cs[39] = (cs[75].code xor 0x40).toChar()
                // cs[63] is an exact copy of cs[114].
                cs[63] = (cs[114].code xor 0).toChar()
                cs[74] = (cs[39].code xor 0x67).toChar()
                cs[71] = (cs[79].code xor 0x29).toChar()
                cs[80] = (cs[119].code xor 0x47).toChar()
                cs[64] = (cs[73].code xor 0x1d).toChar()
                cs[95] = (cs[31].code xor 9).toChar()
                cs[78] = (cs[9].code xor 0x11).toChar()
                cs[52] = (cs[90].code xor 0x5d).toChar()
                cs[118] = (cs[43].code xor 0x58).toChar()
                cs[37] = (cs[121].code xor 0x44).toChar()
                cs[4] = (cs[65].code xor 0x1c).toChar()
                cs[62] = (cs[74].code xor 0x2c).toChar()
                cs[57] = (cs[62].code xor 0x36).toChar()
                cs[86] = (cs[106].code xor 9).toChar()
                cs[105] = (cs[31].code xor 0x12).toChar()
                cs[98] = (cs[62].code xor 0xa).toChar()
                cs[41] = (cs[6].code xor 0x1c).toChar()
                cs[3] = (cs[65].code xor 0x40).toChar()
                cs[34] = (cs[6].code xor 0).toChar()
                cs[30] = (cs[58].code xor 0).toChar()
                // This and the next step use the same source and mask, so cs[76] and cs[112]
                // always match.
                cs[76] = (cs[79].code xor 0x3b).toChar()
                cs[112] = (cs[79].code xor 0x3b).toChar()
                // cs[72] copies cs[44], which already copies cs[9], so all three are equal.
                cs[72] = (cs[44].code xor 0).toChar()
                cs[102] = (cs[119].code xor 0x13).toChar()
                cs[20] = (cs[31].code xor 0xa).toChar()
                cs[116] = (cs[41].code xor 0x1e).toChar()
                cs[108] = (cs[121].code xor 0x54).toChar()
                cs[103] = (cs[41].code xor 0x5d).toChar()
                cs[38] = (cs[52].code xor 7).toChar()
                cs[91] = (cs[114].code xor 0x48).toChar()
                cs[16] = (cs[35].code xor 0).toChar()
                cs[70] = (cs[63].code xor 0x19).toChar()
                cs[13] = (cs[72].code xor 0x11).toChar()
                cs[59] = (cs[105].code xor 0x1b).toChar()
                cs[107] = (cs[86].code xor 6).toChar()
                cs[7] = (cs[52].code xor 0x1d).toChar()
                cs[19] = (cs[9].code xor 0x4b).toChar()
                cs[1] = (cs[66].code xor 0x1c).toChar()
                cs[33] = (cs[4].code xor 0x5c).toChar()
                // Reads cs[33], written on the line just above.
                cs[104] = (cs[33].code xor 0x60).toChar()
                cs[97] = (cs[59].code xor 3).toChar()
                cs[92] = (cs[104].code xor 0x2f).toChar()
                cs[82] = (cs[65].code xor 2).toChar()
                cs[88] = (cs[103].code xor 5).toChar()
                cs[17] = (cs[118].code xor 0x5b).toChar()
                // cs[14] copies cs[34], itself a copy of cs[6].
                cs[14] = (cs[34].code xor 0).toChar()
                cs[96] = (cs[94].code xor 0x16).toChar()
                cs[61] = (cs[88].code xor 0x41).toChar()
                cs[49] = (cs[30].code xor 4).toChar()
                cs[120] = (cs[6].code xor 0x5c).toChar()
                cs[5] = (cs[59].code xor 0xc).toChar()
                cs[26] = (cs[5].code xor 0x4c).toChar()
                cs[23] = (cs[56].code xor 0x17).toChar()
                cs[55] = (cs[98].code xor 3).toChar()
                cs[15] = (cs[75].code xor 1).toChar()
                cs[117] = (cs[63].code xor 0).toChar()
                cs[109] = (cs[114].code xor 6).toChar()
                cs[93] = (cs[82].code xor 2).toChar()
                cs[25] = (cs[92].code xor 0x19).toChar()
                cs[2] = (cs[111].code xor 3).toChar()
                cs[21] = (cs[115].code xor 0x41).toChar()
                cs[12] = (cs[76].code xor 0x11).toChar()
                cs[53] = (cs[72].code xor 4).toChar()
                cs[42] = (cs[109].code xor 0x1f).toChar()
                cs[27] = (cs[106].code xor 9).toChar()
                cs[54] = (cs[105].code xor 0x17).toChar()
                // Plain copy of cs[77] into cs[113].
                cs[113] = (cs[77].code xor 0).toChar()
                cs[32] = (cs[108].code xor 0xb).toChar()
                cs[60] = (cs[72].code xor 2).toChar()
                cs[122] = (cs[107].code xor 0x4b).toChar()
                cs[85] = (cs[80].code xor 0x16).toChar()
                // XOR-ing cs[91] with 0x48 undoes the 0x48 applied when cs[91] was made from
                // cs[114], so cs[8] equals cs[114].
                cs[8] = (cs[91].code xor 0x48).toChar()
                cs[45] = (cs[3].code xor 0x5c).toChar()
                cs[51] = (cs[39].code xor 0x41).toChar()
                cs[81] = (cs[43].code xor 0x4c).toChar()
                cs[0] = (cs[13].code xor 0x17).toChar()
                cs[18] = (cs[44].code xor 9).toChar()
                cs[40] = (cs[116].code xor 5).toChar()
                cs[89] = (cs[61].code xor 0x5e).toChar()
                cs[100] = (cs[115].code xor 0x5d).toChar()
                cs[99] = (cs[30].code xor 0x1c).toChar()
                cs[36] = (cs[96].code xor 9).toChar()
                cs[11] = (cs[113].code xor 0x1b).toChar()
                cs[83] = (cs[89].code xor 0x53).toChar()
                cs[10] = (cs[61].code xor 0x1e).toChar()
                cs[24] = (cs[69].code xor 0x1c).toChar()
                cs[29] = (cs[118].code xor 0x49).toChar()
                cs[68] = (cs[102].code xor 0x6e).toChar()
                cs[87] = (cs[1].code xor 0xe).toChar()
                cs[50] = (cs[121].code xor 0x41).toChar()
                cs[110] = (cs[79].code xor 2).toChar()
                cs[84] = (cs[1].code xor 2).toChar()
                // Last assignment, reading cs[42], which derives from cs[109] and in turn cs[114].
                cs[46] = (cs[42].code xor 0x43).toChar()
                // All 123 chars become the name, interned so each composition reuses the pooled
                // string; the key differs from ScreenContentLambda6's, keeping the two trace
                // sections apart, and changed is the first dirty mask with -1 as the second.
                traceEventStart(1535876363, changed, -1, String(cs).intern())
            }
            // Invoked with a constant 0 changed mask, not the incoming one.
            StringDecoder4.PreviewTextField(composer, 0)
            // Re-queried after PreviewTextField returns, so the end event follows tracing state at
            // that moment.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
