/*
 * Growable byte buffer: append stores each byte after the last used one, growing storage first,
 * and getData returns a copy trimmed to size.
 */
package solretia

class ByteArrayBuilder(bufferWithData: ByteArray) : ResizableBuffer<ByteArray>() {
    private var buffer: ByteArray = bufferWithData

    override var size: Int = bufferWithData.size
        private set

    init {
        // Runs after buffer and size are set, since it reads buffer; afterwards the array holds at
        // least 10 bytes.
        ensureCapacity(10)
    }

    override fun getData(): ByteArray {
        return buffer.copyOf(size)
    }

    fun append(byte: Byte) {
        ensureCapacity()
        buffer[size++] = byte;
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(NonInstantiable.atLeast(requiredCapacity, buffer.size * 2))
        }
    }


}
