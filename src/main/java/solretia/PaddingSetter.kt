package solretia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.State

class PaddingSetter internal constructor(
    private val count: Int,
    private val padding: Dp
) : LambdaBase<Any>(
    arity = 1
), (Any?) -> Any {
    /**
     * Offsets the reference identified by count by the fixed padding.
     */
    operator fun invoke(state: State) {
        state.reference(count)
            .offset(padding)
    }

    /**
     * Untyped entry point. p1 must be a State or the cast throws.
     */
    override operator fun invoke(p1: Any?): Any {
        invoke(state = p1 as State)
        return Unit
    }
}
