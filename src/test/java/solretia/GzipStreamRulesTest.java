package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gzip writer's output reads back through the JDK's gzip reader. */
@RunWith(RobolectricTestRunner.class)
public class GzipStreamRulesTest {

    @Test
    public void gzipWriterRoundTripsThroughTheJdkReaderWithItsHeaderFields() throws IOException {
        byte[] data = new byte[5000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i % 251 + (i >> 7));
        }
        SignatureParams2 params = new SignatureParams2();
        params.setName("data.bin");
        params.setSource("made by a test");
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        GzipOutputStream gzip = new GzipOutputStream(sink, params);
        gzip.write(data[0]);
        gzip.write(data, 1, data.length - 1);
        gzip.close();

        byte[] packed = sink.toByteArray();
        // FLG carries FNAME (bit 3) and FCOMMENT (bit 4); the name follows the 10-byte header.
        assertEquals(0x18, packed[3]);
        assertEquals("data.bin", new String(packed, 10, 8, StandardCharsets.ISO_8859_1));
        assertEquals(0, packed[18]);

        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed));
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        byte[] buf = new byte[700];
        for (int n; (n = in.read(buf)) > 0; ) {
            back.write(buf, 0, n);
        }
        assertArrayEquals(data, back.toByteArray());
    }
}
