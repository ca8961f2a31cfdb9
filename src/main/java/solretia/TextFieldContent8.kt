/*
 * Adapts a set of captured text-field settings into a composable lambda that receives the inner
 * text field, a Composer and change flags. Each call first decides from the flags and the composer
 * whether the whole body can be skipped. Otherwise it caches a ClearTextAction2 built from the
 * change and focus callbacks and hands everything to ItemLayouts.showDialogContent. The values
 * transformation, minLines and padding are never passed as arguments there; they are only sliced
 * into packed flag words. Two private helpers rebuild the strings that label the trace event and
 * the source information.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds every setting as an immutable property fixed at construction, so each invoke call sees the
 * same configuration and only innerTextField, the composer and the flags differ per call.
 */
internal class TextFieldContent8(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val label: String,
    private val colors: InputStateColors,
    private val readOnly: Boolean,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val placeholder: String,
    private val singleLine: Boolean,
    private val isError: Boolean,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val labelSlot: ((Composer, Int) -> Unit)?,
    private val maxLines: Int,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onFocus: (() -> Unit)?,
    private val minLines: Int,
    private val focusable: Boolean,
    private val visible: Boolean,
    private val colorsEnabled: Boolean,
    private val hasFocus: Boolean,
    private val mask: PhoneFieldStyle,
    private val interactive: Boolean,
    private val hasPadding: Boolean,
    private val transformation: Int,
    private val padding: Int
) : Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {

    /**
     * Must run inside composition. Both trace calls sit in the non-skipping branch, so a skipped
     * pass never opens a trace event.
     */
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the low field (0xe) blank, it is filled from the composer. For
        // example, changed = 16 becomes 20 when innerTextField is a different instance, or 18 when
        // it is the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Only bits 0x5b are compared. Continuing the example, 18 and 0x5b is 18, so the body is
        // skipped if the composer is also skipping; 20 and 0x5b is 16, so it recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label string is rebuilt by decodeThird on each traced pass and interned, so
                // repeated passes share one String instance.
                traceEventStart(-292399861, dirty, -1, String(decodeThird(1108555323 - -971333941 + 65)).intern())
            }
            // Only the text of the TextFieldValue reaches the layout; selection and composition
            // are not forwarded from here.
            val text = value.text
            // The replaceable group keeps the remembered slot below in a fixed position. It must
            // be closed by the endReplaceableGroup call further down, even when the cached value
            // is reused.
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, String(decodeSecond((71 - 421059206) xor 0xcb1b38a2.toInt())).intern())
            // The non-short-circuit or makes both changed calls run on every pass, so the composer
            // sees the same sequence of comparisons each time.
            val invalid = composer.changed(onValueChange) or composer.changed(onFocus)
            var remembered = composer.rememberedValue()
            // A new action is built on the first pass (empty slot) or when either callback
            // changed; otherwise the stored instance is reused, keeping its identity stable across
            // recompositions.
            if (invalid || remembered === Composer.Empty) {
                remembered = ClearTextAction2(onValueChange, onFocus)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // The cached object is treated as a no-argument function. In the packed words that
            // follow, each term moves one 3-bit field of the source into the matching slot. For
            // example, transformation bits 0x1c00 land in 0xe000 after shl 3, minLines bits
            // 0x1c00000 land in 0x380 after shr 15, and padding bits 0x70 land in 0xe000 after shl
            // 9.
            @Suppress("UNCHECKED_CAST")
            val clearAction = remembered as () -> Unit
            // Packed change flags forwarded to the composable
            ItemLayouts.showDialogContent(
                innerTextField,
                enabled,
                label,
                text,
                colors,
                readOnly,
                leadingIcon,
                placeholder,
                singleLine,
                isError,
                trailingIcon,
                labelSlot,
                maxLines,
                clearAction,
                focusable,
                visible,
                colorsEnabled,
                hasFocus,
                mask,
                interactive,
                hasPadding,
                composer,
                (dirty and 0xe) or ((transformation shl 6) and 0x380) or ((transformation shl 3) and 0xe000)
                    or ((transformation shl 3) and 0x70000) or ((transformation shl 3) and 0x380000)
                    or ((transformation shl 3) and 0x1c00000) or ((transformation shl 3) and 0xe000000)
                    or (transformation and 0x70000000),
                ((minLines shr 15) and 0x380) or ((minLines and 0xe) or (minLines and 0x70))
                    or ((padding shl 9) and 0xe000) or ((padding shl 9) and 0x70000)
                    or ((padding shl 9) and 0x380000) or ((padding shl 9) and 0x1c00000)
                    or ((padding shl 3) and 0xe000000) or ((padding shl 9) and 0x70000000),
                (padding shr 24) and 0xe,
                0
            )
            // Closes the event opened above, under the same condition, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a 40-character array. Only the first character depends on the seed; each later one is
     * an earlier character xor a fixed constant, filled in a scattered index order.
     */
    private fun decodeSecond(seed: Int): CharArray {
        val d1 = CharArray(40)
        // The seed is mixed with a constant and truncated to a 16-bit Char, which then anchors
        // every later entry.
        d1[12] = (seed xor 7475).toChar()
        d1[25] = (d1[12].code xor 49).toChar()
        d1[4] = (d1[12].code xor 53).toChar()
        // An xor with 0 copies the source character unchanged.
        d1[9] = (d1[4].code xor 0).toChar()
        d1[18] = (d1[12].code xor 106).toChar()
        d1[36] = (d1[9].code xor 2).toChar()
        d1[0] = (d1[25].code xor 34).toChar()
        d1[17] = (d1[4].code xor 76).toChar()
        d1[14] = (d1[25].code xor 80).toChar()
        d1[32] = (d1[25].code xor 21).toChar()
        d1[5] = (d1[0].code xor 46).toChar()
        d1[2] = (d1[32].code xor 92).toChar()
        d1[10] = (d1[32].code xor 6).toChar()
        d1[8] = (d1[0].code xor 33).toChar()
        d1[28] = (d1[5].code xor 8).toChar()
        d1[13] = (d1[32].code xor 92).toChar()
        d1[21] = (d1[36].code xor 10).toChar()
        d1[22] = (d1[0].code xor 51).toChar()
        d1[27] = (d1[25].code xor 13).toChar()
        d1[24] = (d1[9].code xor 22).toChar()
        d1[20] = (d1[22].code xor 31).toChar()
        d1[23] = (d1[36].code xor 8).toChar()
        d1[35] = (d1[25].code xor 8).toChar()
        d1[6] = (d1[10].code xor 23).toChar()
        d1[37] = (d1[18].code xor 80).toChar()
        d1[34] = (d1[13].code xor 17).toChar()
        d1[29] = (d1[12].code xor 35).toChar()
        d1[7] = (d1[18].code xor 87).toChar()
        d1[3] = (d1[5].code xor 31).toChar()
        d1[30] = (d1[23].code xor 65).toChar()
        d1[31] = (d1[10].code xor 25).toChar()
        d1[11] = (d1[12].code xor 121).toChar()
        d1[26] = (d1[29].code xor 17).toChar()
        d1[33] = (d1[37].code xor 73).toChar()
        d1[39] = (d1[24].code xor 3).toChar()
        d1[19] = (d1[31].code xor 40).toChar()
        d1[16] = (d1[5].code xor 95).toChar()
        d1[1] = (d1[21].code xor 46).toChar()
        d1[15] = (d1[10].code xor 94).toChar()
        d1[38] = (d1[20].code xor 8).toChar()
        return d1
    }

    /**
     * Works like decodeSecond but fills 120 characters. Each step reads only indices already
     * assigned, so the order of the statements cannot be shuffled.
     */
    private fun decodeThird(seed: Int): CharArray {
        val d2 = CharArray(120)
        // The seed xor constant gives the root character; all other entries derive from it through
        // chains of xor steps.
        d2[3] = (seed xor -26721).toChar()
        d2[87] = (d2[3].code xor 91).toChar()
        d2[54] = (d2[87].code xor 54).toChar()
        d2[18] = (d2[54].code xor 47).toChar()
        d2[101] = (d2[18].code xor 47).toChar()
        d2[75] = (d2[3].code xor 91).toChar()
        d2[98] = (d2[87].code xor 5).toChar()
        d2[31] = (d2[87].code xor 18).toChar()
        d2[81] = (d2[75].code xor 27).toChar()
        d2[25] = (d2[75].code xor 13).toChar()
        d2[27] = (d2[25].code xor 28).toChar()
        d2[59] = (d2[3].code xor 71).toChar()
        d2[9] = (d2[18].code xor 9).toChar()
        d2[93] = (d2[31].code xor 2).toChar()
        d2[4] = (d2[18].code xor 30).toChar()
        d2[114] = (d2[75].code xor 30).toChar()
        d2[90] = (d2[114].code xor 75).toChar()
        d2[55] = (d2[101].code xor 44).toChar()
        d2[2] = (d2[4].code xor 31).toChar()
        d2[48] = (d2[98].code xor 4).toChar()
        d2[72] = (d2[93].code xor 28).toChar()
        d2[117] = (d2[2].code xor 85).toChar()
        d2[71] = (d2[54].code xor 45).toChar()
        d2[8] = (d2[27].code xor 16).toChar()
        d2[99] = (d2[75].code xor 0).toChar()
        d2[109] = (d2[93].code xor 1).toChar()
        d2[97] = (d2[3].code xor 64).toChar()
        d2[66] = (d2[81].code xor 64).toChar()
        d2[17] = (d2[59].code xor 8).toChar()
        d2[45] = (d2[71].code xor 58).toChar()
        d2[56] = (d2[8].code xor 26).toChar()
        d2[19] = (d2[101].code xor 109).toChar()
        d2[103] = (d2[71].code xor 0).toChar()
        d2[43] = (d2[117].code xor 76).toChar()
        d2[96] = (d2[8].code xor 61).toChar()
        d2[5] = (d2[45].code xor 54).toChar()
        d2[67] = (d2[8].code xor 72).toChar()
        d2[49] = (d2[9].code xor 44).toChar()
        d2[26] = (d2[31].code xor 73).toChar()
        d2[11] = (d2[109].code xor 10).toChar()
        d2[113] = (d2[87].code xor 91).toChar()
        d2[63] = (d2[27].code xor 49).toChar()
        d2[21] = (d2[4].code xor 29).toChar()
        d2[111] = (d2[25].code xor 60).toChar()
        d2[29] = (d2[17].code xor 18).toChar()
        d2[6] = (d2[117].code xor 81).toChar()
        d2[88] = (d2[109].code xor 23).toChar()
        d2[42] = (d2[3].code xor 86).toChar()
        d2[50] = (d2[25].code xor 22).toChar()
        d2[91] = (d2[66].code xor 6).toChar()
        d2[82] = (d2[98].code xor 31).toChar()
        d2[102] = (d2[19].code xor 65).toChar()
        d2[16] = (d2[6].code xor 7).toChar()
        d2[64] = (d2[109].code xor 32).toChar()
        d2[35] = (d2[103].code xor 0).toChar()
        d2[47] = (d2[17].code xor 25).toChar()
        d2[40] = (d2[9].code xor 17).toChar()
        d2[13] = (d2[47].code xor 12).toChar()
        d2[118] = (d2[75].code xor 69).toChar()
        d2[37] = (d2[99].code xor 0).toChar()
        d2[12] = (d2[91].code xor 73).toChar()
        d2[46] = (d2[91].code xor 77).toChar()
        d2[104] = (d2[109].code xor 16).toChar()
        d2[57] = (d2[102].code xor 27).toChar()
        d2[10] = (d2[75].code xor 7).toChar()
        d2[22] = (d2[109].code xor 6).toChar()
        d2[20] = (d2[12].code xor 12).toChar()
        d2[23] = (d2[8].code xor 6).toChar()
        d2[74] = (d2[104].code xor 27).toChar()
        d2[100] = (d2[29].code xor 7).toChar()
        d2[79] = (d2[4].code xor 78).toChar()
        d2[69] = (d2[56].code xor 0).toChar()
        d2[76] = (d2[111].code xor 55).toChar()
        d2[86] = (d2[91].code xor 71).toChar()
        d2[119] = (d2[104].code xor 93).toChar()
        d2[89] = (d2[47].code xor 70).toChar()
        d2[105] = (d2[71].code xor 15).toChar()
        d2[39] = (d2[101].code xor 109).toChar()
        d2[7] = (d2[67].code xor 82).toChar()
        d2[95] = (d2[23].code xor 6).toChar()
        d2[38] = (d2[75].code xor 1).toChar()
        d2[32] = (d2[2].code xor 3).toChar()
        d2[41] = (d2[81].code xor 11).toChar()
        d2[60] = (d2[38].code xor 26).toChar()
        d2[15] = (d2[26].code xor 65).toChar()
        d2[112] = (d2[40].code xor 39).toChar()
        d2[14] = (d2[55].code xor 6).toChar()
        d2[44] = (d2[71].code xor 64).toChar()
        d2[84] = (d2[14].code xor 16).toChar()
        d2[94] = (d2[71].code xor 22).toChar()
        d2[106] = (d2[42].code xor 17).toChar()
        d2[0] = (d2[57].code xor 23).toChar()
        d2[33] = (d2[47].code xor 86).toChar()
        d2[110] = (d2[47].code xor 45).toChar()
        d2[34] = (d2[0].code xor 10).toChar()
        d2[58] = (d2[99].code xor 20).toChar()
        d2[107] = (d2[94].code xor 22).toChar()
        d2[65] = (d2[102].code xor 60).toChar()
        d2[116] = (d2[5].code xor 88).toChar()
        d2[51] = (d2[56].code xor 30).toChar()
        d2[70] = (d2[12].code xor 14).toChar()
        d2[83] = (d2[81].code xor 0).toChar()
        d2[62] = (d2[58].code xor 5).toChar()
        d2[52] = (d2[71].code xor 27).toChar()
        d2[1] = (d2[81].code xor 1).toChar()
        d2[108] = (d2[3].code xor 75).toChar()
        d2[53] = (d2[111].code xor 48).toChar()
        d2[77] = (d2[12].code xor 95).toChar()
        d2[24] = (d2[55].code xor 6).toChar()
        d2[92] = (d2[119].code xor 125).toChar()
        d2[30] = (d2[110].code xor 60).toChar()
        d2[115] = (d2[21].code xor 27).toChar()
        d2[28] = (d2[79].code xor 89).toChar()
        d2[73] = (d2[70].code xor 2).toChar()
        d2[85] = (d2[39].code xor 67).toChar()
        d2[78] = (d2[20].code xor 67).toChar()
        d2[61] = (d2[72].code xor 28).toChar()
        d2[80] = (d2[85].code xor 12).toChar()
        d2[36] = (d2[107].code xor 30).toChar()
        // This is the last unfilled index; after it, all 120 positions hold derived characters.
        d2[68] = (d2[17].code xor 0).toChar()
        return d2
    }
}
