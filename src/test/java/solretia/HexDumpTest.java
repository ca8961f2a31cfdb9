package solretia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import org.junit.Test;

public class HexDumpTest {
    @Test
    public void dumpWritesOffsetHexBytesAndCharacters() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HexDump.dump(new byte[] { 0x41, 0x42, 0x00 }, 0x10, out, 0);

        StringBuilder padding = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            padding.append("   ");
        }
        assertEquals("00000010 41 42 00 " + padding + "AB." + HexDump.LINE_SEPARATOR,
                new String(out.toByteArray(), Charset.defaultCharset()));
    }
}
