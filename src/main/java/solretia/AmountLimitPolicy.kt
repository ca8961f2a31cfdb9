package solretia

class AmountLimitPolicy(private val config: Config3) : Collapsible {
    override fun shouldShow(pair: SizePair): Boolean {
        val first = pair.first
        // A value that is not a CountedValue counts as Int.MAX_VALUE, which always exceeds LIMIT.
        val fdCountA = if (first is CountedValue) {
            first.count
        } else {
            Int.MAX_VALUE
        }
        // The second value is only read when the first one is above the limit.
        if (fdCountA <= LIMIT) {
            return false
        }
        val second = pair.value
        val fdCountB = if (second is CountedValue) {
            second.count
        } else {
            Int.MAX_VALUE
        }
        // True only when both counts exceed 100; for example 150 and 100 gives false.
        return fdCountB > LIMIT
    }

    override val isExpanded: Boolean
        get() = FileDescriptorCounter.checkLimit(config)

    companion object {
        private const val LIMIT = 100
    }
}
