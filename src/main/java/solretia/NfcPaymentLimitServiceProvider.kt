/*
 * Zero-argument function object that looks up NfcPaymentLimitService by its class in
 * ServiceLocator on every call.
 */
package solretia

import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService

object NfcPaymentLimitServiceProvider : LambdaBase<NfcPaymentLimitService>(0), () -> NfcPaymentLimitService {
    override fun invoke() : NfcPaymentLimitService {
        return ServiceLocator.resolve(NfcPaymentLimitService::class.java)
    }
}
