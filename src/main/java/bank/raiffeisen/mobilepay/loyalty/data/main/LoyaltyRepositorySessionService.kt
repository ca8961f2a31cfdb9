package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.raiffeisen.mobilepay.service.session.SessionService
import solretia.ServiceLocator

/**
 * Looked up in ServiceLocator on first access, so SessionService must be registered before then.
 */
private val sessionService by lazy {
    ServiceLocator.get(SessionService::class.java)
}
