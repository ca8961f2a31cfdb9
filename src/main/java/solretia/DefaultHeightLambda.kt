/*
 * Supplies a fixed 10.dp height as a composable function value. defaultHeight opens a replaceable
 * group, sends a trace start event with a label assembled from a character chain only while
 * tracing is active, then closes the trace and the group before returning. invoke forwards to it,
 * so the object can be passed wherever a (Composer, Int) -> Dp is expected.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DefaultHeightLambda : (Composer, Int) -> Dp {
    /**
     * Neither the composer's state nor changed affects the result; changed is used only in the
     * trace event.
     */
    fun defaultHeight(composer: Composer, changed: Int): Dp {
        // The group key equals the trace key used below; this group must be closed by
        // endReplaceableGroup before the single return, because Compose requires each start call
        // to be paired with an end.
        composer.startReplaceableGroup(-868227630)
        if (isTraceInProgress()) {
            // Trace label assembled from encoded characters.
            val chars = CharArray(79)
            // chars[67] is the only entry built from constants; every later line xors an entry
            // already written above it, so the lines cannot be reordered without reading unset
            // characters.
            chars[67] = (0x206d xor 0x2008).toChar()
            chars[41] = (chars[67].code xor 4).toChar()
            chars[10] = (chars[41].code xor 0x13).toChar()
            chars[29] = (chars[41].code xor 0x12).toChar()
            chars[72] = (chars[67].code xor 0x4b).toChar()
            chars[52] = (chars[29].code xor 0x1d).toChar()
            chars[62] = (chars[52].code xor 0x46).toChar()
            chars[40] = (chars[29].code xor 0x31).toChar()
            chars[9] = (chars[62].code xor 0x4d).toChar()
            chars[73] = (chars[67].code xor 0xe).toChar()
            chars[12] = (chars[29].code xor 0x12).toChar()
            chars[25] = (chars[67].code xor 0x1d).toChar()
            // An xor with 0 copies a character unchanged, so chars[38] always equals chars[67];
            // chars[19] and chars[30] are copies in the same way.
            chars[38] = (chars[67].code xor 0).toChar()
            chars[11] = (chars[12].code xor 0xf).toChar()
            chars[27] = (chars[25].code xor 0x1c).toChar()
            chars[20] = (chars[10].code xor 0x1f).toChar()
            chars[33] = (chars[41].code xor 0x4f).toChar()
            chars[78] = (chars[25].code xor 0x51).toChar()
            chars[34] = (chars[12].code xor 3).toChar()
            chars[26] = (chars[52].code xor 0x40).toChar()
            chars[68] = (chars[10].code xor 0x21).toChar()
            chars[32] = (chars[33].code xor 0x40).toChar()
            chars[24] = (chars[67].code xor 0xc).toChar()
            chars[70] = (chars[29].code xor 9).toChar()
            chars[54] = (chars[40].code xor 0x2c).toChar()
            chars[2] = (chars[34].code xor 0xf).toChar()
            chars[55] = (chars[34].code xor 0x1b).toChar()
            chars[19] = (chars[72].code xor 0).toChar()
            chars[4] = (chars[12].code xor 0x13).toChar()
            chars[76] = (chars[70].code xor 0x4b).toChar()
            chars[58] = (chars[10].code xor 7).toChar()
            chars[66] = (chars[24].code xor 0xe).toChar()
            chars[48] = (chars[66].code xor 2).toChar()
            chars[47] = (chars[20].code xor 0x17).toChar()
            chars[35] = (chars[58].code xor 0x14).toChar()
            chars[1] = (chars[27].code xor 0xb).toChar()
            chars[56] = (chars[25].code xor 0x15).toChar()
            chars[64] = (chars[52].code xor 0xf).toChar()
            chars[0] = (chars[52].code xor 0xd).toChar()
            chars[36] = (chars[25].code xor 0x1c).toChar()
            chars[43] = (chars[54].code xor 9).toChar()
            chars[49] = (chars[25].code xor 0x56).toChar()
            chars[28] = (chars[24].code xor 0xc).toChar()
            chars[13] = (chars[25].code xor 0xc).toChar()
            chars[15] = (chars[70].code xor 0x15).toChar()
            chars[71] = (chars[11].code xor 0xb).toChar()
            chars[6] = (chars[67].code xor 0xc).toChar()
            chars[18] = (chars[66].code xor 0xb).toChar()
            chars[51] = (chars[67].code xor 4).toChar()
            chars[61] = (chars[55].code xor 0x59).toChar()
            chars[69] = (chars[61].code xor 0x49).toChar()
            chars[65] = (chars[0].code xor 7).toChar()
            chars[37] = (chars[72].code xor 0x49).toChar()
            chars[45] = (chars[52].code xor 0x3d).toChar()
            chars[14] = (chars[1].code xor 6).toChar()
            chars[57] = (chars[36].code xor 0xb).toChar()
            chars[59] = (chars[54].code xor 0x1d).toChar()
            chars[8] = (chars[76].code xor 0x45).toChar()
            chars[50] = (chars[10].code xor 0x4e).toChar()
            chars[22] = (chars[64].code xor 3).toChar()
            chars[74] = (chars[15].code xor 0x1b).toChar()
            chars[3] = (chars[32].code xor 0x40).toChar()
            chars[16] = (chars[18].code xor 2).toChar()
            chars[17] = (chars[3].code xor 0x4f).toChar()
            chars[44] = (chars[14].code xor 0xc).toChar()
            chars[53] = (chars[22].code xor 0xd).toChar()
            chars[63] = (chars[53].code xor 0x2d).toChar()
            chars[21] = (chars[26].code xor 0x41).toChar()
            chars[5] = (chars[11].code xor 0xc).toChar()
            chars[39] = (chars[5].code xor 0x4c).toChar()
            chars[31] = (chars[65].code xor 3).toChar()
            chars[75] = (chars[2].code xor 0x57).toChar()
            chars[46] = (chars[48].code xor 0xc).toChar()
            chars[42] = (chars[66].code xor 3).toChar()
            chars[7] = (chars[71].code xor 0xb).toChar()
            chars[30] = (chars[14].code xor 0).toChar()
            chars[60] = (chars[3].code xor 0x10).toChar()
            chars[23] = (chars[26].code xor 0x5c).toChar()
            chars[77] = (chars[55].code xor 0x4c).toChar()
            // Uses the same key as the group opened above and -1 as the second dirty mask;
            // intern() returns one shared String for equal labels.
            traceEventStart(-868227630, changed, -1, String(chars).intern())
        }
        // The height is a constant, set after the trace starts, so it falls inside the traced
        // span.
        val height = 10.dp
        // Checked again so that traceEventEnd runs only while tracing is active, closing the event
        // started above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Runs after the trace ends, so the trace event nests inside the group; there is no early
        // exit, so every call reaches this line.
        composer.endReplaceableGroup()
        return height
    }

    /**
     * Delegates to defaultHeight, so the object works as a (Composer, Int) -> Dp function value.
     */
    override fun invoke(composer: Composer, changed: Int): Dp = defaultHeight(composer, changed)
}
