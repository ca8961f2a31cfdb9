/*
 * Renders a header for currentItem inside a composable lambda. When Compose allows skipping, it
 * jumps to the group end; otherwise it may open a trace section, then passes currentItem.label,
 * plus the soft-wrap flag, alignment and text from the TextStyleInfo, to AlignedText with the
 * HEADER style. The trace section's name is built by traceInfoChars from a key computed inline and
 * is then interned. The start and end trace calls each check isTraceInProgress on their own, so
 * they pair up only if the tracing state stays the same for the whole call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the item whose label becomes the header text; the class implements the three-argument
 * function type, so an instance can be passed wherever such a lambda is expected.
 */
class PaymentHeader internal constructor(
    private val currentItem: LabeledSemanticsItem
) : (TextStyleInfo, Composer, Int) -> Unit {

    /**
     * fc supplies soft wrap, alignment and text; changed carries Compose's change bits for the
     * arguments and is forwarded unchanged to traceEventStart.
     */
    override fun invoke(fc: TextStyleInfo, composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping needs changed masked with 0xb to equal exactly 2 while the composer is
            // skipping: changed 2 or 6 (6 and 0xb is 2) can skip, but 3 or 10 cannot;
            // skipToGroupEnd keeps the content emitted last time.
            composer.skipToGroupEnd()
        } else {
            // When tracing is off, no trace name is built, so traceInfoChars runs only while a
            // trace is in progress.
            if (isTraceInProgress()) {
                // The arguments are a fixed key, the changed bits, -1 for the second set of change
                // bits and the section name; interning the String lets repeated calls share one
                // instance.
                traceEventStart(
                    -1689135280,
                    changed,
                    -1,
                    String(traceInfoChars((0x3c87a4d xor 0x56f65b49) - 55)).intern()
                )
            }
            // The three values are read from fc once each, before the call.
            val softWrap = fc.isSoftWrap
            val align = fc.align
            val text = fc.text
            // AlignedText gets the label, soft wrap, the HEADER style, alignment, false, the text,
            // the composer and the two Int values 384 and 16, whose meaning AlignedText defines.
            AlignedText(currentItem.label, softWrap, AlignedTextStyle.HEADER, align, false, text, composer, 384, 16)
            // An end event is emitted only if tracing is on at this point; if tracing stopped
            // after traceEventStart, nothing closes the section here.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace info text at runtime.
    private fun traceInfoChars(key: Int): CharArray {
        val chars = CharArray(138)
        // This is the only slot that reads key, and toChar keeps only the low 16 bits of 8377 xor
        // key. Every other slot is chars[84] XORed, directly or through a chain, with small
        // constants, so any change in those bits changes all the characters.
        chars[84] = (8377 xor key).toChar()
        chars[6] = (chars[84].code xor 29).toChar()
        chars[99] = (chars[84].code xor 21).toChar()
        chars[115] = (chars[99].code xor 34).toChar()
        chars[90] = (chars[84].code xor 26).toChar()
        chars[100] = (chars[99].code xor 15).toChar()
        // XOR with 0 copies the source unchanged, so chars[67] equals chars[99].
        chars[67] = (chars[99].code xor 0).toChar()
        chars[39] = (chars[100].code xor 29).toChar()
        chars[8] = (chars[84].code xor 0).toChar()
        chars[83] = (chars[90].code xor 0).toChar()
        chars[97] = (chars[84].code xor 90).toChar()
        chars[49] = (chars[97].code xor 123).toChar()
        chars[36] = (chars[90].code xor 12).toChar()
        chars[45] = (chars[99].code xor 34).toChar()
        chars[101] = (chars[84].code xor 27).toChar()
        chars[124] = (chars[84].code xor 21).toChar()
        chars[42] = (chars[84].code xor 29).toChar()
        chars[119] = (chars[84].code xor 33).toChar()
        chars[37] = (chars[90].code xor 2).toChar()
        chars[18] = (chars[124].code xor 13).toChar()
        // Chains can run several steps deep; for example, chars[35] comes from chars[66], which
        // comes from chars[6], which comes from chars[84].
        chars[66] = (chars[6].code xor 63).toChar()
        chars[35] = (chars[66].code xor 55).toChar()
        chars[17] = (chars[8].code xor 21).toChar()
        chars[23] = (chars[6].code xor 27).toChar()
        chars[7] = (chars[124].code xor 15).toChar()
        chars[62] = (chars[97].code xor 79).toChar()
        chars[130] = (chars[42].code xor 71).toChar()
        chars[22] = (chars[45].code xor 33).toChar()
        chars[125] = (chars[23].code xor 27).toChar()
        chars[51] = (chars[22].code xor 49).toChar()
        chars[12] = (chars[17].code xor 0).toChar()
        chars[41] = (chars[23].code xor 62).toChar()
        chars[79] = (chars[36].code xor 13).toChar()
        chars[120] = (chars[130].code xor 106).toChar()
        chars[105] = (chars[119].code xor 58).toChar()
        chars[10] = (chars[130].code xor 92).toChar()
        chars[122] = (chars[39].code xor 39).toChar()
        chars[92] = (chars[37].code xor 1).toChar()
        chars[24] = (chars[18].code xor 5).toChar()
        chars[14] = (chars[125].code xor 0).toChar()
        chars[85] = (chars[18].code xor 66).toChar()
        chars[113] = (chars[67].code xor 18).toChar()
        chars[73] = (chars[79].code xor 1).toChar()
        chars[56] = (chars[84].code xor 24).toChar()
        chars[81] = (chars[130].code xor 90).toChar()
        chars[94] = (chars[79].code xor 26).toChar()
        chars[2] = (chars[39].code xor 30).toChar()
        chars[77] = (chars[10].code xor 92).toChar()
        chars[48] = (chars[66].code xor 58).toChar()
        chars[131] = (chars[67].code xor 10).toChar()
        chars[31] = (chars[99].code xor 6).toChar()
        chars[19] = (chars[67].code xor 79).toChar()
        chars[63] = (chars[51].code xor 49).toChar()
        chars[108] = (chars[119].code xor 107).toChar()
        chars[38] = (chars[62].code xor 4).toChar()
        chars[74] = (chars[67].code xor 6).toChar()
        chars[80] = (chars[113].code xor 29).toChar()
        chars[128] = (chars[66].code xor 56).toChar()
        // This is another plain copy; later, chars[88] copies chars[128] and chars[58] copies
        // chars[83] in the same way.
        chars[102] = (chars[128].code xor 0).toChar()
        chars[136] = (chars[74].code xor 86).toChar()
        chars[30] = (chars[48].code xor 5).toChar()
        chars[110] = (chars[130].code xor 6).toChar()
        chars[103] = (chars[124].code xor 24).toChar()
        chars[104] = (chars[35].code xor 12).toChar()
        chars[98] = (chars[18].code xor 80).toChar()
        chars[3] = (chars[74].code xor 73).toChar()
        chars[5] = (chars[92].code xor 15).toChar()
        chars[89] = (chars[5].code xor 13).toChar()
        chars[95] = (chars[31].code xor 20).toChar()
        chars[65] = (chars[128].code xor 2).toChar()
        chars[116] = (chars[38].code xor 0).toChar()
        chars[9] = (chars[110].code xor 77).toChar()
        chars[55] = (chars[18].code xor 5).toChar()
        chars[111] = (chars[108].code xor 114).toChar()
        chars[50] = (chars[90].code xor 42).toChar()
        chars[0] = (chars[38].code xor 6).toChar()
        chars[21] = (chars[108].code xor 81).toChar()
        chars[59] = (chars[130].code xor 73).toChar()
        chars[88] = (chars[128].code xor 0).toChar()
        // chars[137] depends on chars[136], which was set earlier from chars[74], which in turn
        // was copied through chars[67] from chars[99].
        chars[137] = (chars[136].code xor 24).toChar()
        chars[72] = (chars[122].code xor 53).toChar()
        chars[16] = (chars[7].code xor 0).toChar()
        chars[93] = (chars[38].code xor 10).toChar()
        chars[33] = (chars[124].code xor 79).toChar()
        chars[135] = (chars[92].code xor 91).toChar()
        chars[46] = (chars[81].code xor 17).toChar()
        chars[87] = (chars[23].code xor 19).toChar()
        chars[32] = (chars[79].code xor 1).toChar()
        chars[57] = (chars[22].code xor 11).toChar()
        chars[126] = (chars[111].code xor 32).toChar()
        chars[133] = (chars[84].code xor 78).toChar()
        chars[127] = (chars[21].code xor 6).toChar()
        chars[70] = (chars[0].code xor 6).toChar()
        chars[60] = (chars[101].code xor 65).toChar()
        chars[69] = (chars[17].code xor 20).toChar()
        chars[29] = (chars[14].code xor 26).toChar()
        chars[1] = (chars[39].code xor 28).toChar()
        chars[82] = (chars[60].code xor 75).toChar()
        chars[78] = (chars[2].code xor 14).toChar()
        chars[117] = (chars[124].code xor 13).toChar()
        chars[53] = (chars[84].code xor 6).toChar()
        chars[11] = (chars[115].code xor 45).toChar()
        chars[47] = (chars[7].code xor 2).toChar()
        chars[61] = (chars[10].code xor 62).toChar()
        chars[129] = (chars[8].code xor 19).toChar()
        chars[107] = (chars[47].code xor 31).toChar()
        chars[121] = (chars[103].code xor 42).toChar()
        chars[64] = (chars[122].code xor 49).toChar()
        chars[86] = (chars[11].code xor 82).toChar()
        chars[123] = (chars[99].code xor 19).toChar()
        chars[20] = (chars[128].code xor 3).toChar()
        chars[68] = (chars[137].code xor 69).toChar()
        chars[134] = (chars[107].code xor 69).toChar()
        chars[112] = (chars[115].code xor 42).toChar()
        chars[52] = (chars[59].code xor 51).toChar()
        chars[91] = (chars[38].code xor 28).toChar()
        chars[13] = (chars[116].code xor 17).toChar()
        chars[25] = (chars[125].code xor 17).toChar()
        chars[114] = (chars[45].code xor 55).toChar()
        chars[44] = (chars[9].code xor 17).toChar()
        chars[28] = (chars[33].code xor 75).toChar()
        chars[118] = (chars[130].code xor 66).toChar()
        chars[15] = (chars[74].code xor 8).toChar()
        chars[109] = (chars[48].code xor 76).toChar()
        chars[96] = (chars[20].code xor 83).toChar()
        chars[71] = (chars[105].code xor 43).toChar()
        chars[34] = (chars[122].code xor 32).toChar()
        chars[40] = (chars[2].code xor 67).toChar()
        chars[4] = (chars[28].code xor 23).toChar()
        chars[106] = (chars[134].code xor 67).toChar()
        chars[27] = (chars[56].code xor 8).toChar()
        chars[58] = (chars[83].code xor 0).toChar()
        chars[75] = (chars[66].code xor 51).toChar()
        chars[54] = (chars[107].code xor 18).toChar()
        chars[132] = (chars[28].code xor 17).toChar()
        chars[76] = (chars[37].code xor 30).toChar()
        chars[43] = (chars[58].code xor 29).toChar()
        chars[26] = (chars[14].code xor 71).toChar()
        // The array is returned as it is; the caller builds a String from it, so the trace name is
        // 138 characters long.
        return chars
    }
}
