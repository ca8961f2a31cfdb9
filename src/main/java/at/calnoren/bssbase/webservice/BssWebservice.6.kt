package at.calnoren.bssbase.webservice

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssGeoLocation
import at.calnoren.bssbase.data.entities.BssLoyaltyPromotion
import at.calnoren.bssbase.data.entities.receipt.BssHoferBankCardAutoSubscribe
import at.calnoren.bssbase.data.interfaces.BssGeoLocationInterface
import at.calnoren.bssbase.data.interfaces.BssHoferBankCardAutoSubscribeInterface
import at.calnoren.bssbase.data.interfaces.BssLoyaltyPromotionInterface
import at.calnoren.bssbase.data.interfaces.BssReceiptInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import retrofit2.Response
import java.util.Date

/**
 * The private constructor means no code outside this class can create an instance.
 */
class BssWebservice private constructor() {

    /**
     * execute() runs the request synchronously on the calling thread. An HTTP error status still
     * returns a Response, while a network failure throws IOException.
     */
    fun getSearchSuggestions(cardId: String, searchString: String): Response<ArrayList<String>> {
        // Read once so that only one proxy is created for this call.
        val receiptClient = receiptClient
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        pathPrefix[2] = (0xffffeceb.toInt() xor 0xffffecda.toInt()).toChar()
        pathPrefix[5] = (pathPrefix[2].code xor 0x50).toChar()
        pathPrefix[7] = (pathPrefix[5].code xor 5).toChar()
        pathPrefix[0] = (pathPrefix[7].code xor 0x4b).toChar()
        pathPrefix[3] = (pathPrefix[7].code xor 0x4b).toChar()
        pathPrefix[8] = (pathPrefix[2].code xor 0x42).toChar()
        pathPrefix[1] = (pathPrefix[5].code xor 0x17).toChar()
        pathPrefix[4] = (pathPrefix[5].code xor 2).toChar()
        pathPrefix[9] = (pathPrefix[4].code xor 0x4c).toChar()
        pathPrefix[6] = (pathPrefix[4].code xor 0x11).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(24)
        // Only slot 21 comes from constants and every other slot chains from it, so changing that
        // one constant alters all 24 characters.
        pathSuffix[21] = (0xac8 xor 0xaad).toChar()
        pathSuffix[1] = (pathSuffix[21].code xor 0x17).toChar()
        pathSuffix[14] = (pathSuffix[1].code xor 0x11).toChar()
        pathSuffix[19] = (pathSuffix[1].code xor 0x15).toChar()
        pathSuffix[2] = (pathSuffix[19].code xor 2).toChar()
        pathSuffix[18] = (pathSuffix[21].code xor 0x10).toChar()
        pathSuffix[7] = (pathSuffix[14].code xor 0x17).toChar()
        pathSuffix[10] = (pathSuffix[14].code xor 0x10).toChar()
        pathSuffix[17] = (pathSuffix[7].code xor 7).toChar()
        pathSuffix[5] = (pathSuffix[21].code xor 0xc).toChar()
        pathSuffix[4] = (pathSuffix[18].code xor 0x10).toChar()
        pathSuffix[13] = (pathSuffix[2].code xor 0x17).toChar()
        pathSuffix[16] = (pathSuffix[21].code xor 0x4a).toChar()
        pathSuffix[9] = (pathSuffix[16].code xor 0).toChar()
        pathSuffix[15] = (pathSuffix[10].code xor 0x1b).toChar()
        pathSuffix[11] = (pathSuffix[5].code xor 0xc).toChar()
        pathSuffix[0] = (pathSuffix[16].code xor 0).toChar()
        pathSuffix[23] = (pathSuffix[9].code xor 0x5b).toChar()
        pathSuffix[12] = (pathSuffix[9].code xor 0x4e).toChar()
        pathSuffix[22] = (pathSuffix[23].code xor 7).toChar()
        pathSuffix[20] = (pathSuffix[19].code xor 0).toChar()
        pathSuffix[8] = (pathSuffix[23].code xor 7).toChar()
        pathSuffix[3] = (pathSuffix[21].code xor 6).toChar()
        pathSuffix[6] = (pathSuffix[1].code xor 2).toChar()
        // The header path puts cardId between the two fixed parts. The same cardId is also passed
        // to the call, so the headers are built for this exact card.
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        return receiptClient.getSearchSuggestions(createHeadersFromPath(headersPath), cardId, searchString).execute()
    }
    /**
     * This getter has no backing field, so every read calls create() and builds a new service
     * proxy.
     */
    private val receiptClient: BssReceiptInterface
        get() = RetrofitClient.client.create(BssReceiptInterface::class.java)

