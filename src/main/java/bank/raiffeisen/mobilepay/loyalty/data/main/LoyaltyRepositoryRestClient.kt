package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.raiffeisen.mobilepay.network.provider.SecureRestClientProvider
import solretia.ServiceLocator

/**
 * Looked up in ServiceLocator on first access, so SecureRestClientProvider must be registered
 * before then.
 */
private val restClient by lazy {
    ServiceLocator.get(SecureRestClientProvider::class.java)
}
