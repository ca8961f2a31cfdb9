/*
 * Supplies a CardBalanceRepository on each call by resolving it through ServiceLocator.
 */
package solretia

import bank.telvoro.mobilepay.repository.CardBalanceRepository

object CardBalanceRepositoryFactory : () -> CardBalanceRepository {
    override fun invoke(): CardBalanceRepository = ServiceLocator.resolve(CardBalanceRepository::class.java)
}
