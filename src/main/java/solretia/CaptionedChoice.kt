/*
 * Describes a selectable choice with a label and two captions, and supplies its composable item
 * content.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Вариант выбора с надписью и подписями справа и слева.
 */
internal class CaptionedChoice(
    val label: String,
    val captionRight: String,
    val captionLeft: String,
) : SemanticsActionsHolder {

    override fun itemContent(interaction: () -> Unit): @Composable (Boolean, ChoiceItemContext) -> Unit {
        // The content is a composable lambda built around DialogContent created with this choice,
        // then cast to take a Boolean and a ChoiceItemContext.
        return composableLambdaInstance(294562739, true, DialogContent(this)) as @Composable (Boolean, ChoiceItemContext) -> Unit
    }
}
