package solretia

class ScrollProgressLambda(private val state: StateHolder3) : () -> Float {
    override fun invoke(): Float {
        val offset = StateHolder3.firstVisibleItemInfo(state)
        // With no visible item the result is 0. Otherwise it is the negated offset over item size
        // plus viewport, clamped to ±0.5. For example, offset -100, size 300 and viewport 500 give
        // 0.125.
        return if (offset == null) {
            0f
        } else {
            ((-offset.offset).toFloat() / (offset.size + state.viewportHeight())).coerceIn(-0.5f, 0.5f)
        }
    }
}
