/*
 * Renders the alternate image card preview as a shared composable lambda, inside the usual Compose
 * skip check and optional tracing. When the change bits show nothing to redo and the composer is
 * skipping, it jumps to the end of its group and runs nothing else. Otherwise, and only while a
 * trace is being recorded, it rebuilds a trace section name in a character array and opens a trace
 * event. It then calls ImageCardComposables.previewImageCardAlt and closes the event under a
 * second tracing check. Because the name is built only while tracing, plain recomposition does not
 * pay for the 161 character writes.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Declared as an object because it holds no state, so one instance serves every call; the 2 given
 * to LambdaBase equals the number of invoke parameters.
 */
object ScreenContentLambda12 : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    /**
     * Receives the active Composer and the caller's change bits; changed drives the skip test and
     * is also forwarded as the first dirty value of the trace event, while the preview itself
     * always gets 0.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed: skip the group instead of recomposing it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Worked case: changed = 2 gives 2 and 0xb = 2, so with composer.skipping true the
            // group is skipped and no trace event starts; changed = 3 gives 3 and changed = 10
            // gives 10, so both go to the else branch and the preview runs even while skipping.
            composer.skipToGroupEnd()
        } else {
            // Guarding the whole name build means the character array is allocated and filled only
            // while a trace is recorded.
            if (isTraceInProgress()) {
                val chars = CharArray(161)
                // This is the only entry taken from two constants; every later entry is derived by
                // XOR from an entry written on an earlier line, so the whole chain depends on this
                // value.
                chars[59] = (0x2ab4 xor 0x2ad9).toChar()
                chars[138] = (chars[59].code xor 0x24).toChar()
                chars[30] = (chars[59].code xor 4).toChar()
                chars[91] = (chars[30].code xor 0x1c).toChar()
                chars[63] = (chars[30].code xor 8).toChar()
                chars[42] = (chars[91].code xor 0x10).toChar()
                chars[126] = (chars[30].code xor 0x49).toChar()
                chars[29] = (chars[91].code xor 6).toChar()
                chars[20] = (chars[126].code xor 0x4d).toChar()
                chars[54] = (chars[20].code xor 2).toChar()
                chars[127] = (chars[59].code xor 0x45).toChar()
                chars[45] = (chars[29].code xor 0x1f).toChar()
                chars[120] = (chars[126].code xor 0x59).toChar()
                chars[40] = (chars[126].code xor 0x52).toChar()
                chars[31] = (chars[20].code xor 0xa).toChar()
                chars[32] = (chars[120].code xor 0x17).toChar()
                chars[23] = (chars[20].code xor 0x1f).toChar()
                chars[151] = (chars[30].code xor 0x2d).toChar()
                // XOR with 0 copies the source unchanged, so chars[41] equals chars[42]; the same
                // holds for the other xor 0 lines, such as chars[46] from chars[45].
                chars[41] = (chars[42].code xor 0).toChar()
                chars[136] = (chars[20].code xor 8).toChar()
                chars[154] = (chars[40].code xor 0x19).toChar()
                chars[38] = (chars[45].code xor 0x1f).toChar()
                chars[46] = (chars[45].code xor 0).toChar()
                chars[75] = (chars[41].code xor 0xb).toChar()
                chars[69] = (chars[126].code xor 0x4e).toChar()
                chars[157] = (chars[138].code xor 0x7b).toChar()
                chars[160] = (chars[91].code xor 0x5c).toChar()
                chars[9] = (chars[54].code xor 0xa).toChar()
                chars[124] = (chars[46].code xor 0x1f).toChar()
                chars[116] = (chars[31].code xor 6).toChar()
                chars[117] = (chars[20].code xor 3).toChar()
                chars[144] = (chars[75].code xor 0x1c).toChar()
                chars[130] = (chars[29].code xor 0x1f).toChar()
                chars[56] = (chars[9].code xor 0x4b).toChar()
                chars[21] = (chars[40].code xor 0x1d).toChar()
                chars[129] = (chars[130].code xor 0x19).toChar()
                chars[125] = (chars[130].code xor 0x52).toChar()
                chars[78] = (chars[157].code xor 0x74).toChar()
                chars[103] = (chars[160].code xor 0x62).toChar()
                chars[1] = (chars[20].code xor 2).toChar()
                chars[72] = (chars[126].code xor 0x45).toChar()
                // Index order and write order differ: chars[0] is filled here, long after many
                // higher slots, so a slot's position says nothing about when its character is
                // computed.
                chars[0] = (chars[144].code xor 0x11).toChar()
                chars[106] = (chars[38].code xor 0x1f).toChar()
                chars[159] = (chars[124].code xor 0x41).toChar()
                chars[82] = (chars[38].code xor 0x20).toChar()
                chars[107] = (chars[154].code xor 0xa).toChar()
                chars[34] = (chars[40].code xor 0x14).toChar()
                chars[112] = (chars[54].code xor 0x42).toChar()
                chars[5] = (chars[1].code xor 0xd).toChar()
                chars[25] = (chars[42].code xor 0x1d).toChar()
                chars[47] = (chars[82].code xor 0x26).toChar()
                chars[152] = (chars[40].code xor 0x21).toChar()
                chars[2] = (chars[46].code xor 1).toChar()
                chars[97] = (chars[117].code xor 7).toChar()
                chars[71] = (chars[30].code xor 5).toChar()
                chars[19] = (chars[71].code xor 0x42).toChar()
                chars[110] = (chars[125].code xor 0x5a).toChar()
                chars[77] = (chars[116].code xor 0x45).toChar()
                chars[62] = (chars[144].code xor 1).toChar()
                chars[101] = (chars[54].code xor 0x2b).toChar()
                chars[115] = (chars[63].code xor 0x5d).toChar()
                chars[10] = (chars[9].code xor 0x17).toChar()
                chars[146] = (chars[59].code xor 0x19).toChar()
                chars[123] = (chars[101].code xor 0x31).toChar()
                chars[147] = (chars[20].code xor 4).toChar()
                chars[35] = (chars[63].code xor 0x14).toChar()
                chars[87] = (chars[125].code xor 0x50).toChar()
                chars[148] = (chars[34].code xor 9).toChar()
                chars[37] = (chars[45].code xor 0).toChar()
                chars[118] = (chars[116].code xor 0xe).toChar()
                chars[58] = (chars[117].code xor 1).toChar()
                chars[36] = (chars[146].code xor 0x18).toChar()
                chars[83] = (chars[91].code xor 0x16).toChar()
                chars[15] = (chars[136].code xor 0xa).toChar()
                chars[132] = (chars[125].code xor 0x6d).toChar()
                chars[14] = (chars[31].code xor 0xe).toChar()
                chars[57] = (chars[71].code xor 0x2f).toChar()
                chars[86] = (chars[103].code xor 0x2e).toChar()
                chars[140] = (chars[62].code xor 0x1f).toChar()
                chars[143] = (chars[21].code xor 0x1b).toChar()
                chars[98] = (chars[19].code xor 0x41).toChar()
                chars[7] = (chars[75].code xor 0).toChar()
                chars[109] = (chars[78].code xor 0x24).toChar()
                chars[114] = (chars[160].code xor 7).toChar()
                chars[93] = (chars[140].code xor 0x18).toChar()
                chars[76] = (chars[35].code xor 6).toChar()
                chars[51] = (chars[71].code xor 0xd).toChar()
                // All operands fit in 16 bits, and XOR of 16-bit values stays within 16 bits, so
                // toChar keeps the full result without truncation.
                chars[60] = (chars[148].code xor 0x1f).toChar()
                chars[79] = (chars[109].code xor 0x17).toChar()
                chars[11] = (chars[160].code xor 0x47).toChar()
                chars[137] = (chars[126].code xor 0x4e).toChar()
                chars[92] = (chars[14].code xor 0x1a).toChar()
                chars[94] = (chars[77].code xor 0x56).toChar()
                chars[102] = (chars[137].code xor 0x3d).toChar()
                chars[156] = (chars[7].code xor 0x54).toChar()
                chars[88] = (chars[110].code xor 0x2d).toChar()
                chars[128] = (chars[94].code xor 0x34).toChar()
                chars[158] = (chars[160].code xor 0x19).toChar()
                chars[61] = (chars[93].code xor 0x1b).toChar()
                chars[73] = (chars[91].code xor 1).toChar()
                chars[111] = (chars[19].code xor 0x4f).toChar()
                chars[33] = (chars[34].code xor 0x48).toChar()
                chars[89] = (chars[98].code xor 3).toChar()
                chars[100] = (chars[54].code xor 0x3a).toChar()
                chars[64] = (chars[114].code xor 0x4c).toChar()
                chars[27] = (chars[97].code xor 0xd).toChar()
                chars[105] = (chars[151].code xor 0x6a).toChar()
                chars[68] = (chars[111].code xor 8).toChar()
                chars[99] = (chars[60].code xor 0x1e).toChar()
                chars[95] = (chars[116].code xor 0).toChar()
                chars[74] = (chars[57].code xor 0x2c).toChar()
                chars[70] = (chars[61].code xor 8).toChar()
                chars[104] = (chars[70].code xor 0x13).toChar()
                chars[44] = (chars[76].code xor 0x1a).toChar()
                chars[50] = (chars[30].code xor 0x1b).toChar()
                chars[28] = (chars[32].code xor 0xb).toChar()
                chars[67] = (chars[23].code xor 0x21).toChar()
                chars[4] = (chars[97].code xor 0x1b).toChar()
                chars[133] = (chars[60].code xor 0x13).toChar()
                chars[17] = (chars[117].code xor 0xf).toChar()
                chars[84] = (chars[129].code xor 7).toChar()
                chars[80] = (chars[137].code xor 2).toChar()
                chars[85] = (chars[2].code xor 8).toChar()
                chars[145] = (chars[83].code xor 2).toChar()
                chars[66] = (chars[151].code xor 0x21).toChar()
                chars[16] = (chars[114].code xor 0x40).toChar()
                chars[26] = (chars[102].code xor 0x7d).toChar()
                chars[49] = (chars[69].code xor 0x1a).toChar()
                chars[22] = (chars[28].code xor 7).toChar()
                chars[153] = (chars[87].code xor 0x40).toChar()
                chars[8] = (chars[72].code xor 0x11).toChar()
                chars[121] = (chars[44].code xor 4).toChar()
                chars[6] = (chars[26].code xor 0x47).toChar()
                chars[52] = (chars[160].code xor 0x5d).toChar()
                chars[39] = (chars[159].code xor 0x51).toChar()
                chars[135] = (chars[85].code xor 0).toChar()
                chars[155] = (chars[63].code xor 0x15).toChar()
                chars[53] = (chars[97].code xor 0).toChar()
                chars[139] = (chars[111].code xor 0xd).toChar()
                chars[12] = (chars[125].code xor 0x5f).toChar()
                chars[90] = (chars[143].code xor 0x18).toChar()
                chars[96] = (chars[38].code xor 7).toChar()
                // Chains can run several links deep: chars[81] comes from chars[90], then
                // chars[143], chars[21], chars[40], chars[126], chars[30] and back to chars[59],
                // so changing one early constant alters every slot downstream.
                chars[81] = (chars[90].code xor 0).toChar()
                chars[119] = (chars[77].code xor 0x4a).toChar()
                chars[142] = (chars[157].code xor 0x41).toChar()
                chars[3] = (chars[40].code xor 0x5c).toChar()
                chars[149] = (chars[56].code xor 0x40).toChar()
                chars[134] = (chars[89].code xor 0x1e).toChar()
                chars[13] = (chars[148].code xor 0x1b).toChar()
                chars[113] = (chars[93].code xor 0x46).toChar()
                chars[18] = (chars[134].code xor 0x1e).toChar()
                chars[48] = (chars[23].code xor 1).toChar()
                chars[141] = (chars[127].code xor 0x5d).toChar()
                chars[55] = (chars[129].code xor 0x1b).toChar()
                chars[108] = (chars[69].code xor 3).toChar()
                chars[150] = (chars[81].code xor 0x39).toChar()
                chars[65] = (chars[132].code xor 0x3f).toChar()
                chars[43] = (chars[64].code xor 0xc).toChar()
                chars[131] = (chars[109].code xor 0xe).toChar()
                chars[24] = (chars[65].code xor 5).toChar()
                // This is the last write; after it all 161 slots are set and the array is complete
                // before it becomes a String.
                chars[122] = (chars[120].code xor 0x16).toChar()
                // The first argument is the key for this traced group, changed goes in as the
                // first dirty value and -1 fills the second; intern returns the pooled instance
                // for equal strings, though the array is still rebuilt on every traced pass.
                traceEventStart(2042138558, changed, -1, String(chars).intern())
            }
            // Runs on every non-skipped pass, traced or not, with change flags 0 whatever the
            // incoming changed value.
            ImageCardComposables.previewImageCardAlt(composer, 0)
            // Checked again instead of reusing the earlier result; the end call must come after
            // the preview so that the traced section covers its work.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
