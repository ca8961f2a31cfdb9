package solretia

/** Creates an array of [size] unsigned bytes, each produced by [init] from its index. */
private fun newUByteArray(size: Int, init: (Int) -> UByte): UByteArray {
    val bytes = ByteArray(size)
    for (index in 0 until size) {
        // toByte keeps the low eight bits, so UByte 200 is stored as -56 and read back as 200.
        bytes[index] = init(index).toByte()
    }
    return bytes.asUByteArray()
}

private fun uByteArrayOf(vararg elements: UByte): UByteArray = elements
