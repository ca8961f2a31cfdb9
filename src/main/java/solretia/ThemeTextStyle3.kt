package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle

/**
 * Singleton composable lambda that resolves a text style from the app theme typography.
 */
object ThemeTextStyle3 : kotlin.jvm.internal.Lambda<TextStyle>(2), Function2<Composer, Int, TextStyle> {
    override operator fun invoke(p1: Composer, p2: Int): TextStyle = textStyle(p1, p2)

    fun textStyle(p1: Composer, p2: Int): TextStyle {
        // Opens a replaceable group that must be closed before returning. There is no early return
        // between this call and endReplaceableGroup.
        p1.startReplaceableGroup(1634403590)
        // The trace label is built only while tracing, so normal composition skips the array work.
        if (isTraceInProgress()) {
            val cs = CharArray(95)
            // The shared high byte cancels under XOR, leaving one char-sized seed for the chain.
            cs[92] = (0x4d07 xor 0x4d31).toChar()
            cs[24] = (cs[92].code xor 0x5f).toChar()
            cs[75] = (cs[24].code xor 0x1d).toChar()
            cs[76] = (cs[92].code xor 0x65).toChar()
            cs[54] = (cs[24].code xor 0x3a).toChar()
            cs[32] = (cs[24].code xor 7).toChar()
            cs[58] = (cs[24].code xor 0x47).toChar()
            cs[61] = (cs[54].code xor 0x3d).toChar()
            cs[3] = (cs[54].code xor 0x7d).toChar()
            cs[94] = (cs[32].code xor 0x47).toChar()
            cs[28] = (cs[58].code xor 0x4b).toChar()
            cs[73] = (cs[3].code xor 0x47).toChar()
            cs[63] = (cs[94].code xor 0x47).toChar()
            cs[36] = (cs[92].code xor 0x54).toChar()
            cs[1] = (cs[92].code xor 0x59).toChar()
            cs[50] = (cs[3].code xor 0x4f).toChar()
            cs[8] = (cs[24].code xor 0x1d).toChar()
            cs[21] = (cs[61].code xor 1).toChar()
            cs[91] = (cs[1].code xor 0x55).toChar()
            cs[7] = (cs[92].code xor 0x58).toChar()
            cs[56] = (cs[73].code xor 0x13).toChar()
            cs[65] = (cs[76].code xor 0x3e).toChar()
            cs[85] = (cs[63].code xor 0x3b).toChar()
            cs[60] = (cs[32].code xor 0xf).toChar()
            cs[42] = (cs[32].code xor 7).toChar()
            cs[74] = (cs[58].code xor 0x5d).toChar()
            cs[57] = (cs[61].code xor 0xb).toChar()
            cs[46] = (cs[3].code xor 0x5b).toChar()
            cs[67] = (cs[46].code xor 0).toChar()
            cs[2] = (cs[85].code xor 0x38).toChar()
            cs[31] = (cs[58].code xor 0x49).toChar()
            cs[49] = (cs[42].code xor 0xc).toChar()
            cs[0] = (cs[85].code xor 0x36).toChar()
            cs[44] = (cs[65].code xor 0x19).toChar()
            cs[19] = (cs[2].code xor 0x43).toChar()
            cs[80] = (cs[31].code xor 2).toChar()
            cs[81] = (cs[46].code xor 0x14).toChar()
            cs[5] = (cs[1].code xor 0xd).toChar()
            cs[22] = (cs[91].code xor 0x58).toChar()
            cs[12] = (cs[44].code xor 0x15).toChar()
            cs[71] = (cs[54].code xor 0x7b).toChar()
            cs[40] = (cs[56].code xor 0x54).toChar()
            cs[15] = (cs[76].code xor 0x3c).toChar()
            cs[68] = (cs[85].code xor 0x26).toChar()
            cs[55] = (cs[7].code xor 7).toChar()
            cs[59] = (cs[80].code xor 0x59).toChar()
            cs[38] = (cs[94].code xor 0x4c).toChar()
            cs[33] = (cs[3].code xor 0).toChar()
            cs[78] = (cs[1].code xor 0xd).toChar()
            cs[43] = (cs[32].code xor 0x1d).toChar()
            cs[26] = (cs[94].code xor 7).toChar()
            cs[62] = (cs[12].code xor 0xe).toChar()
            cs[4] = (cs[32].code xor 0x1c).toChar()
            cs[88] = (cs[91].code xor 0x14).toChar()
            cs[84] = (cs[75].code xor 6).toChar()
            cs[47] = (cs[33].code xor 0x4c).toChar()
            cs[69] = (cs[44].code xor 0x4a).toChar()
            cs[52] = (cs[91].code xor 0x5f).toChar()
            cs[13] = (cs[52].code xor 0x11).toChar()
            cs[16] = (cs[58].code xor 0x40).toChar()
            cs[39] = (cs[19].code xor 0x5d).toChar()
            cs[41] = (cs[24].code xor 0x25).toChar()
            cs[11] = (cs[44].code xor 0x1a).toChar()
            cs[45] = (cs[38].code xor 0x36).toChar()
            cs[48] = (cs[92].code xor 0x7e).toChar()
            cs[10] = (cs[74].code xor 1).toChar()
            cs[6] = (cs[75].code xor 0x1d).toChar()
            cs[20] = (cs[69].code xor 0x53).toChar()
            cs[14] = (cs[12].code xor 8).toChar()
            cs[66] = (cs[74].code xor 0x1c).toChar()
            cs[35] = (cs[1].code xor 0xe).toChar()
            cs[83] = (cs[80].code xor 0).toChar()
            cs[29] = (cs[26].code xor 0x5d).toChar()
            cs[37] = (cs[0].code xor 0xf).toChar()
            cs[70] = (cs[83].code xor 0x45).toChar()
            cs[89] = (cs[74].code xor 0x18).toChar()
            cs[90] = (cs[59].code xor 0x48).toChar()
            cs[18] = (cs[11].code xor 2).toChar()
            cs[79] = (cs[47].code xor 0x2a).toChar()
            cs[64] = (cs[35].code xor 0x18).toChar()
            cs[9] = (cs[64].code xor 0x1c).toChar()
            cs[30] = (cs[50].code xor 8).toChar()
            cs[23] = (cs[92].code xor 0x44).toChar()
            cs[87] = (cs[42].code xor 0x3a).toChar()
            cs[72] = (cs[7].code xor 0x22).toChar()
            cs[86] = (cs[60].code xor 0x25).toChar()
            cs[17] = (cs[73].code xor 8).toChar()
            cs[77] = (cs[67].code xor 0).toChar()
            cs[27] = (cs[14].code xor 0xd).toChar()
            cs[53] = (cs[64].code xor 0xb).toChar()
            cs[93] = (cs[40].code xor 0x18).toChar()
            cs[51] = (cs[73].code xor 0xd).toChar()
            cs[34] = (cs[94].code xor 0x5d).toChar()
            cs[82] = (cs[43].code xor 0x17).toChar()
            cs[25] = (cs[24].code xor 0x11).toChar()
            // Uses the same key as the group. p2 is the first dirty word and -1 the second.
            traceEventStart(1634403590, p2, -1, String(cs).intern())
        }
        // Passes 6 as the changed flags to typography, then converts the result to a TextStyle.
        val childImpl = AppTheme.typography(p1, 6).toTextStyle()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top. Omitting it would leave the composer's groups
        // unbalanced.
        p1.endReplaceableGroup()
        return childImpl
    }
}
