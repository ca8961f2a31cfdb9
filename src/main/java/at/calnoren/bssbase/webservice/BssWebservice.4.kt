package at.calnoren.bssbase.webservice

import android.text.TextUtils
import at.calnoren.bssbase.data.entities.BssCPCardType
import at.calnoren.bssbase.data.entities.BssCardExtensionType
import at.calnoren.bssbase.data.entities.BssChaChingScan2Collect
import at.calnoren.bssbase.data.entities.BssChaChingTransactionPositionModel
import at.calnoren.bssbase.data.entities.BssChaChingTransactionSummary
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssItemFilters
import at.calnoren.bssbase.data.entities.BssItemOrder
import at.calnoren.bssbase.data.interfaces.BssChaChingScan2collectInterface
import at.calnoren.bssbase.data.interfaces.BssChaChingTransactionPositionModelInterface
import at.calnoren.bssbase.data.interfaces.BssCollectPointsInterface
import at.calnoren.bssbase.data.interfaces.BssItemInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import solretia.eIK
import retrofit2.Response

class BssWebservice {

    /**
     * Blocking call through Retrofit's execute(), so it must run off the main thread. Both paging
     * values are sent as decimal strings.
     */
    fun getChaChingTransactionPositionModel(id: String, pageIndex: Int, pageSize: Int): Response<BssChaChingTransactionPositionModel> {
        val parameters: MutableMap<String, String> = HashMap()
        // Each element is XORed from an element set earlier, so these assignments must keep their
        // order; moving one above its source would read a still-zero char and yield a wrong key.
        val cs1 = CharArray(14)
        cs1[3] = (0xfffff26e xor 0xfffff20b).toInt().toChar()
        cs1[7] = (cs1[3].code xor 0xa).toChar()
        cs1[1] = (cs1[3].code xor 0x1d).toChar()
        cs1[2] = (cs1[1].code xor 0xc).toChar()
        cs1[8] = (cs1[2].code xor 0x1a).toChar()
        cs1[11] = (cs1[8].code xor 7).toChar()
        cs1[13] = (cs1[2].code xor 0).toChar()
        cs1[10] = (cs1[11].code xor 6).toChar()
        cs1[5] = (cs1[7].code xor 0x1c).toChar()
        cs1[0] = (cs1[13].code xor 0x11).toChar()
        cs1[9] = (cs1[10].code xor 0x3f).toChar()
        cs1[4] = (cs1[1].code xor 0x16).toChar()
        cs1[6] = (cs1[1].code xor 0x11).toChar()
        cs1[12] = (cs1[3].code xor 0xb).toChar()
        // The extension key comes from BssCardExtensionType.CHA_CHING, so this request is always
        // tied to that card extension.
        parameters[String(cs1).intern()] = BssCardExtensionType.CHA_CHING.extensionKey
        val cs2 = CharArray(9)
        cs2[1] = (0x37c9 xor 0x37a8).toChar()
        cs2[5] = (cs2[1].code xor 0xf).toChar()
        cs2[3] = (cs2[5].code xor 0xb).toChar()
        cs2[7] = (cs2[5].code xor 0xb).toChar()
        cs2[6] = (cs2[5].code xor 0xa).toChar()
        cs2[8] = (cs2[5].code xor 0x16).toChar()
        cs2[0] = (cs2[3].code xor 0x15).toChar()
        cs2[4] = (cs2[3].code xor 0x2c).toChar()
        cs2[2] = (cs2[5].code xor 9).toChar()
        parameters[String(cs2).intern()] = pageIndex.toString()
        val cs3 = CharArray(8)
        cs3[0] = (0xffffea32 xor 0xffffea42).toInt().toChar()
        cs3[3] = (cs3[0].code xor 0x15).toChar()
        cs3[1] = (cs3[0].code xor 0x11).toChar()
        cs3[7] = (cs3[1].code xor 4).toChar()
        cs3[6] = (cs3[1].code xor 0x1b).toChar()
        cs3[4] = (cs3[0].code xor 0x23).toChar()
        cs3[5] = (cs3[6].code xor 0x13).toChar()
        cs3[2] = (cs3[4].code xor 0x34).toChar()
        parameters[String(cs3).intern()] = pageSize.toString()

        val cs4 = CharArray(21)
        cs4[4] = (0xffffd6d5 xor 0xffffd6b6).toInt().toChar()
        cs4[14] = (cs4[4].code xor 6).toChar()
        cs4[17] = (cs4[14].code xor 4).toChar()
        cs4[3] = (cs4[14].code xor 0x4a).toChar()
        cs4[16] = (cs4[17].code xor 0x15).toChar()
        cs4[10] = (cs4[3].code xor 0x5d).toChar()
        cs4[6] = (cs4[14].code xor 0x17).toChar()
        cs4[13] = (cs4[14].code xor 0x10).toChar()
        cs4[12] = (cs4[3].code xor 0x5e).toChar()
        cs4[0] = (cs4[10].code xor 0x5d).toChar()
        cs4[2] = (cs4[6].code xor 0x43).toChar()
        cs4[8] = (cs4[12].code xor 2).toChar()
        cs4[19] = (cs4[12].code xor 0x1d).toChar()
        cs4[15] = (cs4[10].code xor 1).toChar()
        cs4[18] = (cs4[8].code xor 0x11).toChar()
        cs4[1] = (cs4[0].code xor 0x59).toChar()
        cs4[20] = (cs4[19].code xor 9).toChar()
        cs4[7] = (cs4[19].code xor 8).toChar()
        cs4[9] = (cs4[17].code xor 0x4e).toChar()
        cs4[5] = (cs4[13].code xor 0x14).toChar()
        cs4[11] = (cs4[16].code xor 0x11).toChar()
        // Built only after every query parameter is in the map, so the headers and the request
        // both see the same parameters.
        val headers = createHeadersFromPath(String(cs4).intern(), parameters)

        // A new service proxy is created from the shared client on every call.
        val transactionPositionsInterface = RetrofitClient.client.create(BssChaChingTransactionPositionModelInterface::class.java)
        return transactionPositionsInterface.getChaChingTransactionPositionModel(
            id, parameters, headers
        ).execute()
    }

