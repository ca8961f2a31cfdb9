package solretia

// Passes each running result of folding the sequence with lambda to the consumer
suspend fun SuspendingConsumer<Any?>.consumeReduced(initial: Sequence<Any?>, lambda: (Any?, Any?) -> Any?) {
    // An empty sequence consumes nothing; for 1, 2, 3 with addition the consumer gets 1, 3, 6.
    val iterator = initial.iterator()
    if (iterator.hasNext()) {
        var reduced = iterator.next()
        consume(reduced)
        while (iterator.hasNext()) {
            val next = iterator.next()
            reduced = lambda(reduced, next)
            consume(reduced)
        }
    }
}