    /**
     * Response<Void> carries no body, so only the status code tells the caller whether the update
     * was accepted.
     */
    fun updateHoferCardBankCardsAutoSubscribeWithCardId(cardId: String, autoSubscribe: Boolean): Response<Void> {
        val bhbcasi = RetrofitClient.client.create(BssHoferBankCardAutoSubscribeInterface::class.java)
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        // Only slot 6 is built from constants. Every later line reads a slot set above it, so the
        // order is fixed.
        pathPrefix[6] = (0x599 xor 0x5eb).toChar()
        pathPrefix[1] = (pathPrefix[6].code xor 4).toChar()
        pathPrefix[7] = (pathPrefix[1].code xor 0x12).toChar()
        pathPrefix[2] = (pathPrefix[7].code xor 0x55).toChar()
        pathPrefix[9] = (pathPrefix[2].code xor 0x1e).toChar()
        pathPrefix[4] = (pathPrefix[7].code xor 7).toChar()
        pathPrefix[0] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[8] = (pathPrefix[7].code xor 0x17).toChar()
        pathPrefix[5] = (pathPrefix[9].code xor 0x4e).toChar()
        pathPrefix[3] = (pathPrefix[4].code xor 0x4c).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(31)
        // Only slot 12 is built from constants; all 31 slots depend on it through the chain below.
        pathSuffix[12] = (0x474b xor 0x4708).toChar()
        pathSuffix[22] = (pathSuffix[12].code xor 0x10).toChar()
        pathSuffix[29] = (pathSuffix[12].code xor 0x21).toChar()
        pathSuffix[25] = (pathSuffix[22].code xor 0x20).toChar()
        pathSuffix[7] = (pathSuffix[25].code xor 0x5c).toChar()
        pathSuffix[0] = (pathSuffix[12].code xor 0x6c).toChar()
        pathSuffix[14] = (pathSuffix[22].code xor 0x21).toChar()
        pathSuffix[8] = (pathSuffix[25].code xor 0x11).toChar()
        pathSuffix[9] = (pathSuffix[12].code xor 0x22).toChar()
        pathSuffix[16] = (pathSuffix[9].code xor 0x12).toChar()
        pathSuffix[15] = (pathSuffix[9].code xor 5).toChar()
        pathSuffix[28] = (pathSuffix[8].code xor 0xb).toChar()
        pathSuffix[13] = (pathSuffix[12].code xor 0x22).toChar()
        pathSuffix[18] = (pathSuffix[16].code xor 0x12).toChar()
        pathSuffix[3] = (pathSuffix[16].code xor 0x10).toChar()
        pathSuffix[6] = (pathSuffix[3].code xor 6).toChar()
        pathSuffix[23] = (pathSuffix[13].code xor 0x14).toChar()
        pathSuffix[26] = (pathSuffix[28].code xor 0xa).toChar()
        pathSuffix[27] = (pathSuffix[28].code xor 0x1b).toChar()
        pathSuffix[17] = (pathSuffix[12].code xor 0x6c).toChar()
        pathSuffix[10] = (pathSuffix[12].code xor 0x2d).toChar()
        pathSuffix[1] = (pathSuffix[17].code xor 0x5c).toChar()
        pathSuffix[21] = (pathSuffix[25].code xor 0x1c).toChar()
        pathSuffix[19] = (pathSuffix[3].code xor 0x16).toChar()
        pathSuffix[20] = (pathSuffix[1].code xor 7).toChar()
        pathSuffix[2] = (pathSuffix[26].code xor 6).toChar()
        pathSuffix[5] = (pathSuffix[3].code xor 0x11).toChar()
        pathSuffix[11] = (pathSuffix[28].code xor 2).toChar()
        pathSuffix[24] = (pathSuffix[19].code xor 0x17).toChar()
        pathSuffix[30] = (pathSuffix[16].code xor 0x16).toChar()
        pathSuffix[4] = (pathSuffix[25].code xor 6).toChar()
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        // The flag travels as the request body; cardId goes into both the header path and the
        // call.
        return bhbcasi.updateAutoSubscribe(
            createHeadersFromPath(headersPath),
            cardId,
            BssHoferBankCardAutoSubscribe(autoSubscribe)
        ).execute()
    }

