/*
 * Applies constraints to a layout scope: its top goes below the host handle, its start depends on
 * the mode, and its end meets the parent's end, with theme-default width and height.
 */
package solretia

class LayerDrawer(
    private val host: IdHandles,
    private val mode: IndicatorShape
) : LambdaBase<Unit>(1), (ConstraintLayoutScope2) -> Unit {
    override fun invoke(scope: ConstraintLayoutScope2) {
        drawLayer(scope)
    }

    fun drawLayer(scope: ConstraintLayoutScope2) {
        LinkHelper.link(scope.topAnchor, host.bottom)
        // Modes other than these two leave the start anchor unlinked.
        when (mode) {
            IndicatorShape.ALIGN_PARENT -> {
                DpLinkDefaults.linkTo(scope.startAnchor, scope.parentRef.start())
            }
            IndicatorShape.ALIGN_HANDLE -> {
                DpLinkDefaults.linkTo(scope.startAnchor, host.start)
            }
            else -> {}
        }
        DpLinkDefaults.linkTo(scope.endAnchor, scope.parentRef.end())

        scope.widthDimension = AppDefaults.DEFAULT_THEME.widthSpec() as AppDefaults
        scope.heightDimension = AppDefaults.DEFAULT_THEME.heightSpec()
    }
}
