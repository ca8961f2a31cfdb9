/*
 * A zero-argument provider that asks ServiceLocator.get3 for PrefsService each time it is invoked.
 */
package solretia

import bank.telvoro.mobilepay.service.PrefsService

object PrefsServiceProvider3 :
    LambdaBase<PrefsService>(0),
    () -> PrefsService {
    override fun invoke(): PrefsService {
        return ServiceLocator.get3(PrefsService::class.java)
    }
}
