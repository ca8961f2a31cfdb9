package com.telvoro.raipay.loyalty.gui.card.userscards

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.BssRaiPayLoyalty
import com.telvoro.raipay.loyalty.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer

/** The loyalty tab: the section the host shows lists the cards the user holds at the backend. */
@RunWith(RobolectricTestRunner::class)
class BssLoyaltySectionTest {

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
    fun loyaltyTabListsTheUsersCards() {
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")

        val section = showSection()

        BssLoyaltyTestSupport.awaitCondition { "Billa" in texts(layout(section.requireView())) }
    }

    companion object {
        /** The loyalty tab's section, as the host's loyalty screen puts it on screen. */
        fun showSection(): BssLoyaltySection {
            // The section's view model is cached for the process; a test starts a new one.
            BssLoyaltySectionAndViewViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val section = BssRaiPayLoyalty.getLoyaltySection(activity)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
            return section
        }

        /** Taps the first card of the section's grid once it is listed; returns the intent of the screen it opens. */
        fun openFirstCard(section: BssLoyaltySection): Intent {
            val grid = section.requireView().findViewById<RecyclerView>(R.id.bss_layout_cards_grid)!!
            val firstCard = { layout(grid).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.bss_card_detail_cards_card_view) }
            BssLoyaltyTestSupport.awaitCondition { firstCard() != null }
            firstCard()!!.performClick()
            return shadowOf(section.requireActivity()).nextStartedActivity
        }

        /** Lays the view out at a phone's size (the looper runs no frames by itself). */
        fun <V : View> layout(view: V): V {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            return view
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
