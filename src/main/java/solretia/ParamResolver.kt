/*
 * Returns the list state's first visible index and ignores the bounds.
 */
package solretia

object ParamResolver : ComposableFunction2<ListFlingState, Bounds2, Int> {
    override fun invoke(listState: ListFlingState, bounds: Bounds2): Int {
        return listState.firstVisibleIndex
    }
}
