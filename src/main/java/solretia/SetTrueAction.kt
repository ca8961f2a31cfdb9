/*
 * Lambda that sets the captured Boolean state to true; repeated calls keep it true.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class SetTrueAction(private val state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        setTrue()
    }

    fun setTrue() {
        state.value = true
    }
}
