/*
 * Creates an SsoTokenApi whose base URL is a fixed prefix plus a settable host suffix, rebuilding
 * Retrofit on each setHost call.
 */
package bank.telvoro.mobilepay.network.provider

import bank.telvoro.mobilepay.service.sl.IService
import solretia.HttpDependencies
import solretia.SsoTokenApi
import solretia.StringTable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PairingRestClientProvider : IService, HttpDependencies {
    /**
     * Assigned only by rebuildService, so reading it before the first setHost throws
     * UninitializedPropertyAccessException; the default suffix alone builds nothing.
     */
    lateinit var pairingApi: SsoTokenApi
    private var hostSuffix = StringTable.get(1676)

    /**
     * Each call replaces pairingApi, and references taken earlier keep the old host; returns this
     * for chaining.
     */
    fun setHost(suffix: String): PairingRestClientProvider {
        hostSuffix = suffix
        rebuildService()
        return this
    }

    private fun rebuildService() {
        val retrofitBuilder = Retrofit.Builder()
        val retrofit = retrofitBuilder
            .baseUrl(StringTable.get(1677) + hostSuffix)
            .addConverterFactory(GsonConverterFactory.create(dataSource()))
            .client(httpClient())
            .build()

        pairingApi = retrofit.create(SsoTokenApi::class.java)
    }

    companion object {
        init {
            StringTable.register(PairingRestClientProvider::class.java, 9)
        }
    }
}
