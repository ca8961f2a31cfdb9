/*
 * Suspends while the handler's topics manager runs the given request.
 */
package solretia

suspend fun TopicsRequestHandler.runSuspendAction(topicsRequest: GetTopicsRequest): TopicsResult = getTopicsManager().run(topicsRequest)
