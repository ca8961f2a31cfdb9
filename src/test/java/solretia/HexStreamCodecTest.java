package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Hex text decoded by the codec behind BaseCodec. */
public class HexStreamCodecTest {

    @Test
    public void oddDigitCountInARangeIsRefusedWithoutReadingPastIt() throws Exception {
        byte[] text = "abc1".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        assertEquals(2, new HexStreamCodec().decode(text, 0, 4, out));
        try {
            new HexStreamCodec().decode(text, 0, 3, new ByteArrayOutputStream());
            fail("three hex digits decoded");
        } catch (IOException expected) {
        }
    }
}
