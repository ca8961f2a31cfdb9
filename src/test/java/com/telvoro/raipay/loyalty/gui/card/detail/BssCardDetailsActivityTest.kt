package com.telvoro.raipay.loyalty.gui.card.detail

import android.widget.TextView
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.bssbackend.BssBackendServer

/** Card details, opened from the card list: the barcode dialog shows the card's number. */
@RunWith(RobolectricTestRunner::class)
class BssCardDetailsActivityTest {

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
    fun cardDetailsShowTheBarcodeNumber() {
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val intent = BssLoyaltySectionTest.openFirstCard(BssLoyaltySectionTest.showSection())

        val details = Robolectric.buildActivity(BssCardDetailsActivity::class.java, intent).setup().get()
        details.findViewById<TextView>(R.id.bss_activity_card_details_btn_dialog)!!.performClick()

        BssLoyaltyTestSupport.awaitCondition {
            details.supportFragmentManager.fragments.any { f -> f.view?.let { "9001234567890" in BssLoyaltySectionTest.texts(it) } == true }
        }
    }
}
