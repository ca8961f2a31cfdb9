package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.article.voucher.BssArticleVoucherActivity
import com.telvoro.raipay.loyalty.gui.card.detail.BssCardDetailsActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer

/**
 * Articles and vouchers, from the card details: the card's offers list, the offer's detail with its
 * remaining redemptions, and redeeming its voucher, which shows the coupon the backend issues.
 */
@RunWith(RobolectricTestRunner::class)
class BssArticleVoucherTest {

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
    fun offerOfTheCardIsRedeemedAsBarcodeCoupon() {
        backend.cardTypes["2"]!!.add("retailerHints", JsonObject().apply { addProperty("id", 2); addProperty("retailerId", "2") })
        backend.items["501"] = JsonObject().apply {
            addProperty("id", "501")
            addProperty("headline", "Two for one")
            addProperty("type", "COUPON")
            addProperty("retailerId", "2")
            add("voucher", JsonObject().apply { addProperty("redemptionsPerUser", 1) })
        }
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val details = Robolectric.buildActivity(BssCardDetailsActivity::class.java,
            BssLoyaltySectionTest.openFirstCard(BssLoyaltySectionTest.showSection())).setup().get()

        // Cells take one tap per 1.5 s (OnSingleClickListener, on the uptime clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        details.findViewById<View>(R.id.bss_layout_card_details_cell_articles)!!.performClick()
        val articles = Robolectric.buildActivity(BssArticleActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val list = articles.findViewById<RecyclerView>(R.id.fragment_article_listview)!!
        BssLoyaltyTestSupport.awaitCondition {
            BssLoyaltySectionTest.layout(list)
            "Two for one" in BssLoyaltySectionTest.texts(list)
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
        val detail = Robolectric.buildActivity(BssArticleDetailActivity::class.java, next(articles)).setup().get()
        val native = Robolectric.buildActivity(BssArticleDetailNativeActivity::class.java, next(detail)).setup().get()
        val voucherCell = native.findViewById<View>(R.id.activity_scrolling_offer_voucher)!!
        BssLoyaltyTestSupport.awaitCondition { voucherCell.isEnabled }

        // Cells take one tap per 1.5 s (OnSingleClickListener, on the uptime clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        voucherCell.performClick()
        val voucher = Robolectric.buildActivity(BssArticleVoucherActivity::class.java, next(native)).setup().get()
        voucher.findViewById<View>(R.id.activity_articleVoucher_fv_btn_redeem)!!.performClick()

        val number = voucher.findViewById<TextView>(R.id.activity_articleVoucher_sv_txt_barcodeNumber)!!
        BssLoyaltyTestSupport.awaitCondition { number.text.length == 13 }
        assertEquals(1, backend.user(LOYALTY_ID).redemptions["501"])
    }

    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
}
