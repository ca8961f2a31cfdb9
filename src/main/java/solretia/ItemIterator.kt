/*
 * Walks a ReadOnlyContentList as ints: index starts at 0, nextInt reads then advances it, and
 * hasNext rechecks count() on every call.
 */
package solretia

class `ItemIterator` internal constructor(private val wrapper: ReadOnlyContentList) : ReadOnlyIntIterator() {
    var index: Int = 0
    override fun hasNext(): Boolean {
        return index < wrapper.count()
    }
    override fun `nextInt`(): Int {
        return wrapper.`elementAt`(index++)
    }
}
