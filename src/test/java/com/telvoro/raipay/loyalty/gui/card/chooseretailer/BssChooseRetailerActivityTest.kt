package com.telvoro.raipay.loyalty.gui.card.chooseretailer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.bssbackend.BssBackendServer

/** Adding a card starts with the retailer chooser: it lists the card types the backend offers. */
@RunWith(RobolectricTestRunner::class)
class BssChooseRetailerActivityTest {

    private lateinit var backend: BssBackendServer

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        BssLoyaltyTestSupport.initSdk()
        BssLoyaltyTestSupport.signIn()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun retailerChooserListsTheBackendsCardTypes() {
        val activity = Robolectric.buildActivity(BssChooseRetailerActivity::class.java).setup().get()

        BssLoyaltyTestSupport.awaitCondition {
            val texts = texts(activity.window.decorView)
            "Hofer" in texts && "Billa" in texts
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
