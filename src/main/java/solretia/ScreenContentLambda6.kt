/*
 * Renders ItemListScreen.ItemList as a composable lambda, skipping the call when the changed mask
 * and the composer both allow it. invoke hands both arguments straight to Content, which does all
 * the work. When a trace is being recorded, Content first builds a trace name in a char array one
 * slot at a time, each slot derived by XOR from a seed or from a slot filled earlier, and brackets
 * the ItemList call with traceEventStart and traceEventEnd. No state is kept between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Singleton object, so every reference shares one instance; the 2 passed to LambdaBase matches the
 * two parameters invoke takes.
 */
object ScreenContentLambda6 : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Pure pass-through: the composer and changed mask reach Content unmodified.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    /**
     * Result is either a skipped group or one ItemList call, optionally wrapped in a trace
     * section; it returns nothing.
     */
    fun Content(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is only assembled while tracing, so normal compositions skip every
            // assignment below.
            if (isTraceInProgress()) {
                // Each slot below is read only after an earlier line has written it; moving a line
                // above its source would read a still-zero char and change the name.
                val cs = CharArray(146)
                // Seed slot: the one value computed from two constants, and every later step
                // traces back to it.
                cs[61] = (0xffffe648.toInt() xor 0xffffe624.toInt()).toChar()
                // Reads cs[61], so it must stay after the seed.
                cs[14] = (cs[61].code xor 5).toChar()
                cs[107] = (cs[61].code xor 2).toChar()
                cs[96] = (cs[14].code xor 4).toChar()
                cs[57] = (cs[14].code xor 0x3a).toChar()
                cs[28] = (cs[61].code xor 9).toChar()
                // XOR with 0 copies cs[107] unchanged into cs[11].
                cs[11] = (cs[107].code xor 0).toChar()
                cs[86] = (cs[57].code xor 0x3c).toChar()
                cs[13] = (cs[96].code xor 0x19).toChar()
                cs[22] = (cs[28].code xor 7).toChar()
                cs[21] = (cs[28].code xor 0xa).toChar()
                cs[125] = (cs[21].code xor 0x1b).toChar()
                cs[67] = (cs[21].code xor 0x4b).toChar()
                cs[145] = (cs[11].code xor 0x47).toChar()
                cs[73] = (cs[145].code xor 0x4d).toChar()
                cs[38] = (cs[107].code xor 0xb).toChar()
                cs[30] = (cs[67].code xor 0x4d).toChar()
                cs[15] = (cs[145].code xor 0x46).toChar()
                cs[8] = (cs[61].code xor 0x18).toChar()
                cs[128] = (cs[28].code xor 9).toChar()
                cs[70] = (cs[22].code xor 0xb).toChar()
                cs[139] = (cs[30].code xor 0x47).toChar()
                // cs[0] comes from cs[125], which comes from cs[21], then cs[28], then the seed;
                // editing any link changes this slot too.
                cs[0] = (cs[125].code xor 0x17).toChar()
                cs[120] = (cs[21].code xor 0xa).toChar()
                cs[95] = (cs[13].code xor 0x15).toChar()
                cs[88] = (cs[8].code xor 0x21).toChar()
                cs[45] = (cs[70].code xor 0xc).toChar()
                cs[109] = (cs[67].code xor 0x49).toChar()
                cs[111] = (cs[145].code xor 0x5c).toChar()
                cs[68] = (cs[22].code xor 0x31).toChar()
                cs[134] = (cs[30].code xor 6).toChar()
                // Reads cs[134] from the line above; the two XORs by 6 cancel, so cs[6] ends up
                // equal to cs[30].
                cs[6] = (cs[134].code xor 6).toChar()
                cs[105] = (cs[13].code xor 0x1a).toChar()
                cs[137] = (cs[30].code xor 0x2d).toChar()
                cs[129] = (cs[15].code xor 3).toChar()
                cs[31] = (cs[14].code xor 0xe).toChar()
                cs[66] = (cs[8].code xor 7).toChar()
                cs[130] = (cs[67].code xor 0x66).toChar()
                cs[16] = (cs[111].code xor 0x1b).toChar()
                cs[113] = (cs[31].code xor 0x59).toChar()
                cs[123] = (cs[28].code xor 0xc).toChar()
                cs[12] = (cs[30].code xor 8).toChar()
                cs[26] = (cs[67].code xor 0xa).toChar()
                cs[90] = (cs[120].code xor 0x36).toChar()
                cs[142] = (cs[57].code xor 0x69).toChar()
                cs[114] = (cs[123].code xor 0x49).toChar()
                cs[27] = (cs[107].code xor 0xa).toChar()
                cs[133] = (cs[30].code xor 0x1d).toChar()
                cs[119] = (cs[68].code xor 0x23).toChar()
                cs[7] = (cs[109].code xor 3).toChar()
                cs[124] = (cs[15].code xor 0x1c).toChar()
                cs[78] = (cs[30].code xor 0x2a).toChar()
                cs[50] = (cs[61].code xor 0x1c).toChar()
                cs[41] = (cs[109].code xor 0x1e).toChar()
                cs[112] = (cs[27].code xor 0x17).toChar()
                cs[136] = (cs[120].code xor 0x30).toChar()
                cs[36] = (cs[109].code xor 0xf).toChar()
                cs[33] = (cs[68].code xor 0x7d).toChar()
                cs[63] = (cs[0].code xor 0x17).toChar()
                cs[81] = (cs[119].code xor 0x1c).toChar()
                cs[1] = (cs[14].code xor 6).toChar()
                // Another XOR with 0: cs[79] becomes an exact copy of cs[38].
                cs[79] = (cs[38].code xor 0).toChar()
                cs[131] = (cs[6].code xor 0x1c).toChar()
                cs[122] = (cs[107].code xor 0x22).toChar()
                cs[101] = (cs[112].code xor 0x42).toChar()
                cs[34] = (cs[88].code xor 0x21).toChar()
                cs[24] = (cs[11].code xor 7).toChar()
                cs[110] = (cs[109].code xor 2).toChar()
                cs[3] = (cs[145].code xor 7).toChar()
                cs[40] = (cs[13].code xor 0x5a).toChar()
                cs[108] = (cs[88].code xor 0x2c).toChar()
                cs[121] = (cs[108].code xor 0x1d).toChar()
                cs[32] = (cs[3].code xor 0x40).toChar()
                cs[2] = (cs[70].code xor 4).toChar()
                cs[83] = (cs[108].code xor 0xc).toChar()
                cs[102] = (cs[79].code xor 0x4b).toChar()
                cs[143] = (cs[21].code xor 0x56).toChar()
                cs[140] = (cs[114].code xor 0x4b).toChar()
                cs[104] = (cs[145].code xor 0x48).toChar()
                cs[74] = (cs[61].code xor 0x20).toChar()
                cs[29] = (cs[12].code xor 0x12).toChar()
                // Same source and mask as cs[49] further down, so cs[20] and cs[49] always hold
                // equal chars.
                cs[20] = (cs[8].code xor 0x19).toChar()
                cs[71] = (cs[140].code xor 0x1b).toChar()
                cs[106] = (cs[40].code xor 0x41).toChar()
                cs[126] = (cs[24].code xor 0x2a).toChar()
                cs[5] = (cs[79].code xor 7).toChar()
                cs[58] = (cs[63].code xor 0x1d).toChar()
                cs[35] = (cs[133].code xor 0x15).toChar()
                cs[77] = (cs[108].code xor 0xd).toChar()
                cs[56] = (cs[145].code xor 0x4c).toChar()
                cs[62] = (cs[130].code xor 0x27).toChar()
                cs[59] = (cs[70].code xor 7).toChar()
                cs[10] = (cs[31].code xor 0x15).toChar()
                cs[19] = (cs[34].code xor 0x5a).toChar()
                cs[92] = (cs[11].code xor 0x1a).toChar()
                cs[94] = (cs[7].code xor 2).toChar()
                cs[64] = (cs[131].code xor 0x1a).toChar()
                cs[9] = (cs[129].code xor 9).toChar()
                cs[42] = (cs[3].code xor 0x59).toChar()
                cs[4] = (cs[133].code xor 6).toChar()
                cs[141] = (cs[119].code xor 4).toChar()
                cs[52] = (cs[71].code xor 3).toChar()
                cs[23] = (cs[86].code xor 0x1d).toChar()
                cs[48] = (cs[36].code xor 0xd).toChar()
                // cs[84] copies cs[63], itself derived from cs[0].
                cs[84] = (cs[63].code xor 0).toChar()
                cs[76] = (cs[140].code xor 0x18).toChar()
                cs[99] = (cs[66].code xor 0x12).toChar()
                cs[51] = (cs[121].code xor 0xb).toChar()
                cs[89] = (cs[22].code xor 0x26).toChar()
                cs[98] = (cs[5].code xor 6).toChar()
                cs[85] = (cs[133].code xor 0).toChar()
                cs[37] = (cs[26].code xor 0x42).toChar()
                cs[87] = (cs[73].code xor 0xa).toChar()
                cs[117] = (cs[10].code xor 5).toChar()
                cs[115] = (cs[30].code xor 0x41).toChar()
                cs[82] = (cs[13].code xor 0x36).toChar()
                cs[44] = (cs[5].code xor 0x12).toChar()
                cs[118] = (cs[107].code xor 7).toChar()
                cs[116] = (cs[94].code xor 0x3f).toChar()
                cs[43] = (cs[104].code xor 8).toChar()
                cs[100] = (cs[145].code xor 4).toChar()
                cs[127] = (cs[131].code xor 0x10).toChar()
                cs[65] = (cs[13].code xor 0x1a).toChar()
                // XOR with 0 again: slot 46 repeats cs[19].
                cs[46] = (cs[19].code xor 0).toChar()
                cs[80] = (cs[22].code xor 0xe).toChar()
                cs[75] = (cs[123].code xor 0).toChar()
                // cs[144] must be set here because cs[93] reads it a few steps later.
                cs[144] = (cs[127].code xor 0x51).toChar()
                cs[103] = (cs[34].code xor 0x48).toChar()
                cs[132] = (cs[40].code xor 0x5a).toChar()
                cs[72] = (cs[35].code xor 4).toChar()
                cs[97] = (cs[76].code xor 0x11).toChar()
                cs[17] = (cs[66].code xor 0x12).toChar()
                cs[18] = (cs[16].code xor 2).toChar()
                cs[135] = (cs[125].code xor 0x1a).toChar()
                cs[60] = (cs[13].code xor 0x13).toChar()
                cs[39] = (cs[78].code xor 0x30).toChar()
                cs[47] = (cs[136].code xor 0x16).toChar()
                cs[91] = (cs[68].code xor 0x18).toChar()
                cs[93] = (cs[144].code xor 0x1a).toChar()
                cs[55] = (cs[121].code xor 8).toChar()
                cs[25] = (cs[113].code xor 0x46).toChar()
                cs[53] = (cs[56].code xor 4).toChar()
                cs[49] = (cs[8].code xor 0x19).toChar()
                cs[138] = (cs[60].code xor 0x34).toChar()
                cs[69] = (cs[129].code xor 0x1b).toChar()
                // Final assignment, reading cs[92], set earlier from cs[11]; no later step depends
                // on it.
                cs[54] = (cs[92].code xor 0x16).toChar()
                // String(cs) copies all 146 chars in index order, and intern() returns the pooled
                // instance, so repeated compositions share one name object. The fixed key marks
                // this section; changed goes in as the first dirty mask and -1 as the second.
                traceEventStart(-1068848675, changed, -1, String(cs).intern())
            }
            // Passes a fixed 0 as ItemList's changed mask rather than forwarding changed.
            ItemListScreen.ItemList(composer, 0)
            // Checked again instead of reusing the first result, so ending the section follows the
            // tracing state once ItemList returns.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
