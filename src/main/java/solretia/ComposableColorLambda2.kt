package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Arity 2 matches invoke's two inputs, the Composer and the changed flags. The object carries no
 * state between calls.
 */
object _ComposableColorLambda2 : ArityLambda<Color>(2), ComposableFunction2<Composer, Int, Color> {
    override operator fun invoke(param1: Composer, param2: Int): Color {
        return getValue(param1, param2)
    }

    fun getValue(composer: Composer, changed: Int): Color {
        // Opens a replaceable group that must be closed on every path. There is no early return,
        // so the endReplaceableGroup below always runs. The same key is passed to traceEventStart
        // so the trace event and the group share one identity.
        composer.startReplaceableGroup(996697489)
        // The trace name is only built while tracing is active, so the array work below is skipped
        // in normal composition.
        if (isTraceInProgress()) {
            // Every slot after the first is derived by XOR from one assigned before it, so
            // reordering these lines changes the trace name.
            val cs = CharArray(84)
            cs[29] = (0x3cec xor 0x3c9f).toChar()
            cs[69] = (cs[29].code xor 7).toChar()
            cs[64] = (cs[29].code xor 0x53).toChar()
            cs[23] = (cs[69].code xor 6).toChar()
            cs[79] = (cs[69].code xor 0).toChar()
            cs[13] = (cs[79].code xor 0).toChar()
            cs[14] = (cs[79].code xor 0x1d).toChar()
            cs[49] = (cs[79].code xor 0xd).toChar()
            cs[37] = (cs[49].code xor 0xd).toChar()
            cs[3] = (cs[37].code xor 0x5a).toChar()
            cs[28] = (cs[37].code xor 0x11).toChar()
            cs[48] = (cs[23].code xor 6).toChar()
            cs[36] = (cs[23].code xor 0x13).toChar()
            cs[62] = (cs[37].code xor 7).toChar()
            cs[16] = (cs[13].code xor 0x1a).toChar()
            cs[2] = (cs[64].code xor 0x4d).toChar()
            cs[75] = (cs[37].code xor 0x18).toChar()
            cs[44] = (cs[3].code xor 0x5a).toChar()
            cs[76] = (cs[49].code xor 0x1c).toChar()
            cs[26] = (cs[76].code xor 0x4b).toChar()
            cs[73] = (cs[75].code xor 0x18).toChar()
            cs[6] = (cs[73].code xor 0x1d).toChar()
            cs[80] = (cs[73].code xor 0x4e).toChar()
            cs[42] = (cs[23].code xor 4).toChar()
            cs[25] = (cs[6].code xor 0x11).toChar()
            cs[11] = (cs[26].code xor 0x40).toChar()
            cs[83] = (cs[49].code xor 0x50).toChar()
            cs[0] = (cs[6].code xor 0xa).toChar()
            cs[68] = (cs[3].code xor 0x4f).toChar()
            cs[59] = (cs[25].code xor 0x15).toChar()
            cs[71] = (cs[83].code xor 0x5b).toChar()
            cs[72] = (cs[13].code xor 0x27).toChar()
            cs[51] = (cs[28].code xor 0).toChar()
            cs[5] = (cs[13].code xor 0x16).toChar()
            cs[1] = (cs[59].code xor 2).toChar()
            cs[60] = (cs[42].code xor 0x19).toChar()
            cs[12] = (cs[1].code xor 0xe).toChar()
            cs[32] = (cs[37].code xor 0x1a).toChar()
            cs[57] = (cs[29].code xor 0x1d).toChar()
            cs[27] = (cs[23].code xor 0x16).toChar()
            cs[21] = (cs[79].code xor 0x1b).toChar()
            cs[46] = (cs[5].code xor 0x10).toChar()
            cs[66] = (cs[5].code xor 0x23).toChar()
            cs[56] = (cs[59].code xor 2).toChar()
            cs[54] = (cs[28].code xor 4).toChar()
            cs[22] = (cs[29].code xor 0x11).toChar()
            cs[74] = (cs[1].code xor 0x16).toChar()
            cs[52] = (cs[73].code xor 0x5a).toChar()
            cs[4] = (cs[52].code xor 0x5c).toChar()
            cs[63] = (cs[59].code xor 0x53).toChar()
            cs[45] = (cs[32].code xor 0xf).toChar()
            cs[24] = (cs[48].code xor 0x1d).toChar()
            cs[18] = (cs[32].code xor 2).toChar()
            cs[47] = (cs[6].code xor 0x3a).toChar()
            cs[9] = (cs[62].code xor 0x16).toChar()
            cs[77] = (cs[13].code xor 0x5a).toChar()
            cs[31] = (cs[60].code xor 8).toChar()
            cs[50] = (cs[63].code xor 0x52).toChar()
            cs[67] = (cs[11].code xor 0x18).toChar()
            cs[35] = (cs[57].code xor 0x18).toChar()
            cs[20] = (cs[73].code xor 0x19).toChar()
            cs[7] = (cs[54].code xor 0xf).toChar()
            cs[38] = (cs[77].code xor 0x4f).toChar()
            cs[34] = (cs[74].code xor 0x18).toChar()
            cs[82] = (cs[64].code xor 0x16).toChar()
            cs[65] = (cs[60].code xor 0x47).toChar()
            cs[53] = (cs[73].code xor 0x48).toChar()
            cs[15] = (cs[65].code xor 0x47).toChar()
            cs[55] = (cs[76].code xor 0xb).toChar()
            cs[81] = (cs[76].code xor 0x54).toChar()
            cs[33] = (cs[68].code xor 0x4f).toChar()
            cs[30] = (cs[59].code xor 4).toChar()
            cs[43] = (cs[4].code xor 0x13).toChar()
            cs[58] = (cs[72].code xor 0x2a).toChar()
            cs[8] = (cs[42].code xor 2).toChar()
            cs[39] = (cs[26].code xor 0x5c).toChar()
            cs[40] = (cs[60].code xor 0x41).toChar()
            cs[17] = (cs[34].code xor 0).toChar()
            cs[41] = (cs[13].code xor 0x35).toChar()
            cs[70] = (cs[80].code xor 0x5b).toChar()
            cs[19] = (cs[38].code xor 0x4f).toChar()
            cs[10] = (cs[56].code xor 0x1d).toChar()
            cs[78] = (cs[52].code xor 0x45).toChar()
            cs[61] = (cs[53].code xor 0x49).toChar()
            // The caller's changed flags go in as the first dirty argument, and -1 fills the
            // second.
            traceEventStart(996697489, changed, -1, String(cs).intern())
        }
        // Passes the constant 6 as the changed flags for this lookup instead of forwarding the
        // caller's changed value.
        val color = ThemeLocals.colors(composer, 6).tint()
        // traceEventEnd is only called when tracing is active, mirroring the guarded
        // traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The color is read before the group closes, so the theme lookup stays inside the group
        // opened at the start.
        composer.endReplaceableGroup()
        return color
    }
}
