/*
 * Renders a row for an owner item: the owner's label sits below, the provider's right-hand value
 * and label form an end-aligned label group, and isSelected is applied on invocation.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

class ContentPanel(val owner:CustomActionItem2) : LambdaBase<Unit>(4), FourArgFunction<Boolean,StringDecoder5,Composer,Int,Unit> {

    @Composable
    override fun invoke(p1: Boolean?, p2: StringDecoder5?, p3: Composer?, p4: Int?) =
        Content(p1!!,p2!!)

    @Composable
    private fun Content(isSelected: Boolean, provider: StringDecoder5) {
        ToggleRow2.iconContent (
            null,
            bottomLabel = MaxLinesText(
                text = owner.label,
            ),
            content = ComposableSlot3(LabelContent4(owner)),
            horizontal = Alignment.End,
            labelGroup = LabelGroup(
                topLabel = provider.rightContentValue,
                bottomLabel = provider.rightContentLabel
            )
        ).invoke(isSelected)
    }
}
