package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import java.security.KeyPair

/**
 * Passes the result of SecureCipherService.generateKeyPairAsync on to the caller's callback; a
 * failure is also reported to analytics under the alias name.
 */
class KeyPairResultCallback(
    private val alias: CipherAlias,
    private val callback: ResultCallback2<KeyPair>,
) : ResultCallback2<KeyPair> {
    override fun onError(e: Exception) {
        ServiceLocator.get3(RpcHceAnalyticsService::class.java).logError(alias.name, e)
        callback.onError(e)
    }

    override fun onSuccess(result: KeyPair) {
        callback.onSuccess(result)
    }
}
