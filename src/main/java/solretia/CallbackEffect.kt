package solretia

import androidx.compose.runtime.State

class CallbackEffect(
    doOnBackPressEnabled: Boolean,
    private val callback: State<() -> Unit>,
) :
    BackPressCallback(doOnBackPressEnabled) {
    /**
     * The callback is read from state at press time, so the most recently supplied lambda runs.
     */
    override fun handleOnBackPressed() {
        currentCallback(callback)()
    }
}
