/*
 * Supplies the index of listState's first visible item, or null while firstVisibleItemInfo is
 * null.
 */
package solretia

class FirstVisibleIndex internal constructor(
    private val listState: StateHolder3
) : () -> Int? {
    override fun invoke(): Int? {
        return listState.firstVisibleItemInfo?.index
    }
}
