/*
 * Renders one padded, optionally clickable row in Compose from a stored onClick, PaddingValues,
 * test tag and BadgeStyle, exposed as a (Composer, Int) function. invoke casts its arguments and
 * hands them to composeContent. composeContent either skips the whole body or builds a modifier
 * from the padding and tag, remembers a click wrapper keyed on onClick, and calls
 * ComposeSwitchRow.render with the content wrapped as a composable lambda. Three private helpers
 * build the char arrays used as trace and source-information labels, each from one computed seed.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// Lets the decoders xor a Char with an Int constant
private infix fun Char.xor(bits: Int): Int = code xor bits

/**
 * Holds the captured values for one row. LambdaBase receives 2, matching the two parameters of
 * invoke.
 */
class PaddedContentLambda2(
    val onClick: (() -> Unit)?,
    val padding: PaddingValues,
    val testTag: String,
    val content: BadgeStyle
) : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * p0 must be a Composer and p1 an Int, or the casts throw ClassCastException before any
     * composition happens; the Unit from composeContent is returned as Any?.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return composeContent(p0 as Composer, p1 as Int)
    }

    @OptIn(InternalComposeApi::class)
    fun composeContent(composer: Composer, changed: Int) {
        // Mask 11 keeps bits 0, 1 and 3 of changed, and the body is skipped only when that value
        // is exactly 2 and the composer also reports skipping. For example, changed = 2 or 6 gives
        // 2 and may skip, while changed = 3 gives 3 and always recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            // Leaves the previously emitted group in place, so no decoding, padding math or render
            // happens on this pass.
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only while a trace is running, so decodeTagA runs only
            // then; traceEventEnd below uses the same check so the pair stays matched.
            if (isTraceInProgress()) {
                traceEventStart(2117583273, changed, -1, String(decodeTagA(2074909396 - 1797302345 - 53)).intern())
            }
            // Taken from the constructor value on every pass, so the row's clickable flag follows
            // whether onClick is null now.
            val clickable = onClick != null
            val localLayoutDirection = LocalLayoutDirection
            // The marker pair brackets only the consume call, recording the layout-direction read
            // under its own source-information entry.
            sourceInformationMarkerStart(composer, 2023513938, String(decodeTagC((0x49144617 xor 0x7bdedd9c) - 68)).intern())
            val layoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            // End padding resolves to the left or right side according to the direction read
            // above, so in a right-to-left layout end means left; top and bottom need no
            // direction.
            val endPadding = padding.calculateEndPadding(layoutDirection)
            val topPadding = padding.calculateTopPadding()
            val bottomPadding = padding.calculateBottomPadding()

            // Start padding is forced to 0 dp whatever the PaddingValues hold, while top, end and
            // bottom come from them, and the test tag is chained after the padding.
            val chipModifier = Modifier
                .padding(start = 0.dp, top = topPadding, end = endPadding, bottom = bottomPadding)
                .testTag(testTag)
            // Only density() of the dimensions lookup is kept, and it is passed to render as its
            // fifth argument.
            val density = ThemeLocals.getDimensions(composer, 6).density()
            val onClickRef = onClick
            // Keeps the same click wrapper until onClick changes
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, String(decodeTagB(157578327 + 297716761 - 84)).intern())
            // changed records onClickRef in the slot table and reports whether it differs from the
            // previous pass. Slots are read in order, so this call must stay inside the group and
            // before rememberedValue.
            val onClickChanged = composer.changed(onClickRef)
            // On first composition nothing is stored yet, so this returns Composer.Empty.
            var clickWrapper = composer.rememberedValue()
            // A new wrapper is made only when onClick changed or nothing was remembered; otherwise
            // the previous wrapper is reused. For example, the same onClick on two passes yields
            // one wrapper, but a different onClick on the second pass replaces it.
            if (onClickChanged || clickWrapper === Composer.Empty) {
                clickWrapper = OnClickWrapper(onClickRef)
                composer.updateRememberedValue(clickWrapper)
            }
            // Closes the group opened above; a start without this end would leave the composer's
            // groups unbalanced.
            composer.endReplaceableGroup()
            // Passes the remembered wrapper cast to () -> Unit, the padded and tagged modifier,
            // the clickable flag, null and the density. The content is IconComposable(content)
            // wrapped by composableLambda under a fixed key with tracking on, so the composer can
            // follow it by that key.
            ComposeSwitchRow.render(
                clickWrapper as () -> Unit,
                chipModifier,
                clickable,
                null,
                density,
                composableLambda(composer, 1033984157, true, IconComposable(content)) as (Any?, Any?) -> Any?,
                composer,
                196608,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a 121-char array from one seed. Slot 24 is i xored with a fixed mask, and each later
     * line sets one slot by xoring an already assigned slot with a small constant, so line order
     * matters: moving a line above its source would read the zero char. toChar keeps only the low
     * 16 bits of each Int.
     */
    private fun decodeTagA(i: Int): CharArray {
        val charArray = CharArray(121)
        // The seed slot from which the following values are derived, so a different argument
        // changes the result.
        charArray[24] = (0xfffff23f.toInt() xor i).toChar()
        charArray[38] = (charArray[24] xor 27).toChar()
        charArray[110] = (charArray[24] xor 16).toChar()
        charArray[18] = (charArray[24] xor 5).toChar()
        // Xor with 0 copies the char, so slot 82 equals slot 38.
        charArray[82] = (charArray[38] xor 0).toChar()
        charArray[95] = (charArray[110] xor 0).toChar()
        charArray[39] = (charArray[110] xor 20).toChar()
        charArray[22] = (charArray[24] xor 11).toChar()
        charArray[120] = (charArray[82] xor 91).toChar()
        charArray[20] = (charArray[22] xor 15).toChar()
        charArray[116] = (charArray[39] xor 87).toChar()
        charArray[57] = (charArray[39] xor 1).toChar()
        charArray[56] = (charArray[38] xor 11).toChar()
        charArray[1] = (charArray[24] xor 6).toChar()
        charArray[65] = (charArray[38] xor 30).toChar()
        charArray[118] = (charArray[57] xor 92).toChar()
        charArray[113] = (charArray[56] xor 87).toChar()
        charArray[63] = (charArray[65] xor 13).toChar()
        charArray[88] = (charArray[65] xor 11).toChar()
        charArray[119] = (charArray[88] xor 94).toChar()
        charArray[93] = (charArray[118] xor 95).toChar()
        charArray[9] = (charArray[82] xor 23).toChar()
        charArray[85] = (charArray[24] xor 5).toChar()
        charArray[33] = (charArray[39] xor 67).toChar()
        charArray[42] = (charArray[9] xor 12).toChar()
        charArray[112] = (charArray[85] xor 9).toChar()
        charArray[83] = (charArray[9] xor 4).toChar()
        charArray[80] = (charArray[24] xor 71).toChar()
        charArray[41] = (charArray[95] xor 13).toChar()
        charArray[111] = (charArray[119] xor 85).toChar()
        charArray[4] = (charArray[33] xor 92).toChar()
        charArray[25] = (charArray[22] xor 26).toChar()
        charArray[72] = (charArray[4] xor 39).toChar()
        charArray[12] = (charArray[82] xor 19).toChar()
        charArray[84] = (charArray[120] xor 64).toChar()
        charArray[36] = (charArray[18] xor 10).toChar()
        charArray[86] = (charArray[56] xor 16).toChar()
        charArray[70] = (charArray[12] xor 19).toChar()
        charArray[45] = (charArray[120] xor 72).toChar()
        charArray[59] = (charArray[86] xor 71).toChar()
        charArray[78] = (charArray[118] xor 92).toChar()
        charArray[108] = (charArray[119] xor 106).toChar()
        charArray[11] = (charArray[18] xor 2).toChar()
        charArray[115] = (charArray[112] xor 17).toChar()
        charArray[114] = (charArray[41] xor 31).toChar()
        charArray[10] = (charArray[4] xor 0).toChar()
        charArray[17] = (charArray[20] xor 12).toChar()
        charArray[89] = (charArray[85] xor 66).toChar()
        charArray[34] = (charArray[38] xor 27).toChar()
        charArray[79] = (charArray[80] xor 75).toChar()
        charArray[6] = (charArray[18] xor 5).toChar()
        charArray[47] = (charArray[36] xor 72).toChar()
        charArray[100] = (charArray[89] xor 16).toChar()
        charArray[61] = (charArray[1] xor 10).toChar()
        charArray[76] = (charArray[33] xor 90).toChar()
        charArray[103] = (charArray[85] xor 45).toChar()
        charArray[31] = (charArray[114] xor 12).toChar()
        charArray[74] = (charArray[88] xor 52).toChar()
        charArray[68] = (charArray[80] xor 66).toChar()
        charArray[37] = (charArray[1] xor 0).toChar()
        charArray[92] = (charArray[65] xor 2).toChar()
        charArray[28] = (charArray[36] xor 3).toChar()
        charArray[96] = (charArray[93] xor 2).toChar()
        charArray[29] = (charArray[33] xor 93).toChar()
        charArray[13] = (charArray[116] xor 78).toChar()
        charArray[8] = (charArray[68] xor 24).toChar()
        charArray[15] = (charArray[103] xor 46).toChar()
        charArray[107] = (charArray[111] xor 24).toChar()
        charArray[104] = (charArray[6] xor 5).toChar()
        charArray[90] = (charArray[82] xor 78).toChar()
        charArray[35] = (charArray[113] xor 64).toChar()
        charArray[62] = (charArray[12] xor 7).toChar()
        charArray[67] = (charArray[13] xor 53).toChar()
        charArray[91] = (charArray[12] xor 0).toChar()
        charArray[109] = (charArray[65] xor 24).toChar()
        charArray[2] = (charArray[33] xor 67).toChar()
        charArray[71] = (charArray[62] xor 18).toChar()
        charArray[55] = (charArray[80] xor 90).toChar()
        charArray[50] = (charArray[115] xor 17).toChar()
        charArray[48] = (charArray[114] xor 10).toChar()
        charArray[40] = (charArray[6] xor 8).toChar()
        charArray[98] = (charArray[74] xor 38).toChar()
        charArray[7] = (charArray[28] xor 11).toChar()
        charArray[81] = (charArray[39] xor 25).toChar()
        charArray[51] = (charArray[11] xor 28).toChar()
        charArray[3] = (charArray[91] xor 79).toChar()
        charArray[44] = (charArray[22] xor 12).toChar()
        charArray[21] = (charArray[57] xor 3).toChar()
        charArray[97] = (charArray[91] xor 14).toChar()
        charArray[75] = (charArray[42] xor 58).toChar()
        charArray[87] = (charArray[20] xor 3).toChar()
        charArray[19] = (charArray[6] xor 71).toChar()
        charArray[52] = (charArray[37] xor 27).toChar()
        charArray[69] = (charArray[98] xor 16).toChar()
        charArray[53] = (charArray[109] xor 90).toChar()
        charArray[117] = (charArray[86] xor 88).toChar()
        charArray[26] = (charArray[51] xor 92).toChar()
        charArray[54] = (charArray[111] xor 31).toChar()
        charArray[66] = (charArray[89] xor 90).toChar()
        charArray[46] = (charArray[65] xor 0).toChar()
        charArray[94] = (charArray[15] xor 1).toChar()
        charArray[102] = (charArray[48] xor 73).toChar()
        charArray[60] = (charArray[13] xor 48).toChar()
        charArray[105] = (charArray[76] xor 17).toChar()
        charArray[106] = (charArray[111] xor 30).toChar()
        charArray[5] = (charArray[81] xor 22).toChar()
        charArray[99] = (charArray[35] xor 29).toChar()
        charArray[30] = (charArray[55] xor 29).toChar()
        charArray[43] = (charArray[86] xor 6).toChar()
        charArray[73] = (charArray[55] xor 48).toChar()
        charArray[77] = (charArray[84] xor 16).toChar()
        charArray[58] = (charArray[111] xor 9).toChar()
        charArray[101] = (charArray[60] xor 100).toChar()
        charArray[16] = (charArray[106] xor 28).toChar()
        charArray[23] = (charArray[24] xor 27).toChar()
        charArray[14] = (charArray[95] xor 16).toChar()
        charArray[49] = (charArray[66] xor 24).toChar()
        charArray[64] = (charArray[82] xor 7).toChar()
        charArray[32] = (charArray[114] xor 5).toChar()
        charArray[0] = (charArray[107] xor 23).toChar()
        charArray[27] = (charArray[20] xor 9).toChar()
        // The caller turns this into a String and interns it, so repeated passes share one
        // canonical instance.
        return charArray
    }

    /**
     * Uses the same chained-xor scheme with a 38-char array seeded at slot 26 from 0x4079 xor i;
     * the result labels the remembered click group through sourceInformation.
     */
    private fun decodeTagB(i: Int): CharArray {
        val charArray = CharArray(38)
        charArray[26] = (0x4079 xor i).toChar()
        charArray[13] = (charArray[26] xor 77).toChar()
        charArray[11] = (charArray[26] xor 76).toChar()
        charArray[17] = (charArray[13] xor 107).toChar()
        charArray[14] = (charArray[13] xor 25).toChar()
        charArray[24] = (charArray[26] xor 7).toChar()
        charArray[36] = (charArray[26] xor 2).toChar()
        charArray[6] = (charArray[26] xor 0).toChar()
        charArray[28] = (charArray[36] xor 73).toChar()
        charArray[0] = (charArray[14] xor 114).toChar()
        charArray[8] = (charArray[6] xor 7).toChar()
        charArray[4] = (charArray[0] xor 38).toChar()
        charArray[35] = (charArray[4] xor 15).toChar()
        charArray[7] = (charArray[14] xor 92).toChar()
        charArray[12] = (charArray[35] xor 58).toChar()
        charArray[25] = (charArray[12] xor 60).toChar()
        charArray[33] = (charArray[25] xor 5).toChar()
        charArray[21] = (charArray[6] xor 10).toChar()
        charArray[20] = (charArray[25] xor 28).toChar()
        charArray[19] = (charArray[0] xor 46).toChar()
        charArray[37] = (charArray[7] xor 29).toChar()
        charArray[2] = (charArray[24] xor 74).toChar()
        charArray[22] = (charArray[20] xor 3).toChar()
        charArray[31] = (charArray[35] xor 73).toChar()
        charArray[27] = (charArray[25] xor 31).toChar()
        charArray[23] = (charArray[27] xor 18).toChar()
        charArray[30] = (charArray[7] xor 25).toChar()
        charArray[34] = (charArray[11] xor 78).toChar()
        charArray[32] = (charArray[19] xor 84).toChar()
        charArray[1] = (charArray[32] xor 122).toChar()
        charArray[29] = (charArray[27] xor 24).toChar()
        charArray[9] = (charArray[17] xor 38).toChar()
        charArray[5] = (charArray[2] xor 69).toChar()
        charArray[15] = (charArray[8] xor 75).toChar()
        charArray[18] = (charArray[37] xor 31).toChar()
        charArray[16] = (charArray[33] xor 83).toChar()
        charArray[10] = (charArray[32] xor 75).toChar()
        charArray[3] = (charArray[27] xor 1).toChar()
        return charArray
    }

    /**
     * Uses the same scheme with a 29-char array seeded at slot 18; the result labels the marker
     * around the layout-direction read.
     */
    private fun decodeTagC(i: Int): CharArray {
        val charArray = CharArray(29)
        // Only the low 16 bits survive toChar, so the mask's upper bits never reach the char.
        charArray[18] = (0xffff9b2b.toInt() xor i).toChar()
        charArray[0] = (charArray[18] xor 47).toChar()
        charArray[27] = (charArray[0] xor 36).toChar()
        charArray[14] = (charArray[27] xor 43).toChar()
        charArray[20] = (charArray[14] xor 39).toChar()
        charArray[1] = (charArray[20] xor 40).toChar()
        charArray[16] = (charArray[0] xor 32).toChar()
        charArray[22] = (charArray[18] xor 79).toChar()
        charArray[9] = (charArray[22] xor 74).toChar()
        charArray[11] = (charArray[0] xor 42).toChar()
        charArray[6] = (charArray[9] xor 25).toChar()
        charArray[12] = (charArray[0] xor 44).toChar()
        charArray[28] = (charArray[14] xor 60).toChar()
        charArray[7] = (charArray[11] xor 6).toChar()
        charArray[26] = (charArray[14] xor 38).toChar()
        charArray[4] = (charArray[22] xor 76).toChar()
        charArray[15] = (charArray[14] xor 35).toChar()
        charArray[5] = (charArray[20] xor 6).toChar()
        charArray[10] = (charArray[27] xor 19).toChar()
        charArray[23] = (charArray[10] xor 77).toChar()
        charArray[19] = (charArray[20] xor 69).toChar()
        charArray[2] = (charArray[10] xor 78).toChar()
        charArray[3] = (charArray[23] xor 122).toChar()
        charArray[17] = (charArray[27] xor 6).toChar()
        charArray[24] = (charArray[2] xor 83).toChar()
        charArray[25] = (charArray[12] xor 8).toChar()
        charArray[8] = (charArray[12] xor 28).toChar()
        charArray[21] = (charArray[20] xor 31).toChar()
        charArray[13] = (charArray[5] xor 3).toChar()
        return charArray
    }
}
