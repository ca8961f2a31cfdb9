package solretia

import coil.size.Dimension
import coil.util.Logger

class AmountLimitPolicy(private val config: Logger?) : Collapsible {
    override fun shouldShow(pair: SizePair): Boolean {
        val first = pair.first
        // A value that is not a Dimension.Pixels counts as Int.MAX_VALUE, which always exceeds LIMIT.
        val fdCountA = if (first is Dimension.Pixels) {
            first.px
        } else {
            Int.MAX_VALUE
        }
        // The second value is only read when the first one is above the limit.
        if (fdCountA <= LIMIT) {
            return false
        }
        val second = pair.second
        val fdCountB = if (second is Dimension.Pixels) {
            second.px
        } else {
            Int.MAX_VALUE
        }
        // True only when both counts exceed 100; for example 150 and 100 gives false.
        return fdCountB > LIMIT
    }

    override fun isExpanded(): Boolean =
        FileDescriptorCounter.checkLimit(config)

    companion object {
        private const val LIMIT = 100
    }
}
