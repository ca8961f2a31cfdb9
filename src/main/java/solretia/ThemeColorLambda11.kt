package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton that reads the theme colour inside its own replaceable group.
 */
object ThemeColorLambda : BaseLambda(2), ComposableFunction2 {
    fun color(composer: Composer, changed: Int): Color {
        // This uses the same key as the trace event below. It must stay paired with
        // endReplaceableGroup before returning, or the composer's group stack is left unbalanced.
        composer.startReplaceableGroup(-1016039195)
        if (isTraceInProgress()) {
            // The section name is built only while tracing, so normal composition skips this work.
            // Each entry is XORed from an entry assigned earlier, so the order of these
            // assignments matters. Moving one above its source would read an unset zero char and
            // change the name.
            val cs = CharArray(107)
            cs[85] = (0x947 xor 0x96f).toChar()
            cs[28] = (cs[85].code xor 0x4d).toChar()
            cs[61] = (cs[28].code xor 4).toChar()
            cs[95] = (cs[28].code xor 0x17).toChar()
            cs[42] = (cs[61].code xor 0x4f).toChar()
            cs[48] = (cs[95].code xor 2).toChar()
            cs[9] = (cs[28].code xor 0).toChar()
            cs[52] = (cs[85].code xor 0x5a).toChar()
            cs[19] = (cs[52].code xor 0x5c).toChar()
            cs[2] = (cs[48].code xor 0x1d).toChar()
            cs[0] = (cs[2].code xor 0xe).toChar()
            cs[5] = (cs[9].code xor 7).toChar()
            cs[38] = (cs[2].code xor 0x1f).toChar()
            cs[14] = (cs[5].code xor 0xb).toChar()
            cs[87] = (cs[61].code xor 9).toChar()
            cs[40] = (cs[2].code xor 1).toChar()
            cs[74] = (cs[85].code xor 0x49).toChar()
            cs[50] = (cs[95].code xor 0x17).toChar()
            cs[54] = (cs[19].code xor 0x40).toChar()
            cs[26] = (cs[38].code xor 0x5c).toChar()
            cs[29] = (cs[2].code xor 0x1e).toChar()
            cs[51] = (cs[19].code xor 0x4f).toChar()
            cs[99] = (cs[50].code xor 0).toChar()
            cs[7] = (cs[9].code xor 0xb).toChar()
            cs[77] = (cs[38].code xor 0x1c).toChar()
            cs[65] = (cs[14].code xor 0x47).toChar()
            cs[21] = (cs[48].code xor 0x1f).toChar()
            cs[39] = (cs[85].code xor 0x47).toChar()
            cs[103] = (cs[74].code xor 0x5b).toChar()
            cs[105] = (cs[29].code xor 0x43).toChar()
            cs[18] = (cs[51].code xor 0xd).toChar()
            cs[49] = (cs[77].code xor 0x1e).toChar()
            cs[84] = (cs[51].code xor 0x41).toChar()
            cs[25] = (cs[26].code xor 0x56).toChar()
            cs[93] = (cs[38].code xor 0x17).toChar()
            cs[96] = (cs[5].code xor 3).toChar()
            cs[76] = (cs[19].code xor 0x41).toChar()
            cs[104] = (cs[29].code xor 0x40).toChar()
            cs[88] = (cs[5].code xor 0xb).toChar()
            cs[68] = (cs[65].code xor 0x40).toChar()
            cs[53] = (cs[51].code xor 0).toChar()
            cs[71] = (cs[14].code xor 0x57).toChar()
            cs[92] = (cs[0].code xor 0x13).toChar()
            cs[91] = (cs[103].code xor 0x4a).toChar()
            cs[1] = (cs[29].code xor 0x1c).toChar()
            cs[66] = (cs[68].code xor 0x52).toChar()
            cs[32] = (cs[48].code xor 0x1e).toChar()
            cs[6] = (cs[38].code xor 0x1b).toChar()
            cs[17] = (cs[28].code xor 4).toChar()
            cs[57] = (cs[6].code xor 0x47).toChar()
            cs[59] = (cs[93].code xor 0).toChar()
            cs[10] = (cs[61].code xor 0x13).toChar()
            cs[16] = (cs[104].code xor 0x5d).toChar()
            cs[81] = (cs[91].code xor 5).toChar()
            cs[75] = (cs[103].code xor 0x54).toChar()
            cs[31] = (cs[104].code xor 0x54).toChar()
            cs[3] = (cs[57].code xor 0).toChar()
            cs[46] = (cs[61].code xor 0x11).toChar()
            cs[58] = (cs[48].code xor 0x34).toChar()
            cs[63] = (cs[71].code xor 0x52).toChar()
            cs[73] = (cs[21].code xor 0x53).toChar()
            cs[98] = (cs[52].code xor 0x11).toChar()
            cs[11] = (cs[16].code xor 0).toChar()
            cs[72] = (cs[42].code xor 0).toChar()
            cs[35] = (cs[72].code xor 0x41).toChar()
            cs[101] = (cs[49].code xor 0x1b).toChar()
            cs[70] = (cs[99].code xor 0x11).toChar()
            cs[43] = (cs[73].code xor 0x7f).toChar()
            cs[100] = (cs[72].code xor 0).toChar()
            cs[33] = (cs[48].code xor 0x5e).toChar()
            cs[23] = (cs[1].code xor 0x1d).toChar()
            cs[44] = (cs[28].code xor 0xd).toChar()
            cs[80] = (cs[91].code xor 0x1f).toChar()
            cs[97] = (cs[51].code xor 0xf).toChar()
            cs[102] = (cs[31].code xor 0x13).toChar()
            cs[78] = (cs[58].code xor 0x3d).toChar()
            cs[55] = (cs[103].code xor 0x59).toChar()
            cs[34] = (cs[43].code xor 0x20).toChar()
            cs[41] = (cs[73].code xor 0x4f).toChar()
            cs[83] = (cs[9].code xor 0x5b).toChar()
            cs[89] = (cs[75].code xor 0x1e).toChar()
            cs[67] = (cs[33].code xor 0x47).toChar()
            cs[64] = (cs[25].code xor 0xc).toChar()
            cs[15] = (cs[77].code xor 1).toChar()
            cs[37] = (cs[81].code xor 1).toChar()
            cs[60] = (cs[35].code xor 9).toChar()
            cs[82] = (cs[80].code xor 0x1c).toChar()
            cs[69] = (cs[18].code xor 5).toChar()
            cs[30] = (cs[85].code xor 0x41).toChar()
            cs[86] = (cs[16].code xor 0x2d).toChar()
            cs[13] = (cs[54].code xor 0x1a).toChar()
            cs[24] = (cs[25].code xor 0x11).toChar()
            cs[8] = (cs[0].code xor 0x17).toChar()
            cs[47] = (cs[101].code xor 0x2a).toChar()
            cs[56] = (cs[95].code xor 0x17).toChar()
            cs[79] = (cs[26].code xor 0x43).toChar()
            cs[45] = (cs[101].code xor 2).toChar()
            cs[4] = (cs[96].code xor 0x13).toChar()
            cs[20] = (cs[65].code xor 0x43).toChar()
            cs[12] = (cs[1].code xor 0xe).toChar()
            cs[62] = (cs[63].code xor 0x19).toChar()
            cs[90] = (cs[78].code xor 0x38).toChar()
            cs[94] = (cs[100].code xor 0x4f).toChar()
            cs[22] = (cs[103].code xor 0x58).toChar()
            cs[36] = (cs[70].code xor 0x1a).toChar()
            cs[27] = (cs[100].code xor 0x4a).toChar()
            cs[106] = (cs[63].code xor 0x45).toChar()
            // Interning lets repeated traces share one String instance instead of keeping one per
            // call.
            traceEventStart(-1016039195, changed, -1, String(cs).intern())
        }
        // The colour is read between trace start and end, so the lookup falls inside the traced
        // section.
        val color = ThemeHolder.colors(composer, 6).value
        // Tracing is checked again here rather than remembered from the start check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed before returning, so the early color read stays inside it.
        composer.endReplaceableGroup()
        return color
    }

    /**
     * The Color comes back boxed as Any?. A second argument that is not a Number throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = color(p1 as Composer, (p2 as Number).toInt())
}
