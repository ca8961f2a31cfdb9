/*
 * Holds a labelled click action for accessibility semantics and rendering. Both semantics methods
 * pass this instance to CustomActionsSemantics, which does the work.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CustomAction(val label: String, val onClick: () -> Unit) : SemanticsActionsHolder {

    override fun applySemantics(something: Boolean, receiver: SemanticsPropertyReceiver, semantics: () -> Unit) {
        CustomActionsSemantics.applyCustomActions(this, something, receiver, semantics)
    }

    override fun customActions(): List<CustomAccessibilityAction> = CustomActionsSemantics.getCustomActions(this)
    /**
     * Wraps an ItemRenderer built from this action in a composable lambda, cast to the
     * four-argument function type the holder expects.
     */
    override fun content(
        modifier: () -> Unit
    ) = composableLambdaInstance(693412558, true, ItemRenderer(this)) as (Boolean, StringDecoder5, Composer, Int) -> Unit
}
