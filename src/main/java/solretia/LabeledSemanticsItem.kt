package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * An item with a [label] and a [value] that provides accessibility semantics.
 */
class LabeledSemanticsItem(
    val label: String,
    val value: String
) : SemanticsActionsHolder {

    /**
     * Wraps this item's content as a tracked composable lambda under a fixed key that the Compose
     * runtime uses to identify it.
     */
    override fun createContent(action: () -> Unit): FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {

        return composableLambdaInstance(-372771672, true, LabeledSemanticsItemContent(this)) as FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit>
    }
}
