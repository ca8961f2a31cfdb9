/*
 * Renders one row of an input: an optional country flag, then either a read-only prefixed label or
 * an editable single-line phone field, then a thin vertical divider. The class is itself a
 * composable function that takes an enabled flag, so callers invoke the instance like a lambda.
 * All lasting data lives in the InputField holder. Its style picks the flag, its enabled flag
 * picks the branch and its label supplies the text. Edits go back through parseInput, and the Next
 * action calls autoCorrectPhoneNumber. Only focus and cursor selection are kept as local
 * remembered state.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own beyond the holder reference, so one instance can be recomposed any
 * number of times.
 */
public class LabeledTextField(private val stateHolder: InputField) :
    @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(enabled: Boolean) {
        // Read once per composition; a null style means no flag and no spacer before the label.
        val cc: CountryCode? = stateHolder.style
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (cc != null) {
                Box(contentAlignment = Alignment.Center) {
                    cc.EmojiText(
                        modifier = Modifier.testTag(tag = stateHolder.testTags.countryFlag),
                        fontSize = EmojiFontSizes.regular,
                    )
                }
                Spacer(
                    modifier = Modifier.width(width = ThemeLocals.dimensions.labelSpacing)
                )
            }
            // The branch follows the holder's enabled flag, while the invoke parameter only
            // affects the editable field's colour and enabled state.
            if (!stateHolder.enabled) {
                // The prefix is built from one decoded character and interned, then placed in
                // front of the label to form a single read-only string.
                val prefix = String(readOnlyPrefixChars((0x6f72ce5a xor 0x24826194) + 110)).intern()
                val title = buildString {
                    append(prefix)
                    append(stateHolder.label)
                }
                val textStyle = ThemeLocals.typography.fieldText
                // Always passes enabled = false, so the read-only label is drawn in the disabled
                // variant of the primary text colour.
                val color = ColorUtils.stateColor(
                    color = ThemeLocals.colors.textPrimary,
                    enabled = false,
                )
                Text(
                    text = title,
                    modifier = Modifier.testTag(tag = stateHolder.testTags.countryCodePrefix),
                    color = color,
                    style = textStyle,
                )
                Spacer(
                    modifier = Modifier.width(width = ThemeLocals.dimensions.labelSpacing)
                )
            } else {
                // Focus is tracked locally so the text shows the primary colour while focused and
                // the secondary colour otherwise, before stateColor applies the enabled dimming.
                var focused by remember { mutableStateOf(false) }
                val color = ColorUtils.stateColor(
                    color = if (focused) ThemeLocals.colors.textPrimary else ThemeLocals.colors.textSecondary,
                    enabled = enabled,
                )
                val textStyle = ThemeLocals.typography.fieldText.copy(color = color)
                // Keyed on the label, so whenever the holder's label changes, including after
                // parseInput rewrites it, the value is rebuilt with the cursor at the end, e.g.
                // label "123" gives selection 3.
                var textState by remember(stateHolder.label) {
                    mutableStateOf(
                        value = TextFieldValue(
                            text = stateHolder.label,
                            selection = TextRange(index = stateHolder.label.length),
                        ),
                    )
                }
                // The shown text always follows the holder's current label.
                val value = textState.copy(text = stateHolder.label)
                // Shown before the field in the same style, so it changes colour with focus like
                // the typed text.
                Text(text = String(editablePrefixChars((0x72717e9a xor 0x49bf1da1) + 114)).intern(), style = textStyle)
                // onValueChange stores the raw value first to keep the selection, then hands it to
                // the holder. The minimum width is maxLines times the slot count in dp, e.g. 1
                // line and 12 slots gives 12.dp.
                BasicTextField(
                    value = value,
                    onValueChange = { textValue -> textState = textValue; stateHolder.parseInput(textValue) },
                    modifier = Modifier
                        .semantics(mergeDescendants = false, properties = LabelSemantics(stateHolder = stateHolder))
                        .width(IntrinsicSize.Min)
                        .wrapContentWidth()
                        .defaultMinSize(minWidth = (stateHolder.maxLines * InputField.getSlots(stateHolder)).dp)
                        .onFocusChanged { focusState -> focused = focusState.isFocused }
                        .focusRequester(focusRequester = stateHolder.focusRequester),
                    enabled = enabled,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            defaultKeyboardAction(ImeAction.Next)
                            stateHolder.autoCorrectPhoneNumber()
                        },
                    ),
                    singleLine = true,
                    interactionSource = stateHolder.interactionSource,
                    cursorBrush = SolidColor(value = ThemeLocals.colors.cursor),
                )
            }
            // Drawn in both branches, so the divider always sits after the label or field.
            Spacer(
                modifier = Modifier.width(width = ThemeLocals.dimensions.dividerSpacing),
            )
            // A 1dp-wide box that uses the theme's divider height and colour, tagged so tests can
            // find it.
            Box(
                modifier = Modifier
                    .testTag(tag = stateHolder.testTags.divider)
                    .width(width = 1.dp)
                    .height(height = ThemeLocals.dimensions.dividerHeight)
                    .background(color = ThemeLocals.colors.divider)
            )
        }
    }

    // Decodes the single character shown before the field text.
    private fun editablePrefixChars(key: Int): CharArray { return charArrayOf((0x6386 xor key).toChar()) }

    // Decodes the single character shown before the read-only label.
    private fun readOnlyPrefixChars(key: Int): CharArray { return charArrayOf((0xffffb017.toInt() xor key).toChar()) }
}
