package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import javax.crypto.SecretKey

/**
 * Makes the alias's secret key off the main thread and reports it to the callback (on the worker
 * thread): onSuccess with the key, or onError with what generation threw.
 */
class KeyLoaderTask(
    private val alias: CipherAlias,
    private val callback: ResultCallback2<SecretKey>,
) {
    fun execute() {
        TaskRunner.runInBackground {
            val key = try {
                KeyGenerators.generateSecretKey(alias)
            } catch (e: Exception) {
                callback.onError(e)
                return@runInBackground
            }
            callback.onSuccess(key)
        }
    }
}
