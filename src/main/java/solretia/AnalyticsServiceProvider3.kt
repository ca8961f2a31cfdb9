/*
 * Supplies the analytics service on every call by resolving it through ServiceLocator rather than
 * holding an instance.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

object AnalyticsServiceProvider3 : LambdaBase<RpcHceAnalyticsService>(0), () -> RpcHceAnalyticsService {

    override fun invoke() : RpcHceAnalyticsService {
        return ServiceLocator.resolve(RpcHceAnalyticsService::class.java)
    }
}
