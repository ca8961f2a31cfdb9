/*
 * Resolves the PrefsService from ServiceLocator on every call, as a function with no arguments.
 */
package solretia

import bank.telvoro.mobilepay.service.PrefsService

// ---- Service Locator / Providers -----------------------------------------

object PrefsServiceProvider : LambdaBase<PrefsService>(0), () -> PrefsService {
    override fun invoke(): PrefsService = ServiceLocator.getService(PrefsService::class.java)
}
