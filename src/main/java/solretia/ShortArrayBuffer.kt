/*
 * Accumulates Short values into a buffer sized at construction and relies on ArrayBuilder for the
 * size and capacity bookkeeping. toShortArray copies the contents out into a new array.
 */
package solretia

class ShortArrayBuffer(size: Int) : ArrayBuilder<ShortArray>(size) {
    private val buffer = ShortArray(size)
    override fun sizeOf(ss: ShortArray) = ss.size

    fun append(s: Short) {
        val c = size()
        // Asks the base class for room for one more element before writing at index c, the current
        // size.
        ensureCapacity(c + 1)
        buffer[c] = s
    }

    /**
     * The result's length comes from the base's capacity() rather than from size().
     */
    fun toShortArray() = memcpy(buffer, ShortArray(capacity()))
}
