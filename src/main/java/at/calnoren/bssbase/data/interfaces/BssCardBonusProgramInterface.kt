/*
 * Loads a card's bonus program from a caller-built URL, which replaces the base URL when absolute
 * and resolves against it when relative.
 */
package at.calnoren.bssbase.data.interfaces

import at.calnoren.bssbase.data.entities.BssCardBonusProgram
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface BssCardBonusProgramInterface {
    @GET
    fun getCardBonusProgram(@Url path: String, @HeaderMap headers: Map<String, String>): Call<BssCardBonusProgram>
}
