/*
 * Each invocation flips the held Boolean state, so Compose readers of it recompose.
 */
package solretia

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        state.value = !state.value
    }
}
