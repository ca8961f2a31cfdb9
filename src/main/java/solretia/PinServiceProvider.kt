/*
 * Supplies the PINLifecycleService, fetched from ServiceLocator on every invoke.
 */
package solretia

import bank.telvoro.mobilepay.service.PINLifecycleService

object PinServiceProvider : () -> PINLifecycleService {
    override fun invoke(): PINLifecycleService =
        ServiceLocator.get(PINLifecycleService::class.java)
}
