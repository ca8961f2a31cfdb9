package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Renders the label slot via [showTextColumn] with a `testTag` modifier,
 * taking text content and alignment from the enclosing [SubtitleHeader]; the given alignment
 * is used when the header has none.
 */
class TaggedLabelLambda internal constructor(private val config: SubtitleHeader) :
    LambdaBase<Unit>(5), FiveArgFunction<Boolean, Alignment.Horizontal, String, Composer, Int, Unit> {
    /**
     * Layout of changed and dirty: bit 0 forces recomposition, then isLoading uses bits 1-3 (mask
     * 0xe), horizontal bits 4-6 (mask 0x70) and tag bits 7-9 (mask 0x380).
     */
    fun render(isLoading: Boolean, horizontal: Alignment.Horizontal, tag: String, composer: Composer, changed: Int) {
        var dirty = changed
        // A zero slot means the caller did not know whether isLoading changed, so the composer
        // compares it; 4 marks "different", 2 marks "same".
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(isLoading)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(horizontal)) 32 else 16)
        }
        // Same check for tag, in the third slot: 256 is "different", 128 is "same".
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(tag)) 256 else 128)
        }
        // Nothing changed and the composer allows it: keep the previous output.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace string is built only while tracing; -1 means there is no second flags
            // word.
            if (isTraceInProgress()) {
                traceEventStart(
                    2123749921,
                    dirty,
                    -1,
                    String(decodeLabelChars((108 - 44237520) xor 0x800c18f2.toInt())).intern()
                )
            }
            // The changed word moves isLoading's slot from bits 1-3 to bits 10-12, the slot of
            // showTextColumn's fourth parameter, where isLoading is passed. "or 6" sets bits 1-2,
            // marking the first slot (modifier = null) as static. horizontal and tag reach the
            // call only through derived values, so their slots stay zero and showTextColumn
            // compares them itself. The last 0 means no parameter takes its default. Example:
            // dirty = 0b100 (isLoading changed) gives 0x800 after shift and mask, and 0x806 after
            // "or 6".
            showTextColumn(
                modifier = null,
                title = config.subtitle,
                titleSize = config.textBottom,
                isLoading = isLoading,
                modifier2 = Modifier.testTag(tag),
                horizontalAlignment = config.horizontalAlignment ?: horizontal,
                composer,
                ((dirty shl 9) and 0x1c00) or 6,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: Boolean, p2: Alignment.Horizontal, p3: String, p4: Composer, p5: Int) {
        this.render(p1, p2, p3, p4, p5)
    }

    companion object {
        /** Builds the trace info string passed to [traceEventStart]. */
        private fun decodeLabelChars(seed: Int): CharArray {
            val buf = CharArray(138)
            buf[132] = (seed xor 0xE51A).toChar()
            buf[120] = (buf[132].code xor 0x21).toChar()
            buf[35] = (buf[120].code xor 0x34).toChar()
            buf[46] = (buf[120].code xor 0x36).toChar()
            buf[31] = (buf[46].code xor 0x4).toChar()
            buf[91] = (buf[46].code xor 0xc).toChar()
            buf[40] = (buf[120].code xor 0x7b).toChar()
            buf[56] = (buf[132].code xor 0x37).toChar()
            buf[69] = (buf[40].code xor 0x5a).toChar()
            buf[107] = (buf[31].code xor 0x14).toChar()
            buf[82] = (buf[31].code xor 0x13).toChar()
            buf[92] = (buf[46].code xor 0xd).toChar()
            buf[70] = (buf[40].code xor 0x0).toChar()
            buf[123] = (buf[107].code xor 0x30).toChar()
            buf[76] = (buf[91].code xor 0x1b).toChar()
            buf[10] = (buf[56].code xor 0x31).toChar()
            buf[66] = (buf[70].code xor 0x5a).toChar()
            buf[119] = (buf[123].code xor 0x2f).toChar()
            buf[5] = (buf[120].code xor 0x37).toChar()
            buf[63] = (buf[69].code xor 0x37).toChar()
            buf[9] = (buf[31].code xor 0x2).toChar()
            buf[86] = (buf[56].code xor 0x37).toChar()
            buf[44] = (buf[107].code xor 0x1f).toChar()
            buf[42] = (buf[132].code xor 0x15).toChar()
            buf[88] = (buf[92].code xor 0x3).toChar()
            buf[41] = (buf[123].code xor 0x37).toChar()
            buf[0] = (buf[46].code xor 0x0).toChar()
            buf[2] = (buf[92].code xor 0x3).toChar()
            buf[117] = (buf[46].code xor 0x6).toChar()
            buf[23] = (buf[117].code xor 0x17).toChar()
            buf[116] = (buf[2].code xor 0x2e).toChar()
            buf[94] = (buf[35].code xor 0x4).toChar()
            buf[127] = (buf[120].code xor 0x30).toChar()
            buf[64] = (buf[76].code xor 0x1b).toChar()
            buf[3] = (buf[69].code xor 0x5a).toChar()
            buf[108] = (buf[3].code xor 0x10).toChar()
            buf[83] = (buf[117].code xor 0x27).toChar()
            buf[78] = (buf[88].code xor 0x8).toChar()
            buf[74] = (buf[5].code xor 0x16).toChar()
            buf[103] = (buf[63].code xor 0x3a).toChar()
            buf[99] = (buf[120].code xor 0x34).toChar()
            buf[11] = (buf[9].code xor 0xb).toChar()
            buf[80] = (buf[69].code xor 0x11).toChar()
            buf[77] = (buf[83].code xor 0x2e).toChar()
            buf[122] = (buf[46].code xor 0x30).toChar()
            buf[72] = (buf[88].code xor 0x18).toChar()
            buf[98] = (buf[127].code xor 0x59).toChar()
            buf[93] = (buf[0].code xor 0x17).toChar()
            buf[27] = (buf[2].code xor 0x9).toChar()
            buf[24] = (buf[9].code xor 0xc).toChar()
            buf[109] = (buf[5].code xor 0x42).toChar()
            buf[39] = (buf[92].code xor 0x1d).toChar()
            buf[48] = (buf[10].code xor 0x1e).toChar()
            buf[18] = (buf[98].code xor 0x50).toChar()
            buf[30] = (buf[11].code xor 0x7).toChar()
            buf[95] = (buf[56].code xor 0x2d).toChar()
            buf[21] = (buf[80].code xor 0xa).toChar()
            buf[16] = (buf[132].code xor 0x1a).toChar()
            buf[129] = (buf[82].code xor 0x0).toChar()
            buf[100] = (buf[24].code xor 0x7).toChar()
            buf[130] = (buf[35].code xor 0x4f).toChar()
            buf[102] = (buf[44].code xor 0x2).toChar()
            buf[137] = (buf[98].code xor 0x15).toChar()
            buf[136] = (buf[30].code xor 0x5e).toChar()
            buf[111] = (buf[11].code xor 0x3a).toChar()
            buf[133] = (buf[130].code xor 0x14).toChar()
            buf[126] = (buf[70].code xor 0x5a).toChar()
            buf[1] = (buf[21].code xor 0x0).toChar()
            buf[89] = (buf[109].code xor 0xe).toChar()
            buf[43] = (buf[35].code xor 0x3).toChar()
            buf[57] = (buf[126].code xor 0x11).toChar()
            buf[55] = (buf[127].code xor 0x0).toChar()
            buf[62] = (buf[83].code xor 0x11).toChar()
            buf[112] = (buf[70].code xor 0x4f).toChar()
            buf[6] = (buf[43].code xor 0xb).toChar()
            buf[4] = (buf[21].code xor 0x1d).toChar()
            buf[47] = (buf[16].code xor 0xb).toChar()
            buf[20] = (buf[136].code xor 0x5a).toChar()
            buf[15] = (buf[20].code xor 0x2).toChar()
            buf[59] = (buf[35].code xor 0xd).toChar()
            buf[28] = (buf[89].code xor 0x4b).toChar()
            buf[52] = (buf[21].code xor 0xe).toChar()
            buf[79] = (buf[136].code xor 0x63).toChar()
            buf[12] = (buf[6].code xor 0x8).toChar()
            buf[33] = (buf[92].code xor 0x40).toChar()
            buf[60] = (buf[20].code xor 0x38).toChar()
            buf[114] = (buf[16].code xor 0x2).toChar()
            buf[65] = (buf[78].code xor 0xb).toChar()
            buf[29] = (buf[112].code xor 0x12).toChar()
            buf[34] = (buf[86].code xor 0x0).toChar()
            buf[73] = (buf[5].code xor 0x0).toChar()
            buf[54] = (buf[56].code xor 0x2f).toChar()
            buf[105] = (buf[33].code xor 0x41).toChar()
            buf[118] = (buf[70].code xor 0x42).toChar()
            buf[50] = (buf[60].code xor 0x7b).toChar()
            buf[38] = (buf[21].code xor 0xa).toChar()
            buf[13] = (buf[111].code xor 0x20).toChar()
            buf[96] = (buf[112].code xor 0x15).toChar()
            buf[37] = (buf[4].code xor 0x1e).toChar()
            buf[104] = (buf[64].code xor 0x2).toChar()
            buf[124] = (buf[88].code xor 0x2).toChar()
            buf[61] = (buf[122].code xor 0x17).toChar()
            buf[90] = (buf[38].code xor 0x6).toChar()
            buf[51] = (buf[31].code xor 0x33).toChar()
            buf[45] = (buf[80].code xor 0x0).toChar()
            buf[131] = (buf[70].code xor 0x45).toChar()
            buf[25] = (buf[79].code xor 0x2c).toChar()
            buf[49] = (buf[69].code xor 0x18).toChar()
            buf[17] = (buf[33].code xor 0x4f).toChar()
            buf[8] = (buf[62].code xor 0x27).toChar()
            buf[125] = (buf[136].code xor 0x59).toChar()
            buf[84] = (buf[48].code xor 0x3).toChar()
            buf[32] = (buf[63].code xor 0x2d).toChar()
            buf[26] = (buf[43].code xor 0x4c).toChar()
            buf[101] = (buf[28].code xor 0xa).toChar()
            buf[68] = (buf[99].code xor 0xf).toChar()
            buf[7] = (buf[116].code xor 0x2d).toChar()
            buf[53] = (buf[90].code xor 0x1).toChar()
            buf[128] = (buf[99].code xor 0xf).toChar()
            buf[22] = (buf[46].code xor 0x1).toChar()
            buf[19] = (buf[125].code xor 0x40).toChar()
            buf[110] = (buf[22].code xor 0x4a).toChar()
            buf[115] = (buf[31].code xor 0x2).toChar()
            buf[81] = (buf[65].code xor 0x16).toChar()
            buf[87] = (buf[53].code xor 0xd).toChar()
            buf[71] = (buf[49].code xor 0x3f).toChar()
            buf[36] = (buf[49].code xor 0xe).toChar()
            buf[106] = (buf[18].code xor 0x19).toChar()
            buf[58] = (buf[40].code xor 0x42).toChar()
            buf[135] = (buf[112].code xor 0x53).toChar()
            buf[97] = (buf[79].code xor 0x7a).toChar()
            buf[75] = (buf[135].code xor 0x5b).toChar()
            buf[85] = (buf[17].code xor 0x15).toChar()
            buf[67] = (buf[89].code xor 0x4b).toChar()
            buf[14] = (buf[45].code xor 0xc).toChar()
            buf[121] = (buf[50].code xor 0x6a).toChar()
            buf[134] = (buf[26].code xor 0x1f).toChar()
            buf[113] = (buf[114].code xor 0xe).toChar()
            return buf
        }
    }
}
