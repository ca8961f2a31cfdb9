/*
 * Links a reference's top edge to the top of another target.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

object TopToTopConstraint : ComposableFunction2<ConstraintReference, Any, ConstraintReference> {
    /**
     * Passing null first clears the top-to-bottom and baseline links, so only top-to-top remains.
     */
    override operator fun invoke(p1: ConstraintReference, p2: Any) = p1.apply {
        topToBottom(null)
        baselineToBaseline(null)
    }.topToTop(p2)
}
