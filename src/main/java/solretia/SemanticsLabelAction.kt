/*
 * Usable as a semantics lambda; invoking it hands the receiver to applyDescription, which changes
 * nothing on it.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsLabelAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyDescription(receiver)
    }

    fun applyDescription(receiver: SemanticsPropertyReceiver): Unit {
        // Intentionally sets no semantics properties.
    }
}
