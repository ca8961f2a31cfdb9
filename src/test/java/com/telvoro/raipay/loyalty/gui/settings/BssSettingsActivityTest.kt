package com.telvoro.raipay.loyalty.gui.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest.Companion.texts
import com.telvoro.raipay.loyalty.gui.common.BssTacGdprActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer

/** Settings: the loyalty id is shown, and the terms cell opens the terms page. */
@RunWith(RobolectricTestRunner::class)
class BssSettingsActivityTest {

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
    fun settingsShowTheLoyaltyIdAndOpenTheTerms() {
        val settings = Robolectric.buildActivity(BssSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LOYALTY_ID in texts(settings.window.decorView))

        val termsTitle = settings.getString(R.string.bss_tac_gdpr_screen_title_tac)
        cellWithText(settings.window.decorView, termsTitle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val terms = Robolectric.buildActivity(BssTacGdprActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(termsTitle, terms.supportActionBar!!.title)
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl.startsWith(BssTacGdprActivity.ASSET_PATH))
    }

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
