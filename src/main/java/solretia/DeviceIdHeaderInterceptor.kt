/*
 * Stamps each outgoing OkHttp request with the provider's user agent and the active device id from
 * DeviceIdService, then forwards it down the chain.
 */
package solretia

import bank.telvoro.mobilepay.network.provider.EnrollRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdHeaderInterceptor(
    private val provider: EnrollRestClientProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a same-named header already present stays alongside.
        val newRequest = chain.request().newBuilder()
            .addHeader(StringTable.decode(1218), provider.userAgent)
            .addHeader(
                StringTable.decode(1220),
                ServiceLocator.get(DeviceIdService::class.java).activeId
            )
            .build()
        return chain.proceed(newRequest)
    }
}
