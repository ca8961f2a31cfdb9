/*
 * Starts an SDK flow from the given context. It logs an analytics event, then configures a
 * ConfigBuilder with a size pair, the optional setting and two flag calls (NFC hardware presence,
 * then 8). Last, it starts the builder with the caller's callback.
 */
package bank.telvoro.mobilepay.service

import android.content.Context
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sl.IService
import fr.welvivik.sdk.ConfigBuilder
import fr.welvivik.sdk.Mode
import solretia.BuildFlags3
import solretia.DashboardCallback
import solretia.NfcUtils
import solretia.ServiceLocator
import solretia.StringTable
import kotlin.jvm.JvmStatic

object SdkActivityLauncher: IService {

    init {
        StringTable.register(SdkActivityLauncher::class.java, 21)
    }

    @JvmStatic
    fun launch(context: Context, callback: DashboardCallback) {

        ServiceLocator.get(RpcHceAnalyticsService::class.java)
            .logEvent(StringTable.lookup(960))

        val builder = ConfigBuilder()
            .setSize(16, 19)
            .enableOptional()
            .setFlags(NfcUtils.hasNfcHardware(context))
            .setFlags(8)

        // Release-mode handlers are added only when debug is disabled, so debug builds start
        // without them.
        if (!BuildFlags3.isDebugEnabled()) {
            builder.addHandlers(Mode.RELEASE)
        }

        builder.start(context, callback)
    }

}
