/*
 * Turns a five-argument call into a composable that draws a caption label tagged for tests. invoke
 * casts its arguments and hands them to TaggedLabel. TaggedLabel merges change bits for each
 * argument into a dirty mask and skips when Compose reports nothing to redo. Otherwise it builds a
 * test-tagged Modifier and draws the label from the held CaptionLabel's captionTop, label and
 * horizontalAlignment through ToggleRow2.labeledContent. decodeTagChars supplies the character
 * array for the trace-section name and is called only while a trace is running.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class `TaggedLabelContent` internal constructor(
    private val settings: CaptionLabel
) : LambdaBase<Any?>(5), `FiveArgFunction`<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each cast throws ClassCastException on a wrong type; the fifth argument may be any Number
     * and is narrowed with toInt to become the changed flags.
     */
    override fun `invoke`(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        TaggedLabel(p1 as Boolean, p2 as Alignment.Horizontal, p3 as String, p4 as Composer, (p5 as Number).toInt())
        return Unit
    }
    fun TaggedLabel(
        kind: Boolean,
        defaultArrangement: Alignment.Horizontal,
        tag: String,
        composer: Composer,
        changed: Int
    ) {
        // Fold each argument's change state into the flags unless the caller already supplied it
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(kind)) 4 else 2) or changed
        } else {
            // When bits 1-3 of changed are already nonzero, the caller has stated kind's state and
            // its flags are kept whole; otherwise 4 marks kind as changed and 2 as unchanged.
            changed
        }
        // defaultArrangement's slot is bits 4-6, where 32 means changed and 16 unchanged; the test
        // reads the incoming changed, not dirty, so caller-supplied bits win.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(defaultArrangement)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            // tag's slot is bits 7-9, where 256 means changed and 128 unchanged. Example: with
            // changed 0, kind changed, arrangement unchanged and tag changed, dirty becomes 4,
            // then 4|16=20, then 20|256=276.
            dirty = dirty or (if (composer.changed(tag)) 256 else 128)
        }
        // The mask keeps bits 0,1,3,4,6,7,9,10,12 and 1170 is bits 1,4,7,10, so skipping needs bit
        // 0 clear and every checked slot marked unchanged. Example: changed 1024 with no argument
        // changed gives dirty 1024|2|16|128=1170, which passes; then the whole group is skipped if
        // the composer is skipping.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing brackets only the recomposing branch; start and end each check
            // isTraceInProgress again, so the name array is built and interned only while a trace
            // is running.
            if (isTraceInProgress()) {
                traceEventStart(
                    1569450400,
                    dirty,
                    -1,
                    String(`decodeTagChars`((0x65b74480 xor 0x6e1d2177) + 122)).intern()
                )
            }
            // The tag argument goes onto the modifier passed to the label, while the caption text
            // and label themselves come from settings.
            val modifier = Modifier.testTag(tag)
            val captionTop = settings.captionTop
            val label = settings.label
            val horizontal = settings.horizontalAlignment
            // An alignment set in settings takes precedence and defaultArrangement is used only
            // when it is null. The returned composable is then invoked with kind, and only kind's
            // slot (dirty and 0xe) is forwarded, since kind is the only argument it receives.
            ToggleRow2.`labeledContent`(
                captionTop,
                label,
                null,
                modifier,
                null,
                null,
                horizontal ?: defaultArrangement,
                false,
                null,
                304,
                null
            ).invoke(kind, composer, dirty and 0xe)
            // Closes the section opened above; if tracing stopped in between, no end event is
            // emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    private fun `decodeTagChars`(key: Int): CharArray {
        val chars = CharArray(135)
        // Only this entry reads key, so a different key changes every character derived from it
        // down the chain.
        chars[93] = (key xor 0x6605).toChar()
        // From here on each right-hand side names an index that an earlier line has already
        // filled.
        chars[12] = ((chars[93].code xor 21).toChar())
        chars[104] = ((chars[12].code xor 18).toChar())
        chars[102] = ((chars[12].code xor 14).toChar())
        chars[14] = ((chars[104].code xor 26).toChar())
        chars[30] = ((chars[93].code xor 29).toChar())
        chars[69] = ((chars[14].code xor 29).toChar())
        chars[128] = ((chars[102].code xor 4).toChar())
        chars[44] = ((chars[93].code xor 24).toChar())
        chars[70] = ((chars[69].code xor 90).toChar())
        chars[125] = ((chars[104].code xor 29).toChar())
        chars[117] = ((chars[12].code xor 52).toChar())
        chars[13] = ((chars[44].code xor 24).toChar())
        chars[80] = ((chars[69].code xor 29).toChar())
        chars[79] = ((chars[12].code xor 21).toChar())
        chars[16] = ((chars[80].code xor 7).toChar())
        chars[92] = ((chars[30].code xor 7).toChar())
        chars[46] = ((chars[12].code xor 2).toChar())
        chars[87] = ((chars[125].code xor 13).toChar())
        chars[22] = ((chars[14].code xor 11).toChar())
        chars[33] = ((chars[13].code xor 90).toChar())
        chars[10] = ((chars[30].code xor 27).toChar())
        chars[81] = ((chars[10].code xor 29).toChar())
        chars[83] = ((chars[125].code xor 58).toChar())
        chars[113] = ((chars[80].code xor 42).toChar())
        chars[60] = ((chars[30].code xor 60).toChar())
        chars[68] = ((chars[13].code xor 26).toChar())
        chars[65] = ((chars[10].code xor 28).toChar())
        chars[3] = ((chars[93].code xor 90).toChar())
        chars[5] = ((chars[80].code xor 11).toChar())
        chars[67] = ((chars[79].code xor 17).toChar())
        chars[129] = ((chars[16].code xor 26).toChar())
        chars[94] = ((chars[79].code xor 90).toChar())
        chars[57] = ((chars[65].code xor 11).toChar())
        chars[29] = ((chars[68].code xor 29).toChar())
        chars[63] = ((chars[65].code xor 45).toChar())
        chars[58] = ((chars[3].code xor 66).toChar())
        chars[90] = ((chars[102].code xor 27).toChar())
        chars[126] = ((chars[14].code xor 29).toChar())
        chars[17] = ((chars[13].code xor 21).toChar())
        chars[6] = ((chars[83].code xor 61).toChar())
        chars[120] = ((chars[58].code xor 47).toChar())
        chars[132] = ((chars[90].code xor 68).toChar())
        chars[121] = ((chars[29].code xor 28).toChar())
        chars[71] = ((chars[117].code xor 25).toChar())
        chars[86] = ((chars[69].code xor 90).toChar())
        chars[82] = ((chars[46].code xor 13).toChar())
        chars[98] = ((chars[120].code xor 44).toChar())
        chars[41] = ((chars[132].code xor 68).toChar())
        chars[11] = ((chars[13].code xor 26).toChar())
        chars[43] = ((chars[93].code xor 22).toChar())
        chars[97] = ((chars[41].code xor 26).toChar())
        chars[15] = ((chars[10].code xor 29).toChar())
        chars[110] = ((chars[3].code xor 76).toChar())
        chars[52] = ((chars[86].code xor 79).toChar())
        chars[36] = ((chars[102].code xor 13).toChar())
        chars[55] = ((chars[81].code xor 10).toChar())
        chars[77] = ((chars[11].code xor 15).toChar())
        chars[114] = ((chars[57].code xor 0).toChar())
        chars[2] = ((chars[77].code xor 12).toChar())
        chars[35] = ((chars[60].code xor 52).toChar())
        chars[78] = ((chars[22].code xor 18).toChar())
        chars[64] = ((chars[87].code xor 12).toChar())
        chars[127] = ((chars[3].code xor 0).toChar())
        chars[32] = ((chars[71].code xor 34).toChar())
        chars[115] = ((chars[44].code xor 0).toChar())
        chars[72] = ((chars[92].code xor 15).toChar())
        chars[39] = ((chars[114].code xor 22).toChar())
        chars[28] = ((chars[115].code xor 9).toChar())
        chars[26] = ((chars[78].code xor 94).toChar())
        chars[31] = ((chars[28].code xor 2).toChar())
        chars[96] = ((chars[121].code xor 14).toChar())
        chars[48] = ((chars[15].code xor 3).toChar())
        chars[133] = ((chars[2].code xor 85).toChar())
        chars[111] = ((chars[127].code xor 66).toChar())
        chars[88] = ((chars[127].code xor 65).toChar())
        chars[40] = ((chars[87].code xor 77).toChar())
        chars[8] = ((chars[125].code xor 26).toChar())
        chars[34] = ((chars[87].code xor 23).toChar())
        chars[37] = ((chars[5].code xor 14).toChar())
        chars[101] = ((chars[28].code xor 8).toChar())
        chars[89] = ((chars[31].code xor 9).toChar())
        chars[73] = ((chars[41].code xor 22).toChar())
        chars[107] = ((chars[26].code xor 6).toChar())
        chars[66] = ((chars[10].code xor 6).toChar())
        chars[24] = ((chars[46].code xor 10).toChar())
        chars[122] = ((chars[114].code xor 11).toChar())
        chars[0] = ((chars[132].code xor 83).toChar())
        chars[54] = ((chars[111].code xor 0).toChar())
        chars[20] = ((chars[107].code xor 69).toChar())
        chars[119] = ((chars[54].code xor 63).toChar())
        chars[130] = ((chars[64].code xor 85).toChar())
        chars[1] = ((chars[20].code xor 2).toChar())
        chars[21] = ((chars[6].code xor 6).toChar())
        chars[109] = ((chars[93].code xor 21).toChar())
        chars[103] = ((chars[31].code xor 18).toChar())
        chars[85] = ((chars[35].code xor 17).toChar())
        chars[45] = ((chars[78].code xor 21).toChar())
        chars[50] = ((chars[132].code xor 30).toChar())
        chars[91] = ((chars[21].code xor 10).toChar())
        chars[99] = ((chars[102].code xor 1).toChar())
        chars[100] = ((chars[30].code xor 16).toChar())
        chars[105] = ((chars[39].code xor 77).toChar())
        chars[19] = ((chars[26].code xor 0).toChar())
        chars[42] = ((chars[101].code xor 12).toChar())
        chars[134] = ((chars[125].code xor 71).toChar())
        chars[7] = ((chars[67].code xor 11).toChar())
        chars[112] = ((chars[21].code xor 10).toChar())
        chars[25] = ((chars[41].code xor 12).toChar())
        chars[116] = ((chars[0].code xor 15).toChar())
        chars[38] = ((chars[16].code xor 11).toChar())
        chars[124] = ((chars[92].code xor 11).toChar())
        chars[75] = ((chars[92].code xor 2).toChar())
        chars[74] = ((chars[30].code xor 12).toChar())
        chars[9] = ((chars[73].code xor 7).toChar())
        chars[123] = ((chars[0].code xor 23).toChar())
        chars[49] = ((chars[6].code xor 5).toChar())
        chars[106] = ((chars[130].code xor 26).toChar())
        chars[84] = ((chars[16].code xor 1).toChar())
        chars[53] = ((chars[24].code xor 11).toChar())
        chars[108] = ((chars[48].code xor 56).toChar())
        chars[118] = ((chars[46].code xor 39).toChar())
        chars[18] = ((chars[97].code xor 2).toChar())
        chars[4] = ((chars[130].code xor 72).toChar())
        chars[62] = ((chars[67].code xor 54).toChar())
        chars[59] = ((chars[35].code xor 13).toChar())
        chars[27] = ((chars[75].code xor 8).toChar())
        chars[47] = ((chars[45].code xor 0).toChar())
        chars[95] = ((chars[70].code xor 18).toChar())
        chars[56] = ((chars[25].code xor 59).toChar())
        chars[51] = ((chars[85].code xor 36).toChar())
        chars[61] = ((chars[73].code xor 38).toChar())
        chars[76] = ((chars[24].code xor 42).toChar())
        chars[23] = ((chars[70].code xor 92).toChar())
        // The array is returned raw; the caller wraps it in String and interns it, so repeated
        // traces share one canonical String instance.
        chars[131] = ((chars[103].code xor 68).toChar())
        return chars
    }
}
