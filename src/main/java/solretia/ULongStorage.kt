/*
 * Inline value class that keeps UnsignedLong values as their raw longs in a LongArray and presents
 * them as a fixed-size Collection; get and set wrap and unwrap the data field, while iteration and
 * lookup go straight to the backing array.
 */
package solretia

@JvmInline
value class ULongStorage @PublishedApi internal constructor(
    @PublishedApi internal val storage: LongArray,
) : Collection<UnsignedLong> {

    /**
     * Creates an array of size entries, each holding raw value 0.
     */
    constructor(size: Int) : this(LongArray(size))

    operator fun get(index: Int): UnsignedLong = UnsignedLong(storage[index])

    operator fun set(index: Int, value: UnsignedLong) {
        storage[index] = value.data
    }

    override val size: Int
        get() = storage.size

    override fun iterator(): Iterator<UnsignedLong> = ULongStorageIterator(storage)

    override fun contains(element: UnsignedLong): Boolean = ArrayHelpers.contains(storage, element.data)

    override fun containsAll(elements: Collection<UnsignedLong>): Boolean {
        // Elements of any other type make the result false.
        return (elements as Collection<*>).all { it is UnsignedLong && ArrayHelpers.contains(storage, it.data) }
    }

    override fun isEmpty(): Boolean = storage.size == 0

    override fun toString(): String = "ULongArray(storage=" + storage.contentToString() + ")"
}
