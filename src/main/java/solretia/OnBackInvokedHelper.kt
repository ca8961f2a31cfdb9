/*
 * Wraps the platform's back-callback API so that callers can pass the dispatcher and callback as
 * plain objects.
 */
package solretia

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object OnBackInvokedHelper {
    /**
     * Both arguments are cast at the call site, so objects of the wrong type throw
     * ClassCastException.
     */
    fun registerCallback(
        dispatcher: Any,
        priority: Int,
        callback: Any
    ) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            priority,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterCallback(
        dispatcher: Any,
        callback: Any
    ) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }

    /**
     * The returned callback runs onBackInvoked on each back event and can be passed to the two
     * methods above.
     */
    fun createBackCallback(onBackInvoked: () -> Unit): OnBackInvokedCallback {
        return OnBackInvokedCallback {
            onBackInvoked()
        }
    }
}
