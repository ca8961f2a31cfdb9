package solretia

import androidx.constraintlayout.core.state.ConstraintReference

class TransformLambda(private val scale: Float) : (ConstraintReference) -> Unit {
    fun applyTo(addTransform: ConstraintReference) {
        addTransform.rotationZ(scale)
    }

    /**
     * Lets an instance stand wherever a (ConstraintReference) -> Unit is expected.
     */
    override fun invoke(addTransform: ConstraintReference) {
        applyTo(addTransform)
    }
}
