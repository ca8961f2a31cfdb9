/*
 * Growable char buffer whose logical length is size. data returns a copy of only the first size
 * characters, not the spare capacity.
 */
package solretia

internal class CharArrayBuilder(bufferWithData: CharArray) : ResizableBuffer<CharArray>() {
    private var buffer: CharArray = bufferWithData
    override val capacity: Int
        get() = size

    private var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double the current length, so repeated appends rarely copy. For
            // example, a 10-char buffer asked for 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun append(c: Char) {
        ensureCapacity()
        buffer[size++] = c
    }

    override val data: CharArray get() = buffer.copyOf(capacity)
}
