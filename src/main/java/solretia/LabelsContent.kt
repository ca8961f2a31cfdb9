/*
 * Renders up to three stacked Compose Text rows from a LabelledText: a label, a caption and a
 * hint, each drawn only when its field is non-null. invoke runs as a five-argument composable
 * lambda. It folds the change state of enabled into its dirty bits, skips when nothing it checks
 * has changed, and otherwise emits the rows in a fixed order. Each row takes its typography and
 * base color from ThemeLocals and passes that color through ColorResolver.resolve with enabled.
 * The spacing between rows depends on which neighbouring rows are present, and a trace section
 * wraps the work only while tracing is active.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Holds the LabelledText whose label, caption and hint fields are read on each invocation; the
 * Lambda arity of 5 matches the five parameters of invoke.
 */
class LabelsContent internal constructor(
    internal val labelState: LabelledText
) : Lambda<Unit>(5), Function5<Boolean, Boolean, ComponentTokens, Composer, Int, Unit> {

    override fun invoke(
        showLabel: Boolean,
        enabled: Boolean,
        tokens: ComponentTokens,
        composer: Composer,
        changed: Int
    ) {
        // Bits 4 to 6 (mask 112) hold the change state of enabled; when the caller leaves them at
        // zero, the composer is asked and 32 (changed) or 16 (same) is filled in.
        var dirty = changed
        if (dirty and 112 == 0) {
            dirty = dirty or if (composer.changed(enabled)) 32 else 16
        }
        // Nothing relevant changed: let the composer skip this group.
        if (dirty and 721 == 144 && composer.skipping) {
            // Mask 721 keeps bits 0, 4, 6, 7 and 9, and the result equals 144 only when bits 4
            // (16) and 7 (128) are set and the others are clear. For example, changed = 128 with
            // enabled unchanged gives dirty = 144, so the group is skipped; changed = 0 gives
            // dirty = 16, so the body runs.
            composer.skipToGroupEnd()
            // Returns before any trace section or replaceable group is opened, so nothing has to
            // be closed on this path.
            return
        }
        // The trace name is built only while a trace is being recorded, so ordinary composition
        // never runs decodeLabels; intern() returns the pooled String instance for that text.
        if (isTraceInProgress()) traceEventStart(-1986080907, dirty, -1, String(decodeLabels(2_143_622_840 - 1_624_994_761 + 88)).intern())
        // Each conditional block sits in a replaceable group with a fixed key, so the slot table
        // stays aligned when a field switches between null and non-null across recompositions.
        composer.startReplaceableGroup(908825872)
        if (labelState.label != null) {
            val labelTextStyle = ThemeLocals.getTypography(composer, 6).labelStyle()
            // Only the enabled slot bits (dirty and 112) are forwarded; enabled is also the second
            // argument of resolve, so these bits line up with its slot there.
            val labelColor: Color = ColorResolver.resolve(ThemeLocals.getColors(composer, 6).textPrimary, enabled, composer, dirty and 112)
            // The label is tagged with tokens.subtitle and gets 2.dp of bottom padding only when a
            // caption or a hint follows; with neither present it uses the bare Modifier.
            Text(
                text = labelState.label,
                modifier = Modifier.testTag(tokens.subtitle)
                    .then(if (labelState.caption == null && labelState.hint == null) Modifier else Modifier.padding(bottom = 2.dp)),
                color = labelColor,
                style = labelTextStyle
            )
        }
        composer.endReplaceableGroup()
        // Copied to a local so the null check and the Text argument below read one and the same
        // value.
        val cap = labelState.caption
        composer.startReplaceableGroup(908826621)
        if (cap != null) {
            val captionTextStyle = ThemeLocals.getTypography(composer, 6).captionStyle()
            // The caption uses textSecondary beneath a label and textPrimary when it is the top
            // row. Each branch opens its own keyed group, and the single endReplaceableGroup after
            // the if closes whichever group was opened.
            val captionBaseColor: Color = if (labelState.label != null) {
                composer.startReplaceableGroup(801391698)
                ThemeLocals.getColors(composer, 6).textSecondary
            } else {
                composer.startReplaceableGroup(801391797)
                ThemeLocals.getColors(composer, 6).textPrimary
            }
            composer.endReplaceableGroup()
            val captionColor: Color = ColorResolver.resolve(captionBaseColor, enabled, composer, dirty and 112)
            // The caption carries the tokens.label test tag and no padding, since the label and
            // hint rows supply the 2.dp gaps around it.
            Text(
                text = cap,
                modifier = Modifier.testTag(tokens.label),
                color = captionColor,
                style = captionTextStyle
            )
        }
        composer.endReplaceableGroup()
        val hint = labelState.hint
        if (hint != null) {
            // The hint always uses valueStyle and textSecondary, whichever other rows are present.
            val hintTextStyle = ThemeLocals.getTypography(composer, 6).valueStyle()
            val hintColor: Color = ColorResolver.resolve(ThemeLocals.getColors(composer, 6).textSecondary, enabled, composer, dirty and 112)
            // The hint is tagged with tokens.caption and gets 2.dp of top padding when a label or
            // caption sits above it; a hint shown alone gets none.
            Text(
                text = hint,
                modifier = Modifier.testTag(tokens.caption)
                    .then(if (labelState.caption == null && labelState.label == null) Modifier else Modifier.padding(top = 2.dp)),
                color = hintColor,
                style = hintTextStyle
            )
        }
        // Closes the trace section opened by traceEventStart near the top of invoke.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Rebuilds the trace info string from the seed through a chain of XORs.
    private fun decodeLabels(seed: Int): CharArray {
        // Fills a 103-character array in which each entry after the first is the XOR of an
        // earlier-filled entry with a small constant. The order of the assignments therefore
        // matters: an entry must be written before any later line reads it.
        val chars = CharArray(103)
        // This is the only entry taken directly from the seed; Int.toChar keeps just the low 16
        // bits of the XOR result.
        chars[85] = (0xffffa304.toInt() xor seed).toChar()
        chars[31] = (chars[85].code xor 36).toChar()
        chars[82] = (chars[31].code xor 14).toChar()
        chars[27] = (chars[31].code xor 3).toChar()
        chars[26] = (chars[27].code xor 74).toChar()
        chars[8] = (chars[27].code xor 16).toChar()
        chars[90] = (chars[31].code xor 15).toChar()
        chars[37] = (chars[31].code xor 11).toChar()
        chars[18] = (chars[26].code xor 66).toChar()
        chars[14] = (chars[18].code xor 5).toChar()
        chars[10] = (chars[37].code xor 30).toChar()
        chars[23] = (chars[14].code xor 27).toChar()
        chars[11] = (chars[82].code xor 7).toChar()
        chars[1] = (chars[18].code xor 3).toChar()
        chars[44] = (chars[27].code xor 16).toChar()
        chars[17] = (chars[26].code xor 79).toChar()
        chars[95] = (chars[17].code xor 79).toChar()
        chars[51] = (chars[26].code xor 65).toChar()
        chars[39] = (chars[14].code xor 26).toChar()
        chars[73] = (chars[37].code xor 21).toChar()
        chars[61] = (chars[82].code xor 6).toChar()
        chars[57] = (chars[85].code xor 59).toChar()
        chars[76] = (chars[17].code xor 20).toChar()
        chars[84] = (chars[61].code xor 27).toChar()
        chars[2] = (chars[1].code xor 2).toChar()
        chars[78] = (chars[14].code xor 87).toChar()
        chars[13] = (chars[82].code xor 29).toChar()
        chars[15] = (chars[10].code xor 29).toChar()
        chars[32] = (chars[15].code xor 1).toChar()
        chars[91] = (chars[37].code xor 3).toChar()
        chars[71] = (chars[82].code xor 6).toChar()
        chars[6] = (chars[73].code xor 16).toChar()
        chars[94] = (chars[6].code xor 12).toChar()
        chars[52] = (chars[91].code xor 6).toChar()
        chars[0] = (chars[37].code xor 15).toChar()
        chars[89] = (chars[52].code xor 42).toChar()
        chars[86] = (chars[26].code xor 75).toChar()
        chars[40] = (chars[89].code xor 109).toChar()
        chars[54] = (chars[73].code xor 28).toChar()
        chars[68] = (chars[15].code xor 83).toChar()
        chars[92] = (chars[52].code xor 0).toChar()
        chars[93] = (chars[54].code xor 6).toChar()
        chars[101] = (chars[1].code xor 94).toChar()
        chars[69] = (chars[71].code xor 14).toChar()
        chars[20] = (chars[40].code xor 67).toChar()
        chars[63] = (chars[57].code xor 12).toChar()
        chars[45] = (chars[44].code xor 55).toChar()
        chars[79] = (chars[27].code xor 68).toChar()
        chars[19] = (chars[10].code xor 92).toChar()
        chars[55] = (chars[85].code xor 23).toChar()
        chars[33] = (chars[73].code xor 87).toChar()
        chars[4] = (chars[93].code xor 17).toChar()
        chars[7] = (chars[78].code xor 80).toChar()
        chars[67] = (chars[84].code xor 90).toChar()
        chars[25] = (chars[23].code xor 10).toChar()
        chars[22] = (chars[11].code xor 12).toChar()
        chars[77] = (chars[4].code xor 1).toChar()
        chars[48] = (chars[57].code xor 20).toChar()
        chars[35] = (chars[84].code xor 21).toChar()
        chars[72] = (chars[79].code xor 78).toChar()
        chars[65] = (chars[31].code xor 9).toChar()
        chars[24] = (chars[11].code xor 7).toChar()
        chars[87] = (chars[101].code xor 93).toChar()
        chars[70] = (chars[95].code xor 64).toChar()
        chars[96] = (chars[32].code xor 5).toChar()
        chars[58] = (chars[27].code xor 16).toChar()
        chars[29] = (chars[18].code xor 31).toChar()
        chars[50] = (chars[95].code xor 70).toChar()
        chars[30] = (chars[24].code xor 0).toChar()
        chars[80] = (chars[101].code xor 25).toChar()
        chars[41] = (chars[35].code xor 45).toChar()
        chars[34] = (chars[76].code xor 1).toChar()
        chars[28] = (chars[37].code xor 9).toChar()
        chars[49] = (chars[34].code xor 55).toChar()
        chars[97] = (chars[85].code xor 55).toChar()
        // Chains can pass through entries set much earlier: index 9 comes from index 97, and index
        // 9 then feeds indices 46 and 43 further down.
        chars[9] = (chars[97].code xor 17).toChar()
        chars[75] = (chars[10].code xor 29).toChar()
        chars[36] = (chars[29].code xor 17).toChar()
        chars[64] = (chars[4].code xor 23).toChar()
        chars[16] = (chars[6].code xor 7).toChar()
        chars[5] = (chars[14].code xor 11).toChar()
        chars[3] = (chars[14].code xor 71).toChar()
        chars[81] = (chars[61].code xor 35).toChar()
        chars[46] = (chars[9].code xor 0).toChar()
        chars[21] = (chars[89].code xor 44).toChar()
        chars[60] = (chars[1].code xor 12).toChar()
        chars[43] = (chars[9].code xor 22).toChar()
        chars[47] = (chars[6].code xor 5).toChar()
        chars[53] = (chars[30].code xor 10).toChar()
        chars[102] = (chars[15].code xor 70).toChar()
        chars[74] = (chars[93].code xor 14).toChar()
        chars[100] = (chars[50].code xor 88).toChar()
        chars[59] = (chars[68].code xor 18).toChar()
        chars[99] = (chars[11].code xor 92).toChar()
        chars[62] = (chars[54].code xor 11).toChar()
        chars[83] = (chars[46].code xor 22).toChar()
        chars[12] = (chars[90].code xor 9).toChar()
        chars[66] = (chars[92].code xor 29).toChar()
        chars[98] = (chars[28].code xor 95).toChar()
        chars[88] = (chars[100].code xor 92).toChar()
        chars[38] = (chars[22].code xor 7).toChar()
        chars[56] = (chars[90].code xor 13).toChar()
        chars[42] = (chars[61].code xor 6).toChar()
        // The caller wraps the returned array in a String, so its length of 103 becomes the length
        // of the trace name.
        return chars
    }
}
