/*
 * Supplies the prolong payment limit service, looked up through ServiceLocator.get3 on every
 * invocation.
 */
package solretia

import bank.telvoro.mobilepay.service.limit.ProlongPaymentLimitService

object ProlongPaymentLimitProvider : LambdaBase<ProlongPaymentLimitService>(0), () -> ProlongPaymentLimitService {
    override fun invoke(): ProlongPaymentLimitService {
        return ServiceLocator.get3(ProlongPaymentLimitService::class.java);
    }
}
