/*
 * Holds a caption style and draws it as outlined styled text each time the composition calls it
 * with a UIEffect. The captured style sets the caption text, and each call's UIEffect supplies
 * soft-wrap, alignment and label. So a new UIEffect shows up on the next run, while the style
 * stays fixed for the life of the instance. The body is skipped when the changed flags and the
 * composer both allow it. When tracing is on, the drawing runs between start and end trace events
 * whose info text is rebuilt from a char table.
 */
package solretia

/**
 * Extends Lambda with arity 3 and implements the three-argument function type, so it can be passed
 * as composable content that takes a UIEffect.
 */
internal class TextContentLambda(
    private val style: CaptionedChoice,
) : kotlin.jvm.internal.Lambda<Unit>(3), (UIEffect, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(uiEff: UIEffect, composer: androidx.compose.runtime.Composer, changed: Int) {
        // In Kotlin the infix and binds tighter than ==, so this tests (changed and 0b1011) ==
        // 0b0010. Skipping needs bit 1 set, bits 0 and 3 clear, and the composer reporting that it
        // may skip; any other combination runs the body.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace text is only built while tracing runs, so the char table costs nothing
            // otherwise.
            if (androidx.compose.runtime.isTraceInProgress()) {
                // Passes -1 as the dirty flags and the interned table text as the info string for
                // this trace section.
                androidx.compose.runtime.traceEventStart(1177529886, changed, -1, String(traceInfoChars(561994225 + 728294764 + 15)).intern())
            }
            // The caption text comes from the captured style, while soft-wrap, alignment and label
            // are read from this call's UIEffect; the composer and trailing ints are passed on as
            // given.
            StringTable5.StyledText(style.captionRight, uiEff.isSoftWrap, Style.OUTLINED, uiEff.align, 0, uiEff.label, composer, 384, 16)
            // Checks tracing again so that the end event is written only while tracing is in
            // progress, matching the start event above.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }

    /**
     * Keeping the builder in a private companion means one copy serves every instance, and nothing
     * outside the class can call it.
     */
    private companion object {
        // Builds the trace source information from a seed.
        fun traceInfoChars(seed: Int): CharArray {
            // Fills a 148-char array. Slot 106 comes from the seed and every later statement reads
            // a slot that was filled before it, so the order must be kept; moving a line above its
            // source would read an unset zero char.
            val cs = CharArray(148)
            // This is the only slot that uses the seed; toChar keeps the low 16 bits of the XOR
            // result.
            cs[106] = (0x3f52 xor seed).toChar()
            cs[50] = (cs[106].code xor 0x7a).toChar()
            cs[118] = (cs[50].code xor 0x7a).toChar()
            cs[55] = (cs[106].code xor 0x57).toChar()
            cs[85] = (cs[118].code xor 0x4d).toChar()
            cs[80] = (cs[85].code xor 0x20).toChar()
            cs[86] = (cs[118].code xor 0x4d).toChar()
            cs[97] = (cs[106].code xor 0x5f).toChar()
            cs[94] = (cs[55].code xor 0x1d).toChar()
            cs[32] = (cs[97].code xor 0xf).toChar()
            cs[58] = (cs[86].code xor 0x1d).toChar()
            cs[119] = (cs[86].code xor 0x53).toChar()
            cs[117] = (cs[58].code xor 0x1d).toChar()
            cs[1] = (cs[50].code xor 0x2b).toChar()
            cs[57] = (cs[117].code xor 0x1a).toChar()
            cs[89] = (cs[97].code xor 0xe).toChar()
            cs[38] = (cs[86].code xor 0x16).toChar()
            cs[122] = (cs[89].code xor 6).toChar()
            cs[65] = (cs[119].code xor 0x45).toChar()
            cs[41] = (cs[1].code xor 0x23).toChar()
            cs[52] = (cs[41].code xor 0x18).toChar()
            cs[104] = (cs[50].code xor 0x31).toChar()
            cs[53] = (cs[50].code xor 0x36).toChar()
            cs[24] = (cs[38].code xor 0xc).toChar()
            cs[103] = (cs[117].code xor 0x1c).toChar()
            cs[108] = (cs[52].code xor 0x68).toChar()
            cs[62] = (cs[58].code xor 0xf).toChar()
            cs[113] = (cs[57].code xor 0x10).toChar()
            cs[109] = (cs[1].code xor 0xe).toChar()
            cs[130] = (cs[103].code xor 0x2b).toChar()
            cs[3] = (cs[118].code xor 0x10).toChar()
            cs[139] = (cs[108].code xor 0x5b).toChar()
            cs[48] = (cs[119].code xor 0x4c).toChar()
            cs[95] = (cs[139].code xor 0x49).toChar()
            cs[28] = (cs[106].code xor 0x5b).toChar()
            cs[81] = (cs[57].code xor 0x1c).toChar()
            cs[6] = (cs[41].code xor 0x25).toChar()
            cs[112] = (cs[89].code xor 1).toChar()
            cs[70] = (cs[1].code xor 0x1b).toChar()
            cs[35] = (cs[52].code xor 0x35).toChar()
            cs[79] = (cs[48].code xor 0x18).toChar()
            cs[2] = (cs[118].code xor 0x53).toChar()
            cs[131] = (cs[130].code xor 0x17).toChar()
            cs[147] = (cs[65].code xor 0x4c).toChar()
            cs[87] = (cs[48].code xor 0x42).toChar()
            cs[77] = (cs[35].code xor 6).toChar()
            cs[142] = (cs[52].code xor 0x20).toChar()
            // An XOR with 0 leaves the char unchanged, so this slot copies slot 55 as it stands at
            // this point.
            cs[30] = (cs[55].code xor 0).toChar()
            cs[10] = (cs[89].code xor 0x1d).toChar()
            cs[127] = (cs[32].code xor 2).toChar()
            cs[21] = (cs[108].code xor 0x53).toChar()
            cs[124] = (cs[85].code xor 7).toChar()
            cs[136] = (cs[94].code xor 0x18).toChar()
            cs[69] = (cs[62].code xor 0x11).toChar()
            cs[116] = (cs[28].code xor 0x10).toChar()
            cs[17] = (cs[136].code xor 0xd).toChar()
            cs[36] = (cs[2].code xor 0xf).toChar()
            cs[37] = (cs[97].code xor 0xd).toChar()
            cs[92] = (cs[10].code xor 0x17).toChar()
            cs[78] = (cs[116].code xor 0x1d).toChar()
            cs[82] = (cs[41].code xor 0x2f).toChar()
            cs[140] = (cs[127].code xor 0x42).toChar()
            cs[4] = (cs[55].code xor 0x1b).toChar()
            cs[43] = (cs[82].code xor 0x10).toChar()
            cs[110] = (cs[24].code xor 7).toChar()
            cs[46] = (cs[4].code xor 0x17).toChar()
            cs[12] = (cs[32].code xor 0xf).toChar()
            cs[40] = (cs[53].code xor 0x5c).toChar()
            cs[45] = (cs[79].code xor 0x37).toChar()
            cs[73] = (cs[124].code xor 0x1a).toChar()
            cs[27] = (cs[140].code xor 0x4a).toChar()
            cs[101] = (cs[28].code xor 0x1c).toChar()
            cs[13] = (cs[58].code xor 0x1a).toChar()
            cs[68] = (cs[79].code xor 0x15).toChar()
            cs[63] = (cs[122].code xor 5).toChar()
            cs[125] = (cs[12].code xor 0x22).toChar()
            cs[7] = (cs[130].code xor 0x2a).toChar()
            cs[132] = (cs[127].code xor 0x38).toChar()
            // An XOR with 0 makes this slot a plain copy of slot 32.
            cs[93] = (cs[32].code xor 0).toChar()
            cs[133] = (cs[139].code xor 0x15).toChar()
            cs[22] = (cs[57].code xor 0xb).toChar()
            cs[14] = (cs[22].code xor 0xb).toChar()
            cs[34] = (cs[6].code xor 0x1d).toChar()
            cs[54] = (cs[118].code xor 0x5f).toChar()
            cs[26] = (cs[52].code xor 0x7a).toChar()
            cs[129] = (cs[97].code xor 0x34).toChar()
            cs[143] = (cs[79].code xor 0x4e).toChar()
            cs[76] = (cs[104].code xor 0x1c).toChar()
            cs[71] = (cs[10].code xor 0x1b).toChar()
            cs[105] = (cs[104].code xor 6).toChar()
            cs[11] = (cs[69].code xor 0x1e).toChar()
            cs[67] = (cs[92].code xor 0x26).toChar()
            cs[33] = (cs[112].code xor 0x40).toChar()
            cs[100] = (cs[118].code xor 0x50).toChar()
            cs[39] = (cs[57].code xor 0x1a).toChar()
            cs[99] = (cs[37].code xor 3).toChar()
            cs[51] = (cs[130].code xor 0x17).toChar()
            cs[126] = (cs[27].code xor 1).toChar()
            cs[19] = (cs[76].code xor 0x47).toChar()
            cs[18] = (cs[119].code xor 0x4c).toChar()
            cs[66] = (cs[55].code xor 0x5b).toChar()
            cs[75] = (cs[34].code xor 0x26).toChar()
            cs[83] = (cs[45].code xor 0x20).toChar()
            cs[31] = (cs[53].code xor 0x15).toChar()
            cs[145] = (cs[4].code xor 0x42).toChar()
            cs[9] = (cs[68].code xor 4).toChar()
            cs[64] = (cs[6].code xor 0x1c).toChar()
            cs[59] = (cs[21].code xor 8).toChar()
            cs[107] = (cs[124].code xor 0x5a).toChar()
            cs[56] = (cs[66].code xor 0x5e).toChar()
            cs[128] = (cs[9].code xor 9).toChar()
            cs[42] = (cs[75].code xor 0x3b).toChar()
            cs[96] = (cs[92].code xor 0x59).toChar()
            cs[23] = (cs[93].code xor 0x1c).toChar()
            cs[25] = (cs[1].code xor 0x17).toChar()
            cs[8] = (cs[119].code xor 0x54).toChar()
            cs[15] = (cs[76].code xor 6).toChar()
            cs[0] = (cs[105].code xor 0x10).toChar()
            cs[137] = (cs[97].code xor 8).toChar()
            cs[72] = (cs[64].code xor 0x1a).toChar()
            cs[49] = (cs[54].code xor 0x34).toChar()
            cs[91] = (cs[43].code xor 7).toChar()
            cs[90] = (cs[9].code xor 0xb).toChar()
            cs[115] = (cs[35].code xor 0xe).toChar()
            cs[120] = (cs[66].code xor 0x1a).toChar()
            cs[134] = (cs[36].code xor 3).toChar()
            cs[47] = (cs[126].code xor 9).toChar()
            // An XOR with 0 makes this slot a plain copy of slot 11, which must already be filled
            // above.
            cs[16] = (cs[11].code xor 0).toChar()
            cs[60] = (cs[4].code xor 0x5c).toChar()
            cs[135] = (cs[10].code xor 0x1b).toChar()
            cs[29] = (cs[57].code xor 0x1a).toChar()
            cs[84] = (cs[60].code xor 0x4b).toChar()
            cs[138] = (cs[21].code xor 1).toChar()
            cs[141] = (cs[106].code xor 0x55).toChar()
            cs[121] = (cs[130].code xor 8).toChar()
            cs[74] = (cs[107].code xor 0x5d).toChar()
            cs[102] = (cs[17].code xor 0xc).toChar()
            cs[5] = (cs[82].code xor 1).toChar()
            cs[146] = (cs[91].code xor 0x42).toChar()
            cs[114] = (cs[72].code xor 2).toChar()
            cs[44] = (cs[60].code xor 0x5a).toChar()
            cs[98] = (cs[97].code xor 0xf).toChar()
            cs[123] = (cs[41].code xor 0x3f).toChar()
            cs[111] = (cs[47].code xor 3).toChar()
            cs[20] = (cs[34].code xor 0x19).toChar()
            cs[88] = (cs[36].code xor 1).toChar()
            cs[144] = (cs[79].code xor 0x4d).toChar()
            cs[61] = (cs[131].code xor 5).toChar()
            // The caller wraps this array in a String and interns it, and that text is what
            // traceEventStart gets as its info argument.
            return cs
        }
    }
}