    /**
     * Blocking like the other execute() calls. Headers come from the no-argument overload, so no
     * path or parameters feed them here.
     */
    fun sendChaChingScan2collectQrCode(id: String, scan2Collect: BssChaChingScan2Collect): Response<BssChaChingTransactionSummary> {
        val customApi: BssChaChingScan2collectInterface = RetrofitClient.client.create(BssChaChingScan2collectInterface::class.java)
        return customApi.sendChaChingScan2collectQrCode(id, scan2Collect, createHeadersFromPath()).execute()
    }

    /**
     * Suspends instead of blocking and returns the card types themselves, not a Response, so HTTP
     * status is not visible to callers.
     */
    suspend fun getCollectPointsCardTypes(pageIndex: Int, pageSize: Int): List<BssCPCardType> {

        // The keys are built at runtime by the helper functions; the same map is passed as the
        // query and used for the headers.
        val parameters = mapOf(
            String(pageIndexKeyChars(514528581 + 716297209 + 36)).intern() to pageIndex.toString(),
            String(pageSizeKeyChars((0x3057e7b9 xor 0xb5f4795) - 3)).intern() to pageSize.toString()
        )
        val headers: Map<String, String> = createHeadersFromPath(
            String(cardTypesPathChars((-89 - 2028530451) xor 0xc2e2e4b7.toInt())).intern(), parameters
        )
        val customApi: BssCollectPointsInterface = RetrofitClient.client.create(BssCollectPointsInterface::class.java)
        val bssCPCardTypesModel = customApi.getCollectPointsCardTypes(parameters, headers)
        // An absent embedded block or a null card type list both give an empty list, so callers
        // never receive null.
        return when {
            bssCPCardTypesModel._embedded == null -> emptyList()
            else -> bssCPCardTypesModel._embedded.cardTypes.orEmpty()
        }
    }

