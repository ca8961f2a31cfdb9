package at.calnoren.bssbase.webservice

import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFavorite
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import at.calnoren.bssbase.data.interfaces.BssReceiptInterface
import java.util.ArrayList
import retrofit2.Response

/**
 * Wraps the receipt endpoints. Every call runs synchronously, and each request's headers are built
 * from the exact path string the method assembles.
 */
class BssWebservice
{
    // region Receipt
    // Request paths are assembled from fragments that are decoded at runtime.
    @Throws(Exception::class)
    fun createReceipt(cardId: String, receipt: BssReceiptStub): Response<*>
    {
        val receiptClient = getReceiptClient()
        // Each slot depends on a slot assigned earlier, so the assignment order matters.
        // Reordering these lines, or changing one constant, silently changes later characters.
        // Every index is assigned exactly once, so no default zero char is left in the result.
        val prefix = CharArray(10)
        // The constant pair is XORed to seed the first character. The remaining characters are
        // chained off it.
        prefix[8] = (0x6c2 xor 0x6b1).toChar()
        prefix[3] = (prefix[8].code xor 0x5c).toChar()
        prefix[7] = (prefix[3].code xor 0x4b).toChar()
        prefix[5] = (prefix[8].code xor 0x12).toChar()
        prefix[4] = (prefix[5].code xor 2).toChar()
        prefix[1] = (prefix[5].code xor 0x17).toChar()
        prefix[0] = (prefix[8].code xor 0x5c).toChar()
        prefix[2] = (prefix[3].code xor 0x1e).toChar()
        prefix[6] = (prefix[1].code xor 4).toChar()
        prefix[9] = (prefix[6].code xor 0x5d).toChar()
        // cardId is inserted as-is, with no escaping or validation. Any character it contains ends
        // up in the path used for the headers.
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val suffix = CharArray(9)
        suffix[4] = (0x3fca xor 0x3faf).toChar()
        suffix[6] = (suffix[4].code xor 0x15).toChar()
        suffix[8] = (suffix[6].code xor 3).toChar()
        suffix[1] = (suffix[4].code xor 0x17).toChar()
        suffix[0] = (suffix[1].code xor 0x5d).toChar()
        suffix[2] = (suffix[6].code xor 0x15).toChar()
        suffix[3] = (suffix[8].code xor 0x10).toChar()
        suffix[5] = (suffix[3].code xor 0xa).toChar()
        suffix[7] = (suffix[6].code xor 4).toChar()
        // The suffix closes the path, so the header input is prefix + cardId + suffix.
        builder.append(String(suffix).intern())
        // The headers must come from the same path the client requests. If the assembled string
        // and the request path differ, they fall out of step. execute() blocks the calling thread.
        // Network failures are thrown, while non-2xx responses come back as a Response rather than
        // an exception.
        return receiptClient.createReceipt(createHeadersFromPath(builder.toString()), cardId, receipt).execute()
    }

    @Throws(Exception::class)
    fun getReceiptDetail(cardId: String, receiptId: String): Response<BssReceiptDetail>
    {
        val receiptClient = getReceiptClient()
        val prefix = CharArray(10)
        // These hex literals do not fit in Int, so they are Long, and toInt() keeps the low 32
        // bits. The equal high bits cancel in the XOR, leaving a value in char range.
        prefix[8] = (0xffffc1a0.toInt() xor 0xffffc1d3.toInt()).toChar()
        prefix[9] = (prefix[8].code xor 0x5c).toChar()
        prefix[3] = (prefix[9].code xor 0).toChar()
        prefix[6] = (prefix[3].code xor 0x5d).toChar()
        prefix[0] = (prefix[6].code xor 0x5d).toChar()
        prefix[4] = (prefix[3].code xor 0x4c).toChar()
        prefix[5] = (prefix[9].code xor 0x4e).toChar()
        prefix[2] = (prefix[9].code xor 0x1e).toChar()
        prefix[7] = (prefix[9].code xor 0x4b).toChar()
        prefix[1] = (prefix[2].code xor 0x47).toChar()
        // As in createReceipt, the cardId sits between the fixed prefix and the next fixed
        // segment.
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val segment = CharArray(10)
        segment[1] = (0x3929 xor 0x395b).toChar()
        segment[5] = (segment[1].code xor 0x1b).toChar()
        segment[6] = (segment[5].code xor 0x19).toChar()
        segment[8] = (segment[1].code xor 1).toChar()
        segment[3] = (segment[8].code xor 0x10).toChar()
        segment[2] = (segment[1].code xor 0x17).toChar()
        segment[7] = (segment[8].code xor 7).toChar()
        segment[0] = (segment[3].code xor 0x4c).toChar()
        segment[9] = (segment[6].code xor 0x5f).toChar()
        segment[4] = (segment[2].code xor 0).toChar()
        // receiptId is appended last, raw, so it ends the path used for the headers.
        builder.append(String(segment).intern()).append(receiptId)
        // cardId and receiptId are also passed separately. They must match the values embedded in
        // the path, which they do because the same arguments are used.
        return receiptClient.getReceiptDetail(createHeadersFromPath(builder.toString()), cardId, receiptId).execute()
    }

