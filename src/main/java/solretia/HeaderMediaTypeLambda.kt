/*
 * Reads one header from the cached response and parses it as an OkHttp MediaType, giving null when
 * the header is absent or unparsable.
 */
package solretia

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class HeaderMediaTypeLambda(private val response: CacheEntry) : () -> MediaType? {
    override fun invoke(): MediaType? {
        val headers = response.headers
        // The header name is built at runtime, and each slot is XORed from cs[7] or an already
        // filled slot, so these assignments must keep their order.
        val cs = CharArray(12)
        cs[7] = (0xffff8ef3.toInt() xor 0xffff8ede.toInt()).toChar()
        cs[0] = (cs[7].code xor 0x6e).toChar()
        cs[1] = (cs[7].code xor 0x42).toChar()
        cs[4] = (cs[1].code xor 0xa).toChar()
        cs[9] = (cs[0].code xor 0x3a).toChar()
        cs[3] = (cs[7].code xor 0x59).toChar()
        cs[10] = (cs[3].code xor 4).toChar()
        cs[8] = (cs[7].code xor 0x79).toChar()
        cs[2] = (cs[1].code xor 1).toChar()
        cs[5] = (cs[1].code xor 1).toChar()
        cs[11] = (cs[8].code xor 0x31).toChar()
        cs[6] = (cs[10].code xor 4).toChar()
        return headers[String(cs).intern()]?.toMediaTypeOrNull()
    }
}
