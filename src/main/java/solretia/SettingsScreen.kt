package solretia

import androidx.compose.runtime.MutableState

/** State helpers the settings screen's actions call to read and write their shared states. */
object SettingsScreen {
    fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

    fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    internal fun setModeValue(state: MutableState<Kind6>, value: Kind6) {
        state.value = value
    }
}
