/*
 * Renders a label inside a Compose composition by reading the enabled state, text alignment and
 * text from a LabelConfig and passing them, with host.content() and the shared
 * LabelDefaults.style, to LabelText.render. The skip test looks only at the caller's change bits
 * and never asks the composer whether config changed. While tracing is active, the render is
 * bracketed by a trace section whose name decodeLabelTrace rebuilds on each traced call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

/**
 * Acts as a three-argument function object taking the label config, composer and change bits; host
 * is captured once and queried on every run.
 */
class TextLabelContent internal constructor(
    private val host: KeyValueSemantics
) : Lambda<Unit>(3), Function3<LabelConfig, Composer, Int, Unit> {
    override fun invoke(config: LabelConfig, composer: Composer, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, and the group is skipped only when that result is
        // exactly 2 and the composer is skipping. Example: changed = 6 gives 2 and skips; changed
        // = 4 or 0 gives 0 and the body runs; any value with bit 0 set never skips.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Subtracting a negative constant makes the tag a sum; the decoder and intern()
                // run only while tracing, and the interned name is shared across calls.
                traceEventStart(1843775630, changed, -1, String(decodeLabelTrace(725542643 - -327826415 + 103)).intern())
            }
            // All three values are read fresh on every composition that is not skipped; nothing is
            // cached between runs.
            val enabled = config.isEnabled()
            val align: TextAlign = config.textAlign()
            val text = config.text()
            // The argument 384 sets bits 7 and 8, the slot of the third argument
            // LabelDefaults.style, and leaves the slots of host.content(), enabled, align and text
            // at zero, so the callee has to work out for itself whether those changed; the fifth
            // argument is fixed at false.
            LabelText.render(host.content(), enabled, LabelDefaults.style, align, false, text, composer, 384, 16)
            // Ends the trace section only under the same tracing check that opened it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the key passed to the composition tracer.
    private fun decodeLabelTrace(tag: Int): CharArray = CharArray(139).also {
        it[41] = (0x2305 xor tag).toChar()
        // Slot 133 is the first value derived from slot 41; slots 0, 112 and 74 then build on it.
        it[133] = (it[41].code xor 0x38).toChar()
        it[36] = (it[41].code xor 0x2e).toChar()
        it[55] = (it[41].code xor 0x25).toChar()
        it[0] = (it[133].code xor 0x17).toChar()
        it[112] = (it[133].code xor 0x38).toChar()
        it[33] = (it[112].code xor 0x62).toChar()
        it[70] = (it[55].code xor 0xc).toChar()
        it[51] = (it[55].code xor 0x3a).toChar()
        it[106] = (it[33].code xor 0x41).toChar()
        it[92] = (it[51].code xor 0x2a).toChar()
        it[43] = (it[33].code xor 0x5d).toChar()
        it[56] = (it[112].code xor 0x20).toChar()
        it[89] = (it[112].code xor 0x22).toChar()
        // XOR with 0 makes slot 117 a copy of slot 70; the same holds for the other pairs joined
        // by xor 0.
        it[117] = (it[70].code xor 0).toChar()
        it[88] = (it[55].code xor 8).toChar()
        it[27] = (it[92].code xor 0x1d).toChar()
        it[76] = (it[27].code xor 0x17).toChar()
        it[131] = (it[106].code xor 0x41).toChar()
        it[15] = (it[56].code xor 3).toChar()
        it[125] = (it[51].code xor 0x32).toChar()
        it[128] = (it[92].code xor 0x10).toChar()
        it[21] = (it[131].code xor 0x41).toChar()
        it[12] = (it[76].code xor 0x12).toChar()
        it[58] = (it[12].code xor 0xf).toChar()
        it[87] = (it[15].code xor 0x53).toChar()
        it[136] = (it[21].code xor 0x5c).toChar()
        it[45] = (it[55].code xor 0x2a).toChar()
        it[57] = (it[136].code xor 0x5a).toChar()
        it[91] = (it[58].code xor 0).toChar()
        it[60] = (it[15].code xor 0x41).toChar()
        it[84] = (it[55].code xor 7).toChar()
        it[108] = (it[88].code xor 0x12).toChar()
        it[59] = (it[136].code xor 0x54).toChar()
        it[49] = (it[27].code xor 0x31).toChar()
        it[74] = (it[133].code xor 0x17).toChar()
        it[24] = (it[74].code xor 0xa).toChar()
        it[94] = (it[57].code xor 6).toChar()
        it[25] = (it[87].code xor 0x44).toChar()
        it[39] = (it[12].code xor 0x12).toChar()
        it[78] = (it[91].code xor 0x40).toChar()
        it[52] = (it[92].code xor 0x2d).toChar()
        it[34] = (it[78].code xor 0x5a).toChar()
        it[46] = (it[112].code xor 0x29).toChar()
        it[42] = (it[0].code xor 0xa).toChar()
        it[101] = (it[24].code xor 7).toChar()
        it[130] = (it[128].code xor 0xe).toChar()
        it[126] = (it[56].code xor 5).toChar()
        it[19] = (it[78].code xor 0).toChar()
        it[107] = (it[57].code xor 0x1c).toChar()
        it[47] = (it[94].code xor 3).toChar()
        it[72] = (it[130].code xor 0x12).toChar()
        it[61] = (it[131].code xor 0x62).toChar()
        it[122] = (it[27].code xor 0x37).toChar()
        it[64] = (it[24].code xor 0xc).toChar()
        it[10] = (it[36].code xor 0x10).toChar()
        it[96] = (it[57].code xor 0x1a).toChar()
        it[109] = (it[78].code xor 0x10).toChar()
        it[80] = (it[19].code xor 0x41).toChar()
        it[111] = (it[122].code xor 0x7b).toChar()
        it[9] = (it[61].code xor 0x29).toChar()
        it[90] = (it[92].code xor 0x16).toChar()
        it[103] = (it[96].code xor 0x1d).toChar()
        it[134] = (it[94].code xor 0x55).toChar()
        it[63] = (it[96].code xor 0x11).toChar()
        it[123] = (it[87].code xor 0x68).toChar()
        it[119] = (it[56].code xor 0).toChar()
        it[22] = (it[101].code xor 0xc).toChar()
        it[121] = (it[101].code xor 0x2a).toChar()
        it[11] = (it[107].code xor 0x1b).toChar()
        it[4] = (it[55].code xor 0x1b).toChar()
        it[35] = (it[22].code xor 3).toChar()
        it[54] = (it[45].code xor 0x22).toChar()
        it[8] = (it[80].code xor 0x1b).toChar()
        it[132] = (it[22].code xor 9).toChar()
        it[127] = (it[42].code xor 5).toChar()
        it[118] = (it[46].code xor 9).toChar()
        it[120] = (it[121].code xor 0x11).toChar()
        it[69] = (it[120].code xor 0x20).toChar()
        it[71] = (it[78].code xor 0x7d).toChar()
        it[99] = (it[35].code xor 0x5d).toChar()
        it[3] = (it[33].code xor 0).toChar()
        it[82] = (it[80].code xor 0x1b).toChar()
        it[83] = (it[36].code xor 7).toChar()
        it[81] = (it[55].code xor 7).toChar()
        it[14] = (it[34].code xor 0x1d).toChar()
        it[40] = (it[109].code xor 0x10).toChar()
        it[98] = (it[94].code xor 0x41).toChar()
        it[115] = (it[34].code xor 0).toChar()
        it[7] = (it[72].code xor 0x1b).toChar()
        it[95] = (it[19].code xor 0x5b).toChar()
        it[53] = (it[21].code xor 0x1d).toChar()
        it[97] = (it[103].code xor 0x50).toChar()
        it[18] = (it[55].code xor 5).toChar()
        it[73] = (it[122].code xor 0x30).toChar()
        it[67] = (it[56].code xor 0xd).toChar()
        it[6] = (it[88].code xor 8).toChar()
        it[31] = (it[67].code xor 6).toChar()
        it[85] = (it[106].code xor 0x1b).toChar()
        it[23] = (it[55].code xor 0x1b).toChar()
        it[26] = (it[31].code xor 0x49).toChar()
        it[1] = (it[90].code xor 0).toChar()
        it[75] = (it[91].code xor 0xb).toChar()
        it[16] = (it[119].code xor 2).toChar()
        it[135] = (it[80].code xor 0x59).toChar()
        // Slot 129 copies slot 103, which was filled from slot 96 earlier in the chain.
        it[129] = (it[103].code xor 0).toChar()
        it[5] = (it[49].code xor 0x37).toChar()
        it[124] = (it[59].code xor 0x15).toChar()
        it[44] = (it[69].code xor 1).toChar()
        it[116] = (it[34].code xor 0x37).toChar()
        it[48] = (it[103].code xor 2).toChar()
        it[86] = (it[41].code xor 0x62).toChar()
        it[28] = (it[3].code xor 0x4b).toChar()
        it[29] = (it[74].code xor 0x10).toChar()
        it[105] = (it[22].code xor 0xf).toChar()
        // Slot 138, the highest index, is derived from slot 117, itself a copy of slot 70.
        it[138] = (it[117].code xor 0x4c).toChar()
        it[110] = (it[23].code xor 0x52).toChar()
        it[93] = (it[70].code xor 8).toChar()
        it[102] = (it[81].code xor 1).toChar()
        it[17] = (it[132].code xor 0xa).toChar()
        it[30] = (it[40].code xor 0x47).toChar()
        it[65] = (it[97].code xor 0x52).toChar()
        it[104] = (it[18].code xor 0x15).toChar()
        it[32] = (it[43].code xor 0x1d).toChar()
        it[62] = (it[45].code xor 0x22).toChar()
        it[2] = (it[7].code xor 3).toChar()
        it[13] = (it[69].code xor 1).toChar()
        it[114] = (it[131].code xor 0x5d).toChar()
        it[37] = (it[128].code xor 5).toChar()
        it[100] = (it[72].code xor 0x14).toChar()
        it[113] = (it[133].code xor 0x1d).toChar()
        it[50] = (it[58].code xor 0x2a).toChar()
        it[66] = (it[0].code xor 0x35).toChar()
        it[137] = (it[109].code xor 7).toChar()
        it[79] = (it[106].code xor 0xc).toChar()
        it[68] = (it[43].code xor 0x1f).toChar()
        it[20] = (it[69].code xor 0x18).toChar()
        it[38] = (it[124].code xor 0x17).toChar()
        // The final step reads slot 40, which came from slot 109 and that from slot 78, so it must
        // stay after both of them.
        it[77] = (it[40].code xor 0x5d).toChar()
    }
}
