/*
 * Captures every CoreTextField argument at construction and replays them in Content, so the
 * field's value, callbacks and styling are fixed per instance. To show a new TextFieldValue, the
 * caller must build a new instance. Content does no work of its own: each property goes to the
 * CoreTextField parameter of the same name, except that textFieldValue is supplied as value.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Holds the arguments of a [CoreTextField] call and forwards them unchanged
 * when recomposed.
 */
internal class TextFieldContent2(
    private val textFieldValue: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val placeholder: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: ContentProvider5,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val showPlaceholder: Boolean,
    private val suffix: String,
    private val maxLines: Int,
    private val minLines: Int,
    private val softWrap: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val decorationBoxes: List<DecoratorItem>,
    private val cursorBrush: InputStateColors,
    private val onImeAction: () -> Unit,
    private val isFocused: Boolean,
    private val hasLabel: Boolean,
    private val keyboardTapHandler: ContentToggle,
    private val colors: ContentProvider4,
    private val enabledFlag: Boolean,
    private val style: PhoneFieldStyle,
    private val autoCorrect: Boolean,
    private val scrollState: ItemMode,
) {
    @Composable
    fun Content() {
        // onValueChange is only handed on, never called here, and the captured textFieldValue does
        // not change when it fires. enabled and enabledFlag go to separate parameters and are not
        // combined here. The same holds for keyboardActions and onImeAction, so what each pair
        // controls is decided inside CoreTextField.
        CoreTextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            placeholder = placeholder,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            showPlaceholder = showPlaceholder,
            suffix = suffix,
            maxLines = maxLines,
            minLines = minLines,
            softWrap = softWrap,
            interactionSource = interactionSource,
            decorationBoxes = decorationBoxes,
            cursorBrush = cursorBrush,
            onImeAction = onImeAction,
            isFocused = isFocused,
            hasLabel = hasLabel,
            keyboardTapHandler = keyboardTapHandler,
            colors = colors,
            enabledFlag = enabledFlag,
            style = style,
            autoCorrect = autoCorrect,
            scrollState = scrollState,
        )
    }
}
