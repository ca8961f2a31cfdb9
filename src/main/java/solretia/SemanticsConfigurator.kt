/*
 * Singleton semantics block: every use passes the same instance, and applying it leaves the
 * receiver's properties untouched.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsConfigurator : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }

    // Sets no semantics properties.
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
    }
}
