/*
 * Reads the theme's color value inside a Compose replaceable group and hands it back through an
 * untyped two-argument invoke. Callers pass a Composer and a changed-flags number to invoke, which
 * casts them, calls colorValue and wraps the returned packed Long as a Color. colorValue opens the
 * group, emits a trace start if tracing is on, reads AppTheme's colors, emits the trace end and
 * closes the group, so the group and trace calls stay paired. The object keeps no state between
 * calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Supplies a color taken from the theme's colors, boxed as [Color].
 */
object ColorValueProvider : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Returns the color in its packed Long form rather than as a Color, and invoke does the
     * wrapping. The changed argument only goes to the trace start and is otherwise unused.
     */
    fun colorValue(composer: Composer, changed: Int): Long {
        // Opens a replaceable group keyed -414760869, the same key later given to traceEventStart.
        // It must be closed by the endReplaceableGroup call before the return, or the composer's
        // group structure is left unbalanced.
        composer.startReplaceableGroup(-414760869)
        // The trace label is built only while tracing is on, so normal runs skip the character
        // work below.
        if (isTraceInProgress()) {
            // Each slot is filled from a constant or from a slot set on an earlier line by XOR, so
            // these assignments depend on their order. Moving one above the slot it reads would
            // change the label.
            val cs = CharArray(99)
            cs[10] = (0xffffdf4f xor 0xffffdf3d).toInt().toChar()
            cs[88] = (cs[10].code xor 0x1c).toChar()
            cs[39] = (cs[88].code xor 0x40).toChar()
            cs[31] = (cs[39].code xor 0x49).toChar()
            cs[74] = (cs[39].code xor 0x43).toChar()
            cs[93] = (cs[10].code xor 0x19).toChar()
            cs[59] = (cs[39].code xor 0x42).toChar()
            cs[38] = (cs[59].code xor 0x18).toChar()
            cs[16] = (cs[59].code xor 2).toChar()
            cs[63] = (cs[10].code xor 6).toChar()
            cs[3] = (cs[38].code xor 0x5a).toChar()
            cs[44] = (cs[10].code xor 0x17).toChar()
            cs[37] = (cs[88].code xor 0x1b).toChar()
            cs[52] = (cs[93].code xor 0x19).toChar()
            cs[67] = (cs[39].code xor 0).toChar()
            cs[5] = (cs[10].code xor 0x10).toChar()
            cs[36] = (cs[5].code xor 0x12).toChar()
            cs[62] = (cs[67].code xor 0x7d).toChar()
            cs[66] = (cs[3].code xor 0x4b).toChar()
            cs[48] = (cs[38].code xor 1).toChar()
            cs[21] = (cs[5].code xor 0xd).toChar()
            cs[9] = (cs[67].code xor 0x4b).toChar()
            cs[64] = (cs[48].code xor 0x14).toChar()
            cs[87] = (cs[36].code xor 0x39).toChar()
            cs[57] = (cs[63].code xor 0).toChar()
            cs[1] = (cs[66].code xor 0xa).toChar()
            cs[51] = (cs[1].code xor 0xa).toChar()
            cs[41] = (cs[51].code xor 0x10).toChar()
            cs[79] = (cs[48].code xor 0x55).toChar()
            cs[76] = (cs[51].code xor 0x10).toChar()
            cs[71] = (cs[44].code xor 0xa).toChar()
            cs[6] = (cs[36].code xor 0x19).toChar()
            cs[77] = (cs[93].code xor 0x18).toChar()
            cs[30] = (cs[93].code xor 2).toChar()
            cs[69] = (cs[62].code xor 0x32).toChar()
            cs[8] = (cs[59].code xor 0x18).toChar()
            cs[58] = (cs[88].code xor 0x3d).toChar()
            cs[4] = (cs[76].code xor 7).toChar()
            cs[14] = (cs[6].code xor 0).toChar()
            cs[13] = (cs[6].code xor 0x1d).toChar()
            cs[26] = (cs[36].code xor 0x5e).toChar()
            cs[72] = (cs[57].code xor 0x1a).toChar()
            cs[53] = (cs[74].code xor 0x24).toChar()
            cs[55] = (cs[36].code xor 0).toChar()
            cs[2] = (cs[93].code xor 6).toChar()
            cs[32] = (cs[14].code xor 7).toChar()
            cs[94] = (cs[38].code xor 0).toChar()
            cs[73] = (cs[32].code xor 0x17).toChar()
            cs[82] = (cs[4].code xor 7).toChar()
            cs[18] = (cs[10].code xor 0x1e).toChar()
            cs[19] = (cs[38].code xor 0x5a).toChar()
            cs[89] = (cs[5].code xor 0x12).toChar()
            cs[91] = (cs[63].code xor 0).toChar()
            cs[56] = (cs[6].code xor 0x1c).toChar()
            cs[81] = (cs[9].code xor 0x2b).toChar()
            cs[23] = (cs[52].code xor 0).toChar()
            cs[35] = (cs[62].code xor 0x3d).toChar()
            cs[34] = (cs[31].code xor 0xe).toChar()
            cs[54] = (cs[34].code xor 7).toChar()
            cs[0] = (cs[32].code xor 0xd).toChar()
            cs[83] = (cs[62].code xor 0x3e).toChar()
            cs[92] = (cs[51].code xor 0x4b).toChar()
            cs[60] = (cs[36].code xor 0x1f).toChar()
            cs[75] = (cs[18].code xor 3).toChar()
            cs[49] = (cs[37].code xor 0x18).toChar()
            cs[12] = (cs[4].code xor 0x13).toChar()
            cs[50] = (cs[34].code xor 0xb).toChar()
            cs[22] = (cs[79].code xor 0x42).toChar()
            cs[97] = (cs[59].code xor 0x59).toChar()
            cs[43] = (cs[51].code xor 7).toChar()
            cs[28] = (cs[88].code xor 0xb).toChar()
            cs[7] = (cs[35].code xor 0).toChar()
            cs[85] = (cs[74].code xor 8).toChar()
            cs[20] = (cs[94].code xor 0x19).toChar()
            cs[45] = (cs[39].code xor 0x5c).toChar()
            cs[47] = (cs[55].code xor 0x3e).toChar()
            cs[11] = (cs[91].code xor 0x1a).toChar()
            cs[17] = (cs[83].code xor 0xc).toChar()
            cs[78] = (cs[12].code xor 0x5f).toChar()
            cs[25] = (cs[3].code xor 0x56).toChar()
            cs[40] = (cs[49].code xor 3).toChar()
            cs[65] = (cs[51].code xor 0x11).toChar()
            cs[61] = (cs[75].code xor 0x1b).toChar()
            cs[98] = (cs[31].code xor 0x4e).toChar()
            cs[70] = (cs[58].code xor 0x3d).toChar()
            cs[90] = (cs[35].code xor 0x1b).toChar()
            cs[86] = (cs[59].code xor 0x1e).toChar()
            cs[68] = (cs[59].code xor 0x50).toChar()
            cs[29] = (cs[47].code xor 0x3d).toChar()
            cs[15] = (cs[98].code xor 0x46).toChar()
            cs[96] = (cs[85].code xor 0x50).toChar()
            cs[24] = (cs[78].code xor 0x57).toChar()
            cs[46] = (cs[53].code xor 0x67).toChar()
            cs[84] = (cs[31].code xor 5).toChar()
            cs[42] = (cs[9].code xor 8).toChar()
            cs[33] = (cs[13].code xor 0x5a).toChar()
            cs[80] = (cs[29].code xor 0x5b).toChar()
            cs[27] = (cs[37].code xor 0x11).toChar()
            cs[95] = (cs[7].code xor 0x54).toChar()
            // Interns the finished label and starts the trace event under the same key as the
            // group, passing the caller's changed flags.
            traceEventStart(-414760869, changed, -1, String(cs).intern())
        }
        // Reads the theme colors with the current composer, and this read is the only work done
        // between the trace start and end.
        val color = AppTheme.getColors(composer, 6).getColorValue()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after the trace end, so the trace event sits inside the group.
        composer.endReplaceableGroup()
        return color
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not a Composer or p2 is not a Number. The Long is
        // reinterpreted as a ULong, wrapped as a Color and returned boxed as Any?.
        return Color(colorValue(p1 as Composer, (p2 as Number).toInt()).toULong())
    }
}