    fun getHoferCardBankCardsAutoSubscribeWithCardId(cardId: String): Response<BssHoferBankCardAutoSubscribe> {
        val bhbcasi = RetrofitClient.client.create(BssHoferBankCardAutoSubscribeInterface::class.java)
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        // Only slot 6 is built from constants, and the order of the lines below follows the chain
        // of slot reads.
        pathPrefix[6] = (0x5492 xor 0x54e0).toChar()
        pathPrefix[0] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[1] = (pathPrefix[0].code xor 0x59).toChar()
        pathPrefix[4] = (pathPrefix[1].code xor 0x15).toChar()
        pathPrefix[7] = (pathPrefix[6].code xor 0x16).toChar()
        pathPrefix[9] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[8] = (pathPrefix[6].code xor 1).toChar()
        pathPrefix[2] = (pathPrefix[9].code xor 0x1e).toChar()
        pathPrefix[3] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[5] = (pathPrefix[8].code xor 0x12).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(31)
        // Only slot 16 comes from constants. As above, the Long hex literals need toInt() before
        // xor.
        pathSuffix[16] = (0xfffffa14.toInt() xor 0xfffffa67.toInt()).toChar()
        pathSuffix[9] = (pathSuffix[16].code xor 0x12).toChar()
        pathSuffix[2] = (pathSuffix[16].code xor 0x16).toChar()
        pathSuffix[10] = (pathSuffix[9].code xor 0xf).toChar()
        pathSuffix[28] = (pathSuffix[10].code xor 7).toChar()
        pathSuffix[5] = (pathSuffix[28].code xor 0x1b).toChar()
        pathSuffix[27] = (pathSuffix[5].code xor 0).toChar()
        pathSuffix[25] = (pathSuffix[9].code xor 0x12).toChar()
        pathSuffix[13] = (pathSuffix[27].code xor 0x13).toChar()
        pathSuffix[22] = (pathSuffix[27].code xor 0x21).toChar()
        pathSuffix[20] = (pathSuffix[22].code xor 0x27).toChar()
        pathSuffix[24] = (pathSuffix[25].code xor 0x11).toChar()
        pathSuffix[18] = (pathSuffix[20].code xor 0x15).toChar()
        pathSuffix[6] = (pathSuffix[20].code xor 0x11).toChar()
        pathSuffix[0] = (pathSuffix[24].code xor 0x4d).toChar()
        pathSuffix[8] = (pathSuffix[28].code xor 0xb).toChar()
        pathSuffix[30] = (pathSuffix[6].code xor 0).toChar()
        pathSuffix[15] = (pathSuffix[16].code xor 0x17).toChar()
        pathSuffix[29] = (pathSuffix[13].code xor 3).toChar()
        pathSuffix[3] = (pathSuffix[30].code xor 6).toChar()
        pathSuffix[14] = (pathSuffix[6].code xor 0x17).toChar()
        pathSuffix[21] = (pathSuffix[6].code xor 0xa).toChar()
        pathSuffix[26] = (pathSuffix[2].code xor 6).toChar()
        pathSuffix[23] = (pathSuffix[3].code xor 0x16).toChar()
        pathSuffix[17] = (pathSuffix[0].code xor 0).toChar()
        pathSuffix[12] = (pathSuffix[8].code xor 0x21).toChar()
        pathSuffix[19] = (pathSuffix[21].code xor 0x1a).toChar()
        pathSuffix[1] = (pathSuffix[27].code xor 1).toChar()
        pathSuffix[4] = (pathSuffix[2].code xor 0x10).toChar()
        pathSuffix[11] = (pathSuffix[21].code xor 4).toChar()
        pathSuffix[7] = (pathSuffix[10].code xor 0x41).toChar()
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        return bhbcasi.getAutoSubscribe(createHeadersFromPath(headersPath), cardId).execute()
    }

