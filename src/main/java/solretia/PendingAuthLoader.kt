/*
 * Requests pending authentications for the device's key hash from the secure REST client, then
 * hands each one to a PushAuthenticationSender on the main thread and logs an analytics event.
 * Failures stop early: only an ApiErrorState is logged, as a child event, and other failures
 * return silently.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingAuthLoader(private val service: PushAuthenticationRequestService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val securePayment = ServiceLocator.get(SecureRestClientProvider::class.java)
            .auxService
        val deviceIdService = ServiceLocator.get(DeviceIdService::class.java)

        val result = securePayment.getThreeDSAuthentications(deviceIdService.getCrptKeyHash())
        if (result !is SuccessResult) {
            if (result is ApiErrorState) {
                ServiceLocator.get(RpcHceAnalyticsService::class.java)
                    .logChildEvent(StringTable.decode(2087), StringTable.decode(2088))
            }
            return
        }
        // A success with a null body logs the same event as the finished path and returns without
        // sending; an empty list sends nothing but still logs.
        val initData = result.body ?: run {
            ServiceLocator.get(RpcHceAnalyticsService::class.java).logEvent(StringTable.decode(2086))
            return
        }

        // Each pending authentication is handed over on the main thread, one after another.
        for (item in initData) {
            // withContext suspends until each send finishes, so items go out in list order.
            withContext(Dispatchers.Main.immediate) { PushAuthenticationSender(service, item).send() }
        }
        ServiceLocator.get(RpcHceAnalyticsService::class.java).logEvent(StringTable.decode(2086))
    }
}
