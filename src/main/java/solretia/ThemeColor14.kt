package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Adapts color() to a two-argument call so callers can pass the composer and the change flags
 * untyped and get a Color back.
 */
object ThemeColor14 : Lambda(2), TwoArgFunction {

    /**
     * Returns the packed color value. Start and end of the replaceable group must stay paired on
     * every path, or the composer's group stack goes out of step.
     */
    fun color(composer: Composer, changed: Int): Long {
        // The group key is the same number used as the trace key below.
        composer.startReplaceableGroup(949333186)
        // The label is built only while a trace is being recorded, so normal composition pays
        // nothing for it.
        if (isTraceInProgress()) {
            // The trace label is assembled at runtime
            val cs = CharArray(93)
            // Each entry after this one is XORed from an entry set earlier, so moving any line
            // above the one it reads from changes the label.
            cs[35] = (0xfffff1f1 xor 0xfffff19f).toInt().toChar()
            cs[80] = (cs[35].code xor 0x1b).toChar()
            cs[40] = (cs[80].code xor 0x16).toChar()
            cs[77] = (cs[35].code xor 0x27).toChar()
            cs[59] = (cs[77].code xor 0x67).toChar()
            cs[11] = (cs[35].code xor 0).toChar()
            cs[71] = (cs[77].code xor 0x69).toChar()
            cs[23] = (cs[71].code xor 0x52).toChar()
            cs[90] = (cs[80].code xor 0x42).toChar()
            cs[88] = (cs[11].code xor 0x54).toChar()
            cs[20] = (cs[40].code xor 0xe).toChar()
            cs[8] = (cs[71].code xor 0x54).toChar()
            cs[18] = (cs[71].code xor 0x4c).toChar()
            cs[91] = (cs[88].code xor 0xb).toChar()
            cs[28] = (cs[88].code xor 0x5f).toChar()
            cs[41] = (cs[71].code xor 0x4f).toChar()
            cs[75] = (cs[8].code xor 0x10).toChar()
            cs[42] = (cs[75].code xor 0).toChar()
            cs[29] = (cs[59].code xor 0x5d).toChar()
            cs[39] = (cs[35].code xor 0x40).toChar()
            cs[52] = (cs[23].code xor 7).toChar()
            cs[48] = (cs[80].code xor 0x10).toChar()
            cs[43] = (cs[11].code xor 0xb).toChar()
            cs[86] = (cs[35].code xor 5).toChar()
            cs[63] = (cs[35].code xor 1).toChar()
            cs[76] = (cs[90].code xor 0x52).toChar()
            cs[74] = (cs[39].code xor 0x41).toChar()
            cs[14] = (cs[86].code xor 2).toChar()
            cs[72] = (cs[42].code xor 0x4c).toChar()
            cs[24] = (cs[91].code xor 0x58).toChar()
            cs[78] = (cs[28].code xor 0xb).toChar()
            cs[5] = (cs[8].code xor 0x16).toChar()
            cs[62] = (cs[80].code xor 0x1b).toChar()
            cs[49] = (cs[62].code xor 0x27).toChar()
            cs[32] = (cs[90].code xor 0x59).toChar()
            cs[1] = (cs[11].code xor 1).toChar()
            cs[46] = (cs[75].code xor 0xb).toChar()
            cs[57] = (cs[23].code xor 6).toChar()
            cs[89] = (cs[39].code xor 0x1a).toChar()
            cs[25] = (cs[28].code xor 0x1d).toChar()
            cs[92] = (cs[14].code xor 0x40).toChar()
            cs[9] = (cs[77].code xor 0x2c).toChar()
            cs[79] = (cs[39].code xor 0x5e).toChar()
            cs[70] = (cs[78].code xor 0x50).toChar()
            cs[37] = (cs[1].code xor 0x1a).toChar()
            cs[53] = (cs[11].code xor 0x1a).toChar()
            cs[87] = (cs[74].code xor 0x1b).toChar()
            cs[0] = (cs[20].code xor 0xe).toChar()
            cs[51] = (cs[71].code xor 0x50).toChar()
            cs[31] = (cs[79].code xor 0x17).toChar()
            cs[69] = (cs[1].code xor 0x1c).toChar()
            cs[73] = (cs[9].code xor 0x26).toChar()
            cs[34] = (cs[79].code xor 0x19).toChar()
            cs[61] = (cs[57].code xor 0x15).toChar()
            cs[82] = (cs[78].code xor 0x3b).toChar()
            cs[3] = (cs[37].code xor 0x5b).toChar()
            cs[81] = (cs[71].code xor 0x54).toChar()
            cs[67] = (cs[62].code xor 1).toChar()
            cs[84] = (cs[32].code xor 0x3d).toChar()
            cs[2] = (cs[90].code xor 0x5a).toChar()
            cs[6] = (cs[77].code xor 0x20).toChar()
            cs[65] = (cs[48].code xor 0x1c).toChar()
            cs[26] = (cs[81].code xor 0x5a).toChar()
            cs[10] = (cs[32].code xor 0x1c).toChar()
            cs[16] = (cs[14].code xor 7).toChar()
            cs[50] = (cs[6].code xor 7).toChar()
            cs[22] = (cs[8].code xor 0x16).toChar()
            cs[19] = (cs[46].code xor 0x41).toChar()
            cs[12] = (cs[1].code xor 0xe).toChar()
            cs[13] = (cs[57].code xor 0).toChar()
            cs[45] = (cs[53].code xor 0x37).toChar()
            cs[66] = (cs[0].code xor 0xe).toChar()
            cs[30] = (cs[86].code xor 2).toChar()
            cs[15] = (cs[49].code xor 0x26).toChar()
            cs[47] = (cs[13].code xor 0x10).toChar()
            cs[85] = (cs[57].code xor 0x5a).toChar()
            cs[38] = (cs[77].code xor 0x3d).toChar()
            cs[33] = (cs[31].code xor 0x49).toChar()
            cs[7] = (cs[92].code xor 0x47).toChar()
            cs[44] = (cs[50].code xor 0x40).toChar()
            cs[55] = (cs[9].code xor 0x11).toChar()
            cs[58] = (cs[37].code xor 0x10).toChar()
            cs[54] = (cs[74].code xor 0x3c).toChar()
            cs[27] = (cs[76].code xor 1).toChar()
            cs[56] = (cs[84].code xor 0x32).toChar()
            cs[68] = (cs[6].code xor 0x1c).toChar()
            cs[64] = (cs[15].code xor 1).toChar()
            cs[60] = (cs[26].code xor 0x12).toChar()
            cs[21] = (cs[12].code xor 0xe).toChar()
            cs[17] = (cs[28].code xor 4).toChar()
            cs[4] = (cs[12].code xor 0x13).toChar()
            cs[36] = (cs[14].code xor 0x19).toChar()
            cs[83] = (cs[84].code xor 0x17).toChar()
            // intern() makes repeated traces share one String instance instead of a new copy per
            // call.
            traceEventStart(949333186, changed, -1, String(cs).intern())
        }
        // The 6 is passed as the change flags for the colors lookup.
        val result = ThemeLocals.colors(composer, 6).value()
        // Closes the trace event only when tracing is on, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. toULong
        // keeps the same bits, which Color takes as its packed value.
        return Color(color(p1 as Composer, (p2 as Number).toInt()).toULong())
    }
}
