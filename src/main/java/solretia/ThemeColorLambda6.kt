package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Single shared instance; the arity 2 matches invoke's two parameters, Composer and changed.
 */
object ThemeColorLambda6 : LambdaBase<Color>(2), ComposableFunction2<Composer, Int, Color> {
    override fun invoke(composer: Composer, changed: Int): Color {
        // The same key is passed to traceEventStart. The group must be closed by
        // endReplaceableGroup before returning.
        composer.startReplaceableGroup(-1482731128)
        // The trace label is built only while a trace is recording, so normal composition never
        // allocates the 79-char array.
        if (isTraceInProgress()) {
            val cs = CharArray(79)
            // Most later entries are xor-derived from entries already set, so the assignment order
            // matters. Moving a line above its source would read an unset zero char.
            cs[74] = (0x44f xor 0x47e).toChar()
            cs[11] = (cs[74].code xor 0x5f).toChar()
            cs[58] = (cs[74].code xor 0x5c).toChar()
            cs[44] = (cs[58].code xor 0x19).toChar()
            cs[20] = (cs[74].code xor 0x5c).toChar()
            cs[15] = (cs[44].code xor 0x1b).toChar()
            cs[25] = (cs[74].code xor 0x49).toChar()
            cs[29] = (cs[74].code xor 0x42).toChar()
            cs[38] = (cs[20].code xor 8).toChar()
            cs[56] = (cs[29].code xor 0x1d).toChar()
            cs[71] = (cs[56].code xor 5).toChar()
            cs[65] = (cs[11].code xor 0x2d).toChar()
            cs[23] = (cs[71].code xor 0x19).toChar()
            cs[22] = (cs[44].code xor 0x16).toChar()
            cs[37] = (cs[20].code xor 0).toChar()
            cs[49] = (cs[29].code xor 1).toChar()
            cs[27] = (cs[29].code xor 0x17).toChar()
            cs[41] = (cs[74].code xor 0x59).toChar()
            cs[51] = (cs[25].code xor 0x56).toChar()
            cs[2] = (cs[74].code xor 0x5c).toChar()
            cs[69] = (cs[74].code xor 0x43).toChar()
            cs[42] = (cs[23].code xor 0x13).toChar()
            cs[26] = (cs[2].code xor 0x43).toChar()
            cs[0] = (cs[29].code xor 0x10).toChar()
            cs[48] = (cs[51].code xor 0x41).toChar()
            cs[35] = (cs[38].code xor 0xd).toChar()
            cs[73] = (cs[25].code xor 0x42).toChar()
            cs[60] = (cs[22].code xor 0x17).toChar()
            cs[7] = (cs[48].code xor 1).toChar()
            cs[19] = (cs[60].code xor 0x5b).toChar()
            cs[75] = (cs[0].code xor 0x55).toChar()
            cs[24] = (cs[2].code xor 4).toChar()
            cs[31] = (cs[0].code xor 4).toChar()
            cs[67] = (cs[73].code xor 0x56).toChar()
            cs[18] = (cs[19].code xor 0x42).toChar()
            cs[9] = (cs[67].code xor 9).toChar()
            cs[61] = (cs[69].code xor 1).toChar()
            cs[66] = (cs[69].code xor 0x1d).toChar()
            cs[72] = (cs[51].code xor 0x5a).toChar()
            cs[34] = (cs[35].code xor 0x1c).toChar()
            cs[50] = (cs[41].code xor 0x1b).toChar()
            cs[13] = (cs[73].code xor 0x4e).toChar()
            cs[52] = (cs[0].code xor 0x5f).toChar()
            cs[43] = (cs[20].code xor 0x1f).toChar()
            cs[64] = (cs[25].code xor 0x50).toChar()
            cs[5] = (cs[73].code xor 0x58).toChar()
            cs[39] = (cs[64].code xor 6).toChar()
            cs[33] = (cs[58].code xor 0x43).toChar()
            cs[78] = (cs[15].code xor 0x46).toChar()
            cs[77] = (cs[13].code xor 0x4d).toChar()
            cs[62] = (cs[24].code xor 0x57).toChar()
            cs[17] = (cs[48].code xor 0xe).toChar()
            cs[63] = (cs[33].code xor 0xe).toChar()
            cs[12] = (cs[2].code xor 0xc).toChar()
            cs[21] = (cs[24].code xor 6).toChar()
            cs[10] = (cs[49].code xor 0).toChar()
            cs[57] = (cs[31].code xor 0x1e).toChar()
            cs[76] = (cs[64].code xor 0x1d).toChar()
            cs[54] = (cs[75].code xor 0x58).toChar()
            cs[1] = (cs[62].code xor 0x51).toChar()
            cs[30] = (cs[73].code xor 0x53).toChar()
            cs[8] = (cs[29].code xor 7).toChar()
            cs[3] = (cs[39].code xor 0).toChar()
            cs[47] = (cs[57].code xor 0x15).toChar()
            cs[53] = (cs[42].code xor 0).toChar()
            cs[40] = (cs[72].code xor 0x37).toChar()
            cs[68] = (cs[44].code xor 0x1b).toChar()
            cs[28] = (cs[11].code xor 0xb).toChar()
            cs[59] = (cs[27].code xor 0xb).toChar()
            cs[45] = (cs[2].code xor 0x2e).toChar()
            cs[32] = (cs[31].code xor 9).toChar()
            cs[16] = (cs[43].code xor 0x1c).toChar()
            cs[36] = (cs[44].code xor 0x11).toChar()
            cs[55] = (cs[21].code xor 0).toChar()
            cs[70] = (cs[16].code xor 0x40).toChar()
            cs[46] = (cs[48].code xor 0).toChar()
            cs[4] = (cs[27].code xor 0x16).toChar()
            cs[6] = (cs[0].code xor 0xa).toChar()
            cs[14] = (cs[19].code xor 0x47).toChar()
            // intern() makes equal labels resolve to one shared String instance across calls.
            traceEventStart(-1482731128, changed, -1, String(cs).intern())
        }
        // Read between trace start and end so the theme lookup falls inside this trace section; 6
        // is passed as the changed flags.
        val color = ThemeHolder.colors(composer, 6).color()
        // Closes the section opened above; every traceEventStart needs one matching end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Ends the group after the trace closes, keeping both pairs properly nested.
        composer.endReplaceableGroup()
        return color
    }
}
