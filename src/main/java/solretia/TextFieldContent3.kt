/*
 * Captures the arguments of a TextFieldContent call together with three change-flag words, so the
 * call can be replayed later by invoking the object with a Composer. invoke forwards to
 * renderContent, which passes the stored fields in their declared order, followed by the composer
 * and the adjusted flags.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Fields are held in the exact order TextFieldContent expects them, so adding or reordering a
 * parameter there requires the same change here.
 */
class TextFieldContent3 internal constructor(
    private val text: String,
    private val value: TextFieldValue,
    private val modifier: Modifier,
    private val style: InputStateColors,
    private val enabled: Boolean,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val placeholder: String,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val isError: Boolean,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val label: (@Composable () -> Unit)?,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val interactionSource: MutableInteractionSource?,
    private val isFocusable: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val onValueChange: ((TextFieldValue) -> Unit)?,
    private val onDone: (() -> Unit)?,
    private val suggestions: List<Suggestion>,
    private val softWrap: Boolean,
    private val showCursor: Boolean,
    private val visualTransformation: VisualTransformation,
    private val hasScrollbar: Boolean,
    private val isPassword: Boolean,
    private val colors: PhoneFieldStyle,
    private val isSelectable: Boolean,
    private val isSecure: Boolean,
    private val isCounter: Boolean,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Rebuilds the call from stored state only; the caller's Composer is the one value supplied at
     * render time.
     */
    fun renderContent(composer: Composer, bitmask: Int) {
        // The first flag word has its lowest bit set before going through updateChangedFlags,
        // while the second and third pass through updateChangedFlags without that change.
        TextFieldContent(
            text,
            value,
            modifier,
            style,
            enabled,
            leadingIcon,
            placeholder,
            readOnly,
            singleLine,
            isError,
            trailingIcon,
            label,
            keyboardOptions,
            keyboardActions,
            interactionSource,
            isFocusable,
            minLines,
            maxLines,
            onValueChange,
            onDone,
            suggestions,
            softWrap,
            showCursor,
            visualTransformation,
            hasScrollbar,
            isPassword,
            colors,
            isSelectable,
            isSecure,
            isCounter,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
        )
    }

    /**
     * Satisfies Function2, so the object can be passed wherever a (Composer, Int) -> Unit block is
     * expected.
     */
    override fun invoke(composer: Composer, p1: Int): Unit = renderContent(
        composer,
        p1,
    )
}
