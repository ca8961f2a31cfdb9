/*
 * Builds a ChipItem and hands it to TitledPanel.render, as a Compose lambda whose two arguments
 * are the composer and its change flags. invoke unboxes those arguments and passes them to
 * renderContent. renderContent either skips the group, or it resolves the label, picks a button
 * state from the item and contact, remembers a click wrapper keyed on onClick, and renders the
 * panel. Two companion helpers rebuild character arrays from seeded XOR chains. One feeds the
 * optional trace event and the other feeds the source-information record of the remember group.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders a [ChipItem] inside a [TitledPanel].
 */
class PlaceholderContentLambda internal constructor(
    private val textProvider: StringSource2,
    private val source: ItemInfo,
    private val config: Contact,
    private val onClick: () -> Unit,
    private val flags: Int
) : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Casts p1 to Composer and p2 to Number before calling renderContent, so an argument of any
     * other type throws ClassCastException. It always returns Unit, because all of its work
     * happens on the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Skips only when the bits under mask 0xb equal 2 and the composer reports skipping. For
        // example, changed = 2 gives 2 and 0xb = 2, so the whole body, including the remember
        // group, is skipped. changed = 3 gives 3 and forces a full run. Skipping leaves the
        // content emitted earlier and the remembered values in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Opens a trace section under a fixed key, and the matching traceEventEnd below is
            // gated on the same check. The info string is rebuilt from a constant seed on each
            // traced run, so it costs nothing while tracing is off.
            if (isTraceInProgress()) {
                val traceInfo = unpackTraceInfo((-118 - 967870578) xor 0xf209d317.toInt())
                traceEventStart(1839603596, changed, -1, String(traceInfo).intern())
            }
            // Resolves the label through the provider's overlay with default resolve arguments on
            // every run that is not skipped.
            val text = textProvider.overlay.resolve(composer, ResolveArgs.DEFAULT)

            // READY needs both conditions: source must be a ConfigEntry, and
            // DismissStateChecks.isIdle must hold for config. If either fails, including for any
            // other ItemInfo subtype, the state is IDLE.
            val state = if (source is ConfigEntry && DismissStateChecks.isIdle(config)) {
                ButtonState.READY
            } else {
                ButtonState.IDLE
            }
            // Copied to a local so that the same reference is both compared by composer.changed
            // and captured by a new ClickCallback.
            val click = onClick
            // A replaceable group around the remember logic keeps its slot separate from the slots
            // the panel uses.
            composer.startReplaceableGroup(1157296644)
            val sourceInfo = unpackLabel((121 - 368570098) xor 0xc7838f66.toInt())
            sourceInformation(composer, String(sourceInfo).intern())
            // The wrapped callback is only recreated when onClick changes.
            val clickChanged = composer.changed(click)
            // On first composition nothing has been stored yet, so rememberedValue returns
            // Composer.Empty. The check below then forces creation even when clickChanged is
            // false.
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered == Composer.Empty) {
                remembered = ClickCallback(click)
                composer.updateRememberedValue(remembered)
            }
            // The group must be closed before the panel renders, so that the callee's slots begin
            // after it.
            composer.endReplaceableGroup()
            // The cast assumes the stored ClickCallback can be used as a () -> Unit. Reusing the
            // same instance while onClick is unchanged keeps the chip's onClick argument equal
            // between recompositions.
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = remembered as () -> Unit
            // A new ChipItem is built on every non-skipped run from the resolved text, the chosen
            // state and the remembered callback.
            TitledPanel.render(
                ChipItem(title = text, style = state, onClick = rememberedClick),
                null,
                null,
                composer,
                ChipItem.STABLE_FLAGS,
                6
            )
            // Closes the trace section opened above, but only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Holds the two array builders as static helpers, so they do not read any instance state.
     */
    companion object {

        /**
         * Builds the source-information string for the remember group.
         */
        private fun unpackLabel(i: Int): CharArray {
            // All 38 entries are written exactly once. The seed line fills index 33 from the
            // argument, and each later line XORs an entry set by an earlier line with a small
            // constant. The whole array is therefore fixed by i and by the order of the
            // statements.
            val n = CharArray(38)
            // toChar keeps only the low 16 bits of the XOR, so the high bits of 0xffff9e88 and of
            // i never reach the array.
            n[33] = (0xffff9e88.toInt() xor i).toChar()
            n[29] = (n[33].code xor 2).toChar()
            n[10] = (n[33].code xor 27).toChar()
            n[35] = (n[10].code xor 24).toChar()
            n[4] = (n[29].code xor 14).toChar()
            n[16] = (n[33].code xor 83).toChar()
            n[2] = (n[33].code xor 65).toChar()
            n[9] = (n[4].code xor 0).toChar()
            n[24] = (n[29].code xor 9).toChar()
            n[17] = (n[24].code xor 33).toChar()
            n[34] = (n[35].code xor 13).toChar()
            n[26] = (n[17].code xor 38).toChar()
            n[7] = (n[26].code xor 8).toChar()
            n[31] = (n[9].code xor 70).toChar()
            n[6] = (n[29].code xor 14).toChar()
            n[8] = (n[29].code xor 9).toChar()
            n[13] = (n[2].code xor 0).toChar()
            n[27] = (n[13].code xor 91).toChar()
            n[5] = (n[10].code xor 31).toChar()
            n[14] = (n[9].code xor 84).toChar()
            n[11] = (n[34].code xor 78).toChar()
            n[36] = (n[9].code xor 2).toChar()
            n[21] = (n[10].code xor 29).toChar()
            n[19] = (n[24].code xor 15).toChar()
            n[30] = (n[29].code xor 31).toChar()
            n[12] = (n[35].code xor 58).toChar()
            n[28] = (n[29].code xor 69).toChar()
            n[15] = (n[19].code xor 68).toChar()
            n[37] = (n[35].code xor 26).toChar()
            n[20] = (n[36].code xor 23).toChar()
            n[3] = (n[12].code xor 34).toChar()
            n[22] = (n[35].code xor 25).toChar()
            n[25] = (n[30].code xor 24).toChar()
            n[23] = (n[29].code xor 10).toChar()
            n[32] = (n[33].code xor 80).toChar()
            n[18] = (n[15].code xor 70).toChar()
            n[1] = (n[27].code xor 48).toChar()
            n[0] = (n[37].code xor 51).toChar()
            // Returns the raw array, which the caller wraps in a String and interns.
            return n
        }

        /**
         * Builds the trace-event information string.
         */
        private fun unpackTraceInfo(i: Int): CharArray {
            // Uses the same scheme as unpackLabel on a 105-entry array: one entry is seeded from
            // the argument, and each following line XORs an entry with a small constant. Moving a
            // line changes every entry that depends on it.
            val n = CharArray(105)
            // As in unpackLabel, toChar truncates the seed to its low 16 bits.
            n[63] = (0xffffa45c.toInt() xor i).toChar()
            n[5] = (n[63].code xor 49).toChar()
            n[59] = (n[5].code xor 36).toChar()
            n[36] = (n[59].code xor 63).toChar()
            n[71] = (n[63].code xor 50).toChar()
            n[39] = (n[5].code xor 15).toChar()
            n[52] = (n[5].code xor 12).toChar()
            n[32] = (n[59].code xor 50).toChar()
            n[49] = (n[39].code xor 31).toChar()
            n[22] = (n[71].code xor 3).toChar()
            n[86] = (n[52].code xor 26).toChar()
            n[96] = (n[86].code xor 17).toChar()
            n[85] = (n[49].code xor 2).toChar()
            n[44] = (n[96].code xor 10).toChar()
            n[95] = (n[5].code xor 7).toChar()
            n[65] = (n[96].code xor 23).toChar()
            n[69] = (n[44].code xor 65).toChar()
            n[80] = (n[36].code xor 71).toChar()
            n[91] = (n[22].code xor 15).toChar()
            n[76] = (n[39].code xor 0).toChar()
            n[33] = (n[59].code xor 41).toChar()
            n[15] = (n[95].code xor 10).toChar()
            n[24] = (n[52].code xor 7).toChar()
            n[77] = (n[76].code xor 2).toChar()
            n[103] = (n[85].code xor 66).toChar()
            n[75] = (n[86].code xor 13).toChar()
            n[31] = (n[39].code xor 6).toChar()
            n[100] = (n[44].code xor 27).toChar()
            n[45] = (n[95].code xor 23).toChar()
            n[4] = (n[15].code xor 29).toChar()
            n[74] = (n[80].code xor 80).toChar()
            n[29] = (n[75].code xor 16).toChar()
            n[40] = (n[77].code xor 31).toChar()
            n[6] = (n[36].code xor 16).toChar()
            n[57] = (n[71].code xor 21).toChar()
            n[11] = (n[52].code xor 0).toChar()
            n[26] = (n[91].code xor 67).toChar()
            n[58] = (n[11].code xor 23).toChar()
            n[97] = (n[86].code xor 26).toChar()
            n[92] = (n[96].code xor 54).toChar()
            n[79] = (n[80].code xor 77).toChar()
            n[14] = (n[63].code xor 58).toChar()
            n[89] = (n[95].code xor 10).toChar()
            n[99] = (n[44].code xor 4).toChar()
            n[73] = (n[97].code xor 1).toChar()
            n[81] = (n[76].code xor 77).toChar()
            n[2] = (n[80].code xor 83).toChar()
            n[68] = (n[96].code xor 11).toChar()
            n[16] = (n[103].code xor 92).toChar()
            n[34] = (n[5].code xor 18).toChar()
            n[19] = (n[76].code xor 67).toChar()
            n[25] = (n[39].code xor 21).toChar()
            n[1] = (n[85].code xor 31).toChar()
            n[23] = (n[80].code xor 76).toChar()
            n[17] = (n[100].code xor 21).toChar()
            n[94] = (n[32].code xor 6).toChar()
            n[70] = (n[33].code xor 83).toChar()
            n[78] = (n[34].code xor 5).toChar()
            n[38] = (n[5].code xor 7).toChar()
            n[8] = (n[59].code xor 50).toChar()
            n[62] = (n[100].code xor 25).toChar()
            n[12] = (n[70].code xor 93).toChar()
            n[28] = (n[62].code xor 1).toChar()
            n[101] = (n[33].code xor 85).toChar()
            n[41] = (n[94].code xor 6).toChar()
            n[83] = (n[97].code xor 43).toChar()
            n[35] = (n[101].code xor 91).toChar()
            n[90] = (n[1].code xor 29).toChar()
            n[10] = (n[15].code xor 29).toChar()
            n[61] = (n[38].code xor 23).toChar()
            n[51] = (n[38].code xor 0).toChar()
            n[55] = (n[2].code xor 0).toChar()
            n[67] = (n[34].code xor 21).toChar()
            n[88] = (n[44].code xor 41).toChar()
            n[72] = (n[55].code xor 3).toChar()
            n[50] = (n[57].code xor 17).toChar()
            n[37] = (n[63].code xor 125).toChar()
            n[56] = (n[83].code xor 53).toChar()
            n[104] = (n[25].code xor 81).toChar()
            n[93] = (n[75].code xor 26).toChar()
            n[30] = (n[52].code xor 13).toChar()
            n[87] = (n[63].code xor 42).toChar()
            n[42] = (n[101].code xor 67).toChar()
            n[98] = (n[23].code xor 92).toChar()
            n[102] = (n[86].code xor 76).toChar()
            n[82] = (n[100].code xor 92).toChar()
            n[66] = (n[50].code xor 0).toChar()
            n[3] = (n[70].code xor 18).toChar()
            n[7] = (n[56].code xor 30).toChar()
            n[60] = (n[67].code xor 10).toChar()
            n[0] = (n[14].code xor 10).toChar()
            n[64] = (n[1].code xor 12).toChar()
            n[54] = (n[42].code xor 60).toChar()
            n[27] = (n[95].code xor 6).toChar()
            n[13] = (n[37].code xor 90).toChar()
            n[46] = (n[94].code xor 31).toChar()
            n[21] = (n[94].code xor 29).toChar()
            n[48] = (n[44].code xor 12).toChar()
            n[53] = (n[45].code xor 92).toChar()
            n[9] = (n[22].code xor 7).toChar()
            n[20] = (n[31].code xor 6).toChar()
            n[43] = (n[15].code xor 41).toChar()
            n[84] = (n[35].code xor 12).toChar()
            n[47] = (n[50].code xor 54).toChar()
            n[18] = (n[31].code xor 7).toChar()
            // The array reaches traceEventStart through String(...).intern() in renderContent.
            return n
        }
    }
}
