/*
 * Passes the anchor index to ExamplePlugin09.clamp with bounds targetIdx - 1 and targetIdx + 1,
 * then that result with bounds 0 and itemCount - 1; invoke forwards its three arguments unchanged.
 */
package solretia

object IndexClamp : LambdaBase<Int>(3), TriFunction<ListFlingState, Int, Int, Int> {
    operator override fun invoke(first: ListFlingState, second: Int, third: Int): Int {
        return clampIndex(first, second, third)
    }

    private fun clampIndex(layoutInfo: ListFlingState, targetIdx: Int, searchAnchorIdx: Int): Int {
        return ExamplePlugin09.clamp(
            ExamplePlugin09.clamp(
                searchAnchorIdx,
                targetIdx - 1,
                targetIdx + 1
            ),
            0,
            layoutInfo.itemCount - 1
        )
    }
}
