/*
 * Builds the DatabaseConfig instance when the service is constructed. The application context is
 * used so the database does not keep a shorter-lived context alive.
 */
package bank.telvoro.mobilepay.core.database

import android.content.Context
import bank.telvoro.mobilepay.service.sl.IService
import androidx.room.Room
import solretia.StringTable

class DatabaseService(context: Context) : IService {

    val databaseConfig: DatabaseConfig

    init {
        val builder = Room.databaseBuilder(context.applicationContext, DatabaseConfig::class.java, StringTable.lookup(1160))
        // DAO calls are allowed on the main thread. A schema version change that has no migration
        // recreates the database empty.
        databaseConfig = builder.allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
