package app.text;

import app.async.CharsetLocale;
import app.codec4.ByteCodec;

// Text of a hex string, written from its caller (codec4.ByteCodec.decodeString, the counterpart of
// ByteCodec.bytesToText, which gives the hex text of bytes): the bytes the hex digits spell, read in the SDK's
// charset (CharsetLocale).
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String hex) {
        byte[] bytes = ByteCodec.hexToBytes(hex);
        return bytes == null ? null : new String(bytes, CharsetLocale.getCharset());
    }
}
