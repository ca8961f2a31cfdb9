package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Simple class to associate a value with a label
 * @param value The underlying value of the item
 * @param label The display label for the item
 */
class LabeledCustomAction(
    val value: String,
    val label: String
) : CustomActionItem {
    /**
     * Builds the composable content for this item; [onAction] is not used here.
     */
    override fun content(
        onAction: () -> Unit,
    ): ComposableFunction4<Boolean, ComposeScope, Composer, Int, Unit> {
        // The key and tracked flag must stay fixed, or Compose cannot match this lambda across
        // recompositions.
        return composableLambdaInstance(1992100776, true, ContentLambda41(this))
            as ComposableFunction4<Boolean, ComposeScope, Composer, Int, Unit>
    }
}
