package solretia

class OffsetCalculator internal constructor(
    private val items: List<ActionItem4>,
    private val itemWidth: Float
) : LambdaBase<Float>(1),
    (Float) -> Float {

    /**
     * The input is ignored, and the result is minus the total width of all items, so 3 items of
     * width 40 give -120.
     */
    override fun invoke(input: Float): Float {
        val count = items.size
        val width = itemWidth
        return -count * width
    }
}
