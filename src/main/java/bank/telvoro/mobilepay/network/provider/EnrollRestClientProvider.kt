/*
 * Uses the base setup unchanged except for two application interceptors placed before the base
 * ones: DeviceIdHeaderInterceptor given this provider, then PassThroughInterceptor.
 */
package bank.telvoro.mobilepay.network.provider

import android.content.Context
import solretia.DeviceIdHeaderInterceptor
import solretia.PassThroughInterceptor
import okhttp3.OkHttpClient

class EnrollRestClientProvider : BaseRestClientProvider {

    constructor(context: Context) : super(context)

    override fun configureClient(httpClientBuilder: OkHttpClient.Builder) {
        httpClientBuilder.addInterceptor(DeviceIdHeaderInterceptor(this))
        httpClientBuilder.addInterceptor(PassThroughInterceptor())
    }
}
