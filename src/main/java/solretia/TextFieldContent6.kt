/*
 * Holds every argument of one TextFieldKit.TextFieldBody call so Compose can replay it when that
 * scope recomposes. Invoke passes straight to recompose, which calls the body again with the
 * stored values and the composer it is given.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

internal class TextFieldContent6(
    private val value: String,
    private val placeholder: String,
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val supportingText: String,
    private val keyboardOptions: Stage3,
    private val textStyle: SlotProvider,
    private val interactionSource: ContentProvider6?,
    private val visualTransformation: VisualTransformation,
    private val colors: ChipStyle4,
    private val onImeAction: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the text field body when its recompose scope is invalidated.
    fun recompose(
        composer: Composer,
        changedFlags: Int,
    ) {
        // ORing 1 into the first changed mask sets Compose's force bit, and updateChangedFlags
        // adjusts both stored masks so the replayed call does not rely on earlier equality
        // results.
        TextFieldKit.TextFieldBody(
            value,
            placeholder,
            modifier,
            label,
            enabled,
            readOnly,
            singleLine,
            supportingText,
            keyboardOptions,
            textStyle,
            interactionSource,
            visualTransformation,
            colors,
            onImeAction,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }

    /**
     * Compose calls this with the composer and flags whenever the scope restarts.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        recompose(composer, changedFlags)
    }
}
