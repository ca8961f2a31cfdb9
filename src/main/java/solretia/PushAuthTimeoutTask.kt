package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import java.util.TimerTask

/**
 * Timer task for a pending push authentication request. When it fires and the request is still stored and
 * expired, it sends the timeout message, removes the request and reports the timeout to analytics.
 */
class PushAuthTimeoutTask(private val service: PushAuthenticationRequestService, private val requestId: String) : TimerTask() {

    override fun run() {
        val request = PushAuthenticationRequestService.getRequests(this.service)[this.requestId]
        // Only a request that is still stored and expired times out. A request that was removed or
        // is not yet expired is left alone, so a late timer never acts twice.
        if (request != null && PushAuthRequests.isExpired(request)) {
            LocalMessageManager.getInstance().send(ResourceIds117.PUSH_AUTH_TIMEOUT, this.requestId)
            // The request is removed only after the timeout message is sent.
            PushAuthenticationRequestService.removeRequest(this.service, this.requestId)
            ServiceLocator.get3(RpcHceAnalyticsService::class.java).logEvent(StringTable.decodeString(1607))
        }
    }
}
