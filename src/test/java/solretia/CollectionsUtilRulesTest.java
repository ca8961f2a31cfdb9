package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.util.LruCache;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the collection, cache, hash and stream helpers rest on. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsUtilRulesTest {

    @Test
    public void immutableEntryRefusesChange() {
        MapEntry<String, Integer> entry = new MapEntry<>("a", 1);
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));
        assertEquals(Integer.valueOf(1), entry.getValue());
    }

    @Test
    public void lruCacheEvictsLeastRecentlyUsedBeyondMaxSize() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.get("a"); // "b" is now the least recently used
        cache.put("c", "3");
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals("3", cache.get("c"));
        assertEquals(1, cache.evictionCount());
    }

    @Test
    public void chainedIteratorYieldsEveryElementOfEachSource() {
        List<String> seen = new ArrayList<>();
        new ChainedIterator<String>(Arrays.asList("a", "b").iterator(), Arrays.asList("c").iterator())
                .forEachRemaining(seen::add);
        assertEquals(Arrays.asList("a", "b", "c"), seen);
    }

    @Test
    public void crcStreamAcceptsKnownCrc32AndRejectsWrongOne() throws IOException {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        CRC32 jdk = new CRC32();
        jdk.update(check);
        assertEquals(0xCBF43926L, jdk.getValue());

        assertArrayEquals(check, readAll(new CrcInputStream(new ByteArrayInputStream(check), check.length, 0xCBF43926L)));
        assertThrows(IOException.class,
                () -> readAll(new CrcInputStream(new ByteArrayInputStream(check), check.length, 0xCBF43927L)));
    }

    @Test
    public void crcStreamChecksOnlyItsLengthOnBulkReads() throws IOException {
        byte[] data = "123456789tail".getBytes(StandardCharsets.US_ASCII);
        InputStream in = new CrcInputStream(new ByteArrayInputStream(data), 9, 0xCBF43926L);
        assertEquals("123456789", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
    }

    @Test
    public void gzipRoundTripThroughExposedBufferAndByteBufferStream() throws IOException {
        byte[] data = new byte[4096];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31 + (i >> 3));
        }
        ExposedByteArrayOutputStream out = new ExposedByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        ByteBuffer packed = ByteBuffer.wrap(out.getBuffer(), 0, out.size());
        try (InputStream in = new GZIPInputStream(new ByteBufferInputStream(packed))) {
            assertArrayEquals(data, readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream sink = new java.io.ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            sink.write(b);
        }
        return sink.toByteArray();
    }
}
