/*
 * Captures every argument of a text field as properties and renders them by passing each one, in
 * declaration order, to TextFieldCore. Nothing is computed or checked here, and because the call
 * is positional, the property order must match the order of TextFieldCore's parameters.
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
 * Lambdas such as onValueChange and onClick are stored unchanged and handed to TextFieldCore on
 * every Content call.
 */
internal class TextFieldComposable2(
    val text: String,
    val textFieldValue: TextFieldValue,
    val modifier: Modifier,
    val colors: InputStateColors,
    val enabled: Boolean,
    val leadingIcon: @Composable (() -> Unit),
    val placeholder: String,
    val readOnly: Boolean,
    val isError: Boolean,
    val showPlaceholder: Boolean,
    val trailingIcon: @Composable (() -> Unit),
    val suffix: @Composable (() -> Unit),
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val interactionSource: MutableInteractionSource,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onValueChange: (TextFieldValue) -> Unit,
    val onClick: () -> Unit,
    val decorators: List<DecoratorItem>,
    val isFocusable: Boolean,
    val isEditable: Boolean,
    val isVisible: Boolean,
    val isDense: Boolean,
    val visualTransformation: VisualTransformation,
    val hasBorder: Boolean,
    val phoneFieldStyle: PhoneFieldStyle,
    val isActive: Boolean,
) {
    /**
     * Swapping two properties of the same type, such as maxLines and minLines or any of the
     * Boolean flags, would still compile but wire the field wrongly, so keep this list aligned
     * with both the constructor and TextFieldCore.
     */
    @Composable fun Content() = TextFieldCore(
        text,
        textFieldValue,
        modifier,
        colors,
        enabled,
        leadingIcon,
        placeholder,
        readOnly,
        isError,
        showPlaceholder,
        trailingIcon,
        suffix,
        keyboardOptions,
        keyboardActions,
        interactionSource,
        singleLine,
        maxLines,
        minLines,
        onValueChange,
        onClick,
        decorators,
        isFocusable,
        isEditable,
        isVisible,
        isDense,
        visualTransformation,
        hasBorder,
        phoneFieldStyle,
        isActive
    )
}