    @Throws(Exception::class)
    fun deleteReceipt(cardId: String, receiptId: String): Response<*>
    {
        val receiptClient = getReceiptClient()
        val prefix = CharArray(10)
        prefix[7] = (0xc98 xor 0xcfc).toChar()
        prefix[2] = (prefix[7].code xor 0x55).toChar()
        prefix[3] = (prefix[2].code xor 0x1e).toChar()
        prefix[6] = (prefix[7].code xor 0x16).toChar()
        prefix[0] = (prefix[3].code xor 0).toChar()
        prefix[9] = (prefix[6].code xor 0x5d).toChar()
        prefix[5] = (prefix[2].code xor 0x50).toChar()
        prefix[4] = (prefix[7].code xor 7).toChar()
        prefix[8] = (prefix[2].code xor 0x42).toChar()
        prefix[1] = (prefix[5].code xor 0x17).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val segment = CharArray(10)
        segment[6] = (0x17f5 xor 0x1785).toChar()
        segment[9] = (segment[6].code xor 0x5f).toChar()
        segment[0] = (segment[9].code xor 0).toChar()
        segment[1] = (segment[0].code xor 0x5d).toChar()
        segment[5] = (segment[9].code xor 0x46).toChar()
        segment[7] = (segment[6].code xor 4).toChar()
        segment[8] = (segment[6].code xor 3).toChar()
        segment[3] = (segment[5].code xor 0xa).toChar()
        segment[2] = (segment[9].code xor 0x4a).toChar()
        segment[4] = (segment[8].code xor 0x16).toChar()
        builder.append(String(segment).intern()).append(receiptId)
        // Same shape as getReceiptDetail: prefix + cardId + segment + receiptId. It differs only
        // in the client call.
        return receiptClient.deleteReceipt(createHeadersFromPath(builder.toString()), cardId, receiptId).execute()
    }

