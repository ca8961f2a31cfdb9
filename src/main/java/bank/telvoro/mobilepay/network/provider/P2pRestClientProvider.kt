/*
 * Builds one Retrofit client for TariffService at construction, with SaromService's p2pTariffsUrl
 * as base URL and the Gson and OkHttp client supplied by HttpDependencies.
 */
package bank.telvoro.mobilepay.network.provider

import bank.telvoro.mobilepay.service.sarom.SaromService
import bank.telvoro.mobilepay.service.sl.IService
import solretia.HttpDependencies
import solretia.ServiceLocator
import solretia.StringTable
import solretia.TariffService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class P2pRestClientProvider : IService, HttpDependencies {
    val tariffsService: TariffService

    init {
        val retrofitBuilder = Retrofit.Builder()
        // No call adapter factories are added, so TariffService methods must use Retrofit's
        // built-in return types; SaromService must be registered before construction.
        val retrofit = retrofitBuilder
            .baseUrl(ServiceLocator.get(SaromService::class.java).server.p2pTariffsUrl)
            .addConverterFactory(GsonConverterFactory.create(dataSource()))
            .client(httpClient())
            .build()

        tariffsService = retrofit.create(TariffService::class.java)
    }

    companion object {
        init {
            StringTable.register(P2pRestClientProvider::class.java, 57)
        }
    }
}
