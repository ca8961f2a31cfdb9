/*
 * Static byte helpers. toSource wraps a byte array in an AsnEncodable octet string, and
 * readAllBytes returns a ValueNode's encoding, turning any IOException into an EncodingException.
 */
package solretia;

import java.io.IOException;

public class ByteSources {

    ByteSources() {
    }

    static OctetString toSource(final byte[] source) {
        // A null array is not an error here: it becomes an empty octet string.
        if (source == null) {
            return new AsnEncodable(new byte[0]);
        }
        return new AsnEncodable(ByteArrays3.copyOf(source));
    }

    static byte[] readAllBytes(final ValueNode valueNode) throws EncodingException {
        try {
            return valueNode.getEncoded();
        } catch (final IOException e) {
            // each character of the message prefix is derived from an earlier one
            char[] m = new char[21];
            m[17]=(char)(0xfffff3c4 ^ 0xfffff3aa); m[12]=(char)(m[17] ^ 0x00); m[13]=(char)(m[12] ^ 0x0d);
            m[20]=(char)(m[13] ^ 0x43); m[9]=(char)(m[13] ^ 0x17); m[14]=(char)(m[13] ^ 0x0c);
            m[1]=(char)(m[14] ^ 0x0e); m[18]=(char)(m[13] ^ 0x04); m[6]=(char)(m[13] ^ 0x43);
            m[3]=(char)(m[13] ^ 0x0d); m[7]=(char)(m[12] ^ 0x09); m[15]=(char)(m[12] ^ 0x0a);
            m[11]=(char)(m[18] ^ 0x02); m[4]=(char)(m[17] ^ 0x01); m[8]=(char)(m[4] ^ 0x0a);
            m[0]=(char)(m[1] ^ 0x22); m[5]=(char)(m[20] ^ 0x54); m[16]=(char)(m[14] ^ 0x06);
            m[19]=(char)(m[11] ^ 0x5f); m[10]=(char)(m[9] ^ 0x54); m[2]=(char)(m[5] ^ 0x1a);
            // The prefix built at runtime is joined to the IOException's own message, and the
            // IOException is passed as the cause so its stack trace is kept.
            throw new EncodingException(new String(m).intern() + e.getMessage(), e);
        }
    }

}
