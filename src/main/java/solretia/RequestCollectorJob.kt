/*
 * Fetches the owner's event sink and hands it the stored request.
 */
package solretia

class RequestCollectorJob(
    private val owner: ResultSource2,
    private val request: Command
) {
    suspend fun run() {
        val sink = ResultSource2.eventSink(owner)
        sink.handleEvent(request)
    }
}
