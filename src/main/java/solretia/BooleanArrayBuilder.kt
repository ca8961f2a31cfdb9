/*
 * Growable BooleanArray builder: add appends one value after the ResizableBuffer capacity check,
 * and getData returns a copy trimmed to the element count.
 */
package solretia

internal class BooleanArrayBuilder(bufferWithData: BooleanArray) : ResizableBuffer<BooleanArray>() {
    private var buffer: BooleanArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        setCapacity(10)
    }

    override fun getCapacity(): Int = size

    /**
     * Grows only when the backing array is shorter than i, and the new slots start as false.
     */
    override fun setCapacity(i: Int) {
        if (buffer.size < i) {
            val source = buffer
            val newSize = NonInstantiable.atLeast(i, source.size * 2)
            buffer = source.copyOf(newSize)
        }
    }

    fun add(value: Boolean) {
        ensureCapacity()
        val source = buffer
        val index = getCapacity()
        size = index + 1
        source[index] = value
    }

    override fun getData(): BooleanArray = buffer.copyOf(getCapacity())
}
