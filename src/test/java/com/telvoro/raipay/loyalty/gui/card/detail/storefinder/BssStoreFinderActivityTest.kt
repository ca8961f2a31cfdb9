package com.telvoro.raipay.loyalty.gui.card.detail.storefinder

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.detail.BssCardDetailsActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer

/** Store finder, from the card details: the stores of the card's retailer are listed. */
@RunWith(RobolectricTestRunner::class)
class BssStoreFinderActivityTest {

    private lateinit var backend: BssBackendServer

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        BssLoyaltyTestSupport.initSdk()
        BssLoyaltyTestSupport.signIn()
        // The terms were accepted earlier (recorded as the consent layout records them).
        at.calnoren.bssbase.BssBase.acceptTac(1, 1)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun storeFinderListsTheRetailersStores() {
        backend.cardTypes["2"]!!.add("retailerHints", JsonObject().apply {
            addProperty("id", 2); addProperty("retailerId", "2"); addProperty("isHasStores", true)
        })
        backend.retailerStores["2"] = mutableListOf(JsonObject().apply { addProperty("id", "s1"); addProperty("name", "Billa Mariahilf") })
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val details = Robolectric.buildActivity(BssCardDetailsActivity::class.java,
            BssLoyaltySectionTest.openFirstCard(BssLoyaltySectionTest.showSection())).setup().get()

        // Cells take one tap per 1.5 s (OnSingleClickListener, on the uptime clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        details.findViewById<View>(R.id.bss_layout_card_details_cell_store_finder)!!.performClick()
        val finder = Robolectric.buildActivity(BssStoreFinderActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        val list = finder.findViewById<RecyclerView>(R.id.card_detail_cardstorefinder_list)!!
        BssLoyaltyTestSupport.awaitCondition {
            BssLoyaltySectionTest.layout(list)
            "Billa Mariahilf" in BssLoyaltySectionTest.texts(list)
        }
    }
}
