package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.raiffeisen.mobilepay.core.database.DatabaseService
import solretia.ServiceLocator

/**
 * Resolved once, on first access; lazy synchronizes by default, so concurrent first reads get the
 * same instance.
 */
private val cardDao by lazy {
    ServiceLocator.get(DatabaseService::class.java).databaseConfig.loyaltyCardDao
}
