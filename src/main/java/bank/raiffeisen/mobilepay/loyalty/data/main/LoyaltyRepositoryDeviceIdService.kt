package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.raiffeisen.mobilepay.service.DeviceIdService
import solretia.ServiceLocator

/**
 * Looked up in ServiceLocator on first access, so DeviceIdService must be registered before then.
 */
private val deviceIdService by lazy {
    ServiceLocator.get(DeviceIdService::class.java)
}
