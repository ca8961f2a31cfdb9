/*
 * Confirms a 3-D Secure authentication with a remote service, then hands the response to
 * AuthResultHandler on the main thread. Both services are fetched from ServiceLocator on every
 * invocation, and the session's request id is passed twice: as its own argument and inside the
 * request body.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ThreeDSAuthenticationRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreeDsAuthLambda(
    private val session: PushAuthPresenter,
    private val payload: String,
) {
    suspend operator fun invoke() {
        val api = ServiceLocator.get(SecureRestClientProvider::class.java).getAuxService()
        val apiKey = ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash()
        val sessionId = PushAuthPresenter.getRequestId(session)

        // Runs in the caller's coroutine context; if this call throws, the exception propagates
        // and AuthResultHandler is never created.
        val response = api.confirmThreeDSAuthentication(
            apiKey,
            sessionId,
            ThreeDSAuthenticationRequest(
                serviceSessionId = PushAuthPresenter.getRequestId(session),
                payload = payload
            )
        )
        // The result is handled on the main thread.
        withContext(Dispatchers.Main) {
            AuthResultHandler(
                result = response,
                session = session
            ).invoke()
        }
    }
}
