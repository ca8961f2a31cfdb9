/*
 * A semantics lambda that marks the node disabled when enabled is false and adds nothing when it
 * is true.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

internal class EnabledSemanticsLambda(
    private val enabled: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }

    /**
     * invoke delegates here, so direct calls and lambda calls apply the same check.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        if (!enabled) {
            receiver.disabled()
        }
    }
}
