/*
 * Returns the total item count from the holder's lazy list layout info.
 */
package solretia

class ItemCountSupplier(private val listHost: StateHolder3) : () -> Int {
    override fun invoke(): Int {
        return listHost.lazyListState.layoutInfo.totalItemsCount
    }
}
