package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * Composable getter for the link color.
 *
 * @see linkColor
 */
object ThemeColor2 : Lambda<Color>(2), Function2<Composer, Int, Color> {
    /**
     * Returns the link color from the current theme.
     */
    fun linkColor(composer: Composer, changed: Int): Color {
        // Same key as the traceEventStart call below; every start of this group is matched by
        // endReplaceableGroup before return.
        composer.startReplaceableGroup(-1647148634)
        // The trace name is built only while a trace is recording, so ordinary recompositions skip
        // the 81-char construction.
        if (isTraceInProgress()) {
            // Each char is derived by xor from one set earlier, so these statements must keep
            // their order or they read an unset char.
            val cs = CharArray(81)
            cs[35] = (0x5bbe xor 0x5bdf).toChar()
            cs[41] = (cs[35].code xor 0).toChar()
            cs[54] = (cs[41].code xor 0xe).toChar()
            cs[69] = (cs[41].code xor 0x32).toChar()
            cs[15] = (cs[69].code xor 0x3c).toChar()
            cs[16] = (cs[35].code xor 0xf).toChar()
            cs[17] = (cs[41].code xor 0).toChar()
            cs[56] = (cs[16].code xor 0x17).toChar()
            cs[65] = (cs[17].code xor 0).toChar()
            cs[53] = (cs[35].code xor 0xf).toChar()
            cs[36] = (cs[35].code xor 5).toChar()
            cs[75] = (cs[41].code xor 0xa).toChar()
            cs[20] = (cs[36].code xor 9).toChar()
            cs[76] = (cs[35].code xor 0x15).toChar()
            cs[19] = (cs[76].code xor 0x5a).toChar()
            cs[60] = (cs[35].code xor 0x12).toChar()
            cs[12] = (cs[41].code xor 0).toChar()
            cs[46] = (cs[76].code xor 0).toChar()
            cs[38] = (cs[60].code xor 0x16).toChar()
            cs[73] = (cs[16].code xor 0xb).toChar()
            cs[79] = (cs[73].code xor 0x57).toChar()
            cs[59] = (cs[60].code xor 6).toChar()
            cs[5] = (cs[56].code xor 0x1b).toChar()
            cs[27] = (cs[46].code xor 0x10).toChar()
            cs[40] = (cs[73].code xor 0x27).toChar()
            cs[0] = (cs[12].code xor 2).toChar()
            cs[39] = (cs[41].code xor 0x4f).toChar()
            cs[68] = (cs[36].code xor 1).toChar()
            cs[31] = (cs[38].code xor 2).toChar()
            cs[72] = (cs[56].code xor 0x15).toChar()
            cs[51] = (cs[31].code xor 0x5b).toChar()
            cs[9] = (cs[39].code xor 0x4b).toChar()
            cs[11] = (cs[51].code xor 0x52).toChar()
            cs[71] = (cs[72].code xor 0x15).toChar()
            cs[33] = (cs[27].code xor 0x4a).toChar()
            cs[66] = (cs[33].code xor 0x4a).toChar()
            cs[32] = (cs[40].code xor 0x2c).toChar()
            cs[70] = (cs[36].code xor 0x10).toChar()
            cs[78] = (cs[70].code xor 0x45).toChar()
            cs[34] = (cs[27].code xor 6).toChar()
            cs[62] = (cs[66].code xor 0x44).toChar()
            cs[30] = (cs[40].code xor 0x2b).toChar()
            cs[44] = (cs[34].code xor 7).toChar()
            cs[64] = (cs[72].code xor 0x2e).toChar()
            cs[47] = (cs[19].code xor 0x57).toChar()
            cs[26] = (cs[36].code xor 0x4a).toChar()
            cs[80] = (cs[53].code xor 0x47).toChar()
            cs[22] = (cs[40].code xor 0x20).toChar()
            cs[74] = (cs[68].code xor 0x4b).toChar()
            cs[3] = (cs[66].code xor 0x4a).toChar()
            cs[1] = (cs[15].code xor 0).toChar()
            cs[18] = (cs[11].code xor 2).toChar()
            cs[10] = (cs[20].code xor 0x1f).toChar()
            cs[7] = (cs[26].code xor 0x40).toChar()
            cs[43] = (cs[40].code xor 0x25).toChar()
            cs[48] = (cs[27].code xor 8).toChar()
            cs[42] = (cs[18].code xor 8).toChar()
            cs[67] = (cs[1].code xor 8).toChar()
            cs[45] = (cs[75].code xor 0x38).toChar()
            cs[37] = (cs[53].code xor 9).toChar()
            cs[77] = (cs[35].code xor 0x5b).toChar()
            cs[58] = (cs[66].code xor 0xb).toChar()
            cs[6] = (cs[43].code xor 0xe).toChar()
            cs[8] = (cs[38].code xor 0x11).toChar()
            cs[28] = (cs[19].code xor 0x4b).toChar()
            cs[2] = (cs[1].code xor 2).toChar()
            cs[52] = (cs[8].code xor 0x15).toChar()
            cs[25] = (cs[40].code xor 0x3a).toChar()
            cs[61] = (cs[64].code xor 0x7c).toChar()
            cs[29] = (cs[38].code xor 0x16).toChar()
            cs[50] = (cs[27].code xor 0x4a).toChar()
            cs[13] = (cs[22].code xor 0x16).toChar()
            cs[23] = (cs[42].code xor 0x16).toChar()
            cs[55] = (cs[12].code xor 0xf).toChar()
            cs[4] = (cs[20].code xor 0x1f).toChar()
            cs[24] = (cs[15].code xor 6).toChar()
            cs[49] = (cs[74].code xor 0x4b).toChar()
            cs[63] = (cs[32].code xor 0x46).toChar()
            cs[21] = (cs[80].code xor 0x46).toChar()
            cs[57] = (cs[52].code xor 0xc).toChar()
            cs[14] = (cs[31].code xor 0xe).toChar()
            // The caller's changed flags pass straight through to the trace event; intern makes
            // equal names share one instance.
            traceEventStart(-1647148634, changed, -1, String(cs).intern())
        }
        // The theme is read inside the group, so the read belongs to this group's recomposition
        // scope.
        val color = AppTheme.colors(composer, 6).linkColor
        if (isTraceInProgress()) {
            // Closes the trace section opened above.
            traceEventEnd()
        }
        // Must run before return on every path, or the composer's group nesting falls out of
        // balance.
        composer.endReplaceableGroup()
        return color
    }

    /**
     * Forwards to linkColor, so this object can be passed wherever a composable returning Color is
     * expected.
     */
    override fun invoke(composer: Composer, changed: Int): Color =
        linkColor(composer, changed)
}
