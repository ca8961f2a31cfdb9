/*
 * Zero-argument provider that looks up PushAuthenticationRequestService from ServiceLocator each
 * time it is invoked.
 */
package solretia

import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService

object PushAuthServiceProvider : LambdaBase<PushAuthenticationRequestService>(0),
    () -> PushAuthenticationRequestService {

    override fun invoke(): PushAuthenticationRequestService {
        // No result is cached here, so each call repeats the ServiceLocator lookup for the service
        // class.
        return ServiceLocator.get(PushAuthenticationRequestService::class.java)
    }
}
