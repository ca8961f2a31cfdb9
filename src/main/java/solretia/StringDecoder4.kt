package solretia

import androidx.compose.runtime.MutableState

/** State helpers of the text field previews. */
object StringDecoder4 {
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
