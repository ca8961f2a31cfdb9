package com.telvoro.raipay.loyalty.gui.hofer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest.Companion.layout
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest.Companion.texts
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.hofer.addreceipt.BssAddReceiptManuallyActivity
import com.telvoro.raipay.loyalty.gui.hofer.favourites.BssReceiptFavouriteActivity
import com.telvoro.raipay.loyalty.gui.hofer.receiptdetails.BssReceiptDetailActivity
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.bssbackend.BssBackendServer
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** The receipts of a card: the list opens a receipt's detail, the detail's star makes it a favourite, the add cell takes a typed receipt. */
@RunWith(RobolectricTestRunner::class)
class BssReceiptsTest {

    private lateinit var backend: BssBackendServer
    private lateinit var card: BssCard

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        BssLoyaltyTestSupport.initSdk()
        BssLoyaltyTestSupport.signIn()
        val cardId = backend.addCard(LOYALTY_ID, "1", "9001234567890", "EAN_13")
        backend.user(LOYALTY_ID).receipts[cardId] = linkedMapOf("r1" to JsonObject().apply {
            addProperty("id", "r1"); addProperty("receiptId", "r1"); addProperty("cardId", cardId)
            addProperty("currency", "EUR"); addProperty("totalPrice", 12.5); addProperty("creationDate", "2026-12-01T10:00:00Z")
            addProperty("status", "FOUND"); addProperty("favorite", false); addProperty("header", "Store 42")
            add("products", JsonArray()); add("footerContent", JsonArray())
        })
        val latch = CountDownLatch(1)
        BssLoadingHelper.syncCards({ latch.countDown() }, { latch.countDown() })
        BssLoyaltyTestSupport.await(latch)
        card = BssBase.getBssDatabase().getCards().single()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun receiptListOpensTheReceiptDetail() {
        val list = Robolectric.buildActivity(BssReceiptListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BssReceiptListActivity::class.java).putExtra("card", card)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.bss_activity_receipt_list_recycler_view)!!
        BssLoyaltyTestSupport.awaitCondition { receiptRow(rows) != null }
        // Rows take one tap per 1.5 s (OnSingleClickListener, on the uptime clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        receiptRow(rows)!!.performClick()

        val detail = Robolectric.buildActivity(BssReceiptDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        BssLoyaltyTestSupport.awaitCondition { detail.findViewById<TextView>(R.id.bss_receipt_detail_header)!!.text.toString() == "Store 42" }
    }

    @Test
    fun starInTheDetailMakesTheReceiptAFavourite() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BssReceiptDetailActivity::class.java,
            BssReceiptDetailActivity.createIntent(app, "r1", card)).setup().get()
        BssLoyaltyTestSupport.awaitCondition { detail.findViewById<View>(R.id.bss_receipt_detail_content)!!.visibility == View.VISIBLE }

        detail.onOptionsItemSelected(RoboMenuItem(R.id.bss_menu_receipt_details_favorite))
        BssLoyaltyTestSupport.awaitCondition { backend.user(LOYALTY_ID).receipts[card.id]!!["r1"]!!.get("favorite").asBoolean }

        val favourites = Robolectric.buildActivity(BssReceiptFavouriteActivity::class.java,
            BssReceiptFavouriteActivity.createIntent(app, card)).setup().get()
        val rows = favourites.findViewById<RecyclerView>(R.id.bss_activity_receipt_list_favourites_recycler_view)!!
        BssLoyaltyTestSupport.awaitCondition { receiptRow(rows) != null }
    }

    @Test
    fun addCellTakesAReceiptTypedIn() {
        backend.user(LOYALTY_ID).receipts.clear()
        val list = Robolectric.buildActivity(BssReceiptListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BssReceiptListActivity::class.java).putExtra("card", card)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.bss_activity_receipt_list_recycler_view)!!
        BssLoyaltyTestSupport.awaitCondition { row(rows) { rows.adapter!!.getItemViewType(it) == BssBaseDateSeparatedRecyclerViewAdapter.TYPE_ADD } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row(rows) { rows.adapter!!.getItemViewType(it) == BssBaseDateSeparatedRecyclerViewAdapter.TYPE_ADD }!!.performClick()

        val add = Robolectric.buildActivity(BssAddReceiptManuallyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val number = add.findViewById<View>(R.id.bss_activity_add_receipt_number_cell)!!.findViewById<EditText>(R.id.bss_cell_card_property_editText)!!
        // Typed key by key: the field formats the receipt number as it is typed.
        "123456789012345678901".forEach { number.append(it.toString()) }
        add.findViewById<View>(R.id.bss_activity_add_receipt_date_cell)!!.findViewById<EditText>(R.id.bss_cell_card_property_editText)!!.setText("01.12.2026")
        add.findViewById<View>(R.id.bss_activity_add_receipt_time_cell)!!.findViewById<EditText>(R.id.bss_cell_card_property_editText)!!.setText("10:00")
        add.findViewById<View>(R.id.bss_activity_add_receipt_add_button)!!.performClick()

        BssLoyaltyTestSupport.awaitCondition { add.isFinishing }
        assertEquals(1, backend.user(LOYALTY_ID).receipts[card.id]!!.size)
    }

    /** The first row at a position the filter takes (each row is as tall as the screen, so the list is scrolled to it). */
    private fun row(rows: RecyclerView, at: (Int) -> Boolean): View? = (0 until (rows.adapter?.itemCount ?: 0)).filter(at).firstNotNullOfOrNull { p ->
        rows.scrollToPosition(p)
        layout(rows).findViewHolderForAdapterPosition(p)?.itemView
    }

    /** The row showing a receipt's sum. */
    private fun receiptRow(rows: RecyclerView): View? = (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p ->
        row(rows) { it == p }?.takeIf { r -> texts(r).any { it.endsWith("EUR") } }
    }
}
