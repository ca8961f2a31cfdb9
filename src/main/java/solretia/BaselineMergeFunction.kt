/*
 * Merges a constraint reference onto a baseline: it clears all four vertical top and bottom links,
 * then links its baseline to the other item.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

object BaselineMergeFunction : ComposableFunction2<ConstraintReference, Any, ConstraintReference> {
  override fun invoke(acc: ConstraintReference, other: Any): ConstraintReference = acc.apply {
    topToTop(null)
    topToBottom(null)
    bottomToTop(null)
    bottomToBottom(null)
  }.baselineToBaseline(other)
}
