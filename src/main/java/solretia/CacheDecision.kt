/*
 * Decides, for one outgoing request and an optional stored CacheEntry, whether to answer from the
 * stored entry, send a conditional request, or go to the network unchanged. The init block scans
 * the entry's headers once and fills the private fields with dates, the entity tag, the age and
 * the send and receive timestamps. computeCandidate then reads those fields through computeAge and
 * computeFreshnessLifetime. It returns a RequestHolder whose first argument is the request to send
 * (null when nothing is sent) and whose second is the stored entry to use (null when it is not
 * used). The fields are assigned only during construction, so construct first and then call
 * computeCandidate.
 */
package solretia

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import okhttp3.Request

/**
 *  決策是否快取
 */
class CacheDecision(
    private val request: Request,
    private val cacheResponse: CacheEntry?,
) {
    /**
     * Age from the entry's ageSecondsKey header in seconds; -1 means no such header was seen, and
     * computeAge tests for that sentinel.
     */
    private var ageSeconds = -1
    /**
     * Copied from the entry; computeAge adds received minus sent as transit time and uses
     * receivedResponseMillis as the start of residence time.
     */
    private var sentRequestMillis = 0L
    private var receivedResponseMillis = 0L
    /**
     * Kept both parsed and raw, so freshness maths uses the Date while a conditional request
     * echoes the exact header text.
     */
    private var servedDate: Date? = null
    private var servedDateString: String? = null
    private var expiresAt: Date? = null
    private var lastModified: Date? = null
    /**
     * Assigned in the same branch as lastModified, so it is non-null whenever lastModified is
     * non-null, which the !! in computeCandidate relies on.
     */
    private var lastModifiedString: String? = null
    private var etag: String? = null

    companion object {
        /**
         * Builds a 13-char header name; only computeCandidate's entity-tag branch calls it.
         */
        private fun decodeHeaderName(i: Int): CharArray {
            val l = 13
            val buffer = CharArray(l)

            // toChar keeps only the low 16 bits of the XOR result.
            buffer[7] = (i xor 0x4a6c).toChar()
            buffer[11] = (buffer[7].code xor 0x4e).toChar()
            buffer[12] = (buffer[7].code xor 0x45).toChar()
            buffer[3] = (buffer[7].code xor 0x63).toChar()
            buffer[9] = (buffer[3].code xor 0x2f).toChar()
            buffer[5] = (buffer[3].code xor 0x20).toChar()
            buffer[8] = (buffer[9].code xor 0x2c).toChar()
            buffer[2] = (buffer[9].code xor 0x4c).toChar()
            buffer[6] = (buffer[12].code xor 0x0d).toChar()
            buffer[10] = (buffer[9].code xor 0x15).toChar()
            buffer[0] = (buffer[5].code xor 0x27).toChar()
            buffer[4] = (buffer[10].code xor 0x1b).toChar()
            buffer[1] = (buffer[12].code xor 0x0e).toChar()
            return buffer
        }

        /**
         * Builds a 17-char header name; both non-etag branches of computeCandidate pass the same
         * seed, so they send the same name with different values.
         */
        private fun decodeHeaderLabel(i: Int): CharArray {
            val l = 17
            val buffer = CharArray(l)

            buffer[16] = (i xor 0xfffffc6b.toInt()).toChar()
            buffer[1] = (buffer[16].code xor 0x03).toChar()
            buffer[9] = (buffer[1].code xor 0x03).toChar()
            buffer[4] = (buffer[9].code xor 0x0a).toChar()
            buffer[3] = (buffer[1].code xor 0x2b).toChar()
            buffer[12] = (buffer[4].code xor 0x3c).toChar()
            buffer[6] = (buffer[9].code xor 0x0c).toChar()
            buffer[5] = (buffer[3].code xor 0x29).toChar()
            buffer[14] = (buffer[4].code xor 0x01).toChar()
            buffer[10] = (buffer[12].code xor 0x37).toChar()
            buffer[0] = (buffer[5].code xor 0x2d).toChar()
            buffer[7] = (buffer[14].code xor 0x08).toChar()
            buffer[8] = (buffer[9].code xor 0x0c).toChar()
            // XOR with zero copies slot 6, so slots 13 and 6 are always equal.
            buffer[13] = (buffer[6].code xor 0x00).toChar()
            buffer[11] = (buffer[8].code xor 0x44).toChar()
            buffer[2] = (buffer[0].code xor 0x64).toChar()
            buffer[15] = (buffer[6].code xor 0x0a).toChar()
            return buffer
        }
    }

    /**
     * With no entry, every field keeps its default; computeCandidate returns before reading any of
     * them in that case.
     */
    init {
        if (cacheResponse != null) {
            this.sentRequestMillis = cacheResponse.sentRequestAtMillis
            this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis
            val headers = cacheResponse.headers
            val headerCount = headers.size()
            // The five keys are rebuilt on every pass, and intern() hands back the pooled String
            // each time.
            for (i in 0 until headerCount) {
                val fieldName = headers.name(i)
                val servedDateChars = CharArray(4)
                servedDateChars[2] = (0x2bc9 xor 0x2bbd).toChar()
                servedDateChars[0] = (servedDateChars[2].code xor 0x30).toChar()
                servedDateChars[1] = (servedDateChars[2].code xor 0x15).toChar()
                servedDateChars[3] = (servedDateChars[2].code xor 0x11).toChar()
                val servedDateKey = String(servedDateChars).intern()

                val expiresAtChars = CharArray(7)
                expiresAtChars[3] = (0x68d9 xor 0x68b0).toChar()
                expiresAtChars[6] = (expiresAtChars[3].code xor 0x1a).toChar()
                expiresAtChars[2] = (expiresAtChars[6].code xor 0x03).toChar()
                expiresAtChars[5] = (expiresAtChars[3].code xor 0x0c).toChar()
                expiresAtChars[1] = (expiresAtChars[5].code xor 0x1d).toChar()
                expiresAtChars[0] = (expiresAtChars[6].code xor 0x36).toChar()
                expiresAtChars[4] = (expiresAtChars[6].code xor 0x01).toChar()
                val expiresAtKey = String(expiresAtChars).intern()

                val lastModifiedChars = CharArray(13)
                lastModifiedChars[7] = (0xffff9481.toInt() xor 0xffff94e5.toInt()).toChar()
                lastModifiedChars[3] = (lastModifiedChars[7].code xor 0x10).toChar()
                lastModifiedChars[4] = (lastModifiedChars[3].code xor 0x59).toChar()
                lastModifiedChars[10] = (lastModifiedChars[7].code xor 0x0d).toChar()
                lastModifiedChars[5] = (lastModifiedChars[3].code xor 0x39).toChar()
                lastModifiedChars[0] = (lastModifiedChars[4].code xor 0x61).toChar()
                lastModifiedChars[1] = (lastModifiedChars[7].code xor 0x05).toChar()
                lastModifiedChars[11] = (lastModifiedChars[0].code xor 0x29).toChar()
                lastModifiedChars[9] = (lastModifiedChars[3].code xor 0x12).toChar()
                lastModifiedChars[2] = (lastModifiedChars[1].code xor 0x12).toChar()
                lastModifiedChars[8] = (lastModifiedChars[11].code xor 0x0c).toChar()
                lastModifiedChars[6] = (lastModifiedChars[5].code xor 0x22).toChar()
                lastModifiedChars[12] = (lastModifiedChars[5].code xor 0x29).toChar()
                val lastModifiedKey = String(lastModifiedChars).intern()

                val etagChars = CharArray(4)
                etagChars[0] = (0xffffa8ab.toInt() xor 0xffffa8ee.toInt()).toChar()
                etagChars[3] = (etagChars[0].code xor 0x22).toChar()
                etagChars[2] = (etagChars[3].code xor 0x06).toChar()
                etagChars[1] = (etagChars[3].code xor 0x33).toChar()
                val etagKey = String(etagChars).intern()

                val ageSecondsChars = CharArray(3)
                ageSecondsChars[1] = (0x107 xor 0x160).toChar()
                ageSecondsChars[2] = (ageSecondsChars[1].code xor 0x02).toChar()
                ageSecondsChars[0] = (ageSecondsChars[1].code xor 0x26).toChar()
                val ageSecondsKey = String(ageSecondsChars).intern()
                // Only the first matching key is acted on; a header matching none is skipped, and
                // a repeated name overwrites the earlier value.
                when {
                    StringUtils2.equalsIgnoreCase(fieldName, servedDateKey, true) -> {
                        this.servedDate = headers.getDate(servedDateKey)
                        this.servedDateString = headers.value(i)
                    }

                    StringUtils2.equalsIgnoreCase(fieldName, expiresAtKey, true) -> {
                        this.expiresAt = headers.getDate(expiresAtKey)
                    }

                    StringUtils2.equalsIgnoreCase(fieldName, lastModifiedKey, true) -> {
                        this.lastModified = headers.getDate(lastModifiedKey)
                        this.lastModifiedString = headers.value(i)
                    }

                    StringUtils2.equalsIgnoreCase(fieldName, etagKey, true) -> {
                        this.etag = headers.value(i)
                    }

                    StringUtils2.equalsIgnoreCase(fieldName, ageSecondsKey, true) -> {
                        // parseSeconds is given -1 as its fallback, so an unparsable value leaves
                        // the absent-age sentinel.
                        this.ageSeconds = CacheDirectory.parseSeconds(headers.value(i), -1)
                    }
                }
            }
        }
    }

    /**
     * Example: ageMillis 30000 and freshMillis 60000, with no min-fresh or max-stale, gives 30000
     * < 60000, so the stored entry is returned without a request; at ageMillis 70000 a conditional
     * request is built instead.
     */
    fun computeCandidate(): RequestHolder {
        // No stored entry, so the request goes to the network as is.
        if (this.cacheResponse == null) {
            return RequestHolder(this.request, null, null)
        } else if (this.request.isHttps() && !this.cacheResponse.isHandshakePresent()) {
            return RequestHolder(this.request, null, null)
        } else {
            val responseCaching = this.cacheResponse.cacheControl
            if (!RequestHolder.isCacheable(this.request, this.cacheResponse)) {
                return RequestHolder(this.request, null, null)
            } else {
                val requestCaching = this.request.cacheControl()
                // A request whose cacheControl has noCache, or one that already carries either
                // header tested by hasConditions, bypasses the cache entirely (the else at the
                // end).
                if (!requestCaching.noCache() && !hasConditions(this.request)) {
                    val ageMillis = this.computeAge()
                    var freshMillis = this.computeFreshnessLifetime()
                    // The request's max-age can only shorten freshness: a freshMillis of 120000
                    // with max-age 60 becomes 60000.
                    if (requestCaching.maxAgeSeconds() != -1) {
                        freshMillis = min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds().toLong()))
                    }

                    var minFreshMillis = 0L
                    if (requestCaching.minFreshSeconds() != -1) {
                        minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds().toLong())
                    }

                    var maxStaleMillis = 0L
                    // max-stale is ignored when the stored response's cache control has
                    // mustRevalidate.
                    if (!responseCaching.mustRevalidate() && requestCaching.maxStaleSeconds() != -1) {
                        maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds().toLong())
                    }

                    // The comparison is strict. For example, age 50 s, min-fresh 20 s, fresh 60 s
                    // and no stale allowance give 70000 < 60000, which is false, so the entry is
                    // revalidated. A noCache on the response always forces revalidation.
                    if (!responseCaching.noCache() && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                        return RequestHolder(null, cacheResponse, null)
                    } else {
                        val conditionName: String
                        val conditionValue: String
                        // Validator precedence is etag, then lastModified, then servedDate.
                        if (etag != null) {
                            conditionName = String(decodeHeaderName((0x4dfc3dba xor 0x465d77c3)-56)).intern()
                            conditionValue = etag!!
                        } else if (lastModified != null) {
                            conditionName = String(decodeHeaderLabel((0x53dfb620 xor 0x29f54d8a)+100)).intern()
                            conditionValue = lastModifiedString!!
                        } else {
                            // With no validator at all, a plain network request is sent and the
                            // entry is dropped.
                            if (servedDate == null) {
                                return RequestHolder(request, null, null)
                            }
                            conditionName = String(decodeHeaderLabel((0x53dfb620 xor 0x29f54d8a)+100)).intern()
                            conditionValue = servedDateString!!
                        }

                        // The conditional request is a copy of the original with one added header,
                        // returned together with the stored entry.
                        val conditionalRequest = request.newBuilder()
                            .addHeader(conditionName, conditionValue)
                            .build()
                        return RequestHolder(conditionalRequest, cacheResponse, null)
                    }
                } else {
                    return RequestHolder(request, null, null)
                }
            }
        }
    }

    /**
     * Returns milliseconds of freshness, chosen in this order: the response's max-age, then
     * expiresAt minus the served time clamped at zero, then one tenth of the served time minus
     * lastModified, and finally zero. The last-modified rule applies only when the URL has no
     * query. Example: served at 1000000 ms with lastModified at 0 gives 100000.
     */
    private fun computeFreshnessLifetime(): Long {
        // The !! holds because computeCandidate calls this only after its null check.
        val responseCaching = cacheResponse!!.cacheControl
        if (responseCaching.maxAgeSeconds() != -1) {
            return TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds().toLong())
        } else if (expiresAt != null) {
            // The expiry path falls back to receivedResponseMillis, while the last-modified path
            // below falls back to sentRequestMillis.
            val servedMillis = if (servedDate != null) servedDate!!.time else receivedResponseMillis
            val delta = expiresAt!!.time - servedMillis
            return if (delta > 0) delta else 0
        } else if (lastModified != null && request.url().query() == null) {
            val servedMillis = if (servedDate != null) servedDate!!.time else sentRequestMillis
            val delta = servedMillis - lastModified!!.time
            return if (delta > 0) (delta / 10) else 0
        } else {
            return 0
        }
    }

    /**
     * Example: servedDate 1000, received 3000, sent 2500, age header 5 s and now 4000. Apparent
     * age is 2000, raised to 5000 by the header; adding 500 of transit and 1000 of residence gives
     * 6500.
     */
    private fun computeAge(): Long {
        val apparentMillis = if (servedDate != null) maxOf(0L, receivedResponseMillis - servedDate!!.time) else 0L
        val ageRawValue = if (ageSeconds != -1) maxOf(apparentMillis,
            TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))else apparentMillis
         // The current time comes from TimeProvider.now.
         return ageRawValue + (receivedResponseMillis - sentRequestMillis) + (TimeProvider.now - receivedResponseMillis)
    }

    /**
     * Builds two header names (17 and 13 chars, each chained from one constant) and reports
     * whether the request carries either one; true makes computeCandidate skip the cache.
     */
    private fun hasConditions(request: Request): Boolean {
        val firstChars = CharArray(17)
        firstChars[9] = (0x1cdd xor 0x1cb8).toChar()
        firstChars[7] = (firstChars[9].code xor 0x03).toChar()
        firstChars[3] = (firstChars[9].code xor 0x28).toChar()
        firstChars[6] = (firstChars[9].code xor 0x0c).toChar()
        firstChars[10] = (firstChars[9].code xor 0x01).toChar()
        firstChars[4] = (firstChars[3].code xor 0x22).toChar()
        firstChars[16] = (firstChars[4].code xor 0x0a).toChar()
        firstChars[11] = (firstChars[10].code xor 0x49).toChar()
        firstChars[12] = (firstChars[9].code xor 0x36).toChar()
        firstChars[15] = (firstChars[12].code xor 0x30).toChar()
        firstChars[14] = (firstChars[10].code xor 0x0a).toChar()
        firstChars[5] = (firstChars[6].code xor 0x0d).toChar()
        firstChars[0] = (firstChars[12].code xor 0x1a).toChar()
        firstChars[1] = (firstChars[16].code xor 0x03).toChar()
        firstChars[13] = (firstChars[9].code xor 0x0c).toChar()
        firstChars[2] = (firstChars[16].code xor 0x48).toChar()
        firstChars[8] = (firstChars[6].code xor 0x00).toChar()
        val firstHeaderKey = String(firstChars).intern()

        val secondChars = CharArray(13)
        secondChars[3] = (0xffffce81.toInt() xor 0xffffcecf.toInt()).toChar()
        secondChars[4] = (secondChars[3].code xor 0x21).toChar()
        secondChars[11] = (secondChars[3].code xor 0x2d).toChar()
        secondChars[0] = (secondChars[11].code xor 0x2a).toChar()
        secondChars[8] = (secondChars[3].code xor 0x03).toChar()
        secondChars[10] = (secondChars[4].code xor 0x1b).toChar()
        secondChars[1] = (secondChars[4].code xor 0x09).toChar()
        secondChars[6] = (secondChars[1].code xor 0x03).toChar()
        secondChars[2] = (secondChars[11].code xor 0x4e).toChar()
        secondChars[9] = (secondChars[11].code xor 0x02).toChar()
        secondChars[7] = (secondChars[11].code xor 0x4e).toChar()
        secondChars[5] = (secondChars[4].code xor 0x01).toChar()
        secondChars[12] = (secondChars[1].code xor 0x0e).toChar()
        val secondHeaderKey = String(secondChars).intern()

        return request.header(firstHeaderKey) != null ||
            request.header(secondHeaderKey) != null
    }
}
