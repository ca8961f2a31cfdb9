/*
 * Configures a constraint reference for the given SelectionMode via AlignmentTable.applyStartTo,
 * then calls rightToLeft(other) on it and returns that call's result.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

object RightToLeftMapper : LambdaBase<ConstraintReference>(3),
    TriFunction<ConstraintReference, Any?, SelectionMode, ConstraintReference> {
    override fun invoke(
        p1: ConstraintReference,
        other: Any?,
        layoutDirection: SelectionMode
    ): ConstraintReference {
        AlignmentTable.applyStartTo(AlignmentTable, p1, layoutDirection)
        val result = p1.rightToLeft(other)
        return result
    }
}
