package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Supplies the theme colour as a composable function of (Composer, changed flags), so it can be
 * passed where a ComposableFunction2 is expected.
 */
object ThemeColorProvider : ComposableFunction2<Composer, Int, Color> {
    /**
     * Reads themeColor from AppTheme inside a replaceable group. The group opened here is closed
     * on the single return path.
     */
    fun resolveColor(composer: Composer, changed: Int): Color {
        // This group key is the same number passed to traceEventStart, so the group and its trace
        // event share one identifier. It must be balanced by endReplaceableGroup before returning.
        composer.startReplaceableGroup(-281605969)
        // The label is assembled only while tracing is active, so the character work costs nothing
        // in normal runs.
        if (isTraceInProgress()) {
            // 114 slots, each filled from one that is already filled, plus a constant. Reordering
            // the assignments would read a slot that is still zero.
            val cs = CharArray(114)
            cs[24] = (0x3372 xor 0x331b).toChar()
            cs[74] = (cs[24].code xor 0x47).toChar()
            cs[29] = (cs[74].code xor 0x5d).toChar()
            cs[61] = (cs[24].code xor 0x1b).toChar()
            cs[27] = (cs[29].code xor 0x17).toChar()
            cs[49] = (cs[24].code xor 0x3d).toChar()
            cs[83] = (cs[24].code xor 8).toChar()
            cs[59] = (cs[61].code xor 0x17).toChar()
            cs[63] = (cs[83].code xor 0xf).toChar()
            cs[71] = (cs[59].code xor 0xc).toChar()
            cs[5] = (cs[27].code xor 6).toChar()
            cs[55] = (cs[71].code xor 0x19).toChar()
            cs[15] = (cs[63].code xor 1).toChar()
            cs[109] = (cs[61].code xor 6).toChar()
            cs[28] = (cs[83].code xor 4).toChar()
            cs[52] = (cs[15].code xor 3).toChar()
            cs[39] = (cs[83].code xor 0x12).toChar()
            cs[36] = (cs[59].code xor 7).toChar()
            cs[73] = (cs[74].code xor 0x49).toChar()
            cs[105] = (cs[49].code xor 0x31).toChar()
            cs[18] = (cs[5].code xor 0xe).toChar()
            cs[33] = (cs[105].code xor 0x4b).toChar()
            cs[4] = (cs[74].code xor 0x5c).toChar()
            cs[100] = (cs[36].code xor 0xb).toChar()
            cs[17] = (cs[36].code xor 3).toChar()
            cs[22] = (cs[24].code xor 0xb).toChar()
            cs[2] = (cs[73].code xor 0xa).toChar()
            cs[77] = (cs[74].code xor 0x40).toChar()
            cs[108] = (cs[33].code xor 0x45).toChar()
            cs[111] = (cs[17].code xor 0x52).toChar()
            cs[48] = (cs[108].code xor 0x45).toChar()
            cs[104] = (cs[73].code xor 3).toChar()
            cs[41] = (cs[83].code xor 0x15).toChar()
            cs[86] = (cs[15].code xor 1).toChar()
            cs[10] = (cs[22].code xor 0x10).toChar()
            cs[79] = (cs[33].code xor 0x5a).toChar()
            cs[6] = (cs[71].code xor 0).toChar()
            cs[76] = (cs[79].code xor 0x1d).toChar()
            cs[58] = (cs[71].code xor 0x19).toChar()
            cs[68] = (cs[104].code xor 5).toChar()
            cs[87] = (cs[36].code xor 0x1b).toChar()
            cs[34] = (cs[111].code xor 0x47).toChar()
            cs[57] = (cs[52].code xor 0x1c).toChar()
            cs[95] = (cs[83].code xor 0x35).toChar()
            cs[19] = (cs[58].code xor 0x5e).toChar()
            cs[67] = (cs[83].code xor 0x36).toChar()
            cs[1] = (cs[28].code xor 0xa).toChar()
            cs[91] = (cs[104].code xor 0x17).toChar()
            cs[7] = (cs[2].code xor 3).toChar()
            cs[70] = (cs[58].code xor 0x1e).toChar()
            cs[98] = (cs[48].code xor 0x42).toChar()
            cs[11] = (cs[41].code xor 0x1a).toChar()
            cs[107] = (cs[104].code xor 0x4a).toChar()
            cs[30] = (cs[70].code xor 7).toChar()
            cs[88] = (cs[58].code xor 0x1d).toChar()
            cs[51] = (cs[86].code xor 1).toChar()
            cs[13] = (cs[74].code xor 0x5a).toChar()
            cs[99] = (cs[68].code xor 0x15).toChar()
            cs[40] = (cs[74].code xor 0).toChar()
            cs[72] = (cs[98].code xor 2).toChar()
            cs[102] = (cs[77].code xor 0x23).toChar()
            cs[38] = (cs[67].code xor 0x32).toChar()
            cs[8] = (cs[1].code xor 0x1b).toChar()
            cs[26] = (cs[107].code xor 0).toChar()
            cs[25] = (cs[33].code xor 0x56).toChar()
            cs[42] = (cs[70].code xor 1).toChar()
            cs[0] = (cs[72].code xor 0xd).toChar()
            cs[89] = (cs[30].code xor 6).toChar()
            cs[92] = (cs[7].code xor 0x50).toChar()
            cs[84] = (cs[71].code xor 7).toChar()
            cs[43] = (cs[25].code xor 0x17).toChar()
            cs[62] = (cs[79].code xor 0x15).toChar()
            cs[60] = (cs[26].code xor 0x4f).toChar()
            cs[94] = (cs[39].code xor 0x5b).toChar()
            cs[81] = (cs[40].code xor 0).toChar()
            cs[93] = (cs[92].code xor 0x1e).toChar()
            cs[50] = (cs[19].code xor 0x41).toChar()
            cs[35] = (cs[83].code xor 0).toChar()
            cs[106] = (cs[25].code xor 0x14).toChar()
            cs[20] = (cs[93].code xor 0x4d).toChar()
            cs[75] = (cs[26].code xor 0x12).toChar()
            cs[47] = (cs[40].code xor 0x5e).toChar()
            cs[54] = (cs[50].code xor 6).toChar()
            cs[103] = (cs[107].code xor 0x41).toChar()
            cs[110] = (cs[22].code xor 0x58).toChar()
            cs[3] = (cs[77].code xor 0x40).toChar()
            cs[53] = (cs[26].code xor 0x5a).toChar()
            cs[85] = (cs[28].code xor 0xa).toChar()
            cs[44] = (cs[49].code xor 0x38).toChar()
            cs[56] = (cs[29].code xor 0x32).toChar()
            cs[78] = (cs[34].code xor 0x1d).toChar()
            cs[82] = (cs[2].code xor 0x51).toChar()
            cs[21] = (cs[84].code xor 1).toChar()
            cs[31] = (cs[73].code xor 0).toChar()
            cs[9] = (cs[75].code xor 0x59).toChar()
            cs[112] = (cs[54].code xor 0x5b).toChar()
            cs[90] = (cs[110].code xor 0x4f).toChar()
            cs[14] = (cs[110].code xor 0x53).toChar()
            cs[66] = (cs[40].code xor 0).toChar()
            cs[46] = (cs[24].code xor 0).toChar()
            cs[32] = (cs[40].code xor 0x40).toChar()
            cs[97] = (cs[44].code xor 3).toChar()
            cs[113] = (cs[100].code xor 0x40).toChar()
            cs[101] = (cs[108].code xor 0x1b).toChar()
            cs[23] = (cs[94].code xor 0x5a).toChar()
            cs[69] = (cs[90].code xor 7).toChar()
            cs[65] = (cs[13].code xor 0x11).toChar()
            cs[37] = (cs[18].code xor 0).toChar()
            cs[80] = (cs[13].code xor 0x4a).toChar()
            cs[16] = (cs[49].code xor 0x3a).toChar()
            cs[12] = (cs[25].code xor 0x19).toChar()
            cs[96] = (cs[43].code xor 0).toChar()
            cs[64] = (cs[9].code xor 6).toChar()
            cs[45] = (cs[70].code xor 0x1a).toChar()
            // Opens the trace event with this call's changed flags. The -1 fills the second flags
            // argument. intern() returns one shared instance for equal text.
            traceEventStart(-281605969, changed, -1, String(cs).intern())
        }
        // The colour is held in a local so the trace and group can be closed before it is
        // returned. The 6 is passed as the changed flags for the AppTheme.colors call.
        val color = AppTheme.colors(composer, 6).themeColor
        // This repeats the tracing check, so an end event is emitted only alongside the start
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return color
    }

    /**
     * This forwards unchanged, so calling the object as a function and calling resolveColor give
     * the same result.
     */
    override fun invoke(p1: Composer, p2: Int): Color {
        val color = resolveColor(p1, p2)
        return color
    }
}
