package com.telvoro.raipay.loyalty

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.BssSettingsSyncer
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bssbackend.BssBackendServer
import java.util.concurrent.CountDownLatch

/** The loyalty jobs run end to end through the SDK's own code against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BssLoyaltyJobsTest {

    private lateinit var backend: BssBackendServer

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        BssLoyaltyTestSupport.initSdk()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** The loyalty tab signs in: a mobile client is registered, the loyalty id logs in, configurations load. */
    @Test
    fun signInRegistersTheClientAndLogsInWithTheLoyaltyId() {
        BssLoyaltyTestSupport.signIn()

        assertEquals(1, backend.mobileClients.size)
        assertTrue(BssBase.isLoggedIn())
        assertEquals(LOYALTY_ID, BssBase.getUsername())
        assertTrue(backend.users.containsKey(LOYALTY_ID))
        assertTrue(backend.requests.contains("GET /v1/configurations"))
    }

    /** The card list loads the cards the backend holds into the local database. */
    @Test
    fun cardSyncStoresTheCardsTheBackendHolds() {
        BssLoyaltyTestSupport.signIn()
        val id = backend.addCard(LOYALTY_ID, "1", "9001234567890", "EAN_13")

        val latch = CountDownLatch(1)
        var error: Throwable? = null
        BssLoadingHelper.syncCards({ latch.countDown() }, { e -> error = e; latch.countDown() })
        BssLoyaltyTestSupport.await(latch)

        error?.let { throw AssertionError("sync failed", it) }
        val cards = BssBase.getBssDatabase().getCards()
        assertEquals(listOf(id), cards.map { it.id })
        assertEquals("9001234567890", cards[0].barcodeNumber)
        assertEquals("Hofer", cards[0].cardType?.name)
    }

    /** Adding a card: the card the create screen hands over is posted to the backend, read back and kept in the database. */
    @Test
    fun createCardPostsTheCardToTheBackend() {
        BssLoyaltyTestSupport.signIn()
        val card = BssCard().apply {
            cardType = BssCardType().apply { id = "1"; name = "Hofer"; isBarcodeNumberEditable = true }
            barcodeNumber = "9001234567890"
        }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED

        val latch = CountDownLatch(1)
        var created: BssCard? = null
        var error: Throwable? = null
        BssLoadingHelper.createCard(owner.lifecycle, card, { created = it; latch.countDown() }, { error = it; latch.countDown() })
        BssLoyaltyTestSupport.await(latch)

        error?.let { throw AssertionError("create failed", it) }
        val stored = backend.user(LOYALTY_ID).cards.values.single()
        assertEquals("9001234567890", stored.get("barcodeNumber").asString)
        assertEquals("1", stored.getAsJsonObject("cardType").get("id").asString)
        assertEquals(stored.get("id").asString, created?.id)
        assertTrue(BssBase.getBssDatabase().existBarcodeImage(created!!.id!!))
    }

    /** Settings sync: a flag changed here after the server's copy was written keeps its local value. */
    @Test
    fun settingsSyncKeepsTheNewerLocalFlag() {
        BssLoyaltyTestSupport.signIn()
        BssSettingsSyncer.setShowAutoInvisibleCardsFlagSync(true)
        BssLoyaltyTestSupport.awaitCondition { backend.settings[LOYALTY_ID]?.values?.any { it.get("value")?.asString == "true" } == true }
        // The server's copy is older than the local change and holds the other value.
        val stored = backend.settings[LOYALTY_ID]!!.values.single { it.get("value")?.asString == "true" }
        stored.addProperty("value", "false")
        stored.addProperty("lastUpdate", "2020" + stored.get("lastUpdate").asString.substring(4))

        val latch = CountDownLatch(1)
        BssSettingsSyncer.getSettingsSync({ latch.countDown() }, { latch.countDown() })
        BssLoyaltyTestSupport.await(latch)

        assertTrue(BssRaiPaySharedPreferences.instance.showAutoInvisibleCards)
    }
}
