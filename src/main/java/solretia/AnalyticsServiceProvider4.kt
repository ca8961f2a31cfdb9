/*
 * Supplies the analytics service on demand: invoking the shared instance looks up
 * RpcHceAnalyticsService in ServiceLocator on every call.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

class AnalyticsServiceProvider : Function0<RpcHceAnalyticsService> {
    companion object {
        val instance: AnalyticsServiceProvider = AnalyticsServiceProvider()
    }

    override operator fun invoke(): RpcHceAnalyticsService {
        return ServiceLocator.get(RpcHceAnalyticsService::class.java)
    }
}