    /**
     * Blocking variant; returns the raw Response so callers can inspect status and error bodies.
     */
    fun getFilteredItemsSync(pageIndex: Int, pageSize: Int, order: BssItemOrder?, filters: BssItemFilters?): Response<ArrayList<BssItem?>> {
        val parameters: MutableMap<String, String> = HashMap()
        // Same XOR chain scheme as the other methods: each char depends on one assigned before it,
        // so order matters.
        val cs = CharArray(9)
        cs[8] = (0xffff8e09 xor 0xffff8e71).toInt().toChar()
        cs[4] = (cs[8].code xor 0x31).toChar()
        cs[2] = (cs[4].code xor 0x2e).toChar()
        cs[3] = (cs[2].code xor 2).toChar()
        cs[0] = (cs[3].code xor 0x15).toChar()
        cs[7] = (cs[8].code xor 0x1d).toChar()
        cs[6] = (cs[4].code xor 0x2d).toChar()
        cs[5] = (cs[4].code xor 0x27).toChar()
        cs[1] = (cs[6].code xor 5).toChar()
        parameters[String(cs).intern()] = pageIndex.toString()
        val cs1 = CharArray(8)
        cs1[0] = (0x47f1 xor 0x4781).toChar()
        cs1[6] = (cs1[0].code xor 0xa).toChar()
        cs1[7] = (cs1[0].code xor 0x15).toChar()
        cs1[2] = (cs1[6].code xor 0x1d).toChar()
        cs1[3] = (cs1[2].code xor 2).toChar()
        cs1[1] = (cs1[0].code xor 0x11).toChar()
        cs1[4] = (cs1[7].code xor 0x36).toChar()
        cs1[5] = (cs1[2].code xor 0xe).toChar()
        parameters[String(cs1).intern()] = pageSize.toString()
        // Order is optional; when null no sort parameter is sent at all, and otherwise its
        // toString() value is sent.
        if (order != null) {
            val cs2 = CharArray(5)
            cs2[0] = (0xffffa503 xor 0xffffa56c).toInt().toChar()
            cs2[3] = (cs2[0].code xor 0xa).toChar()
            cs2[2] = (cs2[0].code xor 0xb).toChar()
            cs2[4] = (cs2[2].code xor 0x16).toChar()
            cs2[1] = (cs2[3].code xor 0x17).toChar()
            parameters[String(cs2).intern()] = order.toString()
        }
        // Filters are sent only when the string is non-empty, so an empty filter means the
        // parameter is omitted rather than sent blank. orEmpty() only satisfies the nullable type,
        // because emptiness was already checked.
        if (filters != null && !TextUtils.isEmpty(filters.filtersString)) {
            val cs2 = CharArray(7)
            cs2[4] = (0x5682 xor 0x56e7).toChar()
            cs2[3] = (cs2[4].code xor 0x11).toChar()
            cs2[0] = (cs2[4].code xor 3).toChar()
            cs2[1] = (cs2[0].code xor 0xf).toChar()
            cs2[2] = (cs2[3].code xor 0x18).toChar()
            cs2[6] = (cs2[2].code xor 0x1f).toChar()
            cs2[5] = (cs2[3].code xor 6).toChar()
            parameters[String(cs2).intern()] = filters.filtersString.orEmpty()
        }

        val cs2 = CharArray(18)
        cs2[7] = (0xffffab8e xor 0xffffabe3).toInt().toChar()
        cs2[2] = (cs2[7].code xor 0x5c).toChar()
        cs2[13] = (cs2[7].code xor 0x19).toChar()
        cs2[11] = (cs2[2].code xor 0x58).toChar()
        cs2[4] = (cs2[7].code xor 4).toChar()
        cs2[17] = (cs2[11].code xor 0xd).toChar()
        cs2[5] = (cs2[2].code xor 0x45).toChar()
        cs2[15] = (cs2[5].code xor 6).toChar()
        cs2[3] = (cs2[5].code xor 0x5b).toChar()
        cs2[14] = (cs2[5].code xor 0x11).toChar()
        cs2[9] = (cs2[3].code xor 0).toChar()
        cs2[0] = (cs2[11].code xor 0x46).toChar()
        cs2[12] = (cs2[0].code xor 0x43).toChar()
        cs2[1] = (cs2[2].code xor 0x47).toChar()
        cs2[16] = (cs2[15].code xor 0x17).toChar()
        cs2[8] = (cs2[9].code xor 0x5c).toChar()
        cs2[10] = (cs2[13].code xor 0x12).toChar()
        cs2[6] = (cs2[1].code xor 0x13).toChar()
        // Headers are computed last so that any optional order or filter entries added above are
        // included.
        val headers: Map<String, String> = createHeadersFromPath(String(cs2).intern(), parameters)

        val customApi: BssItemInterface = RetrofitClient.client.create(BssItemInterface::class.java)
        return customApi.getItemArrayList(
            parameters, headers
        ).execute()
    }

