package solretia

internal class ShuffleCollectLambda<T>(
    private val source: Sequence<T>,
    private val randomizer: kotlin.random.Random,
) {
    suspend fun collect(collector: SuspendingConsumer<T>) {
        val items = source.toMutableList()
        // Emits a random remaining item each round, moving the last item into its slot
        while (!items.isEmpty()) {
            val moveIndex = randomizer.nextInt(items.size)
            var moveItem = items.removeAt(items.lastIndex)
            // When the drawn index is the last slot, it is emitted without a swap; e.g. size 3,
            // index 2.
            if (moveIndex < items.size) {
                moveItem = items.set(moveIndex, moveItem)
            }
            collector.consume(moveItem)
        }
    }
}
