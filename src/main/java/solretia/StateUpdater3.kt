package solretia

import androidx.compose.runtime.MutableState

class StateUpdater3 internal constructor(
    private val state: MutableState<String>
) : LambdaBase<Unit>(1), (String) -> Unit {
    /**
     * invoke and setValue both write the text into state.
     */
    override fun invoke(value: String) {
        setValue(value)
    }

    fun setValue(s: String) {
        state.value = s
    }
}
