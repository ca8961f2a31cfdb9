/*
 * Stores every argument of one CodeInputField call so Compose can replay it as a (Composer, Int)
 * lambda when that scope recomposes. The fields are fixed at construction, so passing different
 * arguments needs a new instance.
 */
package solretia

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Re-runs [CodeInputField] with the captured arguments when its scope recomposes.
 */
class PagerTextFieldLambda internal constructor(
    private val modifier: Modifier,
    private val values: List<TextFieldValue>,
    private val minLines: Int,
    private val maxLines: Int,
    private val alignment: PagerAlignment,
    private val direction: CodeInputShape,
    private val keyboardOptions: KeyboardOptions,
    private val onValuesChange: (List<TextFieldValue>) -> Unit,
    private val state: CodeInput,
    private val onTextChange: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. Instead, the stored changedFlags is sent with its
     * lowest bit set and passed through updateChangedFlags, and the stored defaultFlags goes to
     * CodeInputField unchanged.
     */
    fun Content(composer: Composer, changed: Int) {
        CodeInputField(
            modifier = modifier,
            values = values,
            minLines = minLines,
            maxLines = maxLines,
            alignment = alignment,
            direction = direction,
            keyboardOptions = keyboardOptions,
            onValuesChange = onValuesChange,
            state = state,
            onTextChange = onTextChange,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

    /**
     * This is the entry point Compose calls; it only forwards to Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