    /**
     * This mutates the given cards in place; an empty list does nothing.
     */
    private fun updateChaChingExtensions(cards: List<BssCard>) {
        for (card: BssCard in cards) {
            updateChaChingExtension(card)
        }
    }

    private fun updateChaChingExtension(card: BssCard) {
        // A null anywhere in the chain, or any code other than 200, counts as no status.
        val bHasStatus: Boolean = card.extensions?.chaChing?.status?.code?.let { code -> code == 200 }?: false;
        if (bHasStatus)
            // bHasStatus is true only when extensions, chaChing, status and code were all non-null
            // on the read above and the code was 200. The sync date is the device clock at this
            // moment.
            card.extensions!!.chaChing!!.syncDate = Date()
    }

    /**
     * Get loyalty promotions within a given radius and location
     *
     * @param latitude  current latitude
     * @param longitude current longitude
     * @param radius    radius around the given location
     * @return returns a list of all available loyalty promotions in the given radius
     */
    suspend fun getLoyaltyPromotions(latitude: Double, longitude: Double, radius: Int? = 10): List<BssLoyaltyPromotion> {
        // A HashMap keeps one value per key and has no defined order, so the three keys must come
        // out as distinct strings.
        val pathParams: MutableMap<String, String> = HashMap()
        // The key seeds are evaluated in Int arithmetic, which wraps silently on overflow, so
        // these expressions must stay exactly as written. Double.toString() switches to exponent
        // form for small magnitudes, e.g. 0.0001 is sent as "1.0E-4".
        pathParams[String(latitudeKeyChars((3 - 94622092) xor 0xf5e750ef.toInt())).intern()] = latitude.toString()
        pathParams[String(longitudeKeyChars(1276231680 - 21911247 - 46)).intern()] = longitude.toString()
        // radius is 10 only when the argument is omitted. An explicit null is sent as the text
        // "null", because Any?.toString() turns null into that.
        pathParams[String(radiusKeyChars((-54 - 2103042567) xor 0xd6ecab11.toInt())).intern()] = radius.toString()

        val blpi = RetrofitClient.client.create(BssLoyaltyPromotionInterface::class.java)
        // Unlike the card-specific calls above, this path contains no card id.
        val path = String(loyaltyPromotionsPathChars((0x47eff75c xor 0x453416df) + 54)).intern()
        return blpi.getLoyaltyPromotions(pathParams, createHeadersFromPath(path))
    }

