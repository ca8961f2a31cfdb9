/*
 * Walks a byte array from front to back and yields each byte as an unsigned value.
 */
package solretia

class ByteArrayIterator(
    private val array: ByteArray
) : Iterator<UByte> {

    private var position: Int = 0

    override fun hasNext(): Boolean = position < array.size

    override fun next(): UByte = if (position < array.size) {
        array[position++].toUByte()
    } else {
        // Past the end it throws, and the message carries the position that was read.
        throw NoSuchElementException(position.toString())
    }

}
