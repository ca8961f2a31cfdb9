/*
 * Requests barcode previews, filtered by the given query map, converted into an ArrayList of
 * previews.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssBarcodePreview
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface BssBarcodePreviewInterface {
    /**
     * The leading slash makes this path replace any path part of the base URL.
     */
    @GET("/v1/barcodes/preview")
    fun getBarcodePreviewArrayList(@QueryMap urlParams: MutableMap<String, String>, @HeaderMap headers: MutableMap<String, String>): Call<ArrayList<BssBarcodePreview>>
}
