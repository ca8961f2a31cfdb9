package solretia

/**
 * A composite event handler that delegates to specific lambda functions.
 */
class EventHandlers(
    private val onPrimary: (ImageRequest) -> Unit,
    private val onSecondary: (ImageRequest) -> Unit,
    private val onWithInfo: (ImageRequest, ErrorState) -> Unit,
    private val onWithEvent: (ImageRequest, ScalableRequest) -> Unit
) : RequestEventHandler {
    /**
     * Handles the primary event.
     */
    override fun handlePrimary(request: ImageRequest) {
        // Each override forwards its arguments unchanged to exactly one lambda, so an exception
        // thrown by a lambda reaches the caller.
        onPrimary(request)
    }

    /**
     * Handles the secondary event.
     */
    override fun handleSecondary(request: ImageRequest) {
        onSecondary(request)
    }

    /**
     * Handles an event with error information.
     */
    override fun handleError(request: ImageRequest, errorState: ErrorState) {
        // Error events go to onWithInfo.
        onWithInfo(request, errorState)
    }

    /**
     * Handles an event with a scalable request.
     */
    override fun handleScalable(request: ImageRequest, scalableRequest: ScalableRequest) {
        // Scalable events go to onWithEvent.
        onWithEvent(request, scalableRequest)
    }
}
