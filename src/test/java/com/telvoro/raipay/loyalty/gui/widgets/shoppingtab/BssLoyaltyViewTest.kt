package com.telvoro.raipay.loyalty.gui.widgets.shoppingtab

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionAndViewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer

/** The loyalty view a host puts on screen: it is taken off and put on the screen again, as a tab or list does. */
@RunWith(RobolectricTestRunner::class)
class BssLoyaltyViewTest {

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
    fun viewTakenOffAndPutBackIsTakenOffAgainAndLeavesNoReceiver() {
        // The view model is cached for the process; a test starts a new one.
        BssLoyaltySectionAndViewViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val receivers = shadowOf(activity.application).registeredReceivers.size
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val view = BssLoyaltyView(activity)

        content.addView(view)
        content.removeView(view)
        content.addView(view)
        content.removeView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(receivers, shadowOf(activity.application).registeredReceivers.size)
    }
}
