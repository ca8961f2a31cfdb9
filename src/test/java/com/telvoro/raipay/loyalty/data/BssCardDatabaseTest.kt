package com.telvoro.raipay.loyalty.data

import android.database.sqlite.SQLiteDatabase
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssDatabase
import at.calnoren.bssbase.data.BssDatabaseHelper
import at.calnoren.bssbase.data.entities.BssDeprecatedCardTypeV4
import at.calnoren.bssbase.data.entities.BssDeprecatedCardV4
import at.calnoren.bssbase.data.entities.BssDeprecatedItem
import at.calnoren.bssbase.data.entities.BssDeprecatedLog
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineItem
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.TableUtils
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ORMLite database of the loyalty cards: kept between starts, and migrated from the deprecated tables. */
@RunWith(RobolectricTestRunner::class)
class BssCardDatabaseTest {

    /** The cards shown once stay listed at the next start, even when the backend can't be reached then. */
    @Test
    fun cardsStayListedAtTheNextStart() {
        val backend = BssLoyaltyTestSupport.startBackend()
        try {
            BssLoyaltyTestSupport.initSdk()
            newStart()
            BssLoyaltyTestSupport.signIn()
            BssBase.acceptTac(1, 1)
            backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
            val first = BssLoyaltySectionTest.showSection()
            BssLoyaltyTestSupport.awaitCondition { "Billa" in BssLoyaltySectionTest.texts(BssLoyaltySectionTest.layout(first.requireView())) }
        } finally {
            backend.stop()
        }

        newStart()
        val section = BssLoyaltySectionTest.showSection()

        BssLoyaltyTestSupport.awaitCondition { "Billa" in BssLoyaltySectionTest.texts(BssLoyaltySectionTest.layout(section.requireView())) }
    }

    /** A file of the older schema (version 4): the rows of the deprecated card table become cards. */
    @Test
    fun deprecatedCardTableIsMigratedToCards() {
        val app = RuntimeEnvironment.getApplication()
        BssBase.appContext = app
        newStart()
        val file = app.getDatabasePath("bss_base.sqlite").apply { parentFile!!.mkdirs() }
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        val source = AndroidConnectionSource(db)
        for (table in listOf(BssDeprecatedLog::class.java, BssDeprecatedItem::class.java, BssDeprecatedOfflineItem::class.java,
                BssDeprecatedCardTypeV4::class.java, BssDeprecatedCardV4::class.java)) {
            TableUtils.createTable(source, table)
        }
        val type = BssDeprecatedCardTypeV4().apply { id = "2"; name = "Billa" }
        DaoManager.createDao(source, BssDeprecatedCardTypeV4::class.java).create(type)
        DaoManager.createDao(source, BssDeprecatedCardV4::class.java)
            .create(BssDeprecatedCardV4().apply { id = "c1"; cardType = type; barcodeNumber = "9001234567890" })
        // The older file holds its offline items in OfflineItem, which the upgrade moves aside first.
        db.execSQL("ALTER TABLE OfflineItem_Deprecated RENAME TO OfflineItem")
        DaoManager.clearCache()
        db.version = 4
        db.close()

        val cards = BssBase.getBssDatabase().getCards()

        assertEquals(listOf("9001234567890"), cards.map { it.barcodeNumber })
        assertEquals("Billa", cards.single().cardType?.name)
    }

    /** A new start of the process: the database is opened again from its file. */
    private fun newStart() {
        BssDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).close()
        BssDatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BssDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        DaoManager.clearCache()
    }
}
