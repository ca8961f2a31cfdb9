package solretia

import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PushAuthenticationRequestService.launchRequest: shows the request's push notification
 * again (the request screen's "resend push"), as long as the service still holds the request
 * unexpired. A notification already on screen is left as it is.
 */
class PushAuthenticationHandler(
    private val service: PushAuthenticationRequestService,
    private val request: ThreeDsAuthRecord,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pending = service.findAuthentication(request.description) ?: return
        NotificationHelper2.showPushNotification(ServiceLocator.getContext(), pending)
    }
}
