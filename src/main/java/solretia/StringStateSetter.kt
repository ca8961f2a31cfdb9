/*
 * Callback that passes each received string and the captured state to
 * StateSetterUtils.setStateText.
 */
package solretia

import androidx.compose.runtime.MutableState

class StringStateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) = setValue(value)

    fun setValue(value: String) = StateSetterUtils.setStateText(state, value)
}
