/*
 * Abstract contract of suspending handlers for a URI with or without an input event, a Command, a
 * ScanRequest, a WebTriggerRequest and a default call returning an Int; the companion builds
 * instances through a shared factory.
 */
package solretia

import android.content.Context
import android.net.Uri
import android.view.InputEvent

abstract class NavigationEvents {
    abstract suspend fun handleUriEvent(
        uri: Uri,
        inputEvent: InputEvent,
    ): Unit

    abstract suspend fun handleUri(uri: Uri): Unit

    abstract suspend fun handleEvent(command: Command): Unit

    abstract suspend fun handleRequest(request: ScanRequest): Unit

    abstract suspend fun handleCommand(request: WebTriggerRequest): Unit

    abstract suspend fun handleDefault(): Int

    companion object {
        const val STATE_OFF: Int = 0
        const val STATE_ON: Int = 1

        /**
         * One factory, created with null, is shared by every call to from.
         */
        @JvmField
        val factory: MeasurementManagerFactory = MeasurementManagerFactory(null)

        /** Creates an instance for the given [context] through [factory]. */
        @JvmStatic
        fun from(context: Context): NavigationEvents =
            factory.create(context)
    }
}
