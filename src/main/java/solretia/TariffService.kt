package solretia

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The send-money fees page of the bank (P2pRestClientProvider, base URL p2pTariffsUrl): the page
 * for a code and a language, both upper case, as HTML.
 */
interface TariffService {
    @GET("tariffs/{code}/{language}")
    fun fetchTariffs(@Path("code") code: String, @Path("language") language: String): Call<PinHintResponse?>
}
