/*
 * Downloads an image as a raw ResponseBody from a caller-given URL, and uploads image bytes,
 * getting back a BssImage.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssImage
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface BssImageInterface {
    @GET
    fun getCallAction(@Url path: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    /**
     * The RequestBody's own media type becomes the request Content-Type.
     */
    @POST("/v1/images")
    fun send(@Body bytes: RequestBody, @HeaderMap headers: Map<String, String>): Call<BssImage>
}
