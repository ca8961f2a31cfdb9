/*
 * Supplies a CardBalanceRepository by asking ServiceLocator for that class on every call.
 */
package solretia

import bank.telvoro.mobilepay.repository.CardBalanceRepository

internal object CardBalanceRepositoryProvider2 : () -> CardBalanceRepository {
    override fun invoke(): CardBalanceRepository {
        return ServiceLocator.get(CardBalanceRepository::class.java)
    }
}
