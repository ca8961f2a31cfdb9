package solretia

/**
 * Sends the iterator's items to the consumer in windows of size items, starting a new window every
 * step items. When removeFirst is set, the live buffer is passed on instead of a copy.
 * allowPartial controls whether short trailing windows are emitted.
 */
internal suspend inline fun <T> SuspendingConsumer<List<T>>.consumeChunked(size: Int, step: Int, data: Iterator<T>, removeFirst: Boolean, allowPartial: Boolean) {
    val initialCapacity = kotlin.math.min(size, 1024)
    // A negative offset means the windows overlap. Otherwise offset is the number of items to skip
    // after each window: with size 2 and step 3, one item is skipped.
    val offset = step - size
    if (offset < 0) { // step smaller than size: windows overlap, so keep them in a growable ring buffer
        var intermediateBuffer = ChunkBuffer<T>(initialCapacity)
        data.forEach { item ->
            intermediateBuffer.add(item)
            if (intermediateBuffer.isFull) {
                if (intermediateBuffer.size < size) {
                    // The buffer's capacity is at most 1024, so it grows until it can hold a whole
                    // window before any window is emitted.
                    intermediateBuffer = intermediateBuffer.grow(size)
                } else {
                    consume(if (removeFirst) intermediateBuffer else ArrayList(intermediateBuffer))
                    intermediateBuffer.removeFirst(step)
                }
            }
        }
        if (!allowPartial) return
        // Flushes the overlapping tail windows. With size 3 and step 1, two items are left in the
        // buffer, which gives a window of 2 and then a window of 1.
        while (intermediateBuffer.size > step) {
            consume(if (removeFirst) intermediateBuffer else ArrayList(intermediateBuffer))
            intermediateBuffer.removeFirst(step)
        }
        if (intermediateBuffer.isNotEmpty()) consume(intermediateBuffer)
        return
    }
    var size1 = 0
    var chunkedBuffer = ArrayList<T>(initialCapacity)
    data.forEach { item ->
        if (size1 <= 0) {
            chunkedBuffer.add(item)
            if (chunkedBuffer.size == size) {
                consume(chunkedBuffer)
                // size1 counts the items still to drop before the next window starts filling.
                size1 = offset
                if (removeFirst)
                    chunkedBuffer.clear()
                else
                    chunkedBuffer = ArrayList(size)
            }
        } else --size1
    }
    if (chunkedBuffer.isNotEmpty() && (allowPartial || chunkedBuffer.size == size))
        consume(chunkedBuffer)
}
