package at.calnoren.bssbase.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssConfiguration
import at.calnoren.bssbase.data.entities.BssCurrencyInfoModel
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineContentElement
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineItemV2
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLog
import at.calnoren.bssbase.data.entities.BssRetailerHints
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.migration.MigrateToJsonHelper
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/**
 * ORMLite helper of the base SDK's own database (cards, card types, items, logs, receipts,
 * configuration). Singleton, see getInstance.
 */
class BssDatabaseHelper private constructor(context: Context) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val appContext: Context = context.applicationContext ?: context

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        createDatabase()
    }

    /**
     * Older files keep their rows in the deprecated tables; they are moved to the JSON based
     * tables, then the tables still missing are created.
     */
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        BssBase.getBssLogger().log("BssDatabaseHelper onUpgrade $oldVersion -> $newVersion")
        val source = connectionSource as AndroidConnectionSource
        MigrateToJsonHelper.migrateLogs(this, source, database)
        MigrateToJsonHelper.migrateItems(this, source, database)
        MigrateToJsonHelper.migrateOfflineItems(this, source, database)
        MigrateToJsonHelper.migrateCards(this, source, database)
        createDatabase()
    }

    /** Creates the tables that do not exist yet; failures are logged. */
    fun createDatabase() {
        try {
            for (table in TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table)
            }
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /** Drops all tables; failures are logged. */
    fun deleteTables() {
        try {
            for (table in TABLES) {
                TableUtils.dropTable<Any, Any>(connectionSource, table as Class<Any>, true)
            }
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /** Drops and creates all tables, and fetches the DAOs again. */
    fun recreateDatabase() {
        deleteTables()
        createDatabase()
        try {
            BssDatabase.getInstance().setDaos()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /** Closes the connection and deletes the database file. */
    fun deleteDatabase() {
        try {
            connectionSource?.close()
            close()
            appContext.deleteDatabase(DATABASE_NAME)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
        instance = null
    }

    companion object {
        private const val DATABASE_NAME = "bss_base.sqlite"
        private const val DATABASE_VERSION = 5

        private val TABLES: List<Class<*>> = listOf(
            BssCard::class.java, BssCardType::class.java, BssRetailerHints::class.java, BssLog::class.java,
            BssBarcodeImage::class.java, BssDeprecatedOfflineItemV2::class.java,
            BssDeprecatedOfflineContentElement::class.java, BssItem::class.java, BssConfiguration::class.java,
            BssReceiptDetail::class.java, BssCurrencyInfoModel::class.java
        )

        private var instance: BssDatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BssDatabaseHelper {
            if (instance == null) {
                instance = BssDatabaseHelper(context)
            }
            return instance!!
        }
    }
}
