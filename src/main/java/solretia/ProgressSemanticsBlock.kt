/*
 * Semantics block that marks the node disabled when it is not enabled and always sets a progress
 * action that snaps within the captured range, steps and values.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress

class ProgressSemanticsBlock internal constructor(
    private val enabled: Boolean,
    private val progressState: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val values: List<Float>,
    private val value: Float,
    private val onValueChange: (Float) -> Unit
) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    /**
     * Entry point that the semantics modifier calls; it forwards to applySemantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        if (!enabled) {
            receiver.disabled()
        }
        // A new SliderSnapAction is created on each call, even when the node is disabled.
        receiver.setProgress(
            action = SliderSnapAction(this.progressState, this.steps, this.values, this.value, this.onValueChange)
        )
    }
}
