package com.telvoro.raipay.loyalty.gui.sort

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest.Companion.layout
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest.Companion.texts
import com.telvoro.raipay.loyalty.gui.settings.BssSettingsActivity
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.bssbackend.BssBackendServer
import java.util.concurrent.CountDownLatch

/**
 * Settings -> sort: the sort screen lists the stored cards; a row's eye image hides its card and shows it again;
 * the hidden cards and the alphabetical order are saved and synced.
 */
@RunWith(RobolectricTestRunner::class)
class BssCardSortActivityTest {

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
        // The SDK's preferences outlive the test; a hidden card would leave the other tests' lists.
        BssRaiPaySharedPreferences.instance.hiddenCardIds = arrayListOf()
    }

    @Test
    fun sortScreenFromSettingsSavesHiddenCardsAndAlphabeticalOrder() {
        val billa = backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        backend.addCard(LOYALTY_ID, "1", "9001234567891", "EAN_13")
        val latch = CountDownLatch(1)
        BssLoadingHelper.syncCards({ latch.countDown() }, { latch.countDown() })
        BssLoyaltyTestSupport.await(latch)
        BssRaiPaySharedPreferences.instance.sortAlphabetically = false

        val settings = Robolectric.buildActivity(BssSettingsActivity::class.java).setup().get()
        val sortTitle = settings.getString(R.string.bss_settings_card_sort)
        cellWithText(settings.window.decorView, sortTitle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sortIntent = shadowOf(settings).nextStartedActivity
        assertEquals(BssCardSortActivity::class.java.name, sortIntent.component!!.className)

        val sort = Robolectric.buildActivity(BssCardSortActivity::class.java, sortIntent).setup().get()
        val list = sort.findViewById<RecyclerView>(R.id.card_list)!!
        layout(list)
        assertTrue(texts(list).containsAll(listOf("Hofer", "Billa")))

        // Billa's eye image hides it; Hofer's, pressed twice, hides it and shows it again.
        eyeOfRow(list, "Billa").performClick()
        val hoferEye = eyeOfRow(list, "Hofer")
        hoferEye.performClick()
        hoferEye.performClick()

        // The header's first button switches to alphabetical order.
        (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        sort.onOptionsItemSelected(RoboMenuItem(R.id.bss_menu_sort_action_save))

        assertTrue(BssRaiPaySharedPreferences.instance.sortAlphabetically)
        assertEquals(listOf(billa), BssCardConfigUtils.getHiddenCards())
        BssLoyaltyTestSupport.awaitCondition { backend.requests.any { it.startsWith("PUT /v1/settings/") } }
    }

    @Test
    fun manualOrderSavedUnchangedAfterSwitchingBackIsNotSynced() {
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        backend.addCard(LOYALTY_ID, "1", "9001234567891", "EAN_13")
        val latch = CountDownLatch(1)
        BssLoadingHelper.syncCards({ latch.countDown() }, { latch.countDown() })
        BssLoyaltyTestSupport.await(latch)
        BssRaiPaySharedPreferences.instance.sortAlphabetically = false
        BssRaiPaySharedPreferences.instance.cardSortOrderTimeStamp = 0

        val sort = Robolectric.buildActivity(BssCardSortActivity::class.java).setup().get()
        val list = layout(sort.findViewById<RecyclerView>(R.id.card_list)!!)

        // The header's first button switches to alphabetical order, its second back to the manual one.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        header.getChildAt(0).performClick()
        header.getChildAt(1).performClick()
        sort.onOptionsItemSelected(RoboMenuItem(R.id.bss_menu_sort_action_save))

        assertEquals(0L, BssRaiPaySharedPreferences.instance.cardSortOrderTimeStamp)
    }

    private fun eyeOfRow(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.findViewById<View>(R.id.card_visibility)!!

    private fun cellWithText(view: View, text: String): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is ViewGroup && texts(child).contains(text) && child.hasOnClickListeners()) return child
                cellWithText(child, text)?.let { return it }
            }
        }
        return null
    }
}
