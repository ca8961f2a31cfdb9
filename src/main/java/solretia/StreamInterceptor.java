/*
 * Adapts a StreamCodec to the BaseStreamCodec decode and encode contract. decode wraps the
 * incoming stream with the codec. An AssertionError from the codec becomes an IOException whose
 * message joins a fixed prefix, the stringB argument and a fixed suffix, with the AssertionError
 * kept as cause. encode layers the caller's stream inside a DelegatingOutputStream, passes that
 * through the codec, and wraps the result in a NoFlushOutputStream.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamInterceptor extends BaseStreamCodec {
    private final StreamCodec codec;

    StreamInterceptor(StreamCodec codec) {
        this.codec = codec;
    }

    @Override
    public InputStream decode(String stringB, InputStream inputStream, long totalUncompressSize, ByteRecord record, byte[] buf, int offsetInBuf) throws IOException {
        try {
            // Only AssertionError is caught here. An IOException or runtime exception from
            // wrapInput propagates unchanged.
            return this.codec.wrapInput(inputStream);
        } catch (AssertionError e) {
            // The prefix is built in a 19-character array. Each element is derived by XOR from an
            // element set earlier, so these assignments must keep their order.
            char[] prefix = new char[19];
            prefix[14] = (char) (0x3618 ^ 0x367c);
            prefix[12] = (char) (prefix[14] ^ 0x17);
            prefix[7] = (char) (prefix[14] ^ 0x10);
            prefix[8] = (char) (prefix[14] ^ 1);
            prefix[2] = (char) (prefix[12] ^ 0x39);
            prefix[9] = (char) (prefix[2] ^ 0x38);
            prefix[6] = (char) (prefix[8] ^ 9);
            prefix[15] = (char) (prefix[12] ^ 0x53);
            prefix[16] = (char) (prefix[8] ^ 0xc);
            prefix[17] = (char) (prefix[12] ^ 0x1d);
            prefix[4] = (char) (prefix[6] ^ 0xa);
            prefix[5] = (char) (prefix[2] ^ 0x23);
            prefix[0] = (char) (prefix[9] ^ 0x30);
            prefix[11] = (char) (prefix[4] ^ 0x13);
            prefix[1] = (char) (prefix[11] ^ 0x36);
            prefix[3] = (char) (prefix[0] ^ 0x62);
            prefix[18] = (char) (prefix[17] ^ 0x4e);
            prefix[10] = (char) (prefix[0] ^ 0x62);
            prefix[13] = (char) (prefix[9] ^ 0x17);
            // Interning returns one shared String instance for this text each time the branch
            // runs.
            String prefixText = new String(prefix).intern();
            // The message is prefix, then stringB, then suffix. A null stringB is appended as the
            // text null by StringBuilder rather than failing.
            StringBuilder message = new StringBuilder(prefixText).append(stringB);
            // The suffix uses the same scheme in a 101-character array: one element is seeded from
            // a constant and every other element is derived from one assigned before it.
            char[] suffix = new char[101];
            suffix[51] = (char) (0x54cb ^ 0x54a3);
            suffix[96] = (char) (suffix[51] ^ 5);
            suffix[49] = (char) (suffix[51] ^ 9);
            suffix[11] = (char) (suffix[96] ^ 2);
            suffix[70] = (char) (suffix[11] ^ 1);
            suffix[52] = (char) (suffix[70] ^ 0xb);
            suffix[43] = (char) (suffix[52] ^ 0xa);
            suffix[44] = (char) (suffix[51] ^ 6);
            suffix[34] = (char) (suffix[49] ^ 0x11);
            suffix[77] = (char) (suffix[11] ^ 0x1d);
            suffix[61] = (char) (suffix[49] ^ 0x11);
            suffix[4] = (char) (suffix[11] ^ 0xb);
            suffix[41] = (char) (suffix[11] ^ 2);
            suffix[16] = (char) (suffix[70] ^ 0x18);
            suffix[97] = (char) (suffix[44] ^ 2);
            suffix[0] = (char) (suffix[51] ^ 0x48);
            suffix[24] = (char) (suffix[61] ^ 0x50);
            suffix[84] = (char) (suffix[97] ^ 1);
            suffix[73] = (char) (suffix[0] ^ 0x43);
            suffix[30] = (char) (suffix[0] ^ 0);
            suffix[12] = (char) (suffix[70] ^ 0x1c);
            suffix[8] = (char) (suffix[52] ^ 0x3f);
            suffix[75] = (char) (suffix[61] ^ 0x1d);
            suffix[48] = (char) (suffix[34] ^ 0);
            suffix[91] = (char) (suffix[73] ^ 0xd);
            suffix[100] = (char) (suffix[48] ^ 0x2a);
            suffix[81] = (char) (suffix[8] ^ 0x75);
            suffix[26] = (char) (suffix[16] ^ 0x56);
            suffix[9] = (char) (suffix[16] ^ 0x56);
            suffix[13] = (char) (suffix[43] ^ 0x4f);
            suffix[98] = (char) (suffix[11] ^ 0x4c);
            suffix[3] = (char) (suffix[44] ^ 0xb);
            suffix[29] = (char) (suffix[13] ^ 0x45);
            suffix[28] = (char) (suffix[26] ^ 0x45);
            suffix[93] = (char) (suffix[96] ^ 0x43);
            suffix[37] = (char) (suffix[61] ^ 0x5f);
            suffix[46] = (char) (suffix[52] ^ 0x4b);
            suffix[7] = (char) (suffix[61] ^ 0x28);
            suffix[15] = (char) (suffix[46] ^ 0x4f);
            suffix[17] = (char) (suffix[8] ^ 0x3b);
            suffix[55] = (char) (suffix[8] ^ 0x28);
            suffix[68] = (char) (suffix[98] ^ 0x4e);
            suffix[67] = (char) (suffix[13] ^ 0x4d);
            suffix[42] = (char) (suffix[43] ^ 2);
            suffix[95] = (char) (suffix[41] ^ 0x19);
            suffix[27] = (char) (suffix[67] ^ 0x1e);
            suffix[69] = (char) (suffix[8] ^ 0x35);
            suffix[21] = (char) (suffix[98] ^ 0x12);
            suffix[65] = (char) (suffix[9] ^ 0x43);
            suffix[58] = (char) (suffix[48] ^ 0);
            suffix[78] = (char) (suffix[69] ^ 0xa);
            suffix[32] = (char) (suffix[68] ^ 0x19);
            suffix[45] = (char) (suffix[8] ^ 0x29);
            suffix[94] = (char) (suffix[51] ^ 0);
            suffix[6] = (char) (suffix[4] ^ 0x44);
            suffix[79] = (char) (suffix[8] ^ 0x29);
            suffix[88] = (char) (suffix[73] ^ 0x17);
            suffix[50] = (char) (suffix[98] ^ 0x40);
            suffix[18] = (char) (suffix[37] ^ 0xf);
            suffix[40] = (char) (suffix[52] ^ 0xa);
            suffix[57] = (char) (suffix[9] ^ 0xf);
            suffix[10] = (char) (suffix[69] ^ 9);
            suffix[86] = (char) (suffix[100] ^ 0x2e);
            suffix[54] = (char) (suffix[46] ^ 0x41);
            suffix[76] = (char) (suffix[98] ^ 0x53);
            suffix[14] = (char) (suffix[48] ^ 0x3a);
            suffix[82] = (char) (suffix[21] ^ 0x5d);
            suffix[33] = (char) (suffix[12] ^ 6);
            suffix[53] = (char) (suffix[97] ^ 0x42);
            suffix[59] = (char) (suffix[4] ^ 0x16);
            suffix[90] = (char) (suffix[6] ^ 0x4f);
            suffix[56] = (char) (suffix[52] ^ 2);
            suffix[38] = (char) (suffix[93] ^ 1);
            suffix[22] = (char) (suffix[12] ^ 0x5c);
            suffix[5] = (char) (suffix[65] ^ 0x10);
            suffix[19] = (char) (suffix[75] ^ 0x53);
            suffix[89] = (char) (suffix[12] ^ 0x1b);
            suffix[60] = (char) (suffix[8] ^ 0x35);
            suffix[99] = (char) (suffix[65] ^ 0x54);
            suffix[71] = (char) (suffix[82] ^ 0x1f);
            suffix[39] = (char) (suffix[7] ^ 0x3b);
            suffix[80] = (char) (suffix[24] ^ 0x53);
            suffix[31] = (char) (suffix[7] ^ 0x30);
            suffix[1] = (char) (suffix[31] ^ 6);
            suffix[20] = (char) (suffix[31] ^ 0x48);
            suffix[23] = (char) (suffix[27] ^ 0x47);
            suffix[36] = (char) (suffix[7] ^ 0x62);
            suffix[47] = (char) (suffix[57] ^ 0x4e);
            suffix[72] = (char) (suffix[41] ^ 0x40);
            suffix[92] = (char) (suffix[45] ^ 0);
            suffix[25] = (char) (suffix[38] ^ 2);
            suffix[83] = (char) (suffix[4] ^ 0xd);
            suffix[74] = (char) (suffix[99] ^ 0x58);
            suffix[2] = (char) (suffix[73] ^ 6);
            suffix[87] = (char) (suffix[58] ^ 0x11);
            suffix[64] = (char) (suffix[8] ^ 0x75);
            suffix[66] = (char) (suffix[0] ^ 0x4f);
            suffix[62] = (char) (suffix[12] ^ 0x17);
            suffix[35] = (char) (suffix[76] ^ 3);
            suffix[85] = (char) (suffix[59] ^ 0x1b);
            suffix[63] = (char) (suffix[11] ^ 0x1d);
            // The suffix is interned and appended, completing the message in one string.
            String messageText = message.append(new String(suffix).intern()).toString();
            // The AssertionError is kept as the cause, so its stack trace stays reachable from the
            // IOException the caller handles.
            throw new IOException(messageText, e);
        }
    }

    @Override
    public OutputStream encode(OutputStream outputStream, Object object) {
        // Wrapping order from the outside in: NoFlushOutputStream, then the codec's output stream,
        // then DelegatingOutputStream, then the caller's stream. Writes take that path. The object
        // argument is not used.
        return new NoFlushOutputStream(this.codec.wrapOutput(new DelegatingOutputStream(outputStream)));
    }
}
