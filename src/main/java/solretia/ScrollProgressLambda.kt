package solretia

class ScrollProgressLambda(private val state: StateHolder3) : () -> Float {
    override fun invoke(): Float {
        val offset = state.firstVisibleItemInfo
        // With no visible item the result is 0. Otherwise it is the negated offset over item size
        // plus item spacing, clamped to ±0.5. For example, offset -100, size 300 and spacing 500 give
        // 0.125.
        return if (offset == null) {
            0f
        } else {
            ((-offset.offset).toFloat() / (offset.size + state.itemSpacing)).coerceIn(-0.5f, 0.5f)
        }
    }
}
