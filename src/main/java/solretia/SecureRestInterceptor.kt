package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the secure client: each network attempt, redirects included, is passed
 * on unchanged and a redirect is reported to analytics.
 */
class SecureRestInterceptor(private val restClientProvider: SecureRestClientProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        SecureRestClientProvider.logRedirectFor(restClientProvider, request, response)
        return response
    }
}
