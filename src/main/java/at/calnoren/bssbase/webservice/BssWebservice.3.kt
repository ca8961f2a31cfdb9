package at.calnoren.bssbase.webservice

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssConfiguration
import at.calnoren.bssbase.data.entities.BssCreateCard
import at.calnoren.bssbase.data.entities.BssCreateCardContainer
import at.calnoren.bssbase.data.entities.BssSelectedCountry
import at.calnoren.bssbase.data.interfaces.BssCardInterface
import at.calnoren.bssbase.data.interfaces.BssConfigurationInterface
import at.calnoren.bssbase.data.interfaces.BssCountriesInterface
import at.calnoren.bssbase.data.interfaces.BssCreateCardContainerInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import retrofit2.Response

/**
 * Synchronous wrappers around the Retrofit interfaces. Each call blocks until the server answers,
 * so callers must run it off the Android main thread. Network failures surface as an IOException
 * from execute(); HTTP error codes come back as a Response whose isSuccessful is false.
 */
class BssWebservice {
    fun updateSelectedCountriesSync(selectedCountries: List<BssSelectedCountry>): Response<*> {
        val bssCountriesInterface = RetrofitClient.client.create(BssCountriesInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(21)
        // Each entry is derived from one set earlier, starting from this seed, so the assignments
        // must stay in this order. Moving a line, or changing one constant, also changes every
        // entry derived from it. All 21 slots are filled before the string is built.
        chars[18] = (0x4043 xor 0x402a).toChar()
        chars[9] = (chars[18].code xor 0x1d).toChar()
        chars[1] = (chars[18].code xor 0x1f).toChar()
        chars[16] = (chars[9].code xor 0).toChar()
        chars[10] = (chars[1].code xor 0x13).toChar()
        chars[8] = (chars[16].code xor 0x17).toChar()
        chars[5] = (chars[18].code xor 0xc).toChar()
        chars[2] = (chars[16].code xor 0x45).toChar()
        chars[12] = (chars[8].code xor 0x20).toChar()
        chars[17] = (chars[16].code xor 6).toChar()
        chars[3] = (chars[17].code xor 0x5d).toChar()
        chars[6] = (chars[5].code xor 9).toChar()
        chars[19] = (chars[18].code xor 0xc).toChar()
        chars[7] = (chars[3].code xor 0x4a).toChar()
        chars[13] = (chars[9].code xor 0x1b).toChar()
        chars[20] = (chars[6].code xor 0x1f).toChar()
        chars[14] = (chars[2].code xor 0x44).toChar()
        chars[15] = (chars[3].code xor 0x41).toChar()
        chars[0] = (chars[13].code xor 0x40).toChar()
        chars[4] = (chars[19].code xor 0x16).toChar()
        chars[11] = (chars[4].code xor 0x17).toChar()

        // intern() returns the canonical String instance for this path.
        return bssCountriesInterface.updateSelectedCountries(selectedCountries, createHeadersFromPath(String(chars).intern())).execute()
    }

    fun getConfigurationsSync(): Response<ArrayList<BssConfiguration>> {
        val bssConfigurationsInterface = RetrofitClient.client.create(BssConfigurationInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(18)
        // Both constants are Long and share their high bits, so the xor cancels them. toInt() then
        // keeps only the low 32 bits, leaving a value that fits in a Char. Later entries depend on
        // this seed, so the order below must be kept.
        chars[3] = (0xffffd40f xor 0xffffd420).toInt().toChar()
        chars[10] = (chars[3].code xor 0x5a).toChar()
        chars[5] = (chars[10].code xor 0x1a).toChar()
        chars[13] = (chars[5].code xor 0x1b).toChar()
        chars[15] = (chars[10].code xor 0x1a).toChar()
        chars[9] = (chars[15].code xor 8).toChar()
        chars[4] = (chars[15].code xor 0xc).toChar()
        chars[11] = (chars[3].code xor 0x5d).toChar()
        chars[8] = (chars[15].code xor 6).toChar()
        chars[16] = (chars[3].code xor 0x41).toChar()
        chars[14] = (chars[3].code xor 0x46).toChar()
        chars[2] = (chars[3].code xor 0x1e).toChar()
        chars[7] = (chars[3].code xor 0x49).toChar()
        chars[6] = (chars[10].code xor 0x1b).toChar()
        chars[17] = (chars[10].code xor 6).toChar()
        chars[0] = (chars[17].code xor 0x5c).toChar()
        chars[1] = (chars[14].code xor 0x1f).toChar()
        chars[12] = (chars[8].code xor 8).toChar()

        return bssConfigurationsInterface.getConfigurationArrayList(createHeadersFromPath(String(chars).intern())).execute()
    }

    fun getCardsSync(): Response<ArrayList<BssCard>> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response = bssCardInterface.getList(createHeadersFromPath()).execute()

        // The body is null on error responses. An empty list is substituted so the extension
        // update still runs, and the caller still receives the untouched response.
        updateChaChingExtensions(response.body() ?: ArrayList())

        return response
    }

    fun getCardSync(idCard: String): Response<BssCard> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response = bssCardInterface.get(idCard, createHeadersFromPath()).execute()

        // A null body is replaced by a default BssCard, so the update always receives a non-null
        // card. The returned response still has its null body.
        updateChaChingExtension(response.body() ?: BssCard())

        return response
    }

    fun createCardSync(card: BssCreateCard): Response<*> {
        val parameter = HashMap<String, String>()
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.send(card, createHeadersFromPath()).execute()

        return response
    }

    @Suppress("unused")
    fun updateCardSync(idCard: String, card: BssCreateCard): Response<*> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.put(idCard, card, createHeadersFromPath()).execute()

        return response
    }

    @Suppress("unused")
    fun deleteCardSync(idCard: String): Response<*> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.delete(idCard, createHeadersFromPath()).execute()

        return response
    }

    fun requestCardSync(cardContainer: BssCreateCardContainer): Response<*> {
        val parameter = HashMap<String, String>()
        val bssCardInterface = RetrofitClient.client.create(BssCreateCardContainerInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(21)
        // Same scheme as the other tables: one seed, then each slot is derived from an earlier
        // one. Keep the order and all 21 assignments intact.
        chars[13] = (0xfffff8f3 xor 0xfffff886).toInt().toChar()
        chars[18] = (chars[13].code xor 0x17).toChar()
        chars[0] = (chars[18].code xor 0x4d).toChar()
        chars[19] = (chars[13].code xor 0x19).toChar()
        chars[14] = (chars[13].code xor 0x10).toChar()
        chars[17] = (chars[14].code xor 4).toChar()
        chars[1] = (chars[13].code xor 3).toChar()
        chars[15] = (chars[14].code xor 0x16).toChar()
        chars[4] = (chars[15].code xor 0x10).toChar()
        chars[10] = (chars[1].code xor 4).toChar()
        chars[11] = (chars[18].code xor 7).toChar()
        chars[12] = (chars[15].code xor 2).toChar()
        chars[8] = (chars[18].code xor 0x11).toChar()
        chars[5] = (chars[18].code xor 3).toChar()
        chars[20] = (chars[19].code xor 9).toChar()
        chars[2] = (chars[20].code xor 0x54).toChar()
        chars[16] = (chars[17].code xor 0x15).toChar()
        chars[3] = (chars[1].code xor 0x59).toChar()
        chars[6] = (chars[10].code xor 0).toChar()
        chars[7] = (chars[0].code xor 0x4b).toChar()
        chars[9] = (chars[19].code xor 0x43).toChar()

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.send(cardContainer, createHeadersFromPath(String(chars).intern(), parameter)).execute()

        return response
    }
}
