package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * Declared as an object because it holds no state, so one instance serves every call.
 */
object TextContent5 : LambdaBase<Any>(4),
    FourArgFunction<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // The casts expect Boolean, StringDecoder5, Composer and a Number in that order. Anything
        // else throws ClassCastException.
        renderText(p1 as Boolean, p2 as StringDecoder5, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun renderText(
        isSelected: Boolean,
        listState: StringDecoder5,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // The 0b1011 mask covers the force bit and the first argument's slot, leaving out its
        // "changed" bit. The second argument's slot is never checked. It skips only when the
        // result is 2 (unchanged, not forced) and the composer is skipping.
        if (`$changed` and 0b1011 == 2 &&
            `$composer`.skipping
        ) {
            // When skipping, the previous output stays as it is.
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label is built only while a trace is running. Its seed is 1752806047 -
                // 97283044 - 51 = 1655522952, which fits in an Int.
                traceEventStart(
                    -1895497981, `$changed`, -1,
                    decodeTextC(
                        1752806047 - 97283044 - 51
                    ).concatToString().intern()
                )
            }
            // Seed for the text is 709294667 + 456016582 - 18 = 1165311231, below Int.MAX_VALUE,
            // so there is no overflow. $changed = 6 puts 0b011 in the text slot (bits 1-3),
            // marking it static. $default = 65534 sets default bits 1 to 15 and leaves bit 0, so
            // only the first parameter is always taken from the call.
            Text(
                text = decodeTextA(
                    709294667 - -456016582 - 18
                ).concatToString().intern(),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                style =
                    ThemeHolder.typography(`$composer`, 6).textStyle(),
                `$composer` = `$composer`,
                `$changed` = 6,
                `$changed1` = 0,
                `$default` = 65534
            )
            // This must pair with the traceEventStart above. Both are guarded by the same check,
            // so a trace started here is always ended.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rebuilds an obfuscated string character by character
    private fun decodeTextA(i: Int): CharArray {
        // Each of the 37 slots comes from the seed or a slot set earlier, so the order of the
        // lines must be kept.
        val chars = CharArray(37)
        // toChar keeps only the low 16 bits of the XOR with the seed.
        chars[25] = (15583 xor i).toChar()
        chars[11] = (chars[25].code xor 84).toChar()
        chars[3] = (chars[11].code xor 17).toChar()
        chars[20] = (chars[3].code xor 1).toChar()
        chars[18] = (chars[25].code xor 69).toChar()
        chars[15] = (chars[3].code xor 10).toChar()
        chars[8] = (chars[3].code xor 17).toChar()
        chars[26] = (chars[25].code xor 78).toChar()
        chars[22] = (chars[11].code xor 26).toChar()
        chars[13] = (chars[25].code xor 0).toChar()
        chars[19] = (chars[18].code xor 4).toChar()
        chars[35] = (chars[22].code xor 0).toChar()
        chars[27] = (chars[8].code xor 27).toChar()
        chars[29] = (chars[8].code xor 0).toChar()
        chars[33] = (chars[22].code xor 2).toChar()
        chars[30] = (chars[20].code xor 22).toChar()
        chars[6] = (chars[29].code xor 27).toChar()
        chars[4] = (chars[35].code xor 78).toChar()
        chars[16] = (chars[22].code xor 78).toChar()
        chars[10] = (chars[22].code xor 0).toChar()
        chars[1] = (chars[13].code xor 79).toChar()
        chars[17] = (chars[1].code xor 3).toChar()
        chars[23] = (chars[17].code xor 11).toChar()
        chars[32] = (chars[10].code xor 7).toChar()
        chars[2] = (chars[22].code xor 3).toChar()
        chars[5] = (chars[13].code xor 67).toChar()
        chars[36] = (chars[6].code xor 8).toChar()
        chars[7] = (chars[23].code xor 9).toChar()
        chars[21] = (chars[36].code xor 14).toChar()
        chars[9] = (chars[29].code xor 17).toChar()
        chars[24] = (chars[30].code xor 94).toChar()
        chars[34] = (chars[1].code xor 6).toChar()
        chars[12] = (chars[18].code xor 73).toChar()
        chars[14] = (chars[6].code xor 1).toChar()
        chars[31] = (chars[20].code xor 5).toChar()
        chars[28] = (chars[22].code xor 78).toChar()
        chars[0] = (chars[30].code xor 1).toChar()
        return chars
    }

    // Rebuilds an obfuscated string character by character
    private fun decodeTextC(i: Int): CharArray {
        // Each of the 119 slots depends on the seed or an earlier slot, so reordering the lines
        // changes the result.
        val chars = CharArray(119)
        // Only the low 16 bits of the XOR survive toChar.
        chars[60] = (18171 xor i).toChar()
        chars[34] = (chars[60].code xor 7).toChar()
        chars[105] = (chars[34].code xor 24).toChar()
        chars[57] = (chars[34].code xor 0).toChar()
        chars[15] = (chars[34].code xor 27).toChar()
        chars[115] = (chars[105].code xor 89).toChar()
        chars[96] = (chars[34].code xor 74).toChar()
        chars[54] = (chars[105].code xor 11).toChar()
        chars[79] = (chars[34].code xor 25).toChar()
        chars[116] = (chars[60].code xor 66).toChar()
        chars[36] = (chars[115].code xor 87).toChar()
        chars[84] = (chars[54].code xor 81).toChar()
        chars[76] = (chars[57].code xor 90).toChar()
        chars[104] = (chars[15].code xor 10).toChar()
        chars[24] = (chars[36].code xor 11).toChar()
        chars[3] = (chars[115].code xor 27).toChar()
        chars[81] = (chars[15].code xor 11).toChar()
        chars[65] = (chars[36].code xor 22).toChar()
        chars[86] = (chars[79].code xor 81).toChar()
        chars[23] = (chars[81].code xor 22).toChar()
        chars[17] = (chars[76].code xor 79).toChar()
        chars[4] = (chars[79].code xor 31).toChar()
        chars[93] = (chars[34].code xor 27).toChar()
        chars[88] = (chars[96].code xor 80).toChar()
        chars[73] = (chars[93].code xor 10).toChar()
        chars[8] = (chars[96].code xor 74).toChar()
        chars[11] = (chars[54].code xor 9).toChar()
        chars[70] = (chars[4].code xor 48).toChar()
        chars[50] = (chars[15].code xor 10).toChar()
        chars[0] = (chars[17].code xor 2).toChar()
        chars[41] = (chars[34].code xor 55).toChar()
        chars[87] = (chars[34].code xor 21).toChar()
        chars[1] = (chars[70].code xor 45).toChar()
        chars[110] = (chars[76].code xor 75).toChar()
        chars[16] = (chars[84].code xor 88).toChar()
        chars[68] = (chars[73].code xor 9).toChar()
        chars[97] = (chars[34].code xor 84).toChar()
        chars[18] = (chars[79].code xor 1).toChar()
        chars[10] = (chars[4].code xor 0).toChar()
        chars[40] = (chars[36].code xor 76).toChar()
        chars[58] = (chars[3].code xor 65).toChar()
        chars[72] = (chars[116].code xor 66).toChar()
        chars[78] = (chars[57].code xor 21).toChar()
        chars[44] = (chars[0].code xor 19).toChar()
        chars[75] = (chars[16].code xor 26).toChar()
        chars[6] = (chars[18].code xor 5).toChar()
        chars[33] = (chars[116].code xor 31).toChar()
        chars[28] = (chars[68].code xor 9).toChar()
        chars[39] = (chars[70].code xor 49).toChar()
        chars[85] = (chars[96].code xor 16).toChar()
        chars[109] = (chars[41].code xor 48).toChar()
        chars[29] = (chars[24].code xor 26).toChar()
        chars[108] = (chars[1].code xor 14).toChar()
        chars[45] = (chars[24].code xor 6).toChar()
        chars[107] = (chars[28].code xor 39).toChar()
        chars[117] = (chars[50].code xor 81).toChar()
        chars[38] = (chars[72].code xor 22).toChar()
        chars[106] = (chars[93].code xor 3).toChar()
        chars[55] = (chars[41].code xor 47).toChar()
        chars[74] = (chars[88].code xor 37).toChar()
        chars[77] = (chars[54].code xor 11).toChar()
        chars[51] = (chars[106].code xor 63).toChar()
        chars[37] = (chars[3].code xor 66).toChar()
        chars[9] = (chars[84].code xor 83).toChar()
        chars[92] = (chars[60].code xor 30).toChar()
        chars[30] = (chars[16].code xor 7).toChar()
        chars[56] = (chars[106].code xor 9).toChar()
        chars[102] = (chars[107].code xor 54).toChar()
        chars[101] = (chars[109].code xor 0).toChar()
        chars[61] = (chars[117].code xor 16).toChar()
        chars[100] = (chars[56].code xor 12).toChar()
        chars[114] = (chars[39].code xor 73).toChar()
        chars[112] = (chars[50].code xor 14).toChar()
        chars[26] = (chars[9].code xor 75).toChar()
        chars[43] = (chars[102].code xor 25).toChar()
        chars[35] = (chars[76].code xor 79).toChar()
        chars[62] = (chars[51].code xor 31).toChar()
        chars[27] = (chars[57].code xor 16).toChar()
        chars[48] = (chars[110].code xor 7).toChar()
        chars[47] = (chars[39].code xor 18).toChar()
        chars[42] = (chars[41].code xor 44).toChar()
        chars[113] = (chars[50].code xor 17).toChar()
        chars[67] = (chars[60].code xor 22).toChar()
        chars[19] = (chars[30].code xor 71).toChar()
        chars[111] = (chars[97].code xor 14).toChar()
        chars[31] = (chars[102].code xor 19).toChar()
        chars[7] = (chars[105].code xor 2).toChar()
        chars[91] = (chars[40].code xor 87).toChar()
        chars[118] = (chars[88].code xor 71).toChar()
        chars[52] = (chars[39].code xor 26).toChar()
        chars[21] = (chars[47].code xor 14).toChar()
        chars[94] = (chars[112].code xor 30).toChar()
        chars[22] = (chars[65].code xor 22).toChar()
        chars[80] = (chars[47].code xor 3).toChar()
        chars[5] = (chars[23].code xor 16).toChar()
        chars[32] = (chars[41].code xor 45).toChar()
        chars[66] = (chars[11].code xor 45).toChar()
        chars[64] = (chars[1].code xor 28).toChar()
        chars[46] = (chars[26].code xor 93).toChar()
        chars[14] = (chars[111].code xor 71).toChar()
        chars[53] = (chars[81].code xor 10).toChar()
        chars[83] = (chars[93].code xor 66).toChar()
        chars[89] = (chars[5].code xor 13).toChar()
        chars[25] = (chars[19].code xor 86).toChar()
        chars[13] = (chars[100].code xor 29).toChar()
        chars[90] = (chars[93].code xor 1).toChar()
        chars[12] = (chars[24].code xor 8).toChar()
        chars[59] = (chars[45].code xor 1).toChar()
        chars[69] = (chars[9].code xor 9).toChar()
        chars[63] = (chars[85].code xor 71).toChar()
        chars[20] = (chars[25].code xor 21).toChar()
        chars[2] = (chars[14].code xor 4).toChar()
        chars[49] = (chars[12].code xor 13).toChar()
        chars[99] = (chars[36].code xor 46).toChar()
        chars[95] = (chars[100].code xor 26).toChar()
        chars[103] = (chars[51].code xor 16).toChar()
        chars[71] = (chars[11].code xor 15).toChar()
        chars[82] = (chars[31].code xor 6).toChar()
        chars[98] = (chars[92].code xor 69).toChar()
        return chars
    }
}
