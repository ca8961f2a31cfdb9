package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/**
 * Renders one tab label as a composable lambda; Compose passes the composer and the changed-bits
 * mask.
 */
class LabelText (private val keyedAction: KeyedAction, private val config: TabConfig): @Composable ((Composer?, Int) -> Unit) {

    override fun invoke(composer: Composer?, changed: Int) {
        // (changed and 11) != 2 means some argument may have changed, so the body must run;
        // otherwise it runs only if the composer refuses to skip.
        if (changed and 11 != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                // The start event must be paired with the traceEventEnd below. Both are guarded by
                // the same check so the pair stays balanced.
                traceEventStart(1095963694, changed, -1,
                    String(decodeChars(339859508 + 480196898 - 36)).intern())
            }
            val text = keyedAction.key
            val textStyle: TextStyle = ThemeLocals.getTypography(composer, 6).textStyle()

            // maxLines = 1 keeps the label on a single line, and the test tag from config lets UI
            // tests find it.
            androidx.compose.material.Text(
                text = text,
                style = textStyle,
                modifier = Modifier.testTag(config.tabTitle),
                maxLines = 1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output for this group, so the text is not re-emitted.
            composer!!.skipToGroupEnd()
        }
    }

    // Rebuilds the trace label from a chain of XOR-linked characters.
    private fun decodeChars(seed: Int): CharArray {
        val chars = CharArray(111)
        chars[38] = (0x111c xor seed).toChar()
        chars[63] = (chars[38].code xor 0x5b).toChar()
        chars[27] = (chars[63].code xor 0x11).toChar()
        chars[72] = (chars[27].code xor 0x1d).toChar()
        chars[14] = (chars[63].code xor 0x1c).toChar()
        chars[62] = (chars[38].code xor 0x41).toChar()
        chars[13] = (chars[38].code xor 0x5a).toChar()
        chars[44] = (chars[13].code xor 0x1a).toChar()
        chars[9] = (chars[38].code xor 0x4b).toChar()
        chars[106] = (chars[62].code xor 0x1b).toChar()
        chars[19] = (chars[44].code xor 0x40).toChar()
        chars[6] = (chars[9].code xor 0xc).toChar()
        chars[65] = (chars[14].code xor 0x57).toChar()
        chars[26] = (chars[106].code xor 0x5a).toChar()
        chars[12] = (chars[63].code xor 0x14).toChar()
        chars[64] = (chars[38].code xor 0x5d).toChar()
        chars[53] = (chars[6].code xor 0x3a).toChar()
        chars[98] = (chars[6].code xor 0x1d).toChar()
        chars[110] = (chars[106].code xor 0x5d).toChar()
        chars[32] = (chars[14].code xor 7).toChar()
        chars[74] = (chars[14].code xor 6).toChar()
        chars[100] = (chars[14].code xor 0xd).toChar()
        chars[58] = (chars[53].code xor 0x3c).toChar()
        chars[48] = (chars[14].code xor 0x3d).toChar()
        chars[61] = (chars[6].code xor 4).toChar()
        chars[83] = (chars[48].code xor 0x3a).toChar()
        chars[66] = (chars[62].code xor 0x41).toChar()
        chars[2] = (chars[53].code xor 0x3e).toChar()
        chars[10] = (chars[9].code xor 0x17).toChar()
        chars[75] = (chars[26].code xor 0x5b).toChar()
        chars[87] = (chars[14].code xor 0x1c).toChar()
        chars[94] = (chars[87].code xor 0x12).toChar()
        chars[21] = (chars[48].code xor 0x3b).toChar()
        chars[41] = (chars[65].code xor 0x59).toChar()
        chars[30] = (chars[10].code xor 0x1b).toChar()
        chars[93] = (chars[9].code xor 0).toChar()
        chars[42] = (chars[30].code xor 4).toChar()
        chars[35] = (chars[72].code xor 0x18).toChar()
        chars[29] = (chars[106].code xor 7).toChar()
        chars[96] = (chars[58].code xor 0xa).toChar()
        chars[56] = (chars[14].code xor 8).toChar()
        chars[107] = (chars[30].code xor 0x53).toChar()
        chars[3] = (chars[58].code xor 0x41).toChar()
        chars[91] = (chars[65].code xor 0x16).toChar()
        chars[86] = (chars[21].code xor 0).toChar()
        chars[15] = (chars[74].code xor 0).toChar()
        chars[103] = (chars[61].code xor 0xf).toChar()
        chars[95] = (chars[96].code xor 8).toChar()
        chars[46] = (chars[27].code xor 1).toChar()
        chars[37] = (chars[86].code xor 0x1c).toChar()
        chars[47] = (chars[95].code xor 9).toChar()
        chars[24] = (chars[63].code xor 0x1c).toChar()
        chars[77] = (chars[75].code xor 0x4b).toChar()
        chars[85] = (chars[13].code xor 0x19).toChar()
        chars[20] = (chars[58].code xor 2).toChar()
        chars[57] = (chars[6].code xor 7).toChar()
        chars[59] = (chars[48].code xor 0x3a).toChar()
        chars[101] = (chars[103].code xor 0x36).toChar()
        chars[78] = (chars[14].code xor 0x47).toChar()
        chars[88] = (chars[61].code xor 0x1e).toChar()
        chars[33] = (chars[65].code xor 0x10).toChar()
        chars[36] = (chars[78].code xor 0x5c).toChar()
        chars[84] = (chars[15].code xor 0x16).toChar()
        chars[79] = (chars[103].code xor 0x5e).toChar()
        chars[18] = (chars[12].code xor 0xd).toChar()
        chars[34] = (chars[15].code xor 0xd).toChar()
        chars[23] = (chars[63].code xor 7).toChar()
        chars[108] = (chars[93].code xor 0x50).toChar()
        chars[60] = (chars[18].code xor 0x15).toChar()
        chars[1] = (chars[9].code xor 0xa).toChar()
        chars[81] = (chars[6].code xor 7).toChar()
        chars[99] = (chars[33].code xor 0x4b).toChar()
        chars[67] = (chars[103].code xor 0x5e).toChar()
        chars[40] = (chars[72].code xor 0x1c).toChar()
        chars[22] = (chars[64].code xor 0x11).toChar()
        chars[109] = (chars[22].code xor 0x56).toChar()
        chars[7] = (chars[35].code xor 0xf).toChar()
        chars[11] = (chars[81].code xor 0).toChar()
        chars[105] = (chars[46].code xor 0xe).toChar()
        chars[70] = (chars[109].code xor 0x5b).toChar()
        chars[0] = (chars[27].code xor 7).toChar()
        chars[52] = (chars[59].code xor 0x2a).toChar()
        chars[28] = (chars[47].code xor 1).toChar()
        chars[97] = (chars[105].code xor 5).toChar()
        chars[50] = (chars[24].code xor 0xb).toChar()
        chars[25] = (chars[78].code xor 0x56).toChar()
        chars[31] = (chars[110].code xor 0x4e).toChar()
        chars[102] = (chars[83].code xor 0xf).toChar()
        chars[92] = (chars[63].code xor 0x26).toChar()
        chars[51] = (chars[85].code xor 0x38).toChar()
        chars[71] = (chars[3].code xor 0x40).toChar()
        chars[69] = (chars[101].code xor 0x3a).toChar()
        chars[8] = (chars[63].code xor 1).toChar()
        chars[104] = (chars[24].code xor 0x47).toChar()
        chars[45] = (chars[58].code xor 0x1b).toChar()
        chars[76] = (chars[106].code xor 7).toChar()
        chars[4] = (chars[71].code xor 0x1c).toChar()
        chars[16] = (chars[32].code xor 0).toChar()
        chars[54] = (chars[60].code xor 0x57).toChar()
        chars[73] = (chars[54].code xor 0x43).toChar()
        chars[89] = (chars[100].code xor 0x5a).toChar()
        chars[49] = (chars[73].code xor 0xc).toChar()
        chars[80] = (chars[48].code xor 0x35).toChar()
        chars[17] = (chars[98].code xor 0x15).toChar()
        chars[43] = (chars[107].code xor 0x5f).toChar()
        chars[55] = (chars[41].code xor 0x5b).toChar()
        chars[90] = (chars[93].code xor 0x45).toChar()
        chars[5] = (chars[79].code xor 0x5e).toChar()
        chars[82] = (chars[62].code xor 0).toChar()
        chars[68] = (chars[25].code xor 0x19).toChar()
        chars[39] = (chars[59].code xor 0x3d).toChar()
        return chars
    }
}
