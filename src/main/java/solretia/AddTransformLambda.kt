/*
 * Wraps a captured float as a function over a ConstraintReference, passing that float to its p
 * method on every invocation.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

class AddTransformLambda internal constructor(private val value: Float) : LambdaBase<Unit?>(1), (ConstraintReference) -> Unit {
    fun applyTo(addTransform: ConstraintReference) {
        addTransform.p(value)
    }

    override fun invoke(p1: ConstraintReference) {
        applyTo(p1)
    }
}
