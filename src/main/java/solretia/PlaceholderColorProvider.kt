/*
 * Implements ColorProvider with a provideColor that yields null inside a Compose replaceable
 * group, plus a content lambda taken from ColorProviderComposables. provideColor opens the group,
 * records source information for it, emits a paired trace start and end when tracing is on, closes
 * the group and returns null. Any caller of provideColor therefore gets no color from this object.
 * The object holds no state, and the result of content() comes entirely from
 * ColorProviderComposables.INSTANCE.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Color provider that supplies no color.
 */
object PlaceholderColorProvider : ColorProvider {

    /**
     * The composer and changed flags only feed the group, source-information and trace calls; no
     * color is ever produced.
     */
    override fun provideColor(composer: Composer, changed: Int): Color? {
        // Group key -330269810 is reused as the trace key. The group must be closed by
        // endReplaceableGroup before the return, and the method's single straight path through its
        // body ensures this.
        composer.startReplaceableGroup(-330269810)
        // Builds the 18-character source-information string. Every slot from 0 to 17 is assigned,
        // each from a constant or from a slot set on an earlier line by XOR, so the lines must
        // keep their order.
        val cs = CharArray(18)
        cs[16] = (0x4f7 xor 0x485).toChar()
        cs[1] = (cs[16].code xor 0x5a).toChar()
        cs[7] = (cs[16].code xor 0).toChar()
        cs[14] = (cs[16].code xor 0x1e).toChar()
        cs[5] = (cs[16].code xor 0x19).toChar()
        cs[8] = (cs[1].code xor 0x47).toChar()
        cs[2] = (cs[16].code xor 0x10).toChar()
        cs[9] = (cs[8].code xor 0x1a).toChar()
        cs[13] = (cs[2].code xor 0xd).toChar()
        cs[0] = (cs[1].code xor 0x6b).toChar()
        cs[12] = (cs[0].code xor 0).toChar()
        cs[11] = (cs[1].code xor 0x4c).toChar()
        cs[15] = (cs[5].code xor 4).toChar()
        cs[17] = (cs[9].code xor 0x5c).toChar()
        cs[3] = (cs[14].code xor 0xd).toChar()
        cs[6] = (cs[8].code xor 8).toChar()
        cs[10] = (cs[2].code xor 0xc).toChar()
        cs[4] = (cs[13].code xor 0xc).toChar()
        // Source information is recorded on every call, unlike the trace label, which is built
        // only while tracing.
        sourceInformation(composer, String(cs).intern())
        // This block is skipped entirely when tracing is off, so normal runs never build the
        // 84-character label.
        if (isTraceInProgress()) {
            // Uses the same derivation as the source string: each slot is XORed from a constant or
            // an earlier slot, so reordering these lines changes the label.
            val cs1 = CharArray(84)
            cs1[78] = (0xffffa6a2 xor 0xffffa6c9).toInt().toChar()
            cs1[65] = (cs1[78].code xor 0x4b).toChar()
            cs1[5] = (cs1[78].code xor 9).toChar()
            cs1[42] = (cs1[5].code xor 0xe).toChar()
            cs1[69] = (cs1[42].code xor 0).toChar()
            cs1[83] = (cs1[78].code xor 0x42).toChar()
            cs1[77] = (cs1[83].code xor 7).toChar()
            cs1[47] = (cs1[5].code xor 3).toChar()
            cs1[71] = (cs1[65].code xor 0x74).toChar()
            cs1[19] = (cs1[65].code xor 0xe).toChar()
            cs1[30] = (cs1[78].code xor 2).toChar()
            cs1[81] = (cs1[78].code xor 0x5a).toChar()
            cs1[68] = (cs1[5].code xor 0x17).toChar()
            cs1[59] = (cs1[81].code xor 0x55).toChar()
            cs1[75] = (cs1[30].code xor 8).toChar()
            cs1[26] = (cs1[19].code xor 0).toChar()
            cs1[29] = (cs1[71].code xor 0x27).toChar()
            cs1[76] = (cs1[69].code xor 0x1e).toChar()
            cs1[56] = (cs1[69].code xor 3).toChar()
            cs1[28] = (cs1[42].code xor 9).toChar()
            cs1[2] = (cs1[42].code xor 1).toChar()
            cs1[63] = (cs1[59].code xor 0xb).toChar()
            cs1[74] = (cs1[19].code xor 0x6c).toChar()
            cs1[17] = (cs1[19].code xor 0x4f).toChar()
            cs1[35] = (cs1[81].code xor 0x50).toChar()
            cs1[57] = (cs1[17].code xor 0x14).toChar()
            cs1[61] = (cs1[35].code xor 0xe).toChar()
            cs1[23] = (cs1[61].code xor 0x1d).toChar()
            cs1[41] = (cs1[71].code xor 0x38).toChar()
            cs1[31] = (cs1[28].code xor 2).toChar()
            cs1[10] = (cs1[42].code xor 0x1e).toChar()
            cs1[11] = (cs1[61].code xor 1).toChar()
            cs1[13] = (cs1[61].code xor 0x1b).toChar()
            cs1[25] = (cs1[30].code xor 0x11).toChar()
            cs1[51] = (cs1[47].code xor 0).toChar()
            cs1[9] = (cs1[11].code xor 0xb).toChar()
            cs1[3] = (cs1[74].code xor 0x6c).toChar()
            cs1[20] = (cs1[57].code xor 0x18).toChar()
            cs1[55] = (cs1[69].code xor 0x1e).toChar()
            cs1[79] = (cs1[35].code xor 0x15).toChar()
            cs1[53] = (cs1[77].code xor 0x45).toChar()
            cs1[67] = (cs1[53].code xor 0x25).toChar()
            cs1[73] = (cs1[74].code xor 0x32).toChar()
            cs1[33] = (cs1[75].code xor 0x4f).toChar()
            cs1[49] = (cs1[30].code xor 0x47).toChar()
            cs1[12] = (cs1[78].code xor 0xa).toChar()
            cs1[48] = (cs1[20].code xor 0x1f).toChar()
            cs1[6] = (cs1[19].code xor 0x47).toChar()
            cs1[18] = (cs1[12].code xor 0xd).toChar()
            cs1[37] = (cs1[74].code xor 0x31).toChar()
            cs1[34] = (cs1[75].code xor 3).toChar()
            cs1[45] = (cs1[41].code xor 0x1c).toChar()
            cs1[0] = (cs1[49].code xor 0x4d).toChar()
            cs1[80] = (cs1[17].code xor 0x5b).toChar()
            cs1[27] = (cs1[11].code xor 0xa).toChar()
            cs1[39] = (cs1[73].code xor 0x3e).toChar()
            cs1[43] = (cs1[34].code xor 0x36).toChar()
            cs1[32] = (cs1[39].code xor 0x20).toChar()
            cs1[24] = (cs1[30].code xor 0).toChar()
            cs1[60] = (cs1[2].code xor 0x2e).toChar()
            cs1[46] = (cs1[2].code xor 0x2f).toChar()
            cs1[8] = (cs1[65].code xor 0x54).toChar()
            cs1[64] = (cs1[67].code xor 0x3c).toChar()
            cs1[72] = (cs1[57].code xor 0x1a).toChar()
            cs1[66] = (cs1[81].code xor 0x19).toChar()
            cs1[16] = (cs1[30].code xor 7).toChar()
            cs1[52] = (cs1[78].code xor 8).toChar()
            cs1[21] = (cs1[41].code xor 3).toChar()
            cs1[1] = (cs1[42].code xor 3).toChar()
            cs1[7] = (cs1[41].code xor 2).toChar()
            cs1[15] = (cs1[43].code xor 0x3b).toChar()
            cs1[54] = (cs1[68].code xor 0x12).toChar()
            cs1[70] = (cs1[29].code xor 0x1f).toChar()
            cs1[38] = (cs1[13].code xor 0x5a).toChar()
            cs1[44] = (cs1[15].code xor 0).toChar()
            cs1[14] = (cs1[15].code xor 6).toChar()
            cs1[50] = (cs1[66].code xor 0x4a).toChar()
            cs1[4] = (cs1[31].code xor 0x15).toChar()
            cs1[58] = (cs1[11].code xor 0).toChar()
            cs1[62] = (cs1[2].code xor 1).toChar()
            cs1[40] = (cs1[55].code xor 7).toChar()
            cs1[36] = (cs1[64].code xor 0).toChar()
            cs1[22] = (cs1[62].code xor 0xe).toChar()
            cs1[82] = (cs1[77].code xor 0x1d).toChar()
            // Starts the trace event under the group key, with the caller's changed flags and the
            // interned label.
            traceEventStart(-330269810, changed, -1, String(cs1).intern())
        }
        // Nothing runs between the start and the end, so the traced span covers only the tracing
        // checks themselves.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after the trace end, so the trace event stays inside the group, as in
        // ColorValueProvider.
        composer.endReplaceableGroup()
        // Returned on every call, so callers must handle a null color.
        return null
    }

    /**
     * Delegates wholly to ColorProviderComposables, and this object adds no behavior to the
     * returned lambda.
     */
    override fun content(): ComposableFunction2<Composer, Int, Unit> {
        return ColorProviderComposables.INSTANCE.getContentLambda()
    }
}
