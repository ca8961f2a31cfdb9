/*
 * Supplies the analytics service as a zero-argument function, fetching it from ServiceLocator
 * again on every call.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

object AnalyticsServiceProvider :
    LambdaBase<RpcHceAnalyticsService>(0),
    () -> RpcHceAnalyticsService {
    override fun invoke(): RpcHceAnalyticsService {
        return ServiceLocator.getService(RpcHceAnalyticsService::class.java)
    }
}
