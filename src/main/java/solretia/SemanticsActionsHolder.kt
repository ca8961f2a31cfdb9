/*
 * Contract for accessibility support: apply semantics to a receiver depending on an enabled flag,
 * build composable content bound to an action, and optionally supply custom accessibility actions.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface SemanticsActionsHolder {
    fun applySemantics(enabled: Boolean, receiver: SemanticsPropertyReceiver, action: () -> Unit)
    fun createContent(action: () -> Unit): @Composable (Boolean, StringDecoder5) -> Unit
    fun customActions(): List<CustomAccessibilityAction>?
}
