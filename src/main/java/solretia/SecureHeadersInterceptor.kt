package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the secure client: puts the provider's common headers (user agent, device
 * id, time stamp, payload size, session) on every request.
 */
class SecureHeadersInterceptor(private val restClientProvider: SecureRestClientProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(SecureRestClientProvider.addCommonHeadersFor(restClientProvider, chain.request()))
    }
}
