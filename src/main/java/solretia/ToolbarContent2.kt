/*
 * Draws one toolbar button as a four-argument composable lambda that takes an enabled flag and a
 * StringDecoder5. The button's label, index, icon and colors come from the AccessibleClickable
 * captured at construction. Each invoke first merges the caller's change bits with its own checks
 * of the two arguments. It then either skips to the group end or emits a StyledButton between
 * optional trace markers. The click callback lives in the composer's remembered slot and is
 * rebuilt only when the state or the action changes, and private helpers rebuild the trace and
 * source-information strings from integer seeds.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Holds the state and action captured when the lambda is created, and passes arity 4 to LambdaBase
 * to match invoke's four parameters. Both fields are read on every composition that runs the body,
 * and both are keys for the remembered click callback.
 */
class ToolbarContent2 internal constructor(
    internal val state: AccessibleClickable,
    internal val onAction: () -> Unit,
) : LambdaBase<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {
    /**
     * p4 carries the caller's change bits, three per parameter starting at bit 1: bits 1-3 for
     * enabled and bits 4-6 for decoder. Every group opened on p3 here is closed before the method
     * returns.
     */
    override fun invoke(
        p1: Boolean,
        p2: StringDecoder5,
        p3: Composer,
        p4: Int,
    ) {
        val enabled = p1
        val decoder = p2
        val `$composer` = p3
        val `$changed` =
            p4
        // Starts from the caller's bits and adds this function's own verdict for each argument
        // whose slot the caller left at zero.
        var `$dirty` = `$changed`
        // Only an empty slot asks the composer. composer.changed writes 0b0100 when enabled
        // differs from the stored value and 0b0010 when it is the same.
        if (`$changed` and 0b1110 == 0) {
            `$dirty` =
                `$dirty` or if (`$composer`.changed(
                        enabled,
                    )
                ) {
                    0b0100
                } else {
                    0b0010
                }
        }
        // Same test for decoder in bits 4-6, with 0b00100000 for different and 0b00010000 for
        // same.
        if (`$changed` and 0b01110000 == 0) {
            `$dirty` =
                `$dirty` or if (`$composer`.changed(
                        decoder,
                    )
                ) {
                    0b00100000
                } else {
                    0b00010000
                }
        }
        // The body runs unless the masked bits match the all-same pattern and the composer allows
        // skipping. Example: with p4 = 0 and both arguments unchanged, $dirty is 0b0000010010.
        // Masked, it stays 0b0000010010, which is not 0b0010010010 because bit 7 can only come
        // from p4, so the body runs.
        if (`$dirty` and 0b1011011011 != 0b0010010010 || !`$composer`.skipping) {
            // Trace markers are emitted only while a trace is recording. This start pairs with the
            // traceEventEnd after StyledButton, and the event name is rebuilt from a seed on each
            // call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1860859705,
                    `$dirty`,
                    -1,
                    unscrambleSecond(
                        (-127 - 850240127) xor 0x94fc77a9.toInt(),
                    ),
                )
            }
            // Label, index, icon and colors are read from state on each run, so the button shows
            // the state's current values.
            val label = state.label
            // Start padding comes from the theme's contentPadding. The test tag is taken from
            // decoder.rightButton, so a new decoder can change it. clearAndSetSemantics with an
            // empty block clears the semantics of the content it wraps and adds none.
            val modifier =
                Modifier
                    .padding(
                        start = AppTheme.dimensions(`$composer`, 6).contentPadding,
                    ).testTag(decoder.rightButton)
                    .clearAndSetSemantics {}
            val index = state.index
            val icon = state.icon
            var colors = state.colors
            // Falls back to the default button colors when the state has none.
            `$composer`.startReplaceableGroup(1888127957)
            // The replaceable group keeps the composer's slot layout the same whether or not this
            // default-colors call runs.
            if (colors == null) {
                colors = StyledButtonDefaults.colors(0L, 0L, 0L, 0L, null, `$composer`, 196608, 31)
            }
            `$composer`.endReplaceableGroup()
            // Remembers the click callback, keyed on the state and the action.
            `$composer`.startReplaceableGroup(511388516)
            // Records a string rebuilt from a seed as source information for the current group.
            sourceInformation(
                `$composer`,
                unscrambleFirst(
                    (-123 - 1534708144) xor 0xae9373ec.toInt(),
                ),
            )
            // Uses the non-short-circuit or so that composer.changed runs for both keys every time
            // and stores both current values.
            val invalid = `$composer`.changed(state) or `$composer`.changed(onAction)
            var onClick = `$composer`.rememberedValue()
            // Composer.Empty means nothing is stored in this slot yet, as on the first
            // composition.
            if (invalid || onClick == Composer.Empty) {
                // The new invoker is stored so that later compositions with the same state and
                // action reuse the same callback instance.
                onClick = DeferredCallbackInvoker(state, onAction)
                `$composer`.updateRememberedValue(onClick)
            }
            `$composer`.endReplaceableGroup()
            // rememberedValue returns Any?, so the callback is cast back to () -> Unit. In the
            // change bits for StyledButton, shl 6 moves enabled's bits 1-3 to bits 7-9, the slot
            // of its third argument. Example: 0b0100 becomes 0x100, which survives the 0x380 mask.
            @Suppress("UNCHECKED_CAST")
            StyledButton(
                label,
                modifier,
                enabled,
                false,
                index,
                icon,
                0,
                colors,
                false,
                false,
                null,
                onClick as () -> Unit,
                `$composer`,
                (`$dirty` shl 6) and 0x380,
                0,
                1864,
            )
            // Closes the trace event opened before the button, under the same recording check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Reached only when skipping: the composer keeps this group's previous output.
        `$composer`.skipToGroupEnd()
    }

    // Rebuilds a scrambled string from its seed.
    private fun CharArray.unscrambleThird(seed: Int) {
        // toChar keeps only the low 16 bits, so only the seed's low half and 0xef2b matter. Each
        // later slot XORs a slot already written, so reordering these lines would read unset
        // chars.
        this[2] = (seed xor 0xffffef2b.toInt()).toChar()
        this[3] = (this[2].code xor 7).toChar()
        this[1] = (this[3].code xor 0x11).toChar()
        this[6] = (this[1].code xor 2).toChar()
        this[4] = (this[3].code xor 0x20).toChar()
        this[5] = (this[1].code xor 4).toChar()
        this[7] = (this[1].code xor 0x16).toChar()
        this[0] = (this[6].code xor 0x13).toChar()
    }

    /**
     * Fills a fresh 8-char array on each call and interns the result, so equal strings share one
     * instance. Nothing is cached between calls.
     */
    private fun unscrambleThird(seed: Int): String =
        CharArray(8)
            .apply {
                unscrambleThird(
                    seed,
                )
            }.concatToString()
            .intern()

    // Rebuilds a scrambled string from its seed.
    private fun CharArray.unscrambleFirst(seed: Int) {
        // Slot 37 is the root taken from the seed. All 40 slots are written once, each after the
        // slot it reads, and an XOR with 0 copies a char unchanged.
        this[37] = (seed xor 0x4653).toChar()
        this[22] = (this[37].code xor 26).toChar()
        this[21] = (this[37].code xor 7).toChar()
        this[11] = (this[37].code xor 67).toChar()
        this[5] = (this[21].code xor 0).toChar()
        this[0] = (this[22].code xor 51).toChar()
        this[6] = (this[37].code xor 15).toChar()
        this[12] = (this[5].code xor 61).toChar()
        this[13] = (this[21].code xor 69).toChar()
        this[34] = (this[5].code xor 84).toChar()
        this[1] = (this[12].code xor 19).toChar()
        this[18] = (this[6].code xor 95).toChar()
        this[8] = (this[0].code xor 33).toChar()
        this[36] = (this[18].code xor 93).toChar()
        this[7] = (this[5].code xor 0).toChar()
        this[24] = (this[6].code xor 22).toChar()
        this[23] = (this[34].code xor 86).toChar()
        this[16] = (this[7].code xor 95).toChar()
        this[30] = (this[6].code xor 75).toChar()
        this[38] = (this[36].code xor 0).toChar()
        this[20] = (this[11].code xor 70).toChar()
        this[35] = (this[7].code xor 4).toChar()
        this[4] = (this[30].code xor 75).toChar()
        this[31] = (this[38].code xor 12).toChar()
        this[14] = (this[1].code xor 114).toChar()
        this[26] = (this[30].code xor 76).toChar()
        this[29] = (this[4].code xor 22).toChar()
        this[39] = (this[7].code xor 29).toChar()
        this[28] = (this[23].code xor 10).toChar()
        this[2] = (this[12].code xor 120).toChar()
        this[9] = (this[37].code xor 15).toChar()
        this[25] = (this[34].code xor 88).toChar()
        this[15] = (this[2].code xor 4).toChar()
        this[32] = (this[26].code xor 22).toChar()
        this[10] = (this[23].code xor 29).toChar()
        this[27] = (this[31].code xor 7).toChar()
        this[19] = (this[20].code xor 44).toChar()
        this[33] = (this[23].code xor 76).toChar()
        this[17] = (this[16].code xor 27).toChar()
        this[3] = (this[11].code xor 91).toChar()
    }

    /**
     * Builds the 40-char string passed to sourceInformation. A new array is filled per call, and
     * intern makes repeated results the same instance.
     */
    private fun unscrambleFirst(seed: Int): String =
        CharArray(40)
            .apply {
                unscrambleFirst(
                    seed,
                )
            }.concatToString()
            .intern()

    // Rebuilds a scrambled string from its seed.
    private fun CharArray.unscrambleSecond(seed: Int) {
        // Slot 110 is the root, built from the seed's low 16 bits XOR 0x2ac2. The other chars are
        // chained from slots written before them through XORs with small constants.
        this[110] = (seed xor 0x2ac2).toChar()
        this[10] = (this[110].code xor 27).toChar()
        this[34] = (this[110].code xor 29).toChar()
        this[68] = (this[34].code xor 25).toChar()
        this[80] = (this[34].code xor 90).toChar()
        this[0] = (this[110].code xor 10).toChar()
        this[5] = (this[0].code xor 1).toChar()
        this[88] = (this[68].code xor 2).toChar()
        this[41] = (this[10].code xor 62).toChar()
        this[97] = (this[41].code xor 56).toChar()
        this[79] = (this[80].code xor 90).toChar()
        this[98] = (this[0].code xor 32).toChar()
        this[96] = (this[0].code xor 16).toChar()
        this[44] = (this[96].code xor 7).toChar()
        this[6] = (this[88].code xor 6).toChar()
        this[119] = (this[88].code xor 94).toChar()
        this[13] = (this[88].code xor 27).toChar()
        this[33] = (this[80].code xor 0).toChar()
        this[45] = (this[10].code xor 49).toChar()
        this[95] = (this[68].code xor 4).toChar()
        this[26] = (this[45].code xor 109).toChar()
        this[27] = (this[33].code xor 74).toChar()
        this[2] = (this[95].code xor 4).toChar()
        this[120] = (this[96].code xor 90).toChar()
        this[3] = (this[33].code xor 0).toChar()
        this[50] = (this[45].code xor 7).toChar()
        this[78] = (this[13].code xor 26).toChar()
        this[52] = (this[110].code xor 61).toChar()
        this[23] = (this[110].code xor 27).toChar()
        this[22] = (this[50].code xor 38).toChar()
        this[56] = (this[50].code xor 40).toChar()
        this[71] = (this[96].code xor 31).toChar()
        this[67] = (this[0].code xor 48).toChar()
        this[77] = (this[45].code xor 38).toChar()
        this[74] = (this[96].code xor 28).toChar()
        this[16] = (this[44].code xor 26).toChar()
        this[39] = (this[41].code xor 63).toChar()
        this[15] = (this[80].code xor 65).toChar()
        this[59] = (this[45].code xor 36).toChar()
        this[63] = (this[50].code xor 48).toChar()
        this[94] = (this[63].code xor 56).toChar()
        this[24] = (this[79].code xor 29).toChar()
        this[55] = (this[88].code xor 6).toChar()
        this[12] = (this[10].code xor 19).toChar()
        this[72] = (this[71].code xor 66).toChar()
        this[11] = (this[68].code xor 3).toChar()
        this[51] = (this[15].code xor 60).toChar()
        this[108] = (this[16].code xor 7).toChar()
        this[60] = (this[2].code xor 67).toChar()
        this[100] = (this[94].code xor 32).toChar()
        this[86] = (this[96].code xor 10).toChar()
        this[104] = (this[86].code xor 42).toChar()
        this[28] = (this[5].code xor 7).toChar()
        this[18] = (this[63].code xor 24).toChar()
        this[113] = (this[28].code xor 75).toChar()
        this[38] = (this[95].code xor 12).toChar()
        this[57] = (this[11].code xor 7).toChar()
        this[102] = (this[2].code xor 56).toChar()
        this[43] = (this[110].code xor 26).toChar()
        this[32] = (this[6].code xor 7).toChar()
        this[116] = (this[16].code xor 84).toChar()
        this[35] = (this[94].code xor 45).toChar()
        this[20] = (this[67].code xor 62).toChar()
        this[93] = (this[26].code xor 6).toChar()
        this[49] = (this[0].code xor 54).toChar()
        this[25] = (this[16].code xor 22).toChar()
        this[84] = (this[98].code xor 44).toChar()
        this[83] = (this[56].code xor 2).toChar()
        this[42] = (this[68].code xor 4).toChar()
        this[106] = (this[12].code xor 19).toChar()
        this[58] = (this[2].code xor 3).toChar()
        this[46] = (this[25].code xor 29).toChar()
        this[69] = (this[52].code xor 53).toChar()
        this[92] = (this[80].code xor 14).toChar()
        this[99] = (this[11].code xor 11).toChar()
        this[48] = (this[50].code xor 40).toChar()
        this[19] = (this[24].code xor 71).toChar()
        this[62] = (this[97].code xor 1).toChar()
        this[114] = (this[25].code xor 19).toChar()
        this[8] = (this[68].code xor 25).toChar()
        this[54] = (this[28].code xor 4).toChar()
        this[29] = (this[108].code xor 26).toChar()
        this[65] = (this[42].code xor 6).toChar()
        this[107] = (this[88].code xor 14).toChar()
        this[91] = (this[95].code xor 87).toChar()
        this[105] = (this[55].code xor 61).toChar()
        this[9] = (this[96].code xor 22).toChar()
        this[17] = (this[41].code xor 45).toChar()
        this[76] = (this[55].code xor 29).toChar()
        this[47] = (this[116].code xor 86).toChar()
        this[4] = (this[100].code xor 30).toChar()
        this[112] = (this[41].code xor 43).toChar()
        this[89] = (this[74].code xor 26).toChar()
        this[37] = (this[39].code xor 31).toChar()
        this[115] = (this[18].code xor 24).toChar()
        this[7] = (this[114].code xor 5).toChar()
        this[101] = (this[54].code xor 13).toChar()
        this[87] = (this[98].code xor 46).toChar()
        this[111] = (this[77].code xor 11).toChar()
        this[31] = (this[22].code xor 5).toChar()
        this[75] = (this[12].code xor 15).toChar()
        this[36] = (this[2].code xor 15).toChar()
        this[103] = (this[11].code xor 42).toChar()
        this[82] = (this[22].code xor 3).toChar()
        this[117] = (this[91].code xor 10).toChar()
        this[81] = (this[119].code xor 13).toChar()
        this[64] = (this[91].code xor 74).toChar()
        this[118] = (this[27].code xor 86).toChar()
        this[21] = (this[87].code xor 2).toChar()
        this[73] = (this[105].code xor 55).toChar()
        this[53] = (this[113].code xor 92).toChar()
        this[14] = (this[87].code xor 4).toChar()
        this[70] = (this[36].code xor 14).toChar()
        this[1] = (this[118].code xor 93).toChar()
        this[90] = (this[56].code xor 31).toChar()
        this[40] = (this[49].code xor 123).toChar()
        this[109] = (this[6].code xor 5).toChar()
        this[30] = (this[24].code xor 0).toChar()
        this[66] = (this[90].code xor 29).toChar()
        this[85] = (this[95].code xor 7).toChar()
        this[61] = (this[58].code xor 44).toChar()
    }

    /**
     * Builds the 121-char name passed to traceEventStart, which is computed only while a trace is
     * recording. The result is interned like the other helpers' results.
     */
    private fun unscrambleSecond(seed: Int): String =
        CharArray(121)
            .apply {
                unscrambleSecond(
                    seed,
                )
            }.concatToString()
            .intern()
}
