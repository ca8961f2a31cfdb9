package com.telvoro.raipay.loyalty

import android.app.Application
import android.os.Looper
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import com.telvoro.raipay.loyalty.config.BssRaiPayEnvironment
import com.telvoro.raipay.loyalty.config.BssRaiPayLoyaltyConfig
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.utils.BssAuthenticationUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bssbackend.BssBackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Shared set-up of the loyalty tests: the backend stand-in on 127.0.0.1:8089 (where
 * BssRaiPayEnvironment points) and the loyalty SDK initialised as the host app does it. The SDK
 * keeps its state in process-wide singletons, so the stored session and the forced server URL of
 * an earlier test are cleared first.
 */
object BssLoyaltyTestSupport {
    const val LOYALTY_ID = "4711"

    fun startBackend(port: Int = 8089): BssBackendServer = BssBackendServer().start(port)

    fun initSdk(): Application {
        val app = RuntimeEnvironment.getApplication()
        // The manifest of the build carries no versionName; the SDK refuses to authenticate without one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        at.calnoren.bssbase.BssBase.appContext = app
        BssBaseSharedPreferences.reset()
        BssRaiPaySharedPreferences.instance.forcedServerUrl = null
        BssAuthenticationUtils.resetAuthDone()
        BssRaiPayLoyalty.init(app, LOYALTY_ID, BssRaiPayLoyaltyConfig(BssRaiPayEnvironment.PROD, false))
        return app
    }

    /** Runs the main looper until done() counts down (the SDK posts its results to the main thread). */
    fun await(latch: CountDownLatch, seconds: Long = 20) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (latch.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            latch.await(20, TimeUnit.MILLISECONDS)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(latch.count == 0L) { "timed out waiting for the loyalty SDK" }
    }

    /** Runs the main looper until the condition holds (the SDK's network work runs on its own thread). */
    fun awaitCondition(seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(condition()) { "timed out waiting for the loyalty SDK" }
    }

    /** Signs in with the loyalty id the way the loyalty tab does; fails the test on an error. */
    fun signIn() {
        val latch = CountDownLatch(1)
        var error: Throwable? = null
        BssAuthenticationUtils.performAuthWithLoyaltyId(LOYALTY_ID, object : at.calnoren.bssbase.webservice.BssResultHandler<Void>() {
            override fun onResult(result: Void?) {
                latch.countDown()
            }

            override fun onError(ex: Throwable?) {
                error = ex ?: IllegalStateException()
                latch.countDown()
            }
        })
        await(latch)
        error?.let { throw AssertionError("sign-in failed", it) }
    }
}
