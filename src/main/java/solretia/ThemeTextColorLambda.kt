package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton composable lambda with two arguments (composer, changed flags) that returns
 * the current theme's text color.
 */
object ThemeTextColorLambda : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {

    /**
     * Unboxes the generic arguments. A composer that is not a Composer, or flags that are not a
     * Number, throw ClassCastException.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any = getColor(composer as Composer, (changed as Number).toInt())

    /**
     * Reads the text color inside a replaceable group. The group key -186320046 is also used as
     * the trace key.
     */
    fun getColor(composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(-186320046)
        // The trace name is built only while a trace is running, so the char-array work costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            // Entries are filled out of index order, and each one is derived from an entry set
            // earlier. Reordering or editing one line changes every character computed from it.
            val cs = CharArray(84)
            cs[24] = (0xffffdd9a.toInt() xor 0xffffddf3.toInt()).toChar()
            cs[72] = (cs[24].code xor 0x3a).toChar()
            cs[26] = (cs[72].code xor 0x7d).toChar()
            cs[39] = (cs[26].code xor 0x5c).toChar()
            cs[38] = (cs[39].code xor 0x13).toChar()
            cs[6] = (cs[26].code xor 0x47).toChar()
            cs[29] = (cs[6].code xor 0x1a).toChar()
            cs[40] = (cs[39].code xor 0x5c).toChar()
            cs[61] = (cs[24].code xor 0x1c).toChar()
            cs[42] = (cs[40].code xor 0x58).toChar()
            cs[48] = (cs[40].code xor 0x5a).toChar()
            cs[19] = (cs[24].code xor 0x47).toChar()
            cs[13] = (cs[38].code xor 0x15).toChar()
            cs[75] = (cs[39].code xor 0x1e).toChar()
            cs[17] = (cs[13].code xor 0x15).toChar()
            cs[12] = (cs[40].code xor 0x4f).toChar()
            cs[81] = (cs[75].code xor 0x5d).toChar()
            cs[21] = (cs[39].code xor 0x1d).toChar()
            cs[5] = (cs[75].code xor 0xe).toChar()
            cs[54] = (cs[75].code xor 0xd).toChar()
            cs[36] = (cs[24].code xor 8).toChar()
            cs[22] = (cs[17].code xor 3).toChar()
            cs[0] = (cs[72].code xor 0x30).toChar()
            cs[2] = (cs[38].code xor 0xc).toChar()
            cs[76] = (cs[29].code xor 0x16).toChar()
            cs[11] = (cs[48].code xor 0x1a).toChar()
            cs[53] = (cs[36].code xor 0x5d).toChar()
            cs[3] = (cs[17].code xor 0x4f).toChar()
            cs[80] = (cs[53].code xor 6).toChar()
            cs[34] = (cs[12].code xor 0).toChar()
            cs[32] = (cs[17].code xor 0xf).toChar()
            cs[28] = (cs[76].code xor 0).toChar()
            cs[45] = (cs[48].code xor 0x15).toChar()
            cs[51] = (cs[13].code xor 0x11).toChar()
            cs[4] = (cs[11].code xor 0x1c).toChar()
            cs[10] = (cs[3].code xor 0x5c).toChar()
            cs[52] = (cs[54].code xor 0x4f).toChar()
            cs[8] = (cs[6].code xor 0x1d).toChar()
            cs[33] = (cs[80].code xor 0x14).toChar()
            cs[63] = (cs[19].code xor 0x10).toChar()
            cs[71] = (cs[38].code xor 0x13).toChar()
            cs[47] = (cs[28].code xor 0x36).toChar()
            cs[43] = (cs[51].code xor 4).toChar()
            cs[18] = (cs[36].code xor 0xd).toChar()
            cs[67] = (cs[29].code xor 5).toChar()
            cs[55] = (cs[81].code xor 0x5f).toChar()
            cs[82] = (cs[0].code xor 0x54).toChar()
            cs[27] = (cs[53].code xor 0x58).toChar()
            cs[65] = (cs[5].code xor 0x4a).toChar()
            cs[50] = (cs[39].code xor 0x1e).toChar()
            cs[78] = (cs[43].code xor 0xa).toChar()
            cs[59] = (cs[11].code xor 3).toChar()
            cs[41] = (cs[63].code xor 0x7f).toChar()
            cs[37] = (cs[43].code xor 0x15).toChar()
            cs[15] = (cs[36].code xor 0xe).toChar()
            cs[83] = (cs[10].code xor 0x5b).toChar()
            cs[73] = (cs[33].code xor 0x5a).toChar()
            cs[30] = (cs[78].code xor 2).toChar()
            cs[16] = (cs[51].code xor 0xb).toChar()
            cs[20] = (cs[18].code xor 1).toChar()
            cs[35] = (cs[81].code xor 0x47).toChar()
            cs[23] = (cs[6].code xor 0x1b).toChar()
            cs[70] = (cs[38].code xor 0).toChar()
            cs[46] = (cs[82].code xor 0x45).toChar()
            cs[60] = (cs[45].code xor 0xe).toChar()
            cs[79] = (cs[11].code xor 0x1a).toChar()
            cs[68] = (cs[17].code xor 0).toChar()
            cs[69] = (cs[59].code xor 0x19).toChar()
            cs[44] = (cs[82].code xor 0x43).toChar()
            cs[58] = (cs[80].code xor 0x43).toChar()
            cs[77] = (cs[82].code xor 0x19).toChar()
            cs[49] = (cs[65].code xor 0x51).toChar()
            cs[9] = (cs[77].code xor 0x4b).toChar()
            cs[31] = (cs[63].code xor 0x59).toChar()
            cs[7] = (cs[12].code xor 0xf).toChar()
            cs[57] = (cs[11].code xor 0).toChar()
            cs[1] = (cs[83].code xor 0x46).toChar()
            cs[66] = (cs[39].code xor 0x33).toChar()
            cs[64] = (cs[24].code xor 0x49).toChar()
            cs[62] = (cs[60].code xor 0x1c).toChar()
            cs[14] = (cs[36].code xor 8).toChar()
            cs[25] = (cs[43].code xor 0x19).toChar()
            cs[74] = (cs[52].code xor 0x57).toChar()
            cs[56] = (cs[22].code xor 0xd).toChar()
            // intern() makes repeated traces share one String instance instead of allocating a new
            // one each call.
            traceEventStart(-186320046, changed, -1, String(cs).intern())
        }
        // The color is read between the trace start and end, so the trace span covers the lookup.
        val theme = ThemeLocals.getColors(composer, 6).textColor
        // Tracing is checked again here, so an end event is only emitted while a trace is running.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Must run before the return to balance startReplaceableGroup. No path between them
        // returns early or skips this line.
        composer.endReplaceableGroup()
        return theme
    }
}
