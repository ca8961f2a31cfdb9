/*
 * Abstract handler with two suspend dispatch methods; the static create obtains an instance from
 * ControllerFactory for a Context.
 */
package solretia

import android.content.Context

abstract class AppEventHandler {
    abstract suspend fun dispatchFirst(request: LeaveAudienceRequest)
    abstract suspend fun dispatchSecond(target: LoadTarget)

    companion object {
        @JvmStatic
        fun create(context: Context): AppEventHandler =
            ControllerFactory().createController(context)
    }
}
