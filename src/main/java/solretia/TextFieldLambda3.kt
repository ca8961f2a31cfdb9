/*
 * Captures every argument of one AppTextField.BasicTextField call, plus four changed-flag words,
 * so the call can be replayed later as a Function2 of composer and changed. invoke forwards to
 * renderField. renderField passes the stored values positionally in declaration order, adjusting
 * the flag words before the call.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * All fields are set once in the constructor; the 2 given to LambdaBase matches invoke's two
 * parameters.
 */
class TextFieldLambda3 internal constructor(
    @JvmField
    internal val value: TextFieldValue,
    @JvmField
    internal val onValueChange: (TextFieldValue) -> Unit,
    @JvmField
    internal val label: String,
    @JvmField
    internal val textStyle: PhoneFieldStyle,
    @JvmField
    internal val enabled: Boolean,
    @JvmField
    internal val modifier: Modifier,
    @JvmField
    internal val readOnly: Boolean,
    @JvmField
    internal val singleLine: Boolean,
    @JvmField
    internal val colors: ContentProvider5,
    @JvmField
    internal val visualTransformation: VisualTransformation,
    @JvmField
    internal val keyboardOptions: KeyboardOptions,
    @JvmField
    internal val keyboardActions: KeyboardActions,
    @JvmField
    internal val isError: Boolean,
    @JvmField
    internal val hasBorder: Boolean,
    @JvmField
    internal val placeholder: String,
    @JvmField
    internal val maxLines: Int,
    @JvmField
    internal val minLines: Int,
    @JvmField
    internal val softWrap: Boolean,
    @JvmField
    internal val interactionSource: MutableInteractionSource,
    @JvmField
    internal val decorations: List<DecoratorItem>,
    @JvmField
    internal val shape: InputStateColors,
    @JvmField
    internal val onTextLayout: () -> Unit,
    @JvmField
    internal val allowFocus: Boolean,
    @JvmField
    internal val showCounter: Boolean,
    @JvmField
    internal val showCursor: Boolean,
    @JvmField
    internal val leadingIcon: ContentToggle,
    @JvmField
    internal val trailingIcon: ContentProvider4,
    @JvmField
    internal val hasPrefix: Boolean,
    @JvmField
    internal val hasSuffix: Boolean,
    @JvmField
    internal val changedFlagsA: Int,
    @JvmField
    internal val changedFlagsB: Int,
    @JvmField
    internal val changedFlagsC: Int,
    @JvmField
    internal val changedFlagsD: Int,
) : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    // Delegates to renderField, so both entry points produce the same call.
    override fun invoke(p1: Composer, p2: Int) {
        renderField(p1, p2)
    }

    // Recreates the field from the captured values on each call; since every field is a val,
    // showing different text or options needs a new instance.
    fun renderField(composer: Composer, changed: Int) {
        // Arguments are positional, so the order here must track BasicTextField's parameter order;
        // a reordered pair of same-typed values would still compile and shift meaning. The first
        // flag word has bit 0 ORed in before updateChangedFlags. The second and third pass through
        // updateChangedFlags as they are, and changedFlagsD is passed raw.
        AppTextField.BasicTextField(
            value,
            onValueChange,
            label,
            textStyle,
            enabled,
            modifier,
            readOnly,
            singleLine,
            colors,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            isError,
            hasBorder,
            placeholder,
            maxLines,
            minLines,
            softWrap,
            interactionSource,
            decorations,
            shape,
            onTextLayout,
            allowFocus,
            showCounter,
            showCursor,
            leadingIcon,
            trailingIcon,
            hasPrefix,
            hasSuffix,
            composer,
            updateChangedFlags(changedFlagsA or 1),
            updateChangedFlags(changedFlagsB),
            updateChangedFlags(changedFlagsC),
            changedFlagsD,
        )
    }
}
