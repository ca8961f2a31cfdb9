package solretia

import androidx.compose.runtime.MutableState

public class ToggleStateAction5 internal constructor(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    public override fun invoke() {
        toggle()
    }

    /**
     * Flips the flag by writing the negation of its current value.
     */
    public fun toggle() {
        state.value = state.value.not()
    }
}
