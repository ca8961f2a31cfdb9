/*
 * Draws the icon slot of a ToggleRow2 row as a restartable composable lambda. render folds the
 * enabled flag and the StringDecoder5 argument into the changed bitmask and skips when neither
 * changed and the composer allows it. Otherwise it builds a ToggleRow2.iconContent slot from the
 * held KeyValueSemantics and calls it. invoke is the FourArgFunction entry point and only forwards
 * to render. When tracing is active, the work sits between traceEventStart and traceEventEnd, and
 * the event name comes from characters that the companion's decodeNameChars builds by chained XOR.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

/**
 * Composable lambda taking an enabled flag and a [StringDecoder5]. It builds a
 * [ToggleRow2.iconContent] slot from [state] and invokes it with the flag.
 */
class BooleanContentLambda internal constructor(private val state: KeyValueSemantics) :
    LambdaBase<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {
    /**
     * The changed bitmask has a three-bit slot per parameter: bits 1-3 (0xe) for isEnabled and
     * bits 4-6 (0x70) for magic. Within a slot, the low value means "same" and the next means
     * "different".
     */
    fun render(isEnabled: Boolean, magic: StringDecoder5, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags and only gains bits here, so a state the caller
        // already knew is kept as passed.
        var dirty = changed
        // The slot is zero only when the caller could not tell, so the composer is asked to
        // compare against the remembered value: 4 means different, 2 means same.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(isEnabled)) 4 else 2)
        }
        // The same check for magic, shifted into the second slot: 32 means different, 16 means
        // same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(magic)) 32 else 16)
        }
        // Nothing changed and the composer allows it: keep the previous output.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Skipping jumps past the whole group, so the slot table keeps the previous content
            // and nothing below runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace event gets the full dirty mask. Its name is built on each traced call,
                // interned so that equal names share one String instance.
                traceEventStart(
                    -298625482,
                    dirty,
                    -1,
                    String(decodeNameChars(67565204 - -1977069355 + 104)).intern()
                )
            }
            // The text column gets state.label through MaxLinesText, and the icon slot is a
            // remembered composable lambda over TextLabelContent(state). The colors are magic's
            // rightContentLabel and rightContentValueSuccess. The call returns a slot that is then
            // invoked with isEnabled, and it receives only dirty and 0xe, the bits for its single
            // parameter.
            ToggleRow2.iconContent(
                text = null,
                style = MaxLinesText(state.label),
                icon = ComposableSlot3(composableLambda(composer, 1843775630, true, TextLabelContent(state))),
                horizontalAlignment = Alignment.End,
                palette = LabelGroup(
                    labelColor = magic.rightContentLabel,
                    valueColor = magic.rightContentValueSuccess
                )
            ).invoke(isEnabled, composer, dirty and 0xe)
            // This check mirrors the start check, so an end event is emitted only while tracing is
            // on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * This is the interface entry point; it passes the composer and changed flags through to
     * render unchanged.
     */
    override fun invoke(p1: Boolean, p2: StringDecoder5, p3: Composer, p4: Int) {
        this.render(p1, p2, p3, p4)
    }

    /**
     * The companion only holds the character builder used for the trace name and keeps no state.
     */
    companion object {
        /** Builds the trace info string passed to [traceEventStart]. */
        private fun decodeNameChars(seed: Int): CharArray {
            val result = CharArray(127)
            // The seed touches only this first character. Every later assignment XORs a slot that
            // an earlier line already filled with a constant, so all of the output follows from
            // result[0].
            result[0] = (0xffffa644.toInt() xor seed).toChar()
            result[111] = (result[0].code xor 0x37).toChar()
            result[50] = (result[0].code xor 0x27).toChar()
            result[96] = (result[111].code xor 0x27).toChar()
            result[74] = (result[111].code xor 0x37).toChar()
            result[100] = (result[0].code xor 0x2f).toChar()
            result[65] = (result[100].code xor 0x20).toChar()
            result[56] = (result[50].code xor 0x28).toChar()
            result[105] = (result[100].code xor 0x29).toChar()
            result[32] = (result[111].code xor 0x3a).toChar()
            result[5] = (result[74].code xor 0x1).toChar()
            result[15] = (result[32].code xor 0x1).toChar()
            result[67] = (result[96].code xor 0x12).toChar()
            result[51] = (result[74].code xor 0x30).toChar()
            result[53] = (result[105].code xor 0x17).toChar()
            result[107] = (result[5].code xor 0xe).toChar()
            result[33] = (result[56].code xor 0x42).toChar()
            result[6] = (result[51].code xor 0x3a).toChar()
            result[22] = (result[15].code xor 0xd).toChar()
            result[27] = (result[74].code xor 0x7).toChar()
            result[30] = (result[107].code xor 0x5).toChar()
            result[55] = (result[27].code xor 0xd).toChar()
            result[86] = (result[96].code xor 0x5d).toChar()
            result[44] = (result[105].code xor 0x11).toChar()
            result[110] = (result[51].code xor 0x0).toChar()
            result[120] = (result[74].code xor 0x8).toChar()
            result[34] = (result[0].code xor 0x17).toChar()
            result[126] = (result[33].code xor 0x7).toChar()
            result[2] = (result[56].code xor 0x1).toChar()
            result[81] = (result[51].code xor 0x3d).toChar()
            result[112] = (result[53].code xor 0x0).toChar()
            result[18] = (result[81].code xor 0x2).toChar()
            result[12] = (result[53].code xor 0x13).toChar()
            result[4] = (result[5].code xor 0x10).toChar()
            result[99] = (result[51].code xor 0x7b).toChar()
            result[35] = (result[32].code xor 0xf).toChar()
            result[16] = (result[112].code xor 0x1c).toChar()
            result[45] = (result[5].code xor 0x21).toChar()
            result[71] = (result[110].code xor 0x0).toChar()
            result[87] = (result[96].code xor 0x4f).toChar()
            result[20] = (result[18].code xor 0x1).toChar()
            result[80] = (result[32].code xor 0x1).toChar()
            result[8] = (result[35].code xor 0x15).toChar()
            result[82] = (result[112].code xor 0x6).toChar()
            result[89] = (result[35].code xor 0xf).toChar()
            result[58] = (result[33].code xor 0x40).toChar()
            result[49] = (result[50].code xor 0x11).toChar()
            result[43] = (result[44].code xor 0x7).toChar()
            result[23] = (result[80].code xor 0x1d).toChar()
            // Slot 77 is derived from slot 44 with the same constant as slot 43, so the two always
            // hold equal characters.
            result[77] = (result[44].code xor 0x7).toChar()
            result[117] = (result[5].code xor 0xc).toChar()
            result[95] = (result[87].code xor 0x49).toChar()
            result[79] = (result[58].code xor 0xd).toChar()
            result[114] = (result[20].code xor 0x4).toChar()
            result[62] = (result[79].code xor 0x2).toChar()
            result[59] = (result[32].code xor 0x9).toChar()
            result[21] = (result[2].code xor 0x2).toChar()
            result[29] = (result[120].code xor 0x18).toChar()
            result[98] = (result[33].code xor 0xe).toChar()
            result[109] = (result[4].code xor 0x36).toChar()
            result[1] = (result[44].code xor 0x1b).toChar()
            result[119] = (result[32].code xor 0x40).toChar()
            result[37] = (result[109].code xor 0x28).toChar()
            result[54] = (result[114].code xor 0x8).toChar()
            result[115] = (result[82].code xor 0x18).toChar()
            result[92] = (result[100].code xor 0x35).toChar()
            result[113] = (result[82].code xor 0x15).toChar()
            result[102] = (result[62].code xor 0x12).toChar()
            result[7] = (result[126].code xor 0x47).toChar()
            result[17] = (result[2].code xor 0xc).toChar()
            result[73] = (result[12].code xor 0x2).toChar()
            result[52] = (result[77].code xor 0x27).toChar()
            result[26] = (result[17].code xor 0x4f).toChar()
            result[57] = (result[43].code xor 0x1a).toChar()
            result[10] = (result[86].code xor 0x5c).toChar()
            result[3] = (result[99].code xor 0x6).toChar()
            result[61] = (result[27].code xor 0x28).toChar()
            result[46] = (result[81].code xor 0xb).toChar()
            result[78] = (result[59].code xor 0x49).toChar()
            result[84] = (result[89].code xor 0x0).toChar()
            result[24] = (result[2].code xor 0x4).toChar()
            result[42] = (result[49].code xor 0x3c).toChar()
            result[60] = (result[54].code xor 0x4f).toChar()
            result[118] = (result[15].code xor 0x8).toChar()
            result[88] = (result[54].code xor 0x0).toChar()
            result[124] = (result[119].code xor 0x1d).toChar()
            result[93] = (result[81].code xor 0x3).toChar()
            result[25] = (result[96].code xor 0xb).toChar()
            result[90] = (result[42].code xor 0x6).toChar()
            result[94] = (result[10].code xor 0x1d).toChar()
            result[72] = (result[20].code xor 0x18).toChar()
            result[36] = (result[18].code xor 0xe).toChar()
            result[38] = (result[53].code xor 0x17).toChar()
            result[9] = (result[27].code xor 0x1).toChar()
            result[121] = (result[92].code xor 0xd).toChar()
            result[47] = (result[92].code xor 0x15).toChar()
            result[103] = (result[46].code xor 0x11).toChar()
            result[66] = (result[9].code xor 0x33).toChar()
            result[31] = (result[54].code xor 0x6).toChar()
            result[14] = (result[42].code xor 0x0).toChar()
            result[91] = (result[61].code xor 0x22).toChar()
            result[63] = (result[80].code xor 0xd).toChar()
            result[41] = (result[103].code xor 0x38).toChar()
            result[83] = (result[43].code xor 0x16).toChar()
            result[106] = (result[62].code xor 0xd).toChar()
            result[64] = (result[34].code xor 0x11).toChar()
            result[123] = (result[47].code xor 0x5a).toChar()
            result[39] = (result[102].code xor 0x0).toChar()
            result[19] = (result[23].code xor 0x5c).toChar()
            result[122] = (result[8].code xor 0x4e).toChar()
            result[68] = (result[90].code xor 0x3).toChar()
            result[48] = (result[105].code xor 0x9).toChar()
            result[70] = (result[113].code xor 0x4).toChar()
            result[28] = (result[54].code xor 0x4).toChar()
            result[97] = (result[27].code xor 0x5a).toChar()
            result[76] = (result[112].code xor 0x1).toChar()
            result[108] = (result[65].code xor 0x39).toChar()
            result[69] = (result[124].code xor 0x46).toChar()
            result[85] = (result[114].code xor 0x1d).toChar()
            result[75] = (result[10].code xor 0x17).toChar()
            result[125] = (result[60].code xor 0x1b).toChar()
            result[104] = (result[81].code xor 0x2d).toChar()
            result[40] = (result[39].code xor 0x5d).toChar()
            result[11] = (result[43].code xor 0x1d).toChar()
            result[101] = (result[91].code xor 0x7).toChar()
            result[116] = (result[31].code xor 0xe).toChar()
            result[13] = (result[97].code xor 0x4a).toChar()
            // The caller wraps the array in a String and interns it, so the whole 127-character
            // array, including any unwritten slots, becomes the trace name.
            return result
        }
    }
}
