/*
 * Shows one toggle row for a StateHolder2. The title and description come from the owner's label
 * and right caption, and the trailing slot runs ContentLambda12 over the same owner. The value
 * label reads the three right-content fields of the StringDecoder5 argument.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class SheetContentLambda internal constructor(
    private val owner: StateHolder2
) : LambdaBase<Unit>(4),
    @Composable Function2<Boolean, StringDecoder5, Unit> {
    /**
     * The trailing slot builds a new ContentLambda12 on each call and forwards the slot's argument
     * to it, and onCheckedChange is left null here.
     */
    @Composable
    override fun invoke(
        p1: Boolean,
        p2: StringDecoder5
    ) {
        // Builds the row content, then renders it for the given checked state
        ToggleRow2(
            title = MaxLinesText(text = owner.label),
            description = MaxLinesText(text = owner.getCaptionRight()),
            trailing = ComposableSlot3 { ContentLambda12(owner).invoke(it) },
            horizontalAlignment = Alignment.End,
            valueLabel = LabelGroup(
                    label = p2.rightContentLabel,
                    caption = p2.rightContentCaption,
                    isDanger = p2.rightContentValueDanger
                ),
            onCheckedChange = null
        ).invoke(p1)
    }
}
