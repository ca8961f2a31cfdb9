/*
 * Renders a Compose section whose title depends on a focus mode held in shared MutableState,
 * followed by an action button that launches work through the held scope and navigator. The
 * composer calls invoke, which unpacks the composer and change flags and hands them to Content.
 * Content either skips when nothing changed, or, between optional trace markers, chooses the title
 * in its own replaceable group, resolves the button label and icon, and passes everything to
 * StyledText2. Reading state.value during composition makes the section recompose when the mode
 * changes, and an unmatched mode stops composition with UnknownStateException.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope

/** Content that shows a title picked by the current mode together with an action button. */
class HomeScreenContent internal constructor(
    internal val state: MutableState<FocusMode>,
    internal val strings: KeySet,
    internal val scope: CoroutineScope,
    internal val navigator: BottomSheetHolder,
) : ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Builds a 106-character name entirely from i: slot 14 comes from a fixed constant XORed with
     * i, and each later slot is the XOR of an already filled slot with a small constant. Because
     * each write reads earlier ones, the order of assignments cannot be changed, and a different i
     * changes every derived character.
     */
    private fun decodeString(i: Int): CharArray {
        val cs1 = CharArray(106)
        cs1[14] = (0xffffde07.toInt() xor i).toChar()
        cs1[91] = (cs1.get(14).code xor 0x1a).toChar()
        cs1[56] = (cs1.get(91).code xor 16).toChar()
        cs1[38] = (cs1.get(14).code xor 13).toChar()
        cs1[28] = (cs1.get(91).code xor 31).toChar()
        cs1[101] = (cs1.get(91).code xor 73).toChar()
        cs1[42] = (cs1.get(14).code xor 4).toChar()
        cs1[11] = (cs1.get(38).code xor 10).toChar()
        cs1[80] = (cs1.get(14).code xor 87).toChar()
        cs1[33] = (cs1.get(14).code xor 6).toChar()
        cs1[19] = (cs1.get(91).code xor 93).toChar()
        cs1[24] = (cs1.get(56).code xor 10).toChar()
        cs1[75] = (cs1.get(101).code xor 67).toChar()
        cs1[59] = (cs1.get(24).code xor 12).toChar()
        cs1[8] = (cs1.get(28).code xor 24).toChar()
        cs1[74] = (cs1.get(101).code xor 84).toChar()
        cs1[2] = (cs1.get(11).code xor 3).toChar()
        cs1[45] = (cs1.get(75).code xor 13).toChar()
        cs1[71] = (cs1.get(8).code xor 21).toChar()
        cs1[73] = (cs1.get(19).code xor 65).toChar()
        cs1[49] = (cs1.get(101).code xor 72).toChar()
        cs1[104] = (cs1.get(71).code xor 84).toChar()
        cs1[84] = (cs1.get(73).code xor 0).toChar()
        cs1[29] = (cs1.get(33).code xor 6).toChar()
        cs1[100] = (cs1.get(84).code xor 27).toChar()
        cs1[43] = (cs1.get(75).code xor 28).toChar()
        cs1[66] = (cs1.get(101).code xor 95).toChar()
        cs1[90] = (cs1.get(19).code xor 90).toChar()
        cs1[70] = (cs1.get(24).code xor 85).toChar()
        cs1[99] = (cs1.get(43).code xor 14).toChar()
        cs1[53] = (cs1.get(73).code xor 65).toChar()
        cs1[37] = (cs1.get(74).code xor 64).toChar()
        cs1[58] = (cs1.get(28).code xor 1).toChar()
        cs1[30] = (cs1.get(99).code xor 8).toChar()
        cs1[0] = (cs1.get(42).code xor 14).toChar()
        cs1[20] = (cs1.get(29).code xor 4).toChar()
        cs1[46] = (cs1.get(90).code xor 7).toChar()
        cs1[69] = (cs1.get(53).code xor 0).toChar()
        cs1[72] = (cs1.get(73).code xor 1).toChar()
        cs1[21] = (cs1.get(28).code xor 3).toChar()
        cs1[16] = (cs1.get(53).code xor 64).toChar()
        cs1[61] = (cs1.get(91).code xor 7).toChar()
        cs1[81] = (cs1.get(84).code xor 79).toChar()
        cs1[83] = (cs1.get(74).code xor 42).toChar()
        cs1[36] = (cs1.get(101).code xor 67).toChar()
        cs1[44] = (cs1.get(30).code xor 13).toChar()
        cs1[95] = (cs1.get(80).code xor 91).toChar()
        cs1[6] = (cs1.get(69).code xor 71).toChar()
        cs1[22] = (cs1.get(33).code xor 13).toChar()
        cs1[102] = (cs1.get(75).code xor 72).toChar()
        cs1[55] = (cs1.get(6).code xor 6).toChar()
        cs1[17] = (cs1.get(81).code xor 65).toChar()
        cs1[25] = (cs1.get(95).code xor 29).toChar()
        cs1[98] = (cs1.get(8).code xor 90).toChar()
        cs1[97] = (cs1.get(80).code xor 80).toChar()
        cs1[103] = (cs1.get(56).code xor 86).toChar()
        cs1[77] = (cs1.get(101).code xor 85).toChar()
        cs1[32] = (cs1.get(101).code xor 78).toChar()
        cs1[94] = (cs1.get(24).code xor 27).toChar()
        cs1[18] = (cs1.get(25).code xor 20).toChar()
        cs1[88] = (cs1.get(14).code xor 12).toChar()
        cs1[52] = (cs1.get(73).code xor 1).toChar()
        cs1[27] = (cs1.get(20).code xor 14).toChar()
        cs1[64] = (cs1.get(55).code xor 12).toChar()
        cs1[65] = (cs1.get(8).code xor 6).toChar()
        cs1[15] = (cs1.get(53).code xor 65).toChar()
        cs1[13] = (cs1.get(100).code xor 0).toChar()
        cs1[4] = (cs1.get(32).code xor 6).toChar()
        cs1[93] = (cs1.get(101).code xor 89).toChar()
        cs1[9] = (cs1.get(91).code xor 22).toChar()
        cs1[89] = (cs1.get(65).code xor 28).toChar()
        cs1[86] = (cs1.get(88).code xor 16).toChar()
        cs1[23] = (cs1.get(18).code xor 30).toChar()
        cs1[96] = (cs1.get(22).code xor 7).toChar()
        cs1[41] = (cs1.get(101).code xor 79).toChar()
        cs1[51] = (cs1.get(84).code xor 10).toChar()
        cs1[10] = (cs1.get(59).code xor 23).toChar()
        cs1[92] = (cs1.get(75).code xor 42).toChar()
        cs1[12] = (cs1.get(80).code xor 95).toChar()
        cs1[67] = (cs1.get(92).code xor 54).toChar()
        cs1[54] = (cs1.get(28).code xor 40).toChar()
        cs1[60] = (cs1.get(81).code xor 78).toChar()
        cs1[26] = (cs1.get(13).code xor 90).toChar()
        cs1[105] = (cs1.get(17).code xor 72).toChar()
        cs1[34] = (cs1.get(98).code xor 94).toChar()
        cs1[48] = (cs1.get(88).code xor 6).toChar()
        cs1[47] = (cs1.get(6).code xor 26).toChar()
        cs1[40] = (cs1.get(26).code xor 77).toChar()
        cs1[85] = (cs1.get(40).code xor 0).toChar()
        cs1[35] = (cs1.get(4).code xor 19).toChar()
        cs1[3] = (cs1.get(40).code xor 77).toChar()
        cs1[82] = (cs1.get(4).code xor 90).toChar()
        cs1[5] = (cs1.get(13).code xor 22).toChar()
        cs1[1] = (cs1.get(0).code xor 12).toChar()
        cs1[63] = (cs1.get(66).code xor 54).toChar()
        cs1[87] = (cs1.get(24).code xor 4).toChar()
        cs1[50] = (cs1.get(3).code xor 75).toChar()
        cs1[78] = (cs1.get(94).code xor 7).toChar()
        cs1[79] = (cs1.get(90).code xor 7).toChar()
        cs1[76] = (cs1.get(14).code xor 4).toChar()
        cs1[68] = (cs1.get(103).code xor 91).toChar()
        cs1[31] = (cs1.get(32).code xor 31).toChar()
        cs1[39] = (cs1.get(28).code xor 3).toChar()
        cs1[57] = (cs1.get(24).code xor 28).toChar()
        cs1[62] = (cs1.get(32).code xor 7).toChar()
        cs1[7] = (cs1.get(50).code xor 11).toChar()
        return cs1
    }

    /**
     * Entry point the composer calls with itself and its change flags. A first argument that is
     * not a Composer, or a second that is not a Number, throws ClassCastException. The result is
     * always Unit, since all output goes through the composer.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        Content(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    /**
     * Groups opened here must be closed in the same order on every path, which is why each branch
     * below pairs its start call with an end call.
     */
    fun Content(composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous group.
        if ((i and 0xb) == 2 && composer.skipping) {
            // Jumps past this group so the previously emitted title and button stay as they are.
            // With i = 2 the mask 0xb leaves 2, so skipping depends only on composer.skipping.
            // With i = 3 it leaves 3, so the section always recomposes.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked at both ends so start and end events stay paired, and the name is
            // never built when no trace is running.
            if (isTraceInProgress()) {
                // The argument sums to 1943592558, which still fits in an Int, so decodeString
                // receives it without overflow.
                val cs = this@HomeScreenContent.decodeString(373053243 + 1570539215 + 100)
                // The decoded name is interned, so repeated recompositions pass the same String
                // instance under event key 506709500.
                traceEventStart(506709500, i, -1, String(cs).intern())
            }
            // Reading state.value here subscribes this composition to the mode, so a mode change
            // recomposes the section with the other branch.
            val title = when (state.value) {
                FocusMode.PRIMARY -> {
                    // Each branch opens a replaceable group with its own key, so the composer can
                    // tell the two title slots apart and does not reuse one branch's stored text
                    // for the other.
                    composer.startReplaceableGroup(-542071389)
                    val text = strings.getEpsilon().composeText(composer, LocalizedText.DEFAULT_INDEX)
                    composer.endReplaceableGroup()
                    text
                }
                FocusMode.SECONDARY -> {
                    composer.startReplaceableGroup(-542071293)
                    val text = strings.getZeta().composeText(composer, LocalizedText.DEFAULT_INDEX)
                    composer.endReplaceableGroup()
                    text
                }
                else -> {
                    // The fallback still opens and closes an empty group before throwing, which
                    // keeps group nesting balanced at the point of failure.
                    composer.startReplaceableGroup(-542078881)
                    composer.endReplaceableGroup()
                    throw UnknownStateException()
                }
            }
            // The chosen title is wrapped once here, whichever branch produced it.
            val text = TextContent(title)
            val icon = AppIcon.ACTION.resId()
            // The button label is resolved on every recomposition, whatever the mode.
            val actionLabel = strings.getBeta().composeText(composer, LocalizedText.DEFAULT_INDEX)
            // A new click action is built on each recomposition, holding the same scope and
            // navigator the content was created with.
            val onClick = LaunchInScopeAction(
                this@HomeScreenContent.scope,
                this@HomeScreenContent.navigator,
            )
            // The change flags put TextContent.STABILITY at bit 3 and ActionButton.STABILITY at
            // bit 6, matching the positions of the text and button arguments.
            StyledText2(
                null,
                text,
                ActionButton(icon, actionLabel, onClick = onClick),
                null,
                false,
                null,
                composer,
                (TextContent.STABILITY shl 3) or (ActionButton.STABILITY shl 6),
                57,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
