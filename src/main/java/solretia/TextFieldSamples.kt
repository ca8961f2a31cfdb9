/*
 * Defines a text-field entry point and three preview composables. TextFieldCore reads the focus
 * state from its interaction source, then calls ColorResolver.provide with the cursor color and a
 * content lambda. That lambda hands every parameter, plus the derived focus flag, to
 * TextFieldComposable3. Each preview renders one container composable with an empty content
 * lambda.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Apart from isFocused, every argument reaches TextFieldComposable3 exactly as received. When a
 * caller leaves them out, visualTransformation is None, hasUnderline is false and style is a
 * default Decorator3.
 */
@Composable
fun TextFieldCore(
    text: String,
    value: TextFieldValue,
    modifier: Modifier,
    colors: InputStateColors,
    enabled: Boolean,
    innerTextField: @Composable (() -> Unit)?,
    contentDescription: String?,
    hasLabel: Boolean,
    singleLine: Boolean,
    readOnly: Boolean,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource,
    isPassword: Boolean,
    minLines: Int,
    maxLines: Int,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: () -> Unit,
    decorators: List<Decorator>,
    hasBorder: Boolean,
    showCursor: Boolean,
    hasShadow: Boolean,
    isFocusable: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    hasUnderline: Boolean = false,
    style: Decorator3 = Decorator3(),
    hasIcon: Boolean,
) {
    // Reading the focus state here subscribes to interactionSource, so a focus change recomposes
    // this function and passes the new flag down. The same source is forwarded, so the flag
    // follows the interactions the inner field reports.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Only colors.cursorColor goes to the resolver. The full colors object still travels inside
    // the content lambda.
    ColorResolver.provide(
        color = colors.cursorColor,
        content = {
            TextFieldComposable3(
                style = style,
                modifier = modifier,
                readOnly = readOnly,
                colors = colors,
                decorators = decorators,
                maxLines = maxLines,
                onValueChange = onValueChange,
                value = value,
                singleLine = singleLine,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                isPassword = isPassword,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isFocused = isFocused,
                text = text,
                enabled = enabled,
                innerTextField = innerTextField,
                contentDescription = contentDescription,
                hasLabel = hasLabel,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onClick = onClick,
                hasBorder = hasBorder,
                showCursor = showCursor,
                hasShadow = hasShadow,
                isFocusable = isFocusable,
                hasUnderline = hasUnderline,
                hasIcon = hasIcon,
            )
        }
    )
}

@Composable
fun BasicTextFieldPreview() {
    // The content lambda is empty, so whatever SecondComposable.render draws shows with no child
    // content.
    SecondComposable.render {
    }
}

@Composable
fun OutlinedTextFieldPreview() {
    FourthComposable.render {
    }
}

@Composable
fun ThemedTextFieldPreview() {
    // The holder is built in Mode.SECOND and is the only argument that sets this preview apart
    // from the other two.
    val stateHolder = StateHolder2(mode = Mode.SECOND)
    FifthComposable.render(stateHolder = stateHolder) {
    }
}
