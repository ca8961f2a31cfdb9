/*
 * Wraps a SemanticsSpec as a one-argument lambda; invoking it casts the spec to SemanticsValue and
 * passes it with the receiver to SemanticsSetters.assign.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlock2(private val block: SemanticsSpec) :
    LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    fun applyTo(receiver: SemanticsPropertyReceiver) {
        SemanticsSetters.assign(receiver, block as SemanticsValue)
    }

    override fun invoke(p: SemanticsPropertyReceiver): Unit {
        applyTo(p)
        return Unit
    }
}
