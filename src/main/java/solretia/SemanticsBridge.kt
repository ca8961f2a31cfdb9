/*
 * Applies a holder's custom accessibility actions and the disabled state to a semantics receiver.
 */
package solretia

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.disabled

object SemanticsBridge {

    @JvmStatic
    fun applyCustomActions(
        holder: SemanticsActionsHolder,
        enabled: Boolean,
        receiver: SemanticsPropertyReceiver,
        onClick: () -> Unit
    ) {
        // Actions are assigned only when the holder returns a non-null list; otherwise the
        // receiver keeps whatever it had.
        holder.customActions()?.let { actions ->
            receiver.customActions = actions
        }

        if (!enabled) receiver.disabled()
    }

    @JvmStatic
    fun getCustomActions(holder: SemanticsActionsHolder): List<CustomAccessibilityAction>? {
        return null
    }
}
