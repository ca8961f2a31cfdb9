/*
 * Supplies the content for a box-scoped composable slot that draws one icon, with its painter and
 * description read from resources and its size taken from DimensionConstants.iconSize. Compose
 * calls invoke with the box scope, the current composer and a changed bit mask. When the mask and
 * the composer both report nothing to redo, the whole group is skipped. Otherwise the icon is
 * emitted. While a trace is running, a named trace section is opened before the icon call and
 * closed after it, and the close is guarded by the same check as the open.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.material.Icon_ww6aTOc_3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A single instance with no state serves every call. The 3 handed to LambdaBase equals the number
 * of parameters that invoke takes.
 */
object IconContentLambda : LambdaBase<Unit>(3), TriFunction<BoxScope, Composer?, Int, Unit> {
    /**
     * scope is never read here, so the icon's placement comes from its modifier alone. composer is
     * forwarded to the resource lookups and to the icon call, so they join the caller's
     * composition.
     */
    override fun invoke(scope: BoxScope, composer: Composer?, changed: Int) {
        // Only bits 0, 4 and 6 of changed are tested, and skipping requires that, of those, only
        // bit 4 is set. Example: changed = 0x10 gives 0x10 and 0x51 = 0x10 = 16, so the body is
        // skipped if the composer reports skipping. changed = 0x11 gives 0x11, which can never
        // equal 16, so any mask with bit 0 set always composes. Because && short-circuits,
        // composer is dereferenced with !! only after the mask test passes, and it must be
        // non-null then.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            (composer!!).skipToGroupEnd()
        } else {
            // The trace name is built only inside this check, so no array or string is created
            // when tracing is off.
            if (isTraceInProgress()) {
                // The 124 characters are filled by XOR steps that start from one pair of constants
                // at index 117. Each later entry reads an entry already assigned above it, so
                // reordering or dropping any assignment changes every character derived from it.
                val cs = CharArray(124).apply {
                    // This is the only assignment built from literals. Every other entry traces
                    // back to it, so changing either constant changes the whole name.
                    this[117] = (0x6b48 xor 0x6b66).toChar()
                    this[88] = (this[117].code xor 0x1d).toChar()
                    this[65] = (this[117].code xor 0x4b).toChar()
                    this[32] = (this[65].code xor 0xb).toChar()
                    this[81] = (this[32].code xor 2).toChar()
                    this[115] = (this[65].code xor 0xa).toChar()
                    this[1] = (this[88].code xor 0x5c).toChar()
                    this[64] = (this[115].code xor 0x24).toChar()
                    this[12] = (this[64].code xor 0x2a).toChar()
                    this[37] = (this[12].code xor 3).toChar()
                    this[96] = (this[115].code xor 2).toChar()
                    this[114] = (this[37].code xor 0xb).toChar()
                    this[7] = (this[114].code xor 7).toChar()
                    this[38] = (this[117].code xor 0x41).toChar()
                    this[108] = (this[65].code xor 4).toChar()
                    this[85] = (this[12].code xor 5).toChar()
                    this[56] = (this[96].code xor 0xa).toChar()
                    this[3] = (this[88].code xor 0x1d).toChar()
                    this[47] = (this[3].code xor 0x41).toChar()
                    this[74] = (this[114].code xor 0x1d).toChar()
                    this[94] = (this[38].code xor 1).toChar()
                    this[20] = (this[108].code xor 0xc).toChar()
                    this[76] = (this[74].code xor 0x1b).toChar()
                    // XOR with 0 copies the value unchanged, so index 116 ends up equal to index
                    // 7.
                    this[116] = (this[7].code xor 0).toChar()
                    this[63] = (this[81].code xor 0x48).toChar()
                    this[107] = (this[85].code xor 0xb).toChar()
                    // Also a plain copy: index 28 takes the same character as index 65.
                    this[28] = (this[65].code xor 0).toChar()
                    this[109] = (this[7].code xor 0x1c).toChar()
                    this[91] = (this[7].code xor 0xf).toChar()
                    this[71] = (this[85].code xor 0).toChar()
                    this[39] = (this[38].code xor 0xe).toChar()
                    this[49] = (this[88].code xor 0x52).toChar()
                    this[29] = (this[115].code xor 0x1c).toChar()
                    this[70] = (this[64].code xor 0x39).toChar()
                    this[82] = (this[63].code xor 0x45).toChar()
                    this[6] = (this[20].code xor 4).toChar()
                    this[104] = (this[115].code xor 0xa).toChar()
                    this[55] = (this[49].code xor 0xf).toChar()
                    this[77] = (this[47].code xor 1).toChar()
                    this[78] = (this[91].code xor 0x2a).toChar()
                    this[98] = (this[65].code xor 0x10).toChar()
                    this[72] = (this[88].code xor 0x72).toChar()
                    this[90] = (this[64].code xor 0x77).toChar()
                    this[0] = (this[107].code xor 0xc).toChar()
                    this[86] = (this[76].code xor 0xe).toChar()
                    this[31] = (this[29].code xor 0x14).toChar()
                    this[5] = (this[85].code xor 6).toChar()
                    this[80] = (this[64].code xor 0x65).toChar()
                    this[101] = (this[74].code xor 0x54).toChar()
                    this[62] = (this[64].code xor 0x38).toChar()
                    this[113] = (this[55].code xor 0x1a).toChar()
                    this[11] = (this[39].code xor 0xf).toChar()
                    this[45] = (this[107].code xor 2).toChar()
                    this[27] = (this[82].code xor 5).toChar()
                    this[46] = (this[28].code xor 0x15).toChar()
                    this[16] = (this[65].code xor 0xb).toChar()
                    this[2] = (this[108].code xor 0xc).toChar()
                    this[41] = (this[116].code xor 0xa).toChar()
                    this[102] = (this[94].code xor 0x46).toChar()
                    this[92] = (this[29].code xor 0x1d).toChar()
                    this[23] = (this[2].code xor 0x1f).toChar()
                    this[95] = (this[96].code xor 0x14).toChar()
                    this[59] = (this[116].code xor 0x1a).toChar()
                    this[19] = (this[64].code xor 0x65).toChar()
                    this[103] = (this[41].code xor 0x2f).toChar()
                    this[4] = (this[0].code xor 0x11).toChar()
                    this[13] = (this[56].code xor 0x13).toChar()
                    this[40] = (this[104].code xor 0x17).toChar()
                    this[24] = (this[38].code xor 6).toChar()
                    this[51] = (this[82].code xor 0xd).toChar()
                    this[18] = (this[78].code xor 0x27).toChar()
                    this[67] = (this[95].code xor 0x1b).toChar()
                    this[9] = (this[20].code xor 8).toChar()
                    this[42] = (this[23].code xor 0x5c).toChar()
                    this[14] = (this[77].code xor 7).toChar()
                    this[120] = (this[71].code xor 0x5e).toChar()
                    this[15] = (this[67].code xor 0xd).toChar()
                    this[87] = (this[90].code xor 0x11).toChar()
                    this[26] = (this[37].code xor 0x4c).toChar()
                    this[111] = (this[11].code xor 0x2f).toChar()
                    this[121] = (this[56].code xor 0x51).toChar()
                    this[89] = (this[28].code xor 0x4b).toChar()
                    this[52] = (this[46].code xor 0x15).toChar()
                    this[17] = (this[55].code xor 0xf).toChar()
                    this[106] = (this[19].code xor 0x4c).toChar()
                    this[33] = (this[121].code xor 0x18).toChar()
                    this[112] = (this[92].code xor 0xd).toChar()
                    this[73] = (this[5].code xor 1).toChar()
                    this[75] = (this[74].code xor 0x1d).toChar()
                    this[84] = (this[46].code xor 0x12).toChar()
                    // A plain copy again: index 35 repeats index 104.
                    this[35] = (this[104].code xor 0).toChar()
                    this[53] = (this[117].code xor 0x7d).toChar()
                    this[8] = (this[121].code xor 0x42).toChar()
                    this[69] = (this[24].code xor 8).toChar()
                    this[118] = (this[5].code xor 9).toChar()
                    this[110] = (this[113].code xor 0x10).toChar()
                    this[66] = (this[17].code xor 0x18).toChar()
                    this[61] = (this[70].code xor 0x1c).toChar()
                    this[10] = (this[9].code xor 0x17).toChar()
                    this[99] = (this[32].code xor 0x1d).toChar()
                    this[79] = (this[92].code xor 0x1a).toChar()
                    this[83] = (this[27].code xor 9).toChar()
                    this[43] = (this[51].code xor 0x2f).toChar()
                    this[68] = (this[24].code xor 6).toChar()
                    this[30] = (this[56].code xor 0xe).toChar()
                    this[119] = (this[10].code xor 6).toChar()
                    this[57] = (this[6].code xor 5).toChar()
                    this[123] = (this[47].code xor 0x46).toChar()
                    this[34] = (this[32].code xor 5).toChar()
                    this[22] = (this[84].code xor 0).toChar()
                    this[122] = (this[40].code xor 0x44).toChar()
                    this[105] = (this[19].code xor 0x57).toChar()
                    this[54] = (this[8].code xor 0x1d).toChar()
                    this[44] = (this[113].code xor 0x1b).toChar()
                    this[50] = (this[44].code xor 0xd).toChar()
                    this[25] = (this[115].code xor 0x17).toChar()
                    this[60] = (this[55].code xor 1).toChar()
                    this[100] = (this[4].code xor 0x4c).toChar()
                    this[97] = (this[104].code xor 0xa).toChar()
                    this[36] = (this[55].code xor 0x17).toChar()
                    this[21] = (this[102].code xor 0x47).toChar()
                    this[58] = (this[83].code xor 8).toChar()
                    this[48] = (this[112].code xor 0x10).toChar()
                    this[93] = (this[82].code xor 0xe).toChar()
                }
                // The array is turned into a String and interned, so repeated traces of this group
                // share one String instance. It is passed with the fixed key, the incoming changed
                // mask and -1 to traceEventStart. traceEventEnd below closes the section.
                traceEventStart(696731751, changed, -1, java.lang.String(cs).intern())
            }
            // The modifier is built only from the empty Modifier.Companion and
            // DimensionConstants.iconSize, so no modifier from the caller reaches the icon.
            val modifier = size_3ABfNKs(Modifier.Companion, DimensionConstants.iconSize)
            // Painter and description are looked up through composer on every composition that
            // reaches this line, from ResourceIds41.icon and ResourceIds75.iconDescription. 0L and
            // the two trailing integers are fixed arguments and do not depend on changed.
            Icon_ww6aTOc_3(painterResource(ResourceIds41.icon, composer, 0), stringResource(ResourceIds75.iconDescription, composer, 0), modifier, 0L, composer, 392, 8)
            // This closes the section opened above. It runs only on the composing path and never
            // after skipToGroupEnd.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
