/*
 * Four-argument function object that is invoked with a Boolean, a StringDecoder5, the Composer and
 * change flags, and renders a test-tagged RadioButtonItem. invoke unboxes the untyped arguments
 * and hands them to renderTaggedContent. That method records which inputs changed, skips the group
 * when nothing did and the composer allows it, and otherwise emits the radio item between optional
 * trace markers. The item's selected value comes from the held RadioState, its tag from the
 * StringDecoder5, and the trace label from decodeTagChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Holds one RadioState whose selected value is read each time the body runs; the class keeps no
 * other state.
 */
class TestTagContent(private val holder: RadioState) : LambdaBase<Any>(4),
    FourArgFunction<Any?, Any?, Any?, Any?, Any> {
    /**
     * Untyped entry point that casts its arguments in order to Boolean, StringDecoder5, Composer
     * and Number, so other argument types throw ClassCastException before anything is drawn.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // The change flags may arrive as any Number; toInt keeps only the integer part.
        renderTaggedContent(p1 as Boolean, p2 as StringDecoder5, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    /**
     * Composable body written against the raw Composer: $changed holds three bits per argument,
     * starting at bit 1, telling whether that argument is unchanged (1), changed (2) or static (3)
     * since the previous composition.
     */
    fun renderTaggedContent(
        isSelected: Boolean,
        onSelectedTypeChanged: StringDecoder5,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Compose change flags: mark which arguments differ from the previous composition
        var `$changed` =
            `$changed`
        // If the caller left isSelected's bits at zero, meaning unknown, the composer is asked: 4
        // records it as changed, 2 as unchanged.
        if (`$changed` and 0b1110 == 0) `$changed` =
            `$changed` or (if (`$composer`.changed(isSelected)) 4 else 2)
        // The same check for onSelectedTypeChanged in bits 4 to 6, where 32 means changed and 16
        // unchanged.
        if (`$changed` and 0b01110000 == 0) `$changed` =
            `$changed` or (if (`$composer`.changed(onSelectedTypeChanged)) 32 else 16)
        // The body runs unless the masked flags equal 0b10010010 and the composer is skipping; for
        // example, an incoming 128 plus 2 and 16 from above gives 146, which matches, so the
        // previous output is kept.
        if (`$changed` and 0b1011011011 != 0b10010010 || !`$composer`.skipping) {
            // The label is decoded only while a trace is being recorded, so ordinary compositions
            // never pay for decodeTagChars.
            if (isTraceInProgress()) {
                // The trace call gets a fixed key for this group, the current $changed flags, and
                // a label that decodeTagChars rebuilds from a seed computed from constants and
                // then interns.
                traceEventStart(
                    -511208575,
                    `$changed`,
                    -1,
                    decodeTagChars((0x521c4ebc xor 0x2a84e004) + 76).concatToString().intern()
                )
            }
            // selected comes from the held RadioState while isSelected is the lambda argument, and
            // the tag is read through getRightRadio; the forwarded flags shift isSelected's bits 1
            // to 3 up by 9 into bits 10 to 12, its slot as fourth argument here, and add 48, which
            // marks the second argument, the literal null, as static.
            RadioButtonItem(
                selected = holder.selected,
                onSelectedChange = null,
                modifier = Modifier
                    .testTag(tag = onSelectedTypeChanged.getRightRadio())
                    .clearAndSetSemantics(properties = ClearSemanticsBlock),
                isSelected = isSelected,
                text = false,
                composer = `$composer`,
                `$changed` = `$changed` shl 9 and 0b1110000000000 or 0b110000,
                `$default` = 16,
            )
            // Ends the trace section only while tracing is active, mirroring the start call above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the composer jumps past this
            // group and keeps what it emitted last time.
            `$composer`.skipToGroupEnd()
        }
    }

    // Rebuilds an obfuscated string character by character
    private fun decodeTagChars(i: Int): CharArray {
        // The array length, 115, fixes the length of the rebuilt string.
        val chars = CharArray(115)
        // Only this entry depends on the argument; each later entry XORs an entry assigned on an
        // earlier line with a constant, so moving a line above the one it reads would pick up a
        // zero char.
        chars[99] = (-20656 xor i).toChar()
        chars[97] = (chars[99].code xor 16).toChar()
        chars[79] = (chars[97].code xor 42).toChar()
        chars[31] = (chars[97].code xor 35).toChar()
        chars[82] = (chars[99].code xor 59).toChar()
        chars[19] = (chars[82].code xor 65).toChar()
        chars[108] = (chars[79].code xor 5).toChar()
        chars[3] = (chars[97].code xor 106).toChar()
        chars[64] = (chars[3].code xor 71).toChar()
        chars[49] = (chars[64].code xor 60).toChar()
        chars[39] = (chars[79].code xor 29).toChar()
        chars[36] = (chars[39].code xor 17).toChar()
        chars[15] = (chars[49].code xor 58).toChar()
        chars[87] = (chars[99].code xor 124).toChar()
        chars[65] = (chars[79].code xor 1).toChar()
        chars[55] = (chars[79].code xor 7).toChar()
        chars[54] = (chars[97].code xor 37).toChar()
        chars[1] = (chars[97].code xor 43).toChar()
        chars[38] = (chars[3].code xor 75).toChar()
        chars[76] = (chars[49].code xor 52).toChar()
        chars[59] = (chars[79].code xor 9).toChar()
        chars[92] = (chars[97].code xor 7).toChar()
        chars[18] = (chars[79].code xor 2).toChar()
        chars[50] = (chars[99].code xor 16).toChar()
        chars[41] = (chars[59].code xor 43).toChar()
        chars[62] = (chars[31].code xor 6).toChar()
        chars[102] = (chars[62].code xor 8).toChar()
        chars[86] = (chars[87].code xor 8).toChar()
        chars[43] = (chars[65].code xor 28).toChar()
        chars[72] = (chars[39].code xor 29).toChar()
        chars[57] = (chars[1].code xor 6).toChar()
        chars[10] = (chars[99].code xor 38).toChar()
        chars[104] = (chars[86].code xor 73).toChar()
        chars[28] = (chars[59].code xor 2).toChar()
        chars[70] = (chars[102].code xor 29).toChar()
        chars[58] = (chars[104].code xor 7).toChar()
        chars[21] = (chars[92].code xor 44).toChar()
        chars[90] = (chars[102].code xor 26).toChar()
        chars[46] = (chars[19].code xor 75).toChar()
        chars[34] = (chars[38].code xor 17).toChar()
        chars[80] = (chars[90].code xor 10).toChar()
        chars[88] = (chars[82].code xor 35).toChar()
        chars[105] = (chars[50].code xor 42).toChar()
        chars[96] = (chars[108].code xor 62).toChar()
        chars[89] = (chars[62].code xor 8).toChar()
        chars[109] = (chars[80].code xor 13).toChar()
        chars[71] = (chars[104].code xor 12).toChar()
        chars[91] = (chars[97].code xor 48).toChar()
        chars[98] = (chars[49].code xor 6).toChar()
        chars[5] = (chars[64].code xor 11).toChar()
        chars[44] = (chars[91].code xor 0).toChar()
        chars[106] = (chars[46].code xor 2).toChar()
        chars[30] = (chars[44].code xor 29).toChar()
        chars[74] = (chars[90].code xor 93).toChar()
        chars[68] = (chars[28].code xor 10).toChar()
        chars[26] = (chars[50].code xor 106).toChar()
        chars[107] = (chars[79].code xor 64).toChar()
        chars[25] = (chars[21].code xor 23).toChar()
        chars[69] = (chars[107].code xor 64).toChar()
        chars[78] = (chars[109].code xor 27).toChar()
        chars[67] = (chars[36].code xor 1).toChar()
        chars[114] = (chars[28].code xor 76).toChar()
        chars[13] = (chars[59].code xor 19).toChar()
        chars[48] = (chars[55].code xor 5).toChar()
        chars[100] = (chars[62].code xor 19).toChar()
        chars[24] = (chars[30].code xor 0).toChar()
        chars[113] = (chars[39].code xor 69).toChar()
        chars[93] = (chars[38].code xor 0).toChar()
        chars[23] = (chars[57].code xor 27).toChar()
        chars[33] = (chars[25].code xor 86).toChar()
        chars[4] = (chars[44].code xor 6).toChar()
        chars[11] = (chars[104].code xor 7).toChar()
        chars[111] = (chars[1].code xor 94).toChar()
        chars[83] = (chars[107].code xor 91).toChar()
        chars[95] = (chars[91].code xor 24).toChar()
        chars[51] = (chars[15].code xor 60).toChar()
        chars[0] = (chars[34].code xor 23).toChar()
        chars[60] = (chars[65].code xor 65).toChar()
        chars[16] = (chars[74].code xor 64).toChar()
        chars[8] = (chars[21].code xor 27).toChar()
        chars[27] = (chars[3].code xor 74).toChar()
        chars[110] = (chars[88].code xor 118).toChar()
        chars[75] = (chars[99].code xor 104).toChar()
        chars[112] = (chars[72].code xor 90).toChar()
        chars[63] = (chars[108].code xor 15).toChar()
        chars[42] = (chars[107].code xor 71).toChar()
        chars[29] = (chars[109].code xor 7).toChar()
        chars[35] = (chars[93].code xor 4).toChar()
        chars[47] = (chars[64].code xor 5).toChar()
        chars[85] = (chars[4].code xor 76).toChar()
        chars[40] = (chars[25].code xor 86).toChar()
        chars[103] = (chars[72].code xor 2).toChar()
        chars[17] = (chars[46].code xor 4).toChar()
        chars[61] = (chars[92].code xor 17).toChar()
        chars[52] = (chars[36].code xor 54).toChar()
        chars[9] = (chars[107].code xor 75).toChar()
        chars[20] = (chars[62].code xor 12).toChar()
        chars[12] = (chars[95].code xor 13).toChar()
        chars[81] = (chars[50].code xor 41).toChar()
        chars[2] = (chars[81].code xor 0).toChar()
        chars[94] = (chars[105].code xor 2).toChar()
        chars[22] = (chars[78].code xor 13).toChar()
        chars[14] = (chars[43].code xor 26).toChar()
        chars[32] = (chars[79].code xor 0).toChar()
        chars[84] = (chars[18].code xor 31).toChar()
        chars[66] = (chars[1].code xor 65).toChar()
        chars[101] = (chars[113].code xor 87).toChar()
        chars[56] = (chars[78].code xor 3).toChar()
        chars[53] = (chars[25].code xor 10).toChar()
        chars[45] = (chars[97].code xor 7).toChar()
        chars[7] = (chars[47].code xor 2).toChar()
        chars[6] = (chars[79].code xor 7).toChar()
        chars[37] = (chars[72].code xor 2).toChar()
        chars[73] = (chars[95].code xor 24).toChar()
        chars[77] = (chars[45].code xor 45).toChar()
        return chars
    }
}
