package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import bank.telvoro.mobilepay.network.cipher.SecureCipherService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import javax.crypto.SecretKey

/**
 * Result of one secret key requested by SecureCipherService.initKeys: a failure is reported to
 * analytics; either way the service counts the request as finished.
 */
class SecretKeyCallback(
    private val alias: CipherAlias,
    private val service: SecureCipherService,
) : ResultCallback2<SecretKey> {
    override fun onError(e: Exception) {
        ServiceLocator.get3(RpcHceAnalyticsService::class.java).logError(alias.name, e)
        service.onKeyRequestDone()
    }

    override fun onSuccess(result: SecretKey) {
        service.onKeyRequestDone()
    }
}
