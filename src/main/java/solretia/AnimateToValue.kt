package solretia

import androidx.constraintlayout.compose.State

class AnimateToValue(
    private val pageIndex: Int,
    private val targetValue: Float,
) : (State) -> Unit {

    /**
     * Lets an instance be passed wherever a (State) -> Unit is expected.
     */
    override fun invoke(
        state: State,
    ) = animateTo(
        state = state,
    )

    fun animateTo(
        state: State,
    ) {
        state.entry(
            pageIndex,
        ).animateTo(
            targetValue,
        )
    }
}
