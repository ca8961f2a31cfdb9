/*
 * Singleton no-argument function that asks ServiceLocator.get3 for the RpcHceAnalyticsService on
 * every call, so nothing is cached here.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import kotlin.jvm.internal.Lambda

object AnalyticsServiceProvider6 : Lambda<bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService>(
    0
),
    () -> RpcHceAnalyticsService {
    override fun invoke(): RpcHceAnalyticsService {
        return ServiceLocator.get3(RpcHceAnalyticsService::class.java)
    }

}
