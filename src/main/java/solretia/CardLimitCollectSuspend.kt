package solretia

/**
 * Passes the result of the given operation for each pair of adjacent elements
 * in a sequence to the consumer.
 */
suspend fun <T> SuspendingConsumer<T>.consumeTransformed(source: Sequence<T>, transform: (T,T) -> (T)) {
    val iterator: Iterator<T> = source.iterator()
    // An empty sequence emits nothing, and so does a one-element sequence.
    if (!iterator.hasNext()) {
        return
    }
    var current: T = iterator.next()
    // Each element after the first yields one result. For example, 1, 2, 3 with addition emits 3,
    // then 5.
    while (iterator.hasNext()) {
        val next: T = iterator.next()
        this.consume(transform(current, next))
        current = next
    }
}
