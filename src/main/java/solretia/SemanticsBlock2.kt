package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlock2(private val block: SemanticsSpec) :
    LambdaBase<UnitValue>(1), UnaryFunction<SemanticsPropertyReceiver, UnitValue> {
    fun applyTo(receiver: SemanticsPropertyReceiver) {
        // The cast throws ClassCastException when block is not a SemanticsValue.
        SemanticsSetters.assign(receiver, block as SemanticsValue)
    }

    override fun invoke(p: SemanticsPropertyReceiver): UnitValue {
        applyTo(p)
        return UnitValue
    }
}
