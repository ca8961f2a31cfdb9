/*
 * Function object that keeps one Float and passes it to g on each ConstraintReference it is called
 * with.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

class FloatTransformLambda2(

    private val scale: Float

) : (ConstraintReference) -> Unit, LambdaBase<Unit>(1) {

    @Override
    override fun invoke(addTransform: ConstraintReference) {

        addTransform.g(scale)
    }

}
