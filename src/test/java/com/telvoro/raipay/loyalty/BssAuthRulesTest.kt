package com.telvoro.raipay.loyalty

import android.app.Application
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bssbackend.BssBackendServer

/** Rules the loyalty jobs rest on: access token refresh and the choice of the backend's URL. */
@RunWith(RobolectricTestRunner::class)
class BssAuthRulesTest {

    private lateinit var backend: BssBackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        app = BssLoyaltyTestSupport.initSdk()
    }

    @After
    fun tearDown() {
        backend.stop()
        BssRaiPaySharedPreferences.instance.forcedServerUrl = null
    }

    /** A refresh that brings no new refresh token keeps the stored one, and the new access token works. */
    @Test
    fun refreshKeepsTheRefreshTokenWhenNoneComesBack() {
        BssLoyaltyTestSupport.signIn()
        val oldAccess = BssBaseSharedPreferences.getAccessToken()
        val refresh = BssBaseSharedPreferences.getRefreshToken()
        backend.expireAccessTokens()

        assertTrue(BssBase.getBssAuthenticationManager().refreshAccessToken())

        assertNotEquals(oldAccess, BssBaseSharedPreferences.getAccessToken())
        assertEquals(refresh, BssBaseSharedPreferences.getRefreshToken())
        assertTrue(BssBase.getBssWebservice().getCardsSync().isSuccessful)
    }

    /** A refresh the backend refuses reports false and keeps the stored tokens: its error answer has no body. */
    @Test
    fun refusedRefreshKeepsTheAccessToken() {
        BssLoyaltyTestSupport.signIn()
        val accessToken = BssBaseSharedPreferences.getAccessToken()
        BssBaseSharedPreferences.setRefreshToken("unknown")

        assertFalse(BssBase.getBssAuthenticationManager().refreshAccessToken())

        assertFalse(accessToken.isNullOrEmpty())
        assertEquals(accessToken, BssBaseSharedPreferences.getAccessToken())
        assertTrue(BssBase.isLoggedIn())
    }

    /** A forced server URL wins over the configured environment's URL. */
    @Test
    fun forcedServerUrlWinsOverTheEnvironment() {
        val forced = BssLoyaltyTestSupport.startBackend(8090)
        try {
            BssRaiPaySharedPreferences.instance.forcedServerUrl = "http://127.0.0.1:8090/"
            BssLoyaltyTestSupport.signIn()

            assertEquals(1, forced.mobileClients.size)
            // Only the sign-in's own registration is checked: work an earlier test left running may
            // still reach the server on the environment's port.
            assertTrue(backend.mobileClients.isEmpty())
            assertEquals("http://127.0.0.1:8090/", BssBase.getBaseurl())
        } finally {
            forced.stop()
        }
    }

    /** A stored base URL of a deprecated form is migrated to the server type's current URL at set-up. */
    @Test
    fun deprecatedStoredBaseUrlIsMigratedAtSetUp() {
        BssBase.setBaseurl("http://127.0.0.1:8089")

        BssBase.setUp(app, "raipay", app.packageName, false, "1.0")

        assertEquals("http://127.0.0.1:8089/", BssBase.getBaseurl())
    }
}
