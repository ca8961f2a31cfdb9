package solretia

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import coil.decode.ContentMetadata
import coil.decode.DataSource
import coil.fetch.SourceResult
import coil.request.Options
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image loader's fetchers: a plain content URI read through the resolver, a ByteBuffer through its factory. */
@RunWith(RobolectricTestRunner::class)
class ImageFetchersTest {

    @Test
    fun plainContentUriIsStreamedFromTheResolverAsDiskSource() {
        val context = RuntimeEnvironment.getApplication() as Context
        val uri = Uri.parse("content://solretia.test.images/picture/7")
        val bytes = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))

        val result = runBlocking { ContentUriFetcher(uri, Options(context)).fetch() } as SourceResult

        assertArrayEquals(bytes, result.source.source().readByteArray())
        assertEquals(DataSource.DISK, result.dataSource)
        val metadata = result.source.metadata
        assertTrue(metadata is ContentMetadata)
        assertEquals(uri, (metadata as ContentMetadata).uri)
    }

    @Test
    fun byteBufferFactoryFetchesTheBytesAndLeavesTheBufferReadable() {
        val context = RuntimeEnvironment.getApplication() as Context
        val bytes = byteArrayOf(9, 8, 7, 6)
        val buffer = ByteBuffer.wrap(bytes)
        val fetcher = ByteBufferReaderFactory().resolve(buffer, Options(context), CacheFactory.createCache(context))

        val result = runBlocking { fetcher!!.fetch() } as SourceResult

        assertArrayEquals(bytes, result.source.source().readByteArray())
        assertEquals(DataSource.MEMORY, result.dataSource)
        assertEquals(0, buffer.position())
    }
}
