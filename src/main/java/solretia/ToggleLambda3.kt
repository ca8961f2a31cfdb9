package solretia

import androidx.compose.runtime.MutableState

/** Flips the state's flag; the passed value is ignored. */
internal fun ToggleLambda3(state: MutableState<Boolean>): (Boolean) -> Unit = {
    state.value = !state.value
}
