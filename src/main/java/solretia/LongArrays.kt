/*
 * Private helpers that build ULongArray values: one fills a LongArray through an index lambda and
 * wraps it, the other returns its varargs array.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package solretia

private inline fun ULongArray(size: Int, init: (index: Int) -> ULong): ULongArray {
    val storage = LongArray(size)
    for (i in 0 until size) {
        storage[i] = init(i).toLong()
    }
    return storage.asULongArray()
}

private fun uLongArrayOf(vararg elements: ULong): ULongArray {
    return elements
}
