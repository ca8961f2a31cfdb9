package solretia

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class CallbackEffect(
    doOnBackPressEnabled: Boolean,
    private val callback: State<() -> Unit>,
) :
    OnBackPressedCallback(doOnBackPressEnabled) {
    /**
     * The callback is read from state at press time, so the most recently supplied lambda runs.
     */
    override fun handleOnBackPressed() {
        callback.value()
    }

    /** Sets whether a back press reaches this callback. */
    fun update(enabled: Boolean) {
        isEnabled = enabled
    }

    /** Detaches this callback from its dispatcher when the effect leaves the composition. */
    fun dispose() = remove()
}
