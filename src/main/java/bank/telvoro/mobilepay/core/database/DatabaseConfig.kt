/*
 * Declares the Room database as an abstract class whose abstract properties expose one DAO per
 * stored area: cards, payment limits, templates, conversion rates, texts, push messages, loyalty
 * cards and loyalty card ordering. Room generates the concrete implementation. The companion
 * registers the class with StringTable when the companion is initialized.
 */
package bank.telvoro.mobilepay.core.database

import bank.raiffeisen.mobilepay.loyalty.data.main.db.LoyaltyCardDao
import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrderingDao
import solretia.CardDao3
import solretia.ConversionRateDao
import androidx.room.RoomDatabase
import solretia.DynaTextApi
import solretia.ItemSource2
import solretia.P2PTemplateStore
import solretia.PushMessageStorage
import solretia.StringTable

abstract class DatabaseConfig: RoomDatabase() {

    abstract val cardsDao: CardDao3
    abstract val paymentLimitsDao: ItemSource2
    abstract val paymentTemplateDao: P2PTemplateStore
    abstract val conversionRateDao: ConversionRateDao
    abstract val applicationDynaTextsDao: DynaTextApi
    abstract val pushMessageDao: PushMessageStorage
    abstract val loyaltyCardDao: LoyaltyCardDao
    abstract val loyaltyCardOrderingDao: LoyaltyCardOrderingDao

    companion object {

        // Registers this class with the string table
        init {
            StringTable.register(DatabaseConfig::class.java, 15)
        }

        /**
         * Exposed to Java as a static field, and always null. DatabaseService takes its file name
         * from StringTable.lookup instead.
         */
        @JvmField
        val DATABASE_NAME: String? = null
    }
}
