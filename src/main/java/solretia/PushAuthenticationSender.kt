/*
 * Forwards one 3-D Secure authentication to the push request service, passing false as the second
 * argument.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService

class PushAuthenticationSender(
    private val pushService: PushAuthenticationRequestService,
    private val authentication: ThreeDSAuthentication) {
    suspend fun send() {
        pushService.addAuthentication(authentication, false)
    }
}
