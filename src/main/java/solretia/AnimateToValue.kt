package solretia

class AnimateToValue(
    private val pageIndex: Int,
    private val targetValue: Float,
) : (StateScope) -> Unit {

    /**
     * Lets an instance be passed wherever a (StateScope) -> Unit is expected.
     */
    override fun invoke(
        state: StateScope,
    ) = animateTo(
        state = state,
    )

    fun animateTo(
        state: StateScope,
    ) {
        state.entry(
            pageIndex,
        ).animateTo(
            targetValue,
        )
    }
}
