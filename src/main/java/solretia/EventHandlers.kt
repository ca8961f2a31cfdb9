package solretia

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * A composite event handler that delegates to specific lambda functions.
 */
class EventHandlers(
    private val onPrimary: (ImageRequest) -> Unit,
    private val onSecondary: (ImageRequest) -> Unit,
    private val onWithInfo: (ImageRequest, ErrorResult) -> Unit,
    private val onWithEvent: (ImageRequest, SuccessResult) -> Unit
) : ImageRequest.Listener {
    /**
     * Handles the primary event.
     */
    override fun onStart(request: ImageRequest) {
        // Each override forwards its arguments unchanged to exactly one lambda, so an exception
        // thrown by a lambda reaches the caller.
        onPrimary(request)
    }

    /**
     * Handles the secondary event.
     */
    override fun onCancel(request: ImageRequest) {
        onSecondary(request)
    }

    /**
     * Handles an event with error information.
     */
    override fun onError(request: ImageRequest, errorState: ErrorResult) {
        // Error events go to onWithInfo.
        onWithInfo(request, errorState)
    }

    /**
     * Handles an event with a scalable request.
     */
    override fun onSuccess(request: ImageRequest, scalableRequest: SuccessResult) {
        // Scalable events go to onWithEvent.
        onWithEvent(request, scalableRequest)
    }
}
