/*
 * Each invocation fetches the card balance repository from ServiceLocator.get3, and nothing is
 * cached here.
 */
package solretia

import bank.telvoro.mobilepay.repository.CardBalanceRepository

object CardBalanceRepositoryProvider : () -> CardBalanceRepository {
    override fun invoke(): CardBalanceRepository {
        return ServiceLocator.get3(CardBalanceRepository::class.java)
    }
}
