/*
 * Renders a payment row by copying the right-side value, caption and success text of a
 * StringDecoder5 into a LabelGroup, then building an end-aligned row with no icon from cells drawn
 * from owner. The operator invoke only delegates, so an instance can be called like a composable.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

public class PaymentScreenContent(private val owner: CaptionedLabel2) {

    @Composable
    fun renderContent(isSuccess: Boolean, content: StringDecoder5) {
        val labels = LabelGroup(
            topLabel = content.rightContentValue,
            bottomLabel = content.rightContentCaption,
            bottomRightLabel = content.rightContentValueSuccess,
        )

        // The built row is invoked at once with isSuccess rather than being stored or returned.
        ToggleRow2.iconContent(
            icon = null,
            labelCell = ContentSlot2(AlignedTextContent(owner)),
            valueCell = MaxLinesText(CaptionedLabel2.getCaptionBottom1(owner)),
            titleCell = ContentSlot2(TitleCellContent(owner)),
            horizontalAlignment = Alignment.End,
            labels = labels,
        ).invoke(isSuccess)
    }

    @Composable
    operator fun invoke(isSuccess: Boolean, content: StringDecoder5) {
        renderContent(isSuccess, content)
    }
}
