package solretia

import androidx.compose.runtime.MutableState

// Writes each received boolean into the captured state.
internal class BooleanStateSetter(private val checkedState: MutableState<Boolean>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument throws here, before any state is written.
        setChecked(p1 as Boolean)
    }

    fun setChecked(value: Boolean) {
        checkedState.value = value
    }
}
