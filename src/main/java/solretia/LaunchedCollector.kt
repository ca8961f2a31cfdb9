/*
 * Suspends until the wrapped ActionRunner4 finishes its perform call.
 */
package solretia

class LaunchedCollector(private val flow: ActionRunner4) {
    suspend fun collect() {
        flow.perform()
    }
}
