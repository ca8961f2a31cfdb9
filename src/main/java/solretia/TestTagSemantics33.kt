package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A shared lambda that adds no semantics, so every caller reuses the same instance.
 */
object TestTagSemantics33 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        configure(receiver)
    }

    // Sets no semantics properties on the receiver.
    fun configure(receiver: SemanticsPropertyReceiver) {
    }
}
