package solretia

import bank.telvoro.mobilepay.network.cipher.SecureCipherService
import bank.telvoro.mobilepay.service.session.SessionService
import okhttp3.Request
import okio.Buffer
import kotlin.collections.plus

/**
 * Signs a request of the secure client with the session: an HMAC, keyed by the session token, over
 * the method, the path and the body. Null when there is no session or signing fails, and the request
 * then goes out unsigned.
 */
object RequestSigner {
    @JvmStatic
    fun sign(request: Request): String? {
        val token = ServiceLocator.get(SessionService::class.java).getSessionToken() ?: return null
        val body = Buffer().also { request.body?.writeTo(it) }.readByteArray()
        val data = request.method.toByteArray() + request.url.encodedPath.toByteArray() + body
        return runCatching { ServiceLocator.get(SecureCipherService::class.java).hmac(token, data) }.getOrNull()
    }
}
