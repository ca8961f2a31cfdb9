/*
 * Iterates a BooleanArray from its first element to its last, without boxing.
 */
package solretia

internal class BooleanArrayIterator(
    private val array: BooleanArray
) : BooleanIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The postfix increment has already advanced the index, so it is stepped back to keep
            // the failed call from moving the position.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
