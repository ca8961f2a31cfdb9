/*
 * OkHttp interceptor: passes each outgoing request and its provider to
 * SecureRestClientProvider.attachSessionTokenFor, then forwards the returned request down the
 * chain.
 */
package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SecureRequestInterceptor(internal val restClientProvider: SecureRestClientProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = SecureRestClientProvider.attachSessionTokenFor(restClientProvider, chain.request())
        return chain.proceed(request)
    }
}
