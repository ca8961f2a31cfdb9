package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

public class CountingOutputStreamTest {
    @Test
    public void countsEveryByteWrittenAndResets() throws Exception {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        CountingOutputStream out = new CountingOutputStream(sink);

        out.write(7);
        out.write(new byte[] {1, 2, 3, 4}, 1, 2);
        out.write(new byte[5]);

        assertEquals(8, sink.size());
        assertEquals(8, out.getAndResetIntCount());
        assertEquals(0, out.getCount());
    }
}
