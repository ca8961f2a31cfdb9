package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Keeps full opacity when enabled, otherwise applies the theme's disabled alpha. */
class ConditionalAlpha(
    private val enabled: Boolean,
) : TriFunction<Modifier, Composer, Int, Modifier> {

    /**
     * The replaceable group opened below is closed by endReplaceableGroup before the single
     * return. The body has no early exit, so the start and end calls stay paired.
     */
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        // The same key is passed to traceEventStart, so the trace section and the composer group
        // share one id.
        composer.startReplaceableGroup(-1328006498)
        if (isTraceInProgress()) {
            // The trace label is built only while a trace is running, so untraced compositions
            // skip the work. Each entry is derived from one assigned earlier, so these assignments
            // must keep their order.
            val cs1 = CharArray(78)
            cs1[73] = (0x70ac xor 0x709d).toChar()
            cs1[67] = (cs1[73].code xor 0x5e).toChar()
            cs1[37] = (cs1[67].code xor 2).toChar()
            cs1[7] = (cs1[37].code xor 3).toChar()
            cs1[70] = (cs1[73].code xor 0x5a).toChar()
            cs1[27] = (cs1[37].code xor 9).toChar()
            cs1[77] = (cs1[27].code xor 0x4d).toChar()
            cs1[72] = (cs1[77].code xor 0x13).toChar()
            cs1[64] = (cs1[37].code xor 0x2e).toChar()
            cs1[74] = (cs1[7].code xor 0x58).toChar()
            cs1[60] = (cs1[70].code xor 0x18).toChar()
            cs1[33] = (cs1[72].code xor 0x14).toChar()
            cs1[18] = (cs1[77].code xor 0x45).toChar()
            cs1[57] = (cs1[77].code xor 0x44).toChar()
            cs1[44] = (cs1[57].code xor 0x14).toChar()
            cs1[22] = (cs1[73].code xor 0x53).toChar()
            cs1[30] = (cs1[37].code xor 4).toChar()
            cs1[12] = (cs1[57].code xor 0xc).toChar()
            cs1[47] = (cs1[18].code xor 0x1c).toChar()
            cs1[34] = (cs1[72].code xor 0x4e).toChar()
            cs1[68] = (cs1[30].code xor 0x1b).toChar()
            cs1[10] = (cs1[27].code xor 0x16).toChar()
            cs1[61] = (cs1[34].code xor 0x4a).toChar()
            cs1[6] = (cs1[7].code xor 7).toChar()
            cs1[39] = (cs1[27].code xor 0x4a).toChar()
            cs1[31] = (cs1[64].code xor 0x24).toChar()
            cs1[25] = (cs1[47].code xor 8).toChar()
            cs1[41] = (cs1[70].code xor 0x1b).toChar()
            cs1[13] = (cs1[30].code xor 0x1d).toChar()
            cs1[36] = (cs1[68].code xor 0x17).toChar()
            cs1[11] = (cs1[30].code xor 7).toChar()
            cs1[66] = (cs1[70].code xor 7).toChar()
            cs1[42] = (cs1[12].code xor 0x11).toChar()
            cs1[56] = (cs1[60].code xor 0xa).toChar()
            cs1[75] = (cs1[77].code xor 0x1d).toChar()
            cs1[38] = (cs1[10].code xor 0x17).toChar()
            cs1[32] = (cs1[38].code xor 0xb).toChar()
            cs1[14] = (cs1[32].code xor 7).toChar()
            cs1[62] = (cs1[61].code xor 0x1e).toChar()
            cs1[3] = (cs1[22].code xor 0x4c).toChar()
            cs1[71] = (cs1[14].code xor 0x1d).toChar()
            cs1[59] = (cs1[37].code xor 0x18).toChar()
            cs1[40] = (cs1[33].code xor 0x4f).toChar()
            cs1[28] = (cs1[61].code xor 0x5b).toChar()
            cs1[26] = (cs1[6].code xor 0x47).toChar()
            cs1[20] = (cs1[7].code xor 3).toChar()
            cs1[29] = (cs1[77].code xor 0x5a).toChar()
            cs1[63] = (cs1[39].code xor 6).toChar()
            cs1[49] = (cs1[74].code xor 0x57).toChar()
            cs1[52] = (cs1[40].code xor 0).toChar()
            cs1[50] = (cs1[41].code xor 0x5e).toChar()
            cs1[21] = (cs1[59].code xor 0x1a).toChar()
            cs1[2] = (cs1[37].code xor 0).toChar()
            cs1[8] = (cs1[36].code xor 0x11).toChar()
            cs1[53] = (cs1[47].code xor 0x1e).toChar()
            cs1[4] = (cs1[32].code xor 0x1c).toChar()
            cs1[48] = (cs1[68].code xor 0x1a).toChar()
            cs1[23] = (cs1[57].code xor 0x1f).toChar()
            cs1[19] = (cs1[61].code xor 0x10).toChar()
            cs1[46] = (cs1[7].code xor 2).toChar()
            cs1[16] = (cs1[8].code xor 0x1a).toChar()
            cs1[15] = (cs1[70].code xor 4).toChar()
            cs1[17] = (cs1[57].code xor 0xc).toChar()
            cs1[45] = (cs1[62].code xor 0x61).toChar()
            cs1[1] = (cs1[22].code xor 0xd).toChar()
            cs1[65] = (cs1[66].code xor 3).toChar()
            cs1[69] = (cs1[11].code xor 0x40).toChar()
            cs1[24] = (cs1[13].code xor 0x1d).toChar()
            cs1[55] = (cs1[18].code xor 2).toChar()
            cs1[9] = (cs1[7].code xor 0xb).toChar()
            cs1[5] = (cs1[2].code xor 0xf).toChar()
            cs1[35] = (cs1[26].code xor 0x46).toChar()
            cs1[76] = (cs1[66].code xor 0x54).toChar()
            cs1[0] = (cs1[49].code xor 2).toChar()
            cs1[43] = (cs1[27].code xor 8).toChar()
            cs1[51] = (cs1[32].code xor 0x52).toChar()
            cs1[54] = (cs1[76].code xor 0x57).toChar()
            cs1[58] = (cs1[74].code xor 0x59).toChar()
            // The incoming changed flags i go through as the first dirty mask, and the interned
            // label is the section name.
            traceEventStart(
                -1328006498,
                i,
                -1,
                String(cs1).intern(),
            )
        }
        // When enabled, alpha stays at 1f and the modifier draws at full opacity. Otherwise the
        // disabled alpha is read from the current theme colors through this composer.
        val modified = modifier.alpha(
            alpha = if (enabled) 1f else ThemeLocals.getColors(composer, 6).disabledAlpha(),
        )
        // The end event is emitted under the same condition as the start above, which keeps trace
        // sections balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modified
    }
}