    suspend fun sendGeoLocation(location: BssGeoLocation) {
        val bgli = RetrofitClient.client.create(BssGeoLocationInterface::class.java)
        // obfuscated path
        val pathChars = CharArray(16)
        // Only slot 15 comes from constants, and each line reads a slot assigned before it, so the
        // order is fixed.
        pathChars[15] = (0x3232 xor 0x3241).toChar()
        pathChars[2] = (pathChars[15].code xor 0x42).toChar()
        pathChars[5] = (pathChars[15].code xor 0x16).toChar()
        pathChars[0] = (pathChars[5].code xor 0x4a).toChar()
        pathChars[4] = (pathChars[5].code xor 2).toChar()
        pathChars[7] = (pathChars[4].code xor 0xb).toChar()
        pathChars[10] = (pathChars[4].code xor 6).toChar()
        pathChars[11] = (pathChars[0].code xor 0x5b).toChar()
        pathChars[9] = (pathChars[2].code xor 0x52).toChar()
        pathChars[12] = (pathChars[4].code xor 0xe).toChar()
        pathChars[3] = (pathChars[10].code xor 0x4e).toChar()
        pathChars[1] = (pathChars[3].code xor 0x59).toChar()
        pathChars[6] = (pathChars[9].code xor 0xc).toChar()
        pathChars[13] = (pathChars[3].code xor 0x40).toChar()
        pathChars[8] = (pathChars[0].code xor 0x40).toChar()
        pathChars[14] = (pathChars[9].code xor 0xd).toChar()
        // Nothing is returned to the caller.
        bgli.sendGeolocation(location, createHeadersFromPath(String(pathChars).intern()))
    }

    companion object {
        // decodes an obfuscated string constant from the given seed
        private fun loyaltyPromotionsPathChars(i: Int): CharArray {
            val chars = CharArray(22)
            // Only this slot reads i, and every other slot chains from it by xor, so a different
            // seed changes all 22 characters. toChar() keeps only the low 16 bits, e.g. 0x1_0041
            // becomes 0x0041.
            chars[13] = (0xffffe1cb.toInt() xor i).toChar()
            chars[11] = (chars[13].code xor 0x5d).toChar()
            chars[9] = (chars[11].code xor 0x5b).toChar()
            chars[4] = (chars[9].code xor 0x18).toChar()
            chars[5] = (chars[13].code xor 0x1d).toChar()
            chars[10] = (chars[4].code xor 0x15).toChar()
            chars[15] = (chars[11].code xor 0x42).toChar()
            chars[6] = (chars[13].code xor 0xb).toChar()
            chars[8] = (chars[10].code xor 0x15).toChar()
            chars[12] = (chars[11].code xor 0x5f).toChar()
            chars[16] = (chars[15].code xor 2).toChar()
            chars[14] = (chars[15].code xor 2).toChar()
            chars[21] = (chars[14].code xor 0x1c).toChar()
            chars[18] = (chars[4].code xor 5).toChar()
            chars[3] = (chars[5].code xor 0x40).toChar()
            chars[19] = (chars[4].code xor 3).toChar()
            chars[0] = (chars[11].code xor 0).toChar()
            chars[2] = (chars[21].code xor 0x42).toChar()
            chars[7] = (chars[5].code xor 0xe).toChar()
            chars[1] = (chars[7].code xor 0x17).toChar()
            chars[17] = (chars[19].code xor 0x1b).toChar()
            chars[20] = (chars[18].code xor 7).toChar()
            return chars
        }

        // decodes an obfuscated string constant from the given seed
        private fun shortKeyChars(i: Int): CharArray {
            val chars = CharArray(8)
            // This uses the same scheme as loyaltyPromotionsPathChars: only slot 0 reads i, and
            // the other seven chain from it, so the seed fixes all 8 characters.
            chars[0] = (0x2695 xor i).toChar()
            chars[2] = (chars[0].code xor 0x17).toChar()
            chars[1] = (chars[2].code xor 6).toChar()
            chars[4] = (chars[2].code xor 0x34).toChar()
            chars[3] = (chars[0].code xor 0x15).toChar()
            chars[7] = (chars[4].code xor 0x36).toChar()
            chars[5] = (chars[0].code xor 0x19).toChar()
            chars[6] = (chars[0].code xor 0xa).toChar()
            return chars
        }
    }
}
