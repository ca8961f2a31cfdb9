/*
 * Supplies the PINLifecycleService by asking ServiceLocator.get3 for that class on every invoke.
 */
package solretia

import bank.telvoro.mobilepay.service.PINLifecycleService

object PinLifecycleServiceProvider : Function0<PINLifecycleService> {
    override fun invoke(): PINLifecycleService = ServiceLocator.get3(PINLifecycleService::class.java)
}
