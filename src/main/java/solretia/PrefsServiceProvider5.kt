/*
 * Each invoke fetches the PrefsService from ServiceLocator; the result may be null.
 */
package solretia

import bank.telvoro.mobilepay.service.PrefsService

internal object PrefsServiceProvider5 : Function0<PrefsService?> {
    override fun invoke(): PrefsService? {
        return ServiceLocator.get3(PrefsService::class.java)
    }
}
