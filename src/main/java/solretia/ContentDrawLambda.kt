/*
 * Constraint block that pins a scope's top to the parent's top and its bottom to either the first
 * reference or the parent. It places its start and end between two other references, then applies
 * a default width.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentDrawLambda(
    private val optionalContent: (@Composable ((Boolean) -> Unit))?,
    private val firstPainter: IdHandles,
    private val secondPainter: IdHandles,
    private val thirdPainter: IdHandles,
) : (ConstraintLayoutScope2) -> Unit {
    fun drawContent(scope: ConstraintLayoutScope2) {
        LinkHelper.linkTo(scope.topAnchor, scope.parentRef.top)
        // When optional content is present, the bottom stops at firstPainter's top so that content
        // fits below; otherwise the bottom reaches the parent's bottom.
        if (optionalContent != null) {
            LinkHelper.linkTo(scope.bottomBaseline, firstPainter.top)
        } else {
            LinkHelper.linkTo(scope.bottomBaseline, scope.parentRef.bottom)
        }
        DpLinkDefaults.linkTo(scope.startAnchor, secondPainter.end)
        DpLinkDefaults.linkTo(scope.endAnchor, thirdPainter.start)
        scope.setWidthDimension(DimensionSpec.DEFAULT_THEME.toDrawStyle())
    }
    override fun invoke(scope: ConstraintLayoutScope2) {
        drawContent(scope)
    }
}
