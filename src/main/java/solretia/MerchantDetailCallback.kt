/*
 * Adapts Retrofit merchant-detail results into one (MerchantDetail?) -> Unit listener and logs
 * each outcome. Success and failure each have two overrides. onSuccessCore and onFailureAsync give
 * the listener a body or null, while onSuccessAsync and onFailureCore only log. Every log message
 * is built at run time from two char arrays filled by XOR chains, with the caller's prefix placed
 * between them. The listener receives null both when the call fails and when a response has no
 * body.
 */
package solretia

import bank.telvoro.mobilepay.network.model.MerchantDetail
import retrofit2.Call
import retrofit2.Response

/**
 * callback receives the parsed body or null, and prefix is inserted unchanged into the middle of
 * every log message this handler writes.
 */
class MerchantDetailCallback(
    private val callback: (MerchantDetail?) -> Unit,
    private val prefix: String
) : ResponseHandler<MerchantDetail>() {
    /**
     * Only logs and never calls the listener. A null response takes the else branch, as does any
     * status outside 200..299.
     */
    override fun onSuccessAsync(
        call: Call<MerchantDetail>,
        response: Response<MerchantDetail>?
    ) {
        if (response?.isSuccessful == true) {
            // Each slot is derived from a slot written earlier, so these assignments can't be
            // reordered: a slot read before it is written still holds the zero char and would
            // change the built text. Each of the 30 slots is written exactly once.
            val cs = CharArray(30)
            // Both literals exceed Int range, so they are Long values. Their matching upper bits
            // cancel in the XOR, and toInt keeps the low part as the seed char.
            cs[23] = (0xffffe7a2 xor 0xffffe7c1).toInt().toChar()
            cs[14] = (cs[23].code xor 0x17).toChar()
            cs[17] = (cs[14].code xor 0x18).toChar()
            cs[16] = (cs[17].code xor 5).toChar()
            cs[25] = (cs[16].code xor 8).toChar()
            cs[2] = (cs[17].code xor 0x1e).toChar()
            cs[10] = (cs[23].code xor 0xc).toChar()
            cs[12] = (cs[10].code xor 0x2b).toChar()
            cs[7] = (cs[2].code xor 0x11).toChar()
            cs[13] = (cs[17].code xor 9).toChar()
            cs[21] = (cs[2].code xor 0x17).toChar()
            cs[18] = (cs[17].code xor 0x31).toChar()
            cs[22] = (cs[18].code xor 0x2f).toChar()
            cs[6] = (cs[12].code xor 0x25).toChar()
            // XOR with 0 copies cs[6] unchanged into cs[15].
            cs[15] = (cs[6].code xor 0).toChar()
            cs[26] = (cs[15].code xor 0xf).toChar()
            cs[4] = (cs[23].code xor 0xd).toChar()
            cs[0] = (cs[21].code xor 0x3e).toChar()
            cs[3] = (cs[14].code xor 0x15).toChar()
            cs[29] = (cs[0].code xor 0x7c).toChar()
            cs[5] = (cs[17].code xor 0x1f).toChar()
            cs[8] = (cs[21].code xor 0x11).toChar()
            cs[28] = (cs[0].code xor 0x7b).toChar()
            cs[9] = (cs[15].code xor 8).toChar()
            cs[11] = (cs[9].code xor 7).toChar()
            cs[1] = (cs[17].code xor 0x38).toChar()
            cs[24] = (cs[11].code xor 6).toChar()
            cs[20] = (cs[21].code xor 0x28).toChar()
            cs[27] = (cs[8].code xor 0).toChar()
            cs[19] = (cs[21].code xor 0x45).toChar()
            // intern returns the pooled canonical instance, so equal text built on repeated calls
            // shares one String object.
            val head = String(cs).intern()
            // This second array forms the tail that follows prefix, and it has its own seed and
            // chain, independent of cs.
            val cs1 = CharArray(16)
            // Both operands fit in Int here, so no toInt is needed before toChar.
            cs1[14] = (0x1313 xor 0x1377).toChar()
            cs1[8] = (cs1[14].code xor 0x44).toChar()
            cs1[5] = (cs1[14].code xor 5).toChar()
            cs1[7] = (cs1[5].code xor 0xd).toChar()
            cs1[1] = (cs1[14].code xor 0x44).toChar()
            cs1[0] = (cs1[5].code xor 0x46).toChar()
            cs1[3] = (cs1[5].code xor 4).toChar()
            cs1[12] = (cs1[14].code xor 0).toChar()
            cs1[9] = (cs1[8].code xor 0x4c).toChar()
            cs1[11] = (cs1[0].code xor 0x46).toChar()
            cs1[2] = (cs1[9].code xor 8).toChar()
            cs1[6] = (cs1[12].code xor 0xd).toChar()
            cs1[15] = (cs1[1].code xor 0xe).toChar()
            cs1[13] = (cs1[9].code xor 9).toChar()
            cs1[10] = (cs1[2].code xor 0xb).toChar()
            cs1[4] = (cs1[11].code xor 0x15).toChar()
            // The message order is head, then prefix, then tail, so an empty prefix simply joins
            // head and tail.
            Logger8.f(head + prefix + String(cs1).intern())
        } else {
            // The non-success path builds a different 38-char head and 16-char tail by the same
            // chained XOR scheme, in the same read-after-write order.
            val cs = CharArray(38)
            cs[17] = (0x6385 xor 0x63e9).toChar()
            cs[3] = (cs[17].code xor 0xd).toChar()
            cs[0] = (cs[17].code xor 0x37).toChar()
            cs[8] = (cs[0].code xor 0x2f).toChar()
            cs[25] = (cs[17].code xor 2).toChar()
            cs[2] = (cs[8].code xor 6).toChar()
            cs[16] = (cs[8].code xor 0x1d).toChar()
            cs[36] = (cs[25].code xor 0x4e).toChar()
            cs[1] = (cs[36].code xor 0x74).toChar()
            cs[5] = (cs[36].code xor 0x53).toChar()
            cs[34] = (cs[3].code xor 0xf).toChar()
            cs[20] = (cs[3].code xor 0x2d).toChar()
            cs[29] = (cs[3].code xor 4).toChar()
            cs[32] = (cs[29].code xor 0xd).toChar()
            cs[10] = (cs[36].code xor 0x4f).toChar()
            cs[7] = (cs[8].code xor 0x17).toChar()
            cs[21] = (cs[0].code xor 0x34).toChar()
            cs[6] = (cs[16].code xor 8).toChar()
            cs[27] = (cs[25].code xor 0x4e).toChar()
            cs[15] = (cs[34].code xor 0xf).toChar()
            cs[23] = (cs[20].code xor 0x28).toChar()
            cs[12] = (cs[10].code xor 0x2b).toChar()
            cs[13] = (cs[17].code xor 9).toChar()
            cs[24] = (cs[8].code xor 0x1d).toChar()
            cs[19] = (cs[24].code xor 0x49).toChar()
            cs[37] = (cs[12].code xor 0x63).toChar()
            cs[18] = (cs[5].code xor 0x2e).toChar()
            cs[31] = (cs[21].code xor 0xc).toChar()
            cs[9] = (cs[31].code xor 0xa).toChar()
            cs[26] = (cs[10].code xor 8).toChar()
            cs[14] = (cs[9].code xor 0x1d).toChar()
            cs[28] = (cs[16].code xor 4).toChar()
            cs[4] = (cs[18].code xor 0x33).toChar()
            cs[11] = (cs[12].code xor 0x2a).toChar()
            cs[35] = (cs[15].code xor 0x15).toChar()
            cs[22] = (cs[5].code xor 0x12).toChar()
            cs[33] = (cs[2].code xor 0x13).toChar()
            cs[30] = (cs[15].code xor 0x13).toChar()
            val head = String(cs).intern()
            val cs1 = CharArray(16)
            // This seed uses Long literals again, so toInt drops the cancelled upper bits before
            // the char conversion.
            cs1[10] = (0xffffedd9 xor 0xffffedb8).toInt().toChar()
            cs1[0] = (cs1[10].code xor 0x46).toChar()
            cs1[2] = (cs1[10].code xor 5).toChar()
            cs1[1] = (cs1[0].code xor 7).toChar()
            cs1[14] = (cs1[10].code xor 5).toChar()
            cs1[3] = (cs1[0].code xor 0x42).toChar()
            cs1[8] = (cs1[1].code xor 0).toChar()
            cs1[11] = (cs1[1].code xor 0x49).toChar()
            cs1[6] = (cs1[2].code xor 0xd).toChar()
            cs1[15] = (cs1[3].code xor 0x4b).toChar()
            cs1[9] = (cs1[10].code xor 7).toChar()
            cs1[4] = (cs1[6].code xor 0x1d).toChar()
            cs1[7] = (cs1[10].code xor 0xd).toChar()
            cs1[12] = (cs1[0].code xor 0x4b).toChar()
            cs1[5] = (cs1[2].code xor 5).toChar()
            cs1[13] = (cs1[2].code xor 1).toChar()
            // Uses the same head + prefix + tail layout as the success branch, but passes it to
            // Logger8.d rather than Logger8.f.
            Logger8.d(head + prefix + String(cs1).intern())
        }
    }

    /**
     * Only logs and never calls the listener, which gets null from onFailureAsync instead.
     */
    override fun onFailureCore(
        call: Call<MerchantDetail>,
        throwable: Throwable
    ) {
        // A third head string, separate from the response-path arrays, is rebuilt on every failure
        // by the same ordered XOR chain.
        val cs = CharArray(38)
        cs[24] = (0xffffeac6 xor 0xffffeaaf).toInt().toChar()
        cs[18] = (cs[24].code xor 0x34).toChar()
        cs[20] = (cs[24].code xor 0x25).toChar()
        cs[3] = (cs[24].code xor 8).toChar()
        cs[21] = (cs[18].code xor 0x32).toChar()
        cs[27] = (cs[3].code xor 0x41).toChar()
        cs[0] = (cs[3].code xor 0x3a).toChar()
        cs[34] = (cs[3].code xor 0xf).toChar()
        cs[13] = (cs[34].code xor 0xb).toChar()
        cs[31] = (cs[18].code xor 0x3e).toChar()
        cs[35] = (cs[21].code xor 0x1b).toChar()
        cs[12] = (cs[0].code xor 0x1f).toChar()
        cs[7] = (cs[3].code xor 2).toChar()
        cs[22] = (cs[13].code xor 4).toChar()
        cs[29] = (cs[27].code xor 0x45).toChar()
        cs[26] = (cs[0].code xor 0x3c).toChar()
        cs[19] = (cs[29].code xor 0x45).toChar()
        cs[2] = (cs[29].code xor 0x17).toChar()
        cs[11] = (cs[31].code xor 0xd).toChar()
        cs[25] = (cs[29].code xor 0xb).toChar()
        cs[1] = (cs[18].code xor 9).toChar()
        cs[8] = (cs[35].code xor 0).toChar()
        cs[4] = (cs[2].code xor 0x1c).toChar()
        cs[6] = (cs[4].code xor 0xf).toChar()
        cs[15] = (cs[20].code xor 0x2d).toChar()
        cs[5] = (cs[29].code xor 0x16).toChar()
        cs[36] = (cs[1].code xor 0x74).toChar()
        cs[9] = (cs[34].code xor 7).toChar()
        cs[28] = (cs[3].code xor 0xc).toChar()
        cs[17] = (cs[3].code xor 0xd).toChar()
        cs[16] = (cs[21].code xor 6).toChar()
        cs[33] = (cs[35].code xor 0x15).toChar()
        cs[10] = (cs[21].code xor 0).toChar()
        cs[32] = (cs[11].code xor 6).toChar()
        cs[23] = (cs[29].code xor 1).toChar()
        cs[37] = (cs[19].code xor 7).toChar()
        cs[14] = (cs[9].code xor 0x1d).toChar()
        cs[30] = (cs[28].code xor 0x1f).toChar()
        val head = String(cs).intern()
        val cs1 = CharArray(16)
        // This is an Int seed, and the tail chain starts from cs1[2] rather than from index zero.
        cs1[2] = (0xa65 xor 0xa01).toChar()
        cs1[11] = (cs1[2].code xor 0xd).toChar()
        cs1[1] = (cs1[11].code xor 0x49).toChar()
        cs1[3] = (cs1[2].code xor 1).toChar()
        cs1[5] = (cs1[3].code xor 4).toChar()
        cs1[14] = (cs1[1].code xor 0x44).toChar()
        cs1[12] = (cs1[1].code xor 0x4c).toChar()
        cs1[8] = (cs1[12].code xor 0x4c).toChar()
        cs1[7] = (cs1[5].code xor 0xd).toChar()
        cs1[0] = (cs1[12].code xor 0x4b).toChar()
        cs1[9] = (cs1[5].code xor 7).toChar()
        cs1[15] = (cs1[2].code xor 0x4a).toChar()
        cs1[4] = (cs1[15].code xor 0x5a).toChar()
        cs1[13] = (cs1[5].code xor 4).toChar()
        cs1[6] = (cs1[1].code xor 0x49).toChar()
        cs1[10] = (cs1[3].code xor 4).toChar()
        // The throwable goes to Logger8.d together with the message, whereas the response-path
        // calls pass text only.
        Logger8.d(throwable, head + prefix + String(cs1).intern())
    }

    /**
     * Reports failure to the listener as null, the same value it gets for an empty body, so the
     * listener cannot tell the two apart.
     */
    override fun onFailureAsync(
        call: Call<MerchantDetail>,
        throwable: Throwable
    ) {
        callback(null)
    }

    /**
     * Unlike onSuccessAsync, this method does not check isSuccessful before reading the response.
     */
    override fun onSuccessCore(
        call: Call<MerchantDetail>,
        response: Response<MerchantDetail>?
    ) {
        // Forwards the body unchanged. It is null when response is null or when Retrofit parsed no
        // body, as for responses outside 200..299.
        callback((response?.body()))
    }
}
