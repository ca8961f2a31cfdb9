/*
 * Supplies CardLimitsRepository as a no-argument function; each invoke looks it up in
 * ServiceLocator3 again.
 */
package solretia

import bank.telvoro.mobilepay.repository.CardLimitsRepository

object CardLimitsRepositoryProvider : Function0<CardLimitsRepository> {
    override fun invoke(): CardLimitsRepository {
        val repo: CardLimitsRepository = ServiceLocator3.get(CardLimitsRepository::class.java)
        return repo
    }
}
