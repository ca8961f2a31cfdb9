/*
 * Downloads a barcode image from a caller-given URL as a raw ResponseBody that the caller reads
 * and closes.
 */
package at.calnoren.bssbase.data.interfaces

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BssBarcodeImageInterface {
    @GET
    fun getBarcodeImageAsByteArray(@Url path: String, @HeaderMap headers: MutableMap<String, String>): Call<ResponseBody>

    /**
     * Same request, with each urlParams entry appended as an encoded query parameter.
     */
    @GET
    fun getBarcodeImageAsByteArray(@Url path: String, @QueryMap urlParams: MutableMap<String, String>, @HeaderMap headers: MutableMap<String, String>): Call<ResponseBody>
}
