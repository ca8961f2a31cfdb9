package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.Version;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** QR data segments (mode, count, payload) decoded by the tree's bit-stream parser. */
public class QrBitStreamDecodeTest {

    private final StringBuilder bits = new StringBuilder();

    private QrBitStreamDecodeTest put(int value, int width) {
        for (int i = width - 1; i >= 0; i--) {
            bits.append((value >> i) & 1);
        }
        return this;
    }

    private byte[] bytes() {
        while (bits.length() % 8 != 0) {
            bits.append('0');
        }
        byte[] out = new byte[bits.length() / 8];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
        }
        return out;
    }

    @Test
    public void numericThenAlphanumericSegmentsMakeOneText() throws Exception {
        // numeric: 3 digits per 10 bits, a 2-digit rest in 7 bits; alphanumeric: 2 chars per 11 bits
        put(1, 4).put(8, 10).put(12, 10).put(345, 10).put(67, 7);
        put(2, 4).put(3, 9).put(10 * 45 + 11, 11).put(36, 6);
        put(0, 4);

        DecoderResult result = DecodedBitStreamParser.decode(bytes(), Version.getVersionForNumber(1), null, null);

        assertEquals("01234567AB ", result.getText());
        assertNull(result.getByteSegments());
    }

    @Test
    public void eciSelectsTheCharsetOfTheByteSegment() throws Exception {
        byte[] payload = "\u00e9t\u00e9".getBytes(StandardCharsets.UTF_8);
        put(7, 4).put(26, 8); // ECI 26: UTF-8
        put(4, 4).put(payload.length, 8);
        for (byte b : payload) {
            put(b & 0xFF, 8);
        }
        put(0, 4);

        DecoderResult result = DecodedBitStreamParser.decode(bytes(), Version.getVersionForNumber(1), null, null);

        assertEquals("\u00e9t\u00e9", result.getText());
        assertArrayEquals(payload, result.getByteSegments().get(0));
    }

    @Test
    public void hanziSegmentDecodesGb2312Characters() throws Exception {
        // Hanzi mode, subset 1 (GB2312), 13 bits a character: 5 * 96 is 0xA6A1 (Greek Alpha), 10 * 96 is 0xB0A1
        put(13, 4).put(1, 4).put(2, 8).put(5 * 96, 13).put(10 * 96, 13);
        put(0, 4);

        DecoderResult result = DecodedBitStreamParser.decode(bytes(), Version.getVersionForNumber(1), null, null);

        assertEquals("\u0391\u554a", result.getText());
    }

    @Test(expected = FormatException.class)
    public void eciBeyondZxingsTableFails() throws Exception {
        put(7, 4).put(0x80 | 0x10, 8).put(0, 8); // two-byte ECI 4096
        put(0, 4);

        DecodedBitStreamParser.decode(bytes(), Version.getVersionForNumber(1), null, null);
    }
}
