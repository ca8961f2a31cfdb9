/*
 * Composes one text-field content slot: settings stored at construction are applied each time the
 * object is invoked with a content lambda, a Composer and Compose's changed bits. The call skips
 * when the content is unchanged and the composer allows it. Otherwise it reads focus from the
 * interaction source, caches the visually transformed text and a combined callback in two
 * replaceable groups, and picks a Phase4 from focus, text and keyboardType. It then hands
 * everything to InputLabelComposable with its own packed flags repacked into that call's changed
 * arguments, and trace events bracket the work only while tracing is active.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * changedFlags, keyboardFlags and imeOptionsFlags are packed integers whose bits invoke shifts and
 * masks into the changed arguments of its calls; the other fields are passed through as they are.
 */
class TextFieldContent5 internal constructor(
    private val interactionSource: MutableInteractionSource,
    private val changedFlags: Int,
    private val textFieldValue: TextFieldValue,
    private val visualTransformation: VisualTransformation,
    private val keyboardFlags: Int,
    private val singleLine: Boolean,
    private val keyboardType: InputStateColors,
    private val hint: String,
    private val readOnly: Boolean,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val supportingText: String?,
    private val trailingIconVisible: Boolean,
    private val enabledFlag: Boolean,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val maxLines: Int,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onClick: () -> Unit,
    private val focusedFlag: Boolean,
    private val pressedFlag: Boolean,
    private val hoveredFlag: Boolean,
    private val draggedFlag: Boolean,
    private val colors: PhoneFieldStyle,
    private val visibleFlag: Boolean,
    private val activeFlag: Boolean,
    private val imeOptionsFlags: Int
) : TriFunction<@Composable () -> Unit, Composer, Int, Unit> {
    /**
     * tf1 is forwarded as InputLabelComposable's first argument; changedX carries the caller's
     * changed bits, which are completed here and then decide whether this call can skip.
     */
    override fun invoke(
        tf1: @Composable () -> Unit,
        composer: Composer,
        changedX: Int
    ) {
        var changed = changedX
        // Bits 1–3 (mask 14) form tf1's slot; when the caller left that slot empty, the composer
        // compares tf1 with its last instance and records 4 for different or 2 for same.
        if (changed and 14 == 0)
            changed = changed or
                (if (composer.changedInstance(tf1)) 4 else 2)
        // Skips only if the masked bits equal 18 and the composer is skipping: a tf1 slot of 2
        // with bit 4 set gives 18, while a slot of 4 gives 4 and 91 = 0, so a changed tf1 always
        // recomposes. Returning before traceEventStart keeps the trace start and end paired.
        if (changed and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else
            if (isTraceInProgress()) traceEventStart(-174425395, changed, -1,
                String(buildLabelChars((-1 - 1106602297) xor 0xc52bc3f5.toInt())).intern()
            )
        // (changedFlags shr 12) and 14 moves bits 13–15 of changedFlags into the 1–3 slot for the
        // first parameter; reading .value during composition makes a focus change recompose this
        // scope.
        val isFocused = collectIsFocusedAsState(
            interactionSource, composer, changedFlags shr 12 and 14).value
        val annotatedString = textFieldValue.annotatedString
        val transformation = visualTransformation
        val currentValue = textFieldValue
        // Opens the first of two replaceable groups sharing one key; the slot reads inside must
        // occur in the same order on every composition, and each start needs its
        // endReplaceableGroup.
        composer.startReplaceableGroup(511388516)
        // groupInfo is rebuilt from buildHintChars on every invocation and attached to both groups
        // through sourceInformation.
        val groupInfo = String(buildHintChars(125285438 + 102352502 + 24)).intern()
        sourceInformation(composer, groupInfo)
        // The non-short-circuit or makes both changed calls always run; each reads and updates its
        // own slot, so skipping the second would shift every slot read after it.
        val transformed = composer.changed(annotatedString) or
                composer.changed(transformation)
        var transformedText = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so on first composition, or when the string
        // or transformation differs, filter runs again and the result is stored; otherwise the
        // cached TransformedText is reused.
        if (transformed || transformedText === Composer.Empty) {
            transformedText = transformation.filter(currentValue.annotatedString)
            composer.updateRememberedValue(transformedText)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only ever receives filter's result; only its
        // transformed AnnotatedString is used, not its offset mapping.
        val transformer =
            (transformedText as TransformedText).text
        // Checked in order: focused gives Idle; else empty transformed text on a field that is not
        // singleLine gives Loading; else keyboardType Idle gives Failed; else Ready. For example,
        // an unfocused field with text "ab" and keyboardType not Idle gives Ready.
        val phase = if (isFocused) Phase4.Idle
        else if (transformer.length == 0 && !singleLine) Phase4.Loading
        else if (keyboardType == InputStateColors.Idle) Phase4.Failed else Phase4.Ready
        // Each local here and below is taken straight from the field on its right and passed
        // positionally to InputLabelComposable, so the argument position, not the local's name,
        // decides which parameter receives it.
        val value = textFieldValue.text
        val statusHint = hint
        val hasLeading = keyboardType
        val isSingleLine = readOnly
        val isFilled = leadingIcon
        val focusHint = supportingText
        val phaseHint = trailingIconVisible
        val trailingIcon = enabledFlag
        val placeholder = this.trailingIcon
        val contentModifier = this.placeholder
        val onIconClick = maxLines
        // The second group uses the same key and groupInfo and caches the callback built from
        // onValueChange and onClick.
        composer.startReplaceableGroup(511388516)
        sourceInformation(composer, groupInfo)
        val onValueChangeChanged = composer.changed(onValueChange) or composer.changed(onClick)
        var onValueChangeCallback = composer.rememberedValue()
        // A new FunctionBinding is made only on first composition or when either lambda instance
        // changes; otherwise the same instance is passed down on every recomposition.
        if (onValueChangeChanged || onValueChangeCallback === Composer.Empty) {
            onValueChangeCallback = FunctionBinding(onValueChange, onClick)
            composer.updateRememberedValue(onValueChangeCallback)
        }
        composer.endReplaceableGroup()
        val onPhaseChange = onValueChangeCallback as () -> Unit
        val leadingIconContent = focusedFlag
        val trailingIconContent = pressedFlag
        val backgroundColor = hoveredFlag
        val textColor = draggedFlag
        val borderSpec = colors
        val borderShape = visibleFlag
        val borderColor = activeFlag
        // requestHint fills the first packed int below, together with tf1's slot from changed. Its
        // bits 1–3 move up 6 into bits 7–9, bits 10–24 move up 3 into bits 13–27, and bits 28–30
        // stay in place. For example, requestHint = 4 gives (4 shl 6) and 896 = 256.
        val requestHint = imeOptionsFlags
        // The second int keeps changedFlags bits 1–6 and moves its bits 22–24 down to 7–9. It adds
        // keyboardFlags bits 4–9 at 13–18, bits 22–24 in place, bits 28–30 at 25–27 and bits 19–21
        // at 28–30. The third int takes keyboardFlags bits 16–18 into 1–3 and bits 25–27 into 4–6.
        // For example, keyboardFlags = 16 gives (16 shl 9) and 57344 = 8192.
        InputLabelComposable(
            tf1,
            phase,
            statusHint,
            value,
            hasLeading,
            isSingleLine,
            isFilled,
            focusHint,
            phaseHint,
            trailingIcon,
            placeholder,
            contentModifier,
            onIconClick,
            onPhaseChange,
            leadingIconContent,
            trailingIconContent,
            isFocused,
            backgroundColor,
            textColor,
            borderSpec,
            borderShape,
            borderColor,
            composer,
            (changed and 14) or ((requestHint shl 6) and 896) or
                    ((requestHint shl 3) and 57344) or
                    ((requestHint shl 3) and 458752) or
                    ((requestHint shl 3) and 3670016) or
                    ((requestHint shl 3) and 29360128) or
                    ((requestHint shl 3) and 234881024) or
                    (requestHint and 1879048192),
            ((changedFlags shr 15) and 896) or ((changedFlags and 14) or (changedFlags and 112)) or
                    ((keyboardFlags shl 9) and 57344) or
                    ((keyboardFlags shl 9) and 458752) or
                    (keyboardFlags and 29360128) or
                    ((keyboardFlags shr 3) and 234881024) or
                    (1879048192 and (keyboardFlags shl 9)),
            ((keyboardFlags shr 15) and 14) or
                    ((keyboardFlags shr 21) and 112),
            0
        )
        // Closes the trace section opened above; the skip path returned before any start, so it
        // needs no end.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Builds a 122-char array from k alone: one slot is k XORed with a fixed constant, and later
     * slots XOR slots assigned earlier with small constants. The assignment order therefore
     * matters, and a different k changes every char set here; invoke turns the array into the
     * trace label.
     */
    private fun buildLabelChars(k: Int): CharArray {
        val len = 122
        val a = CharArray(len)
        a[3] = ((0x551d) xor k).toChar()
        a[112] = (a[3].code xor 0x7b).toChar()
        a[120] = (a[112].code xor 0x63).toChar()
        a[76] = (a[120].code xor 0x43).toChar()
        a[71] = (a[112].code xor 0x3a).toChar()
        a[18] = (a[112].code xor 0x39).toChar()
        a[4] = (a[18].code xor 0x1e).toChar()
        a[7] = (a[4].code xor 0x1c).toChar()
        a[22] = (a[7].code xor 0x0c).toChar()
        a[0] = (a[4].code xor 0x11).toChar()
        a[113] = (a[76].code xor 0x31).toChar()
        a[64] = (a[18].code xor 0x39).toChar()
        a[35] = (a[120].code xor 0x58).toChar()
        a[74] = (a[22].code xor 0x0f).toChar()
        a[26] = (a[7].code xor 0x40).toChar()
        a[8] = (a[0].code xor 0x17).toChar()
        a[67] = (a[3].code xor 0x00).toChar()
        a[54] = (a[64].code xor 0x00).toChar()
        a[70] = (a[3].code xor 0x40).toChar()
        a[49] = (a[4].code xor 0x3b).toChar()
        a[95] = (a[4].code xor 0x0a).toChar()
        a[90] = (a[95].code xor 0x46).toChar()
        a[21] = (a[4].code xor 0x1d).toChar()
        a[63] = (a[8].code xor 0x10).toChar()
        a[62] = (a[64].code xor 0x30).toChar()
        a[81] = (a[67].code xor 0x4f).toChar()
        a[105] = (a[81].code xor 0x04).toChar()
        a[111] = (a[26].code xor 0x4a).toChar()
        a[96] = (a[90].code xor 0x4a).toChar()
        a[68] = (a[7].code xor 0x52).toChar()
        a[42] = (a[7].code xor 0x16).toChar()
        a[1] = (a[54].code xor 0x3a).toChar()
        a[99] = (a[18].code xor 0x1c).toChar()
        a[11] = (a[7].code xor 0x00).toChar()
        a[93] = (a[35].code xor 0x3a).toChar()
        a[75] = (a[42].code xor 0x17).toChar()
        a[101] = (a[111].code xor 0x10).toChar()
        a[19] = (a[18].code xor 0x42).toChar()
        a[66] = (a[7].code xor 0x3d).toChar()
        a[89] = (a[99].code xor 0x03).toChar()
        a[23] = (a[8].code xor 0x06).toChar()
        a[92] = (a[62].code xor 0x4d).toChar()
        a[33] = (a[93].code xor 0x7a).toChar()
        a[2] = (a[63].code xor 0x09).toChar()
        a[60] = (a[54].code xor 0x3c).toChar()
        a[103] = (a[11].code xor 0x00).toChar()
        a[45] = (a[66].code xor 0x07).toChar()
        a[41] = (a[45].code xor 0x31).toChar()
        a[57] = (a[92].code xor 0x4d).toChar()
        a[12] = (a[89].code xor 0x12).toChar()
        a[77] = (a[0].code xor 0x10).toChar()
        a[25] = (a[49].code xor 0x31).toChar()
        a[24] = (a[35].code xor 0x07).toChar()
        a[15] = (a[24].code xor 0x06).toChar()
        a[36] = (a[35].code xor 0x1e).toChar()
        a[109] = (a[8].code xor 0x1a).toChar()
        a[86] = (a[66].code xor 0x3e).toChar()
        a[83] = (a[70].code xor 0x01).toChar()
        a[118] = (a[99].code xor 0x4a).toChar()
        a[97] = (a[7].code xor 0x27).toChar()
        a[34] = (a[8].code xor 0x1d).toChar()
        a[30] = (a[22].code xor 0x0b).toChar()
        a[100] = (a[42].code xor 0x0d).toChar()
        a[28] = (a[4].code xor 0x17).toChar()
        a[116] = (a[35].code xor 0x05).toChar()
        a[16] = (a[18].code xor 0x02).toChar()
        a[31] = (a[62].code xor 0x02).toChar()
        a[20] = (a[15].code xor 0x02).toChar()
        a[29] = (a[99].code xor 0x03).toChar()
        a[84] = (a[19].code xor 0x40).toChar()
        a[82] = (a[16].code xor 0x00).toChar()
        a[108] = (a[63].code xor 0x0d).toChar()
        a[72] = (a[111].code xor 0x0a).toChar()
        a[119] = (a[92].code xor 0x10).toChar()
        a[32] = (a[92].code xor 0x46).toChar()
        a[110] = (a[22].code xor 0x07).toChar()
        a[6] = (a[45].code xor 0x3d).toChar()
        a[80] = (a[35].code xor 0x52).toChar()
        a[114] = (a[54].code xor 0x06).toChar()
        a[52] = (a[23].code xor 0x07).toChar()
        a[13] = (a[84].code xor 0x1a).toChar()
        a[87] = (a[66].code xor 0x3c).toChar()
        a[85] = (a[83].code xor 0x16).toChar()
        a[106] = (a[54].code xor 0x27).toChar()
        a[9] = (a[75].code xor 0x0a).toChar()
        a[104] = (a[114].code xor 0x37).toChar()
        a[37] = (a[62].code xor 0x10).toChar()
        a[27] = (a[16].code xor 0x0a).toChar()
        a[43] = (a[76].code xor 0x01).toChar()
        a[65] = (a[75].code xor 0x2b).toChar()
        a[10] = (a[27].code xor 0x16).toChar()
        a[107] = (a[114].code xor 0x3f).toChar()
        a[51] = (a[118].code xor 0x4a).toChar()
        a[44] = (a[25].code xor 0x56).toChar()
        a[121] = (a[10].code xor 0x5b).toChar()
        a[39] = (a[52].code xor 0x5b).toChar()
        a[78] = (a[57].code xor 0x5b).toChar()
        a[50] = (a[30].code xor 0x07).toChar()
        a[98] = (a[37].code xor 0x1b).toChar()
        a[88] = (a[31].code xor 0x12).toChar()
        a[53] = (a[62].code xor 0x11).toChar()
        a[55] = (a[118].code xor 0x54).toChar()
        a[46] = (a[9].code xor 0x00).toChar()
        a[117] = (a[90].code xor 0x4a).toChar()
        a[102] = (a[37].code xor 0x20).toChar()
        a[47] = (a[121].code xor 0x51).toChar()
        a[58] = (a[57].code xor 0x17).toChar()
        a[48] = (a[117].code xor 0x00).toChar()
        a[38] = (a[101].code xor 0x00).toChar()
        a[73] = (a[21].code xor 0x16).toChar()
        a[69] = (a[111].code xor 0x05).toChar()
        a[91] = (a[57].code xor 0x45).toChar()
        a[17] = (a[91].code xor 0x41).toChar()
        a[56] = (a[72].code xor 0x0a).toChar()
        a[5] = (a[42].code xor 0x1a).toChar()
        a[40] = (a[95].code xor 0x0c).toChar()
        a[115] = (a[81].code xor 0x4f).toChar()
        a[61] = (a[86].code xor 0x03).toChar()
        a[14] = (a[98].code xor 0x07).toChar()
        a[59] = (a[42].code xor 0x14).toChar()
        a[79] = (a[9].code xor 0x4b).toChar()
        a[94] = (a[8].code xor 0x11).toChar()
        return a
    }

    /**
     * Uses the same chained-XOR scheme on a 40-char array seeded at slot 20; invoke wraps the
     * result as the groups' source information string.
     */
    private fun buildHintChars(k: Int): CharArray {
        val len = 40
        val a = CharArray(len)
        a[20] = ((0x7aa3) xor k).toChar()
        a[37] = (a[20].code xor 0x05).toChar()
        a[19] = (a[37].code xor 0x29).toChar()
        a[33] = (a[20].code xor 0x4c).toChar()
        a[30] = (a[33].code xor 0x0d).toChar()
        a[6] = (a[37].code xor 0x0f).toChar()
        a[18] = (a[37].code xor 0x50).toChar()
        a[29] = (a[18].code xor 0x49).toChar()
        a[14] = (a[20].code xor 0x5e).toChar()
        a[32] = (a[20].code xor 0x1b).toChar()
        a[13] = (a[6].code xor 0x4d).toChar()
        a[17] = (a[32].code xor 0x5d).toChar()
        a[1] = (a[6].code xor 0x26).toChar()
        a[38] = (a[6].code xor 0x02).toChar()
        a[28] = (a[19].code xor 0x26).toChar()
        a[39] = (a[13].code xor 0x58).toChar()
        a[34] = (a[13].code xor 0x11).toChar()
        a[27] = (a[20].code xor 0x03).toChar()
        a[4] = (a[34].code xor 0x5c).toChar()
        a[3] = (a[39].code xor 0x02).toChar()
        a[25] = (a[18].code xor 0x5b).toChar()
        a[2] = (a[17].code xor 0x01).toChar()
        a[31] = (a[25].code xor 0x0a).toChar()
        a[35] = (a[3].code xor 0x1b).toChar()
        a[12] = (a[1].code xor 0x13).toChar()
        a[26] = (a[1].code xor 0x21).toChar()
        a[0] = (a[4].code xor 0x26).toChar()
        a[16] = (a[32].code xor 0x46).toChar()
        a[8] = (a[29].code xor 0x11).toChar()
        a[5] = (a[27].code xor 0x01).toChar()
        a[9] = (a[33].code xor 0x46).toChar()
        a[11] = (a[37].code xor 0x43).toChar()
        a[7] = (a[16].code xor 0x5f).toChar()
        a[21] = (a[28].code xor 0x08).toChar()
        a[23] = (a[9].code xor 0x0a).toChar()
        a[10] = (a[33].code xor 0x51).toChar()
        a[15] = (a[3].code xor 0x5e).toChar()
        a[22] = (a[37].code xor 0x1a).toChar()
        a[24] = (a[18].code xor 0x49).toChar()
        a[36] = (a[28].code xor 0x02).toChar()
        return a
    }
}
