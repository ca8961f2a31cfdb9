package solretia

import bank.telvoro.mobilepay.service.AppFocusStateService

/*
The Singleton Object class to provide an instance of app focus state service,
via ServiceLocator
 */
object AppFocusStateServiceProvider2 : Function0<AppFocusStateService> {
    override fun invoke(): AppFocusStateService {
        // Looked up again on every call; this object keeps no reference.
        return ServiceLocator.get(AppFocusStateService::class.java)
    }
}
