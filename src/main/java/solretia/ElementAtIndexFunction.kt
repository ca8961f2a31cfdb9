/*
 * A function object that turns its numeric argument into a position, then always throws
 * IndexOutOfBoundsException naming the stored index.
 */
package solretia

class ElementAtIndexFunction(@JvmField val index: Int) : (Any?) -> Any? {
    fun elementAt(position: Int): Any? {
        throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
    }

    /**
     * A non-Number argument fails the cast with ClassCastException before elementAt runs.
     */
    override fun invoke(p1: Any?): Any? = elementAt((p1 as Number).toInt())
}