    @Throws(Exception::class)
    fun getFavoriteReceiptList(cardId: String): Response<ArrayList<BssReceiptDetail>>
    {
        val receiptClient = getReceiptClient()
        val prefix = CharArray(10)
        prefix[6] = (0x5396 xor 0x53e4).toChar()
        prefix[1] = (prefix[6].code xor 4).toChar()
        prefix[5] = (prefix[1].code xor 0x17).toChar()
        prefix[4] = (prefix[5].code xor 2).toChar()
        prefix[3] = (prefix[5].code xor 0x4e).toChar()
        prefix[9] = (prefix[3].code xor 0).toChar()
        prefix[8] = (prefix[9].code xor 0x5c).toChar()
        prefix[2] = (prefix[8].code xor 0x42).toChar()
        prefix[7] = (prefix[1].code xor 0x12).toChar()
        prefix[0] = (prefix[8].code xor 0x5c).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val suffix = CharArray(19)
        // The same Long-to-Int truncation as in getReceiptDetail seeds the longer 19-char suffix.
        suffix[18] = (0xffffcc33.toInt() xor 0xffffcc40.toInt()).toChar()
        suffix[16] = (suffix[18].code xor 7).toChar()
        suffix[11] = (suffix[16].code xor 0x15).toChar()
        suffix[12] = (suffix[11].code xor 0x17).toChar()
        suffix[14] = (suffix[12].code xor 4).toChar()
        suffix[5] = (suffix[16].code xor 0x1d).toChar()
        suffix[3] = (suffix[11].code xor 2).toChar()
        suffix[1] = (suffix[16].code xor 6).toChar()
        suffix[4] = (suffix[1].code xor 0x17).toChar()
        suffix[10] = (suffix[5].code xor 0xf).toChar()
        suffix[6] = (suffix[10].code xor 0x16).toChar()
        suffix[15] = (suffix[16].code xor 0x1d).toChar()
        suffix[8] = (suffix[4].code xor 0x16).toChar()
        suffix[13] = (suffix[16].code xor 0x1b).toChar()
        suffix[9] = (suffix[10].code xor 0x49).toChar()
        suffix[17] = (suffix[9].code xor 0x4a).toChar()
        suffix[7] = (suffix[1].code xor 6).toChar()
        suffix[2] = (suffix[11].code xor 4).toChar()
        suffix[0] = (suffix[3].code xor 0x4c).toChar()
        builder.append(String(suffix).intern())
        // No receiptId is involved here. The path ends with the fixed suffix.
        return receiptClient.getFavoriteReceiptList(createHeadersFromPath(builder.toString()), cardId).execute()
    }

    @Throws(Exception::class)
    fun updateFavoriteStatus(cardId: String, receiptId: String, favorite: BssReceiptFavorite): Response<ArrayList<BssReceiptDetail>>
    {
        val receiptClient = getReceiptClient()
        val prefix = CharArray(10)
        prefix[4] = (0xfffffa30.toInt() xor 0xfffffa53.toInt()).toChar()
        prefix[8] = (prefix[4].code xor 0x10).toChar()
        prefix[7] = (prefix[4].code xor 7).toChar()
        prefix[3] = (prefix[7].code xor 0x4b).toChar()
        prefix[1] = (prefix[3].code xor 0x59).toChar()
        prefix[9] = (prefix[1].code xor 0x59).toChar()
        prefix[5] = (prefix[7].code xor 5).toChar()
        prefix[6] = (prefix[3].code xor 0x5d).toChar()
        prefix[0] = (prefix[5].code xor 0x4e).toChar()
        prefix[2] = (prefix[7].code xor 0x55).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val segment = CharArray(10)
        segment[8] = (0x3b77 xor 0x3b04).toChar()
        segment[3] = (segment[8].code xor 0x10).toChar()
        segment[2] = (segment[3].code xor 6).toChar()
        segment[5] = (segment[2].code xor 0xc).toChar()
        segment[9] = (segment[5].code xor 0x46).toChar()
        segment[7] = (segment[9].code xor 0x5b).toChar()
        segment[1] = (segment[9].code xor 0x5d).toChar()
        segment[6] = (segment[7].code xor 4).toChar()
        segment[0] = (segment[9].code xor 0).toChar()
        segment[4] = (segment[6].code xor 0x15).toChar()
        builder.append(String(segment).intern()).append(receiptId)
        val suffix = CharArray(9)
        // This third fragment follows receiptId, giving prefix + cardId + segment + receiptId +
        // suffix.
        suffix[1] = (0xfffff4ab.toInt() xor 0xfffff4cd.toInt()).toChar()
        suffix[6] = (suffix[1].code xor 0xf).toChar()
        suffix[3] = (suffix[6].code xor 0x1f).toChar()
        suffix[5] = (suffix[3].code xor 4).toChar()
        suffix[2] = (suffix[1].code xor 7).toChar()
        suffix[8] = (suffix[2].code xor 4).toChar()
        suffix[0] = (suffix[8].code xor 0x4a).toChar()
        suffix[4] = (suffix[6].code xor 6).toChar()
        suffix[7] = (suffix[4].code xor 0x1b).toChar()
        builder.append(String(suffix).intern())
        // The favorite body is sent as given. Only the path feeds createHeadersFromPath.
        return receiptClient.updateFavoriteStatus(createHeadersFromPath(builder.toString()), cardId, receiptId, favorite).execute()
    }
    // endregion

}
