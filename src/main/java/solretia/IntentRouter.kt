/*
 * Declares a router whose operations each take a URI, event, command, request or message and
 * return a future. A static factory builds the concrete instance from a Context.
 */
package solretia

import android.content.Context
import android.net.Uri
import android.view.InputEvent

import kotlin.jvm.JvmStatic

abstract class IntentRouter {
    abstract fun getCount(): ListenableFuture2<Integer>
    abstract fun handleUri(input: Uri): ListenableFuture2<Unit>
    abstract fun handleUriEvent(input: Uri, event: InputEvent): ListenableFuture2<Unit>
    abstract fun handleCommand(command: Command): ListenableFuture2<Unit>
    abstract fun handleRequest(request: ScanRequest): ListenableFuture2<Unit>
    abstract fun handleMessage(message: itd): ListenableFuture2<Unit>
    companion object {
        @JvmStatic
            fun create(context: Context): IntentRouter {
            // Each call builds a new ProviderFactory2, and the subclass returned depends on that
            // factory.
            return ProviderFactory2<Context, IntentRouter>().create(context)
        }
    }
}