    /**
     * Same parameters as getFilteredItemsSync, but no execute() is called here; the value from
     * getItemObservable is returned as is.
     */
    fun getFilteredItemsSyncObservable(pageIndex: Int, pageSize: Int, order: BssItemOrder?, filters: BssItemFilters?): eIK<ArrayList<BssItem?>> {

        val parameters: MutableMap<String, String> = HashMap()
        val cs = CharArray(9)
        cs[2] = (0xffffa9d3 xor 0xffffa9b4).toInt().toChar()
        cs[5] = (cs[2].code xor 9).toChar()
        cs[4] = (cs[2].code xor 0x2e).toChar()
        cs[7] = (cs[2].code xor 2).toChar()
        cs[6] = (cs[7].code xor 1).toChar()
        cs[1] = (cs[2].code xor 6).toChar()
        cs[8] = (cs[5].code xor 0x16).toChar()
        cs[3] = (cs[5].code xor 0xb).toChar()
        cs[0] = (cs[5].code xor 0x1e).toChar()
        parameters[String(cs).intern()] = pageIndex.toString()
        val cs1 = CharArray(8)
        cs1[6] = (0xffff9de2 xor 0xffff9d98).toInt().toChar()
        cs1[3] = (cs1[6].code xor 0x1f).toChar()
        cs1[5] = (cs1[6].code xor 0x13).toChar()
        cs1[4] = (cs1[5].code xor 0x3a).toChar()
        cs1[0] = (cs1[3].code xor 0x15).toChar()
        cs1[1] = (cs1[4].code xor 0x32).toChar()
        cs1[2] = (cs1[4].code xor 0x34).toChar()
        cs1[7] = (cs1[2].code xor 2).toChar()
        parameters[String(cs1).intern()] = pageSize.toString()
        // As in the blocking variant, the sort parameter is added only for a non-null order.
        if (order != null) {
            val cs2 = CharArray(5)
            cs2[2] = (0xffffe5a5 xor 0xffffe5c1).toInt().toChar()
            cs2[1] = (cs2[2].code xor 0x16).toChar()
            cs2[0] = (cs2[1].code xor 0x1d).toChar()
            cs2[3] = (cs2[1].code xor 0x17).toChar()
            cs2[4] = (cs2[3].code xor 0x17).toChar()
            parameters[String(cs2).intern()] = order.toString()
        }
        // Blank or null filter strings leave the filter parameter out entirely.
        if (filters != null && !TextUtils.isEmpty(filters.filtersString)) {
            val cs2 = CharArray(7)
            cs2[4] = (0xffffc734 xor 0xffffc751).toInt().toChar()
            cs2[0] = (cs2[4].code xor 3).toChar()
            cs2[2] = (cs2[0].code xor 0xa).toChar()
            cs2[1] = (cs2[0].code xor 0xf).toChar()
            cs2[5] = (cs2[4].code xor 0x17).toChar()
            cs2[3] = (cs2[2].code xor 0x18).toChar()
            cs2[6] = (cs2[2].code xor 0x1f).toChar()
            parameters[String(cs2).intern()] = filters.filtersString.orEmpty()
        }

        val cs2 = CharArray(18)
        cs2[7] = (0x19bf xor 0x19d2).toChar()
        cs2[11] = (cs2[7].code xor 4).toChar()
        cs2[5] = (cs2[7].code xor 0x19).toChar()
        cs2[4] = (cs2[5].code xor 0x1d).toChar()
        cs2[6] = (cs2[7].code xor 8).toChar()
        cs2[17] = (cs2[4].code xor 0xd).toChar()
        cs2[9] = (cs2[7].code xor 0x42).toChar()
        cs2[14] = (cs2[6].code xor 0).toChar()
        cs2[16] = (cs2[4].code xor 0xc).toChar()
        cs2[10] = (cs2[4].code xor 0xf).toChar()
        cs2[15] = (cs2[14].code xor 0x17).toChar()
        cs2[2] = (cs2[15].code xor 0x43).toChar()
        cs2[12] = (cs2[15].code xor 0x1e).toChar()
        cs2[13] = (cs2[5].code xor 0).toChar()
        cs2[1] = (cs2[16].code xor 0x13).toChar()
        cs2[0] = (cs2[10].code xor 0x49).toChar()
        cs2[8] = (cs2[17].code xor 0x17).toChar()
        cs2[3] = (cs2[2].code xor 0x1e).toChar()
        // Must follow all parameter insertions so the headers reflect the final map.
        val headers: Map<String, String> = createHeadersFromPath(String(cs2).intern(), parameters)

        val customApi: BssItemInterface = RetrofitClient.client.create(BssItemInterface::class.java)
        return customApi.getItemObservable(parameters, headers)
    }
}
