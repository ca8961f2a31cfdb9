/*
 * Iterates an IntArray from start to end, returning each element reinterpreted as an unsigned
 * value.
 */
package solretia

class IntArrayIterator(
    private val array: IntArray,
) : Iterator<UInt> {
    private var position = 0

    /**
     * toUInt keeps the bits unchanged, so an element of -1 comes out as 4294967295u. Past the end,
     * the exception message is the current position, which equals array.size.
     */
    fun nextInt() =
        if (position < array.size) array[position++].toUInt() else {
            throw NoSuchElementException(position.toString())
        }

    override fun next() = nextInt()

    override fun hasNext() = position < array.size
}
