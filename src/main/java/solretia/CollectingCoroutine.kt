/*
 * Suspending extension that passes the collector to handleCommand on the navigation events.
 */
package solretia

suspend fun ResultSource2.collectCommand(collector: WebTriggerRegistrationRequest) {
    this.getNavigationEvents().handleCommand(collector)
}
