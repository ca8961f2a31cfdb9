/*
 * Composable lambda that takes a Composer and an int change mask and draws one Icon. The icon's
 * drawable comes from the stored resource id, and its tint is the color that
 * IconVector.getDisabledColor returns for the stored iconProvider. invoke only forwards to
 * renderIcon, which holds all the logic. When the runtime reports that this group may be skipped,
 * nothing is emitted and the composer jumps to the group end. Otherwise the Icon is emitted,
 * wrapped in a trace event when tracing is active. The trace event's name is assembled at run time
 * from a character array, so the string costs nothing unless a trace is being recorded.
 */
package solretia

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource

/**
 * Holds the drawable resource id and the IconVector used for the tint. The 2 passed to LambdaBase
 * equals the number of invoke's parameters (composer and mask).
 */
internal class RenderIconLambda(private val iconRes: Int, private val iconProvider: IconVector) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        renderIcon(composer, i)
    }

    /**
     * The mask i comes from the caller and is the only input besides the stored fields that
     * decides between skipping and drawing. The composer must be the one currently composing,
     * because painterResource, Icon and skipToGroupEnd all act on it.
     */
    fun renderIcon(composer: Composer, i: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping is considered only when exactly bit 1
        // of those is set. For example, i = 2 gives 2 and 0xb = 2, so the group is skipped if
        // composer.skipping is true. i = 3 gives 3 and i = 10 gives 10, so both of those always
        // draw. Even when the mask matches, drawing still happens if the composer is not in a
        // skipping state.
        if ((i and 0xb) == 2 && composer.skipping) {
            // Leaves what this group emitted earlier in place instead of recomposing it.
            composer.skipToGroupEnd()
        } else {
            // The name is built only inside this check, so the array work is paid only while a
            // trace is being recorded.
            if (isTraceInProgress()) {
                // Each slot is filled by an XOR on a slot assigned earlier in this sequence. A
                // CharArray starts out all zero chars, so moving any line above the assignment it
                // reads would change the resulting name. Edits therefore have to keep both the
                // index pairs and the order of the lines.
                val cs = CharArray(151)
                // The chain starts from this slot, the only one computed from two literals instead
                // of from another slot.
                cs[104] = (0x3afd xor 0x3a92).toChar()
                cs[16] = (cs[104].code xor 1).toChar()
                cs[79] = (cs[104].code xor 0x3c).toChar()
                cs[59] = (cs[16].code xor 8).toChar()
                cs[145] = (cs[59].code xor 0xd).toChar()
                cs[68] = (cs[104].code xor 0xe).toChar()
                cs[23] = (cs[145].code xor 0x19).toChar()
                cs[147] = (cs[68].code xor 0x5b).toChar()
                cs[76] = (cs[147].code xor 0x56).toChar()
                cs[106] = (cs[68].code xor 0x18).toChar()
                cs[29] = (cs[104].code xor 0x1c).toChar()
                cs[71] = (cs[79].code xor 0x36).toChar()
                cs[14] = (cs[104].code xor 6).toChar()
                cs[52] = (cs[147].code xor 0x4e).toChar()
                cs[75] = (cs[52].code xor 0x18).toChar()
                cs[43] = (cs[76].code xor 2).toChar()
                cs[30] = (cs[68].code xor 8).toChar()
                cs[123] = (cs[52].code xor 0x4a).toChar()
                cs[57] = (cs[59].code xor 0x22).toChar()
                cs[45] = (cs[29].code xor 0x12).toChar()
                cs[108] = (cs[23].code xor 0x1d).toChar()
                cs[103] = (cs[76].code xor 2).toChar()
                cs[90] = (cs[123].code xor 0x4b).toChar()
                cs[60] = (cs[147].code xor 0x5b).toChar()
                cs[113] = (cs[145].code xor 0x57).toChar()
                cs[133] = (cs[52].code xor 0x11).toChar()
                cs[35] = (cs[104].code xor 0xe).toChar()
                cs[17] = (cs[29].code xor 0x12).toChar()
                cs[41] = (cs[108].code xor 0xc).toChar()
                cs[85] = (cs[79].code xor 0x7d).toChar()
                cs[93] = (cs[35].code xor 0x2d).toChar()
                cs[34] = (cs[43].code xor 0x1a).toChar()
                cs[91] = (cs[71].code xor 9).toChar()
                cs[63] = (cs[30].code xor 0x1d).toChar()
                cs[32] = (cs[52].code xor 0x1a).toChar()
                cs[112] = (cs[79].code xor 0x7d).toChar()
                cs[7] = (cs[145].code xor 5).toChar()
                cs[15] = (cs[7].code xor 1).toChar()
                cs[101] = (cs[79].code xor 0x6f).toChar()
                cs[10] = (cs[106].code xor 0xb).toChar()
                cs[49] = (cs[147].code xor 0x5e).toChar()
                cs[125] = (cs[52].code xor 0x5c).toChar()
                cs[48] = (cs[133].code xor 0).toChar()
                cs[138] = (cs[103].code xor 2).toChar()
                cs[130] = (cs[79].code xor 0x32).toChar()
                cs[111] = (cs[76].code xor 0x52).toChar()
                cs[25] = (cs[49].code xor 0x1c).toChar()
                cs[142] = (cs[108].code xor 3).toChar()
                cs[44] = (cs[147].code xor 0x4e).toChar()
                cs[22] = (cs[60].code xor 3).toChar()
                cs[86] = (cs[41].code xor 7).toChar()
                cs[128] = (cs[35].code xor 0xf).toChar()
                cs[116] = (cs[79].code xor 0x3c).toChar()
                cs[137] = (cs[34].code xor 0x18).toChar()
                cs[118] = (cs[147].code xor 0x43).toChar()
                cs[146] = (cs[106].code xor 0xd).toChar()
                cs[11] = (cs[104].code xor 1).toChar()
                cs[24] = (cs[86].code xor 0xd).toChar()
                cs[50] = (cs[63].code xor 0x5a).toChar()
                cs[51] = (cs[71].code xor 0x16).toChar()
                cs[61] = (cs[32].code xor 0x1b).toChar()
                cs[144] = (cs[24].code xor 0x47).toChar()
                cs[92] = (cs[22].code xor 0x16).toChar()
                cs[31] = (cs[60].code xor 6).toChar()
                cs[100] = (cs[48].code xor 0x4b).toChar()
                cs[33] = (cs[116].code xor 0x41).toChar()
                cs[97] = (cs[137].code xor 5).toChar()
                cs[21] = (cs[71].code xor 0xa).toChar()
                cs[131] = (cs[144].code xor 0x47).toChar()
                cs[64] = (cs[49].code xor 0x27).toChar()
                cs[27] = (cs[52].code xor 0x10).toChar()
                cs[140] = (cs[64].code xor 0x37).toChar()
                cs[121] = (cs[137].code xor 0x19).toChar()
                cs[139] = (cs[125].code xor 0x7b).toChar()
                cs[107] = (cs[140].code xor 0x19).toChar()
                cs[136] = (cs[64].code xor 0x26).toChar()
                cs[62] = (cs[90].code xor 0x19).toChar()
                cs[122] = (cs[130].code xor 0x12).toChar()
                cs[73] = (cs[43].code xor 0x2d).toChar()
                cs[40] = (cs[15].code xor 0x41).toChar()
                cs[148] = (cs[63].code xor 0x41).toChar()
                cs[74] = (cs[17].code xor 4).toChar()
                cs[72] = (cs[130].code xor 5).toChar()
                cs[0] = (cs[103].code xor 0xd).toChar()
                cs[54] = (cs[44].code xor 0x18).toChar()
                cs[119] = (cs[131].code xor 4).toChar()
                cs[5] = (cs[41].code xor 1).toChar()
                cs[149] = (cs[45].code xor 0x58).toChar()
                cs[99] = (cs[44].code xor 0x13).toChar()
                cs[102] = (cs[27].code xor 5).toChar()
                cs[95] = (cs[71].code xor 4).toChar()
                cs[105] = (cs[76].code xor 2).toChar()
                cs[9] = (cs[105].code xor 0xb).toChar()
                cs[82] = (cs[45].code xor 0x18).toChar()
                cs[87] = (cs[15].code xor 0xa).toChar()
                cs[47] = (cs[116].code xor 1).toChar()
                cs[150] = (cs[17].code xor 0x48).toChar()
                cs[3] = (cs[103].code xor 0x40).toChar()
                cs[83] = (cs[113].code xor 0x50).toChar()
                cs[36] = (cs[9].code xor 7).toChar()
                cs[26] = (cs[104].code xor 0x41).toChar()
                cs[80] = (cs[118].code xor 0x2a).toChar()
                cs[65] = (cs[35].code xor 0xe).toChar()
                cs[67] = (cs[125].code xor 0x5c).toChar()
                cs[8] = (cs[43].code xor 0x1a).toChar()
                cs[46] = (cs[103].code xor 7).toChar()
                cs[12] = (cs[64].code xor 0x22).toChar()
                cs[20] = (cs[72].code xor 9).toChar()
                cs[53] = (cs[52].code xor 0xd).toChar()
                cs[141] = (cs[20].code xor 0x14).toChar()
                cs[4] = (cs[27].code xor 0x16).toChar()
                cs[88] = (cs[61].code xor 0x13).toChar()
                cs[89] = (cs[136].code xor 4).toChar()
                cs[94] = (cs[150].code xor 0x4c).toChar()
                cs[120] = (cs[64].code xor 0x2c).toChar()
                cs[38] = (cs[26].code xor 0x4b).toChar()
                cs[42] = (cs[99].code xor 8).toChar()
                cs[126] = (cs[60].code xor 0x22).toChar()
                cs[28] = (cs[141].code xor 0x1c).toChar()
                cs[96] = (cs[89].code xor 5).toChar()
                cs[84] = (cs[149].code xor 0x5c).toChar()
                cs[127] = (cs[150].code xor 0x46).toChar()
                cs[143] = (cs[52].code xor 0x11).toChar()
                cs[1] = (cs[101].code xor 0x53).toChar()
                cs[37] = (cs[46].code xor 5).toChar()
                cs[109] = (cs[24].code xor 0x1c).toChar()
                cs[69] = (cs[43].code xor 7).toChar()
                cs[117] = (cs[125].code xor 0x46).toChar()
                cs[124] = (cs[68].code xor 0x41).toChar()
                cs[115] = (cs[29].code xor 0x1d).toChar()
                cs[66] = (cs[27].code xor 0xa).toChar()
                cs[39] = (cs[111].code xor 0x4d).toChar()
                cs[135] = (cs[46].code xor 0x2a).toChar()
                cs[13] = (cs[105].code xor 0x1a).toChar()
                cs[18] = (cs[76].code xor 0).toChar()
                cs[81] = (cs[124].code xor 0x54).toChar()
                cs[110] = (cs[43].code xor 0x1d).toChar()
                cs[58] = (cs[63].code xor 0x11).toChar()
                cs[134] = (cs[137].code xor 8).toChar()
                cs[132] = (cs[41].code xor 0xd).toChar()
                cs[19] = (cs[146].code xor 0x5a).toChar()
                cs[55] = (cs[21].code xor 0xa).toChar()
                cs[2] = (cs[26].code xor 0x43).toChar()
                cs[129] = (cs[115].code xor 0x1a).toChar()
                cs[98] = (cs[104].code xor 1).toChar()
                cs[114] = (cs[143].code xor 4).toChar()
                cs[56] = (cs[132].code xor 0x40).toChar()
                cs[78] = (cs[21].code xor 0x2b).toChar()
                cs[77] = (cs[45].code xor 0x34).toChar()
                cs[6] = (cs[128].code xor 7).toChar()
                cs[70] = (cs[19].code xor 0x40).toChar()
                // Opens the trace section with the fixed key, the mask i, -1 and the interned
                // name. It must stay paired with the traceEventEnd call below, which is guarded by
                // the same tracing check.
                traceEventStart(-155638784, i, -1, String(cs).intern())
            }
            // painterResource loads the drawable for iconRes through the current composer. The
            // content description and the modifier are both passed as null, and the tint is the
            // disabled color that IconVector.getDisabledColor derives from iconProvider. This call
            // is the only thing the lambda draws, so changing the icon's look means changing these
            // arguments.
            Icon(
                painterResource(iconRes, composer, 0),
                null,
                null,
                IconVector.getDisabledColor(iconProvider),
                composer,
                56,
                4
            )
            // Closes the section opened above; skipping this call while a section is open would
            // leave the trace unbalanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
