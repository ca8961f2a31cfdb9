/*
 * Wraps the removal of one item from a list as a no-argument function; invoking it removes the
 * first equal element, if any.
 */
package solretia

class RemoveItemAction internal constructor(
    private val list: MutableList<PaintedItem<*>>,
    private val item: PaintedItem<*>
) : () -> Unit {

    fun removeItem() {
        list.remove(item)
    }

    override fun invoke() {
        removeItem()
    }
}
