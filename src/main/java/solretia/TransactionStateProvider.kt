/*
 * A zero-argument function object. Each time it is invoked, it returns whatever
 * ServiceLocator.get3 gives for the TransactionStateService class, and it keeps no instance
 * itself.
 */
package solretia

import bank.telvoro.mobilepay.service.transaction.TransactionStateService

internal object TransactionStateProvider : LambdaBase<TransactionStateService>(0),
    () -> TransactionStateService {
    override fun invoke(): TransactionStateService = ServiceLocator.get3(TransactionStateService::class.java)
}
