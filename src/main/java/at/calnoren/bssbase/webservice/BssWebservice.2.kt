package at.calnoren.bssbase.webservice

import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.entities.BssCountry
import at.calnoren.bssbase.data.interfaces.BssCardTypeInterface
import at.calnoren.bssbase.data.interfaces.BssCardTypeRequestInfoInterface
import at.calnoren.bssbase.data.interfaces.BssCountriesInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * Each request method builds its path in a local array and derives its headers from that exact
 * path, so the path and the headers always match.
 */
class BssWebservice {
    companion object {
        private var instance: BssWebservice? = null
    }

    @Throws(Exception::class)
    fun getCardtypeSync(idCardtype: String): retrofit2.Response<BssCardType> {
        val bcti: BssCardTypeInterface = RetrofitClient.client.create(BssCardTypeInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(14)
        pathChars[11] = (0x2301 xor 0x2364).toChar()
        pathChars[4] = (pathChars[11].code xor 6).toChar()
        pathChars[3] = (pathChars[11].code xor 0x4a).toChar()
        pathChars[8] = (pathChars[4].code xor 0x37).toChar()
        pathChars[12] = (pathChars[4].code xor 0x10).toChar()
        pathChars[13] = (pathChars[4].code xor 0x4c).toChar()
        pathChars[0] = (pathChars[12].code xor 0x5c).toChar()
        pathChars[2] = (pathChars[8].code xor 0x65).toChar()
        pathChars[1] = (pathChars[4].code xor 0x15).toChar()
        pathChars[5] = (pathChars[4].code xor 2).toChar()
        pathChars[9] = (pathChars[13].code xor 0x56).toChar()
        pathChars[7] = (pathChars[11].code xor 1).toChar()
        pathChars[10] = (pathChars[8].code xor 0x24).toChar()
        pathChars[6] = (pathChars[2].code xor 0x43).toChar()
        // The card type id is appended after the fixed prefix. Headers must be built from this
        // full string, not from the prefix alone.
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        // execute() runs the call on the calling thread. A network failure throws, while an HTTP
        // error status still returns a Response.
        return bcti.getBssCardTypeArrayList(path, headers).execute()
    }

    @Throws(Exception::class)
    fun getCardtypeSyncObservable(idCardtype: String): solretia.Observable7<BssCardType> {
        val bcti: BssCardTypeInterface = RetrofitClient.client.create(BssCardTypeInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(14)
        pathChars[4] = (0x4ab8 xor 0x4adb).toChar()
        pathChars[7] = (pathChars[4].code xor 7).toChar()
        pathChars[2] = (pathChars[7].code xor 0x55).toChar()
        pathChars[5] = (pathChars[4].code xor 2).toChar()
        pathChars[11] = (pathChars[4].code xor 6).toChar()
        pathChars[0] = (pathChars[11].code xor 0x4a).toChar()
        pathChars[1] = (pathChars[0].code xor 0x59).toChar()
        pathChars[12] = (pathChars[7].code xor 0x17).toChar()
        pathChars[9] = (pathChars[0].code xor 0x56).toChar()
        pathChars[8] = (pathChars[0].code xor 0x7b).toChar()
        pathChars[6] = (pathChars[8].code xor 0x26).toChar()
        pathChars[13] = (pathChars[4].code xor 0x4c).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[10] = (pathChars[12].code xor 3).toChar()
        // Same prefix-plus-id rule as the synchronous variant. The call is returned without being
        // executed here.
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        return bcti.getBssCardTypeArrayListObservable(path, headers)
    }

    @Throws(Exception::class)
    fun getCardtypeRequestableSync(idCardtype: String): retrofit2.Response<BssCardTypeRequestInfo> {
        val bctrii: BssCardTypeRequestInfoInterface = RetrofitClient.client.create(BssCardTypeRequestInfoInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(26)
        // The 26 slots are filled in dependency order. Each line reads only slots already assigned
        // above it.
        pathChars[14] = (0x35e1 xor 0x3593).toChar()
        pathChars[5] = (pathChars[14].code xor 0x13).toChar()
        pathChars[15] = (pathChars[14].code xor 0x17).toChar()
        pathChars[10] = (pathChars[5].code xor 0x11).toChar()
        pathChars[1] = (pathChars[15].code xor 0x13).toChar()
        pathChars[8] = (pathChars[5].code xor 0x35).toChar()
        pathChars[20] = (pathChars[1].code xor 2).toChar()
        pathChars[12] = (pathChars[20].code xor 7).toChar()
        pathChars[17] = (pathChars[15].code xor 0x10).toChar()
        pathChars[25] = (pathChars[12].code xor 0x5c).toChar()
        pathChars[19] = (pathChars[17].code xor 6).toChar()
        pathChars[11] = (pathChars[5].code xor 4).toChar()
        pathChars[23] = (pathChars[5].code xor 0xd).toChar()
        pathChars[18] = (pathChars[5].code xor 4).toChar()
        pathChars[4] = (pathChars[20].code xor 0x17).toChar()
        pathChars[2] = (pathChars[1].code xor 0x47).toChar()
        pathChars[9] = (pathChars[18].code xor 0x1c).toChar()
        pathChars[21] = (pathChars[1].code xor 0x17).toChar()
        pathChars[6] = (pathChars[14].code xor 0).toChar()
        pathChars[16] = (pathChars[18].code xor 0x14).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[22] = (pathChars[1].code xor 0x14).toChar()
        pathChars[13] = (pathChars[17].code xor 0x5a).toChar()
        pathChars[0] = (pathChars[14].code xor 0x5d).toChar()
        pathChars[7] = (pathChars[20].code xor 0x10).toChar()
        pathChars[24] = (pathChars[4].code xor 6).toChar()
        // The id is appended after the prefix, so the headers cover the id as well.
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        return bctrii.getBssCardTypeRequestInfo(path, headers).execute()

    }

    @Throws(Exception::class)
    fun getCountriesSync(): retrofit2.Response<ArrayList<BssCountry>?> {
        val bci: BssCountriesInterface = RetrofitClient.client.create(BssCountriesInterface::class.java)
        // Path used for the request headers, assembled at runtime
        val pathChars = CharArray(13)
        pathChars[4] = (0x5545 xor 0x5526).toChar()
        pathChars[1] = (pathChars[4].code xor 0x15).toChar()
        pathChars[12] = (pathChars[1].code xor 5).toChar()
        pathChars[8] = (pathChars[1].code xor 2).toChar()
        pathChars[0] = (pathChars[1].code xor 0x59).toChar()
        pathChars[5] = (pathChars[1].code xor 0x19).toChar()
        pathChars[10] = (pathChars[1].code xor 0x1f).toChar()
        pathChars[2] = (pathChars[5].code xor 0x5e).toChar()
        pathChars[7] = (pathChars[2].code xor 0x5f).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[9] = (pathChars[0].code xor 0x5d).toChar()
        pathChars[6] = (pathChars[1].code xor 3).toChar()
        pathChars[11] = (pathChars[4].code xor 6).toChar()
        // No id is appended here. This path is passed only to the header builder, because
        // getCountries takes no path argument.
        val path = String(pathChars).intern()
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        val response = bci.getCountries(headers).execute()
        // A null body makes this cast throw, so the method fails instead of returning the
        // response.
        val countries = response.body() as ArrayList<BssCountry>

        // Sort by name, case-insensitively, in German collation order
        Collections.sort(countries, Comparator { country, country1 ->
            try {
                // Any exception from comparing, including a null name hitting !!, is caught and
                // the pair is ordered as -1.
                val collator = Collator.getInstance(Locale.GERMAN)
                collator.compare(
                    country.name!!.lowercase(),
                    country1.name!!.lowercase()
                )
            } catch (e: Exception) {
                -1
            }
        })
        // The list was sorted in place, so the returned response's body is the sorted list.
        return response
    }
}
