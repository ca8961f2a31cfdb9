package solretia

/**
 * Creates an unsigned short array of [size] elements, each produced by [init].
 */
private fun buildUShortArray(size: Int, init: (Int) -> UShort): UShortArray {
    val array = ShortArray(size)
    for (index in 0 until size) {
        // toShort keeps the same 16 bits, so 65535 reads back as 65535 through asUShortArray.
        array[index] = init(index).toShort()
    }
    return array.asUShortArray()
}

/**
 * Returns the given elements as an unsigned short array.
 */
private fun shortArrayOf(vararg elements: UShort): UShortArray =
    elements
