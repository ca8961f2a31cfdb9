/*
 * Uploads a batch of log entries in one POST whose reply body is discarded.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssLog
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BssLogInterface {
    @POST("/v1/logs")
    fun send(@Body log: ArrayList<BssLog>, @HeaderMap headers: Map<String, String>): Call<Void>
}
