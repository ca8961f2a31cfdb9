/*
 * Renders a DeterminateProgressIndicator tagged for tests, as a Compose lambda that takes a badge
 * flag and a test tag plus the composer and its change flags. invoke unboxes the four arguments
 * and calls renderContent. renderContent folds fresh change checks for the badge and the tag into
 * a dirty mask, then either skips or reads the display values from the shared TextFieldData and
 * passes them on with a testTag modifier. Missing colors fall back to IndicatorColorDefaults
 * inside their own replaceable group, and unpackHint builds the trace label only while tracing is
 * on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Holds only the TextFieldData; the badge flag and the tag arrive with each call, so one instance
 * can render under different tags.
 */
class TaggedTextFieldLambda internal constructor(
    private val textState: TextFieldData
) : LambdaBase<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Casts the arguments in declared order: Boolean, String, Composer, then a Number narrowed to
     * Int. A mismatched argument throws ClassCastException before anything is composed, and the
     * method returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderContent(p1 as Boolean, p2 as String, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun renderContent(badge: Boolean, testTag: String, composer: Composer, changed: Int) {
        // Records whether each argument changed since the last composition.
        val withBadge = if ((changed and 0xe) == 0) {
            // Bits 1–3 belong to badge. When the caller left them 0, the composer compares badge
            // with its last value and adds 4 if it differs or 2 if it matches. Nonzero bits from
            // the caller are kept as given.
            changed or (if (composer.changed(badge)) 4 else 2)
        } else {
            changed
        }
        val dirty = if ((changed and 0x70) == 0) {
            // Does the same for testTag in bits 4–6, adding 32 when it changed or 16 when it is
            // the same.
            withBadge or (if (composer.changed(testTag)) 32 else 16)
        } else {
            withBadge
        }
        // Skips only when dirty masked by 0x2db is exactly 146, which means 2 in the badge slot,
        // 16 in the testTag slot, 128 in the next slot and the force bit clear. With changed = 128
        // and both inputs unchanged, dirty becomes 146, and the body is skipped when the composer
        // allows it. With changed = 0, dirty is 18, which never matches, so the body runs.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is a constant sum, and the label is built only while a trace is
                // recording.
                val traceInfo = unpackHint(1133511856 + 867899106 + 76)
                traceEventStart(265219664, dirty, -1, String(traceInfo).intern())
            }
            // Reads every value from textState on each non-skipped run. Nothing here is
            // remembered, so a change in textState appears only when this body runs again.
            val text = textState.text
            val progress = textState.progress
            val showBadge = textState.badge
            val value = textState.value
            val colors = textState.colors
            // The replaceable group keeps slot positions stable in both cases. When colors is
            // null, the defaults call composes inside the group; otherwise the group stays empty.
            composer.startReplaceableGroup(1291890693)
            val resolvedColors = colors ?: IndicatorColorDefaults.INSTANCE.colors(0L, 0L, null, composer, 3072, 7)
            composer.endReplaceableGroup()
            val shape = textState.shape

            // badge is passed as the eighth argument, and (dirty shl 21) and 0x1c00000 moves its
            // bits 1–3 into bits 22–24, the slot for that argument; for example, a dirty bit value
            // of 4 becomes 0x800000. The bits for testTag are not forwarded, because the callee
            // receives a new Modifier built from it, and the other slots stay 0.
            DeterminateProgressIndicator.render(
                text,
                progress,
                Modifier.testTag(testTag),
                resolvedColors,
                shape,
                showBadge,
                value,
                badge,
                false,
                null,
                composer,
                (dirty shl 21) and 0x1c00000,
                768
            )
            // Closes the trace section only while tracing is active, mirroring the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds the trace-event information string.
     */
    private fun unpackHint(i: Int): CharArray {
        // Applies the same XOR scheme to 129 entries. Index 97 is seeded from the argument, and
        // each later line XORs an entry with a small constant, so the order of the lines
        // determines the result.
        val n = CharArray(129)
        // Only the low 16 bits of the XOR survive toChar.
        n[97] = (0x1bfe xor i).toChar()
        n[19] = (n[97].code xor 14).toChar()
        n[15] = (n[19].code xor 65).toChar()
        n[101] = (n[19].code xor 93).toChar()
        n[18] = (n[101].code xor 31).toChar()
        n[68] = (n[101].code xor 48).toChar()
        n[124] = (n[15].code xor 85).toChar()
        n[85] = (n[124].code xor 20).toChar()
        n[63] = (n[19].code xor 0).toChar()
        n[118] = (n[97].code xor 84).toChar()
        n[26] = (n[19].code xor 0).toChar()
        n[3] = (n[101].code xor 93).toChar()
        n[40] = (n[3].code xor 0).toChar()
        n[113] = (n[19].code xor 86).toChar()
        n[92] = (n[85].code xor 67).toChar()
        n[36] = (n[85].code xor 76).toChar()
        n[96] = (n[113].code xor 70).toChar()
        n[120] = (n[97].code xor 77).toChar()
        n[9] = (n[124].code xor 95).toChar()
        n[34] = (n[124].code xor 78).toChar()
        n[5] = (n[124].code xor 88).toChar()
        n[61] = (n[85].code xor 65).toChar()
        n[60] = (n[92].code xor 25).toChar()
        n[46] = (n[60].code xor 17).toChar()
        n[74] = (n[40].code xor 65).toChar()
        n[8] = (n[36].code xor 22).toChar()
        n[28] = (n[120].code xor 8).toChar()
        n[27] = (n[61].code xor 11).toChar()
        n[119] = (n[68].code xor 44).toChar()
        n[35] = (n[34].code xor 21).toChar()
        n[99] = (n[26].code xor 98).toChar()
        n[80] = (n[36].code xor 12).toChar()
        n[14] = (n[63].code xor 71).toChar()
        n[23] = (n[27].code xor 22).toChar()
        n[10] = (n[124].code xor 72).toChar()
        n[125] = (n[119].code xor 94).toChar()
        n[16] = (n[96].code xor 80).toChar()
        n[22] = (n[120].code xor 15).toChar()
        n[55] = (n[5].code xor 26).toChar()
        n[24] = (n[97].code xor 73).toChar()
        n[59] = (n[125].code xor 69).toChar()
        n[117] = (n[68].code xor 55).toChar()
        n[67] = (n[80].code xor 2).toChar()
        n[76] = (n[34].code xor 26).toChar()
        n[86] = (n[76].code xor 82).toChar()
        n[47] = (n[120].code xor 1).toChar()
        n[66] = (n[60].code xor 24).toChar()
        n[114] = (n[24].code xor 29).toChar()
        n[39] = (n[117].code xor 7).toChar()
        n[54] = (n[67].code xor 9).toChar()
        n[110] = (n[60].code xor 19).toChar()
        n[79] = (n[80].code xor 1).toChar()
        n[2] = (n[34].code xor 25).toChar()
        n[90] = (n[55].code xor 22).toChar()
        n[62] = (n[35].code xor 12).toChar()
        n[37] = (n[26].code xor 66).toChar()
        n[42] = (n[80].code xor 7).toChar()
        n[93] = (n[119].code xor 0).toChar()
        n[65] = (n[35].code xor 8).toChar()
        n[83] = (n[61].code xor 1).toChar()
        n[33] = (n[120].code xor 67).toChar()
        n[58] = (n[34].code xor 27).toChar()
        n[57] = (n[9].code xor 39).toChar()
        n[41] = (n[124].code xor 118).toChar()
        n[115] = (n[83].code xor 44).toChar()
        n[112] = (n[24].code xor 12).toChar()
        n[4] = (n[5].code xor 16).toChar()
        n[56] = (n[58].code xor 27).toChar()
        n[48] = (n[56].code xor 24).toChar()
        n[87] = (n[19].code xor 79).toChar()
        n[17] = (n[61].code xor 14).toChar()
        n[64] = (n[33].code xor 126).toChar()
        n[45] = (n[15].code xor 44).toChar()
        n[7] = (n[56].code xor 26).toChar()
        n[94] = (n[76].code xor 27).toChar()
        n[127] = (n[80].code xor 94).toChar()
        n[1] = (n[62].code xor 2).toChar()
        n[128] = (n[35].code xor 72).toChar()
        n[106] = (n[4].code xor 30).toChar()
        n[98] = (n[106].code xor 68).toChar()
        n[53] = (n[74].code xor 59).toChar()
        n[75] = (n[3].code xor 89).toChar()
        n[116] = (n[53].code xor 59).toChar()
        n[50] = (n[112].code xor 10).toChar()
        n[71] = (n[128].code xor 71).toChar()
        n[21] = (n[113].code xor 23).toChar()
        n[121] = (n[19].code xor 0).toChar()
        n[31] = (n[66].code xor 11).toChar()
        n[49] = (n[9].code xor 41).toChar()
        n[12] = (n[28].code xor 4).toChar()
        n[11] = (n[10].code xor 28).toChar()
        n[38] = (n[12].code xor 4).toChar()
        n[20] = (n[125].code xor 92).toChar()
        n[30] = (n[10].code xor 27).toChar()
        n[44] = (n[59].code xor 0).toChar()
        n[78] = (n[38].code xor 6).toChar()
        n[88] = (n[99].code xor 34).toChar()
        n[91] = (n[33].code xor 87).toChar()
        n[72] = (n[71].code xor 26).toChar()
        n[105] = (n[106].code xor 0).toChar()
        n[43] = (n[80].code xor 29).toChar()
        n[102] = (n[22].code xor 22).toChar()
        n[104] = (n[7].code xor 11).toChar()
        n[0] = (n[20].code xor 14).toChar()
        n[126] = (n[76].code xor 89).toChar()
        n[13] = (n[99].code xor 56).toChar()
        n[107] = (n[43].code xor 63).toChar()
        n[95] = (n[101].code xor 0).toChar()
        n[77] = (n[93].code xor 65).toChar()
        n[89] = (n[101].code xor 28).toChar()
        n[109] = (n[58].code xor 1).toChar()
        n[123] = (n[15].code xor 27).toChar()
        n[51] = (n[11].code xor 0).toChar()
        n[100] = (n[3].code xor 71).toChar()
        n[70] = (n[7].code xor 27).toChar()
        n[103] = (n[93].code xor 44).toChar()
        n[111] = (n[38].code xor 49).toChar()
        n[52] = (n[19].code xor 73).toChar()
        n[29] = (n[57].code xor 49).toChar()
        n[32] = (n[38].code xor 11).toChar()
        n[82] = (n[9].code xor 0).toChar()
        n[73] = (n[9].code xor 1).toChar()
        n[108] = (n[37].code xor 3).toChar()
        n[122] = (n[116].code xor 4).toChar()
        n[6] = (n[96].code xor 87).toChar()
        n[25] = (n[80].code xor 22).toChar()
        n[84] = (n[61].code xor 27).toChar()
        n[69] = (n[66].code xor 3).toChar()
        n[81] = (n[87].code xor 21).toChar()
        // Returns the raw array, which renderContent turns into an interned String for
        // traceEventStart.
        return n
    }

}
