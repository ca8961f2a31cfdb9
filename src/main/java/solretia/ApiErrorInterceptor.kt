package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads the APIError of every unsuccessful response and hands it to the provider's error handling
 * (session expiry, app lock, sunset, analytics). The body is peeked, so the caller still reads it.
 */
class ApiErrorInterceptor(private val restClientProvider: SecureRestClientProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            restClientProvider.parseApiError(response.peekBody(Long.MAX_VALUE))?.let {
                SecureRestClientProvider.processApiErrorFor(restClientProvider, it)
            }
        }
        return response
    }
}
