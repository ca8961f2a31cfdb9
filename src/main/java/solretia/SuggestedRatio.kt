package solretia

/**
 * Ignores its StateScope argument; ratio may be null and is passed unchanged.
 */
class SuggestedRatio(private val ratio: String?) : Function1<StateScope, DimensionSize> {
    override fun invoke(it: StateScope): DimensionSize {
        return DimensionSize.Ratio(ratio).suggested(DimensionSize.SPREAD_DIMENSION)
    }
}
