/*
 * Captures every argument of one ToggleRow2.drawRowContent call so Compose can run that call again
 * with the same values. When it is invoked with a Composer, it passes all captured fields and the
 * new composer straight back into drawRowContent.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ComposeContentLambda internal constructor(
    private val primaryState: SlotHolder,
    private val secondaryState: SlotHolder,
    private val tertiaryState: SlotHolder,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val leadingState: SlotHolder,
    private val trailingState: SlotHolder,
    private val textStyle: TextStyle,
    private val horizontalAlignment: Alignment.Horizontal,
    private val callback: LabelGroup,
    private val changedFlags: Int,
    private val flags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        // Sets the lowest bit of the captured changed flags, then lets the runtime's
        // updateChangedFlags adjust them. The stored flags value goes in unchanged as the final
        // argument.
        ToggleRow2.drawRowContent(
            primaryState,
            secondaryState,
            tertiaryState,
            enabled,
            modifier,
            leadingState,
            trailingState,
            textStyle,
            horizontalAlignment,
            callback,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
