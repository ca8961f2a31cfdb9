package solretia

/**
 * Each call builds a new LazyListState2 with the same capacity.
 */
class CapacityFactory(private val capacity: Int) : () -> LazyListState2 {
    override fun invoke(): LazyListState2 {
        return LazyListState2(this.capacity)
    }
}
