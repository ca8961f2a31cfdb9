package solretia

import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A cached response's metadata as the cache file stores it. */
class CacheEntryStorageTest {

    @Test
    fun writtenEntryReadsBackTheSame() {
        val response = Response.Builder()
            .request(Request.Builder().url("http://127.0.0.1/cards").build())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .headers(Headers.headersOf("Content-Type", "application/json; charset=utf-8", "Cache-Control", "max-age=60"))
            .sentRequestAtMillis(1000L)
            .receivedResponseAtMillis(2500L)
            .build()
        val buffer = Buffer()
        CacheEntry(response).writeTo(buffer)

        val read = CacheEntry(buffer)
        assertEquals(1000L, read.sentRequestAtMillis)
        assertEquals(2500L, read.receivedResponseAtMillis)
        assertFalse(read.isHandshakePresent)
        assertEquals(response.headers, read.headers)
        assertEquals("json", read.mediaType?.subtype)
        assertEquals(60, read.cacheControl.maxAgeSeconds)
        assertTrue(buffer.exhausted())
    }

    @Test
    fun anyPositiveHandshakeFlagCountsAsPresent() {
        assertTrue(CacheEntry(Buffer().writeUtf8("1\n2\n2\n0\n")).isHandshakePresent)
        assertFalse(CacheEntry(Buffer().writeUtf8("1\n2\n0\n0\n")).isHandshakePresent)
    }

    @Test(expected = java.io.EOFException::class)
    fun truncatedEntryIsRejected() {
        CacheEntry(Buffer().writeUtf8("1\n2\n0\n3\n"))
    }
}
