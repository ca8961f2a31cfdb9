/*
 * Implements ByteEncoder by decoding a byte array as UTF-8 text into a String.
 */
package solretia;

import java.nio.charset.StandardCharsets;

public final class Utf8Decoder3 implements ByteEncoder {
    @Override
    public String encode(byte[] data) throws MessageException {
        // Malformed byte sequences become replacement characters instead of throwing.
        return new String(data, StandardCharsets.UTF_8);
    }
}
