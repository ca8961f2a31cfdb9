package solretia

/** Viewport size minus the first visible index. */
internal object LayoutSizeFunction : (ListFlingState) -> Float {
    override fun invoke(layoutInfo: ListFlingState): Float {
        // Example: a viewport size of 1000 and a first index of 3 give 997f.
        return layoutInfo.viewportSize.toFloat() - layoutInfo.firstVisibleIndex
    }
}
