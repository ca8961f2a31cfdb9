/*
 * Fetches this device's P2P PAN encryption key in the calling coroutine's context, then builds a
 * PanKeyCollector from the response on the main thread.
 */
package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScanViewModel2.loadSecureConfig() {
    val secureClient = ServiceLocator.get(SecureRestClientProvider::class.java).getAuxService()
    val deviceId = ScanViewModel2.readDeviceId(this)
    val response = secureClient.getP2PPanEncryptionKey(deviceId)


    withContext(Dispatchers.Main) {
        PanKeyCollector(this@loadSecureConfig, response)
    }
}
