package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import java.security.KeyPair

/**
 * Makes the alias's key pair off the main thread and reports it to the callback (on the worker
 * thread): onSuccess with the pair, or onError with what generation threw.
 */
class KeyPairGenerationTask(
    private val alias: CipherAlias,
    private val callback: ResultCallback2<KeyPair>,
) {
    fun execute() {
        TaskRunner.runInBackground {
            val keyPair = try {
                KeyGenerators.generateKeyPair(alias)
            } catch (e: Exception) {
                callback.onError(e)
                return@runInBackground
            }
            callback.onSuccess(keyPair)
        }
    }
}
