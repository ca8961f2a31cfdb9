/*
 * Returns the AppFocusStateService registered in ServiceLocator, looked up again each time this
 * function object is invoked.
 */
package solretia

import bank.telvoro.mobilepay.service.AppFocusStateService

object AppFocusStateServiceProvider : () -> AppFocusStateService {
    override fun invoke(): AppFocusStateService =
        ServiceLocator.get3(AppFocusStateService::class.java)
}
