package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.raiffeisen.mobilepay.core.database.DatabaseService
import solretia.ServiceLocator

/**
 * Resolved once, on first access, from the same database config that the mapper's ordering DAO
 * uses.
 */
private val orderingDao by lazy {
    ServiceLocator.get(DatabaseService::class.java).databaseConfig.loyaltyCardOrderingDao
}
