/*
 * Renders a preview of DrawerScreen from a singleton composable function object. invoke forwards
 * to render, which either skips the group when Compose reports nothing changed, or builds the
 * inputs and passes them to DrawerScreen. Those inputs are a fresh ThemeColors2, two fixed actions
 * and a secondary config whose loadData has run. While a trace is running, the body is bracketed
 * by traceEventStart and traceEventEnd. The label for the start event is rebuilt on each such call
 * by traceInfoChars, from a seed integer through a chain of XOR steps.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object SheetPreviewLambda : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, num: Int) {
        render(composer, num)
    }

    fun render(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of the changed flags; a result of exactly 2 together
        // with composer.skipping lets the body be skipped. Example: changed = 2 gives 2 and may
        // skip, while changed = 3 gives 3 and the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past the rest of this group, so the output from the previous composition is
            // kept.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed comes from constant arithmetic, so every traced call builds the same
                // label, and intern() maps equal labels to one pooled String.
                val cs = traceInfoChars(1509300371 - 1118956015 + 110)
                // Arguments are the fixed group key, the incoming changed flags, -1 as the second
                // flags value, and the label.
                traceEventStart(-117851525, changed, -1, String(cs).intern())
            }
            val themeColors2 = ThemeColors2()
            val primaryAction = PreviewPrimaryAction.INSTANCE
            val noOpAction20 = NoOpAction20
            // loadData runs on the next line, before the config is handed to DrawerScreen, so the
            // screen receives it after that call has returned.
            val secondaryConfig = createSecondaryConfig(true)
            secondaryConfig.loadData()
            DrawerScreen(
                themeColors2,
                primaryAction,
                noOpAction20,
                secondaryConfig,
                composer,
                ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or ChangedFlags.STABLE or 0x11b0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label passed to traceEventStart.
    private fun traceInfoChars(seed: Int): CharArray {
        // The label has a fixed length of 126 chars and is filled by the XOR chain below rather
        // than from a literal.
        val cs = CharArray(126)
        // Only this step uses the seed; every later step XORs a char already in the array with a
        // constant, so changing the seed changes the whole label.
        cs[5] = (0x2f70 xor seed).toChar()
        // Later steps read cells written above them. Moving a line above the step that sets its
        // source cell would make it read the array's initial zero char, which changes the result.
        cs[100] = (cs[5].code xor 0xf).toChar()
        cs[72] = (cs[5].code xor 0xc).toChar()
        // XOR with 0 copies a char unchanged, so cs[98] holds the same char as cs[72]; the other
        // XOR-with-0 steps below copy in the same way.
        cs[98] = (cs[72].code xor 0).toChar()
        cs[27] = (cs[98].code xor 0xd).toChar()
        cs[81] = (cs[27].code xor 0xd).toChar()
        // XOR with 0x40 flips only bit 6, so cs[118] differs from cs[72] in that one bit.
        cs[118] = (cs[72].code xor 0x40).toChar()
        cs[111] = (cs[72].code xor 1).toChar()
        cs[113] = (cs[98].code xor 0xd).toChar()
        cs[99] = (cs[27].code xor 0x1a).toChar()
        cs[24] = (cs[111].code xor 6).toChar()
        cs[33] = (cs[72].code xor 1).toChar()
        cs[79] = (cs[72].code xor 0xb).toChar()
        cs[103] = (cs[111].code xor 0x1c).toChar()
        cs[51] = (cs[113].code xor 0xc).toChar()
        cs[120] = (cs[100].code xor 0x19).toChar()
        cs[91] = (cs[98].code xor 0x43).toChar()
        cs[89] = (cs[81].code xor 0xa).toChar()
        cs[67] = (cs[100].code xor 2).toChar()
        cs[74] = (cs[98].code xor 0x1c).toChar()
        cs[66] = (cs[111].code xor 0x1b).toChar()
        cs[13] = (cs[118].code xor 0x5a).toChar()
        cs[10] = (cs[81].code xor 0x1c).toChar()
        cs[9] = (cs[66].code xor 0x11).toChar()
        cs[108] = (cs[100].code xor 3).toChar()
        cs[57] = (cs[81].code xor 0xc).toChar()
        cs[83] = (cs[99].code xor 0xd).toChar()
        cs[34] = (cs[66].code xor 4).toChar()
        cs[44] = (cs[13].code xor 0x17).toChar()
        cs[60] = (cs[74].code xor 0x21).toChar()
        cs[75] = (cs[98].code xor 1).toChar()
        cs[121] = (cs[44].code xor 0x59).toChar()
        cs[47] = (cs[118].code xor 0x4b).toChar()
        cs[26] = (cs[98].code xor 0x40).toChar()
        cs[80] = (cs[34].code xor 0x15).toChar()
        cs[110] = (cs[33].code xor 0x1d).toChar()
        cs[78] = (cs[34].code xor 2).toChar()
        cs[19] = (cs[83].code xor 0x5a).toChar()
        cs[7] = (cs[99].code xor 0x17).toChar()
        cs[46] = (cs[100].code xor 8).toChar()
        cs[16] = (cs[121].code xor 0x54).toChar()
        cs[122] = (cs[60].code xor 0x62).toChar()
        cs[84] = (cs[57].code xor 0x4c).toChar()
        cs[41] = (cs[5].code xor 0x10).toChar()
        cs[95] = (cs[103].code xor 0x12).toChar()
        cs[112] = (cs[13].code xor 0x27).toChar()
        cs[69] = (cs[103].code xor 0).toChar()
        cs[115] = (cs[47].code xor 0).toChar()
        cs[32] = (cs[51].code xor 0x1b).toChar()
        cs[22] = (cs[78].code xor 0x10).toChar()
        cs[38] = (cs[112].code xor 0x3a).toChar()
        cs[43] = (cs[34].code xor 3).toChar()
        cs[56] = (cs[66].code xor 0x15).toChar()
        cs[30] = (cs[34].code xor 0x13).toChar()
        cs[82] = (cs[69].code xor 0x38).toChar()
        cs[62] = (cs[75].code xor 1).toChar()
        cs[8] = (cs[22].code xor 0x16).toChar()
        cs[87] = (cs[120].code xor 0x19).toChar()
        cs[4] = (cs[47].code xor 0x17).toChar()
        cs[45] = (cs[79].code xor 0x17).toChar()
        cs[59] = (cs[51].code xor 0xa).toChar()
        cs[15] = (cs[32].code xor 0x1b).toChar()
        cs[31] = (cs[74].code xor 0x19).toChar()
        cs[37] = (cs[19].code xor 0).toChar()
        cs[125] = (cs[56].code xor 0x48).toChar()
        cs[36] = (cs[59].code xor 0x1c).toChar()
        cs[3] = (cs[45].code xor 0x5c).toChar()
        cs[93] = (cs[8].code xor 0x5a).toChar()
        cs[85] = (cs[82].code xor 0x27).toChar()
        cs[29] = (cs[87].code xor 4).toChar()
        cs[76] = (cs[36].code xor 0x2a).toChar()
        cs[21] = (cs[125].code xor 0x46).toChar()
        cs[50] = (cs[57].code xor 0x21).toChar()
        cs[20] = (cs[74].code xor 0x1f).toChar()
        cs[124] = (cs[75].code xor 0x5a).toChar()
        cs[109] = (cs[74].code xor 6).toChar()
        cs[42] = (cs[3].code xor 0x41).toChar()
        cs[6] = (cs[51].code xor 6).toChar()
        cs[58] = (cs[125].code xor 0x45).toChar()
        cs[105] = (cs[124].code xor 0x15).toChar()
        cs[65] = (cs[9].code xor 0).toChar()
        cs[39] = (cs[76].code xor 0x3d).toChar()
        cs[64] = (cs[80].code xor 9).toChar()
        cs[94] = (cs[5].code xor 0x5e).toChar()
        cs[52] = (cs[115].code xor 8).toChar()
        cs[23] = (cs[15].code xor 0x1d).toChar()
        cs[106] = (cs[24].code xor 0x41).toChar()
        cs[123] = (cs[110].code xor 0x4b).toChar()
        cs[96] = (cs[64].code xor 2).toChar()
        cs[97] = (cs[47].code xor 0xa).toChar()
        cs[61] = (cs[108].code xor 7).toChar()
        cs[49] = (cs[103].code xor 0x5d).toChar()
        cs[102] = (cs[56].code xor 0x14).toChar()
        cs[107] = (cs[32].code xor 0x3d).toChar()
        cs[55] = (cs[39].code xor 0x1d).toChar()
        cs[117] = (cs[23].code xor 0x1c).toChar()
        cs[14] = (cs[45].code xor 0x1b).toChar()
        cs[104] = (cs[16].code xor 0x50).toChar()
        cs[48] = (cs[74].code xor 0x1c).toChar()
        cs[88] = (cs[67].code xor 0xd).toChar()
        cs[86] = (cs[46].code xor 4).toChar()
        cs[2] = (cs[95].code xor 0xc).toChar()
        cs[101] = (cs[3].code xor 0x41).toChar()
        cs[63] = (cs[124].code xor 0x52).toChar()
        cs[18] = (cs[108].code xor 2).toChar()
        cs[77] = (cs[112].code xor 0x30).toChar()
        cs[114] = (cs[7].code xor 0x1c).toChar()
        cs[28] = (cs[46].code xor 9).toChar()
        cs[73] = (cs[26].code xor 0x5a).toChar()
        cs[92] = (cs[84].code xor 0x1c).toChar()
        cs[54] = (cs[2].code xor 2).toChar()
        cs[90] = (cs[112].code xor 0x32).toChar()
        cs[35] = (cs[81].code xor 0xf).toChar()
        cs[71] = (cs[96].code xor 0x27).toChar()
        cs[70] = (cs[35].code xor 0x45).toChar()
        cs[0] = (cs[98].code xor 0xd).toChar()
        cs[17] = (cs[110].code xor 0x13).toChar()
        cs[68] = (cs[101].code xor 1).toChar()
        cs[1] = (cs[23].code xor 0x1d).toChar()
        cs[25] = (cs[50].code xor 0x3b).toChar()
        cs[119] = (cs[44].code xor 8).toChar()
        cs[53] = (cs[95].code xor 0x11).toChar()
        cs[116] = (cs[24].code xor 0xc).toChar()
        cs[40] = (cs[109].code xor 0).toChar()
        cs[11] = (cs[37].code xor 0x40).toChar()
        cs[12] = (cs[90].code xor 0).toChar()
        return cs
    }
}
