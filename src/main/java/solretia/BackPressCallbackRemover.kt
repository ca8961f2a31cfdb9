package solretia

import android.os.Build

class BackPressCallbackRemover(
    private val dispatcher: OnBackPressedDispatcher,
    private val callback: OnBackPressedCallback
) : Cancellable {
    override fun cancel() {
        dispatcher.onBackPressedCallbacks.remove(callback)
        callback.removeCancellable(this)

        // On Android 13+ also detach the callback hook and refresh the dispatcher's state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback.onBackInvokedCallback = null
            // Runs after the hook is cleared, so the refresh sees the callback detached.
            dispatcher.updateBackInvokedCallbackState()
        }
    }
}
