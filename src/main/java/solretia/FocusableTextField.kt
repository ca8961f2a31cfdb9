/*
 * Wraps a single-line BasicTextField in a lambda object whose invoke passes the Composer and
 * change flags to the stored content lambda. The constructor captures every input once, and
 * content reads them whenever it composes. Text edits go through a remembered MaxLengthFilter
 * built from imeAction and the two change callbacks. Focus, key and semantics modifiers are
 * chained, with a default put in place for each null callback or requester. Text is centred by
 * adding a centred TextStyle to the provided style, and the cursor brush uses the provider's
 * colour.
 */
package solretia

import androidx.compose.foundation.focusable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

/**
 * All parameters become private fields; the class is both a two-argument lambda and a
 * ComposableFunction2, so callers invoke it with a Composer and an Int.
 */
internal class FocusableTextField(
    private val focusRequester: FocusRequester?,
    private val onFocusChanged: ((FocusState) -> Unit)?,
    private val onKeyEvent: ((KeyEvent) -> Boolean)?,
    private val interactionSource: CodeInput,
    private val changedFlags: Int,
    private val textStyleProvider: CodeInputShape,
    private val colorProvider: CodeText,
    private val value: TextFieldValue,
    private val imeAction: Int,
    private val onValueChange: ComposableFunction2<TextFieldValue, Boolean, Unit>,
    private val onTextChange: (String) -> Unit,
    private val flags: Int,
    private val keyboardOptions: KeyboardOptions,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    // A composable lambda is compiled to a function of the composer and its change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Kept as a property so invoke can run it with the composer and change flags through the cast
     * above.
     */
    private val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = remember(imeAction, onValueChange, onTextChange) {
                // Remembered on imeAction and both callbacks, so the same filter instance survives
                // recomposition until one of those keys changes.
                MaxLengthFilter(
                    maxLength = imeAction,
                    onValidChange = onValueChange,
                    onOverflow = onTextChange
                )
            },
            modifier = Modifier.focusable()
                .focusRequester(focusRequester ?: FocusRequester())
                .onFocusChanged(onFocusChanged ?: FocusStateChecker)
                .onKeyEvent(onKeyEvent ?: KeyEventHandler)
                .semantics(
                    mergeDescendants = false,
                    properties = remember(interactionSource) { TestTagSetter(interactionSource) }
                ),
            readOnly = false,
            textStyle = textStyleProvider.textStyle()() + TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            cursorBrush = SolidColor(colorProvider.color()()),
        )
    }
}
