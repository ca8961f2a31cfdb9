package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssWalletLink
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Interface for telling retrofit what structure the url address has including the method GET.
 */
interface BssHuaweiWalletInterface {

    @GET
    fun getHuaweiWalletLink(@Url path: String, @HeaderMap headers: MutableMap<String, String>): Call<BssWalletLink>

}
