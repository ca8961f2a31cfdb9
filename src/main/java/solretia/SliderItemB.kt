package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Item holding a value and its label; its content is drawn by [PanelComposable].
 */
class SliderItemB(
    val value: String,
    val label: String,
) : SemanticsActionsHolder {

    /**
     * action is not passed on. The tracked lambda has a fixed key and draws this item through
     * PanelComposable.
     */
    override fun content(action: () -> Unit): (Boolean, ContentParams, Composer, Int) -> Unit {
        return composableLambdaInstance(-1363405222, true, PanelComposable(this))
            as (Boolean, ContentParams, Composer, Int) -> Unit
    }
}
