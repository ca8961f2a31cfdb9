/*
 * Supplies a DatabaseConfig on demand, fetching DatabaseService from ServiceLocator on every call
 * and returning its databaseConfig.
 */
package solretia

import bank.telvoro.mobilepay.core.database.DatabaseConfig
import bank.telvoro.mobilepay.core.database.DatabaseService

object DatabaseConfigProvider : () -> DatabaseConfig {
    override fun invoke(): DatabaseConfig {
        val access = ServiceLocator.get3<DatabaseService>(DatabaseService::class.java)
        return access.databaseConfig
    }
}
