package com.telvoro.raipay.loyalty.gui.card.detail

import android.widget.TextView
import com.google.gson.JsonObject
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import stubs.bssbackend.BssBackendServer

/** Card details, opened from the card list: the barcode with its number, and the bonus programme. */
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
    fun cardDetailsShowTheBarcodeAndTheBonusProgram() {
        backend.cardTypes["2"]!!.addProperty("hasBonusProgram", true)
        backend.bonusPrograms["2"] = JsonObject().apply { addProperty("id", "b2"); addProperty("message", "1 point per euro") }
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val intent = BssLoyaltySectionTest.openFirstCard(BssLoyaltySectionTest.showSection())

        val details = Robolectric.buildActivity(BssCardDetailsActivity::class.java, intent).setup().get()
        details.findViewById<TextView>(R.id.bss_activity_card_details_btn_dialog)!!.performClick()
        BssLoyaltyTestSupport.awaitCondition { "9001234567890" in BssLoyaltySectionTest.texts(details.window.decorView.rootView) ||
            details.supportFragmentManager.fragments.any { f -> f.view?.let { "9001234567890" in BssLoyaltySectionTest.texts(it) } == true } }

        val bonusCell = details.findViewById<android.view.View>(R.id.bss_layout_card_details_cell_bonus_program)!!
        // Cells take one tap per 1.5 s (OnSingleClickListener, on the uptime clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        bonusCell.performClick()
        BssLoyaltyTestSupport.awaitCondition {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "1 point per euro"
        }
        assertEquals(1, backend.requests.count { it.endsWith("/bonusProgram") })
    }
}
