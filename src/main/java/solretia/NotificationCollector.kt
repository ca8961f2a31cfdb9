/*
 * Collects a flow of UiEvent values and forwards each to handleEvent. A Token event launches an
 * intent from createIntentWithCard through the host activity's launcher, with the activity's
 * statusOf() result and the token's value2 as device id; every other event is ignored.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector<T>(
    private val service: ComposeHostActivity
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(notification: UiEvent){
        // Only Token triggers work here; the empty else keeps the when exhaustive over all other
        // UiEvent kinds.
        when (notification) {
            is Token -> service.getLauncher().launch(
                createIntentWithCard(
                    context = service,
                    finalStatuses = service.statusOf(),
                    cardId = 1400,
                    uniqueDeviceId = notification.value2
                )
            )
            else -> {}
        }
    }
}
