/*
 * Applies or undoes the payload compression named by a JWE header. Neither method keeps any state.
 * decryptPayload runs DEFLATE compression on the bytes, and encryptPayload inflates them. For a
 * header with DEF, encryptPayload(h, decryptPayload(h, b)) therefore yields bytes equal to b. Each
 * failure becomes a CipherException whose message starts with a prefix built character by
 * character only on that error path, followed by either the cause's message or the unsupported
 * mode.
 */
package solretia;

import com.nimbusds.jose.CompressionAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.shaded.jcip.ThreadSafe;
import com.nimbusds.jose.util.DeflateUtils;

@ThreadSafe
public class CipherUtil3 {
    /**
     * A null mode returns the input as is. DEF (DEFLATE) compresses the bytes. Any
     * other mode throws CipherException with the mode appended.
     */
    public static byte[] decryptPayload(JWEHeader jweObject, byte[] bytes) throws CipherException {
        // The header must not be null, since its compression algorithm is read here.
        CompressionAlgorithm mode = jweObject.getCompressionAlgorithm();
        // A null mode means no compression, and the same array is returned rather than a copy.
        if (mode == null) return bytes;

        // Compared with equals, so any CompressionAlgorithm equal to DEF takes this branch.
        if (mode.equals(CompressionAlgorithm.DEF)) {
            try {
                // Any exception thrown by the compressor, checked or unchecked, is caught below
                // and wrapped.
                return DeflateUtils.compress(bytes);
            } catch (Exception e) {
                // error message prefix, assembled at runtime
                char[] chars = new char[30];
                chars[22] = (char) (0xffffd895 ^ 0xffffd8fb);
                chars[7] = (char) (chars[22] ^ 0x1a);
                chars[12] = (char) (chars[7] ^ 4);
                chars[20] = (char) (chars[12] ^ 0x11);
                chars[17] = (char) (chars[12] ^ 0x50);
                chars[28] = (char) (chars[17] ^ 0x1a);
                chars[4] = (char) (chars[22] ^ 0xa);
                chars[8] = (char) (chars[7] ^ 0x54);
                chars[0] = (char) (chars[8] ^ 0x63);
                chars[26] = (char) (chars[28] ^ 0x42);
                chars[16] = (char) (chars[4] ^ 0x17);
                chars[24] = (char) (chars[16] ^ 7);
                chars[21] = (char) (chars[4] ^ 0xd);
                chars[10] = (char) (chars[21] ^ 6);
                chars[13] = (char) (chars[17] ^ 0x52);
                chars[6] = (char) (chars[28] ^ 0x1d);
                chars[3] = (char) (chars[22] ^ 2);
                chars[23] = (char) (chars[10] ^ 0x4f);
                chars[11] = (char) (chars[28] ^ 0x57);
                chars[19] = (char) (chars[22] ^ 2);
                chars[29] = (char) (chars[6] ^ 7);
                chars[15] = (char) (chars[11] ^ 0x1e);
                chars[14] = (char) (chars[28] ^ 0x5f);
                chars[9] = (char) (chars[10] ^ 0xc);
                chars[27] = (char) (chars[15] ^ 7);
                chars[1] = (char) (chars[9] ^ 0xc);
                chars[5] = (char) (chars[12] ^ 0x1e);
                chars[25] = (char) (chars[19] ^ 9);
                chars[18] = (char) (chars[29] ^ 0x50);
                chars[2] = (char) (chars[27] ^ 1);
                // If the cause has no message, string concatenation appends "null". The cause is
                // kept for the stack trace.
                throw new CipherException(new String(chars).intern() + e.getMessage(), e);
            }
        }
        // error message prefix, assembled at runtime
        char[] chars = new char[35];
        // Only the first entry comes from two constants. Every other entry depends on entries set
        // earlier in this sequence.
        chars[20] = (char) (0xffffb9a1 ^ 0xffffb9c8);
        chars[32] = (char) (chars[20] ^ 4);
        chars[26] = (char) (chars[32] ^ 0xa);
        chars[1] = (char) (chars[26] ^ 9);
        chars[16] = (char) (chars[26] ^ 0x15);
        chars[8] = (char) (chars[16] ^ 6);
        chars[21] = (char) (chars[32] ^ 2);
        chars[30] = (char) (chars[21] ^ 0x1b);
        chars[6] = (char) (chars[8] ^ 0x1b);
        chars[14] = (char) (chars[32] ^ 0);
        chars[33] = (char) (chars[26] ^ 0x5d);
        chars[3] = (char) (chars[14] ^ 0x18);
        chars[7] = (char) (chars[20] ^ 0x1b);
        chars[22] = (char) (chars[8] ^ 0x1a);
        chars[15] = (char) (chars[32] ^ 0x1d);
        chars[29] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[7] ^ 0x16);
        chars[13] = (char) (chars[15] ^ 0x1f);
        chars[23] = (char) (chars[1] ^ 0x4e);
        chars[17] = (char) (chars[23] ^ 0x45);
        chars[2] = (char) (chars[13] ^ 0x1c);
        chars[18] = (char) (chars[13] ^ 0x1c);
        chars[31] = (char) (chars[20] ^ 1);
        chars[28] = (char) (chars[17] ^ 0x17);
        chars[25] = (char) (chars[29] ^ 5);
        chars[4] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[17] ^ 0);
        chars[24] = (char) (chars[20] ^ 8);
        chars[0] = (char) (chars[6] ^ 0x3a);
        chars[5] = (char) (chars[16] ^ 2);
        chars[11] = (char) (chars[26] ^ 0x47);
        chars[27] = (char) (chars[18] ^ 0x1c);
        chars[19] = (char) (chars[6] ^ 0x1c);
        chars[34] = (char) (chars[9] ^ 0x45);
        chars[12] = (char) (chars[33] ^ 0x59);
        // This is reached only for a non-null mode other than DEF. The message ends with the
        // mode's string form and carries no cause.
        throw new CipherException(new String(chars).intern() + mode);
    }
    /**
     * This mirrors decryptPayload. A null mode returns the input unchanged, DEF is
     * decompressed, and anything else throws.
     */
    public static byte[] encryptPayload(JWEHeader jweObject, byte[] bytes) throws CipherException {
        // Reads the mode the same way decryptPayload does, so the header must not be null here
        // either.
        CompressionAlgorithm mode = jweObject.getCompressionAlgorithm();
        // Without compression, the caller gets back the very array it passed in.
        if (mode == null) return bytes;

        if (mode.equals(CompressionAlgorithm.DEF)) {
            try {
                // Input that is not valid DEFLATE data makes the decompressor throw, and that
                // failure is wrapped below.
                return DeflateUtils.decompress(bytes);
            } catch (Exception e) {
                // error message prefix, assembled at runtime
                char[] chars = new char[32];
                chars[15] = (char) (0x3c71 ^ 0x3c03);
                chars[17] = (char) (chars[15] ^ 1);
                chars[0] = (char) (chars[17] ^ 0x30);
                chars[30] = (char) (chars[15] ^ 0x48);
                chars[19] = (char) (chars[30] ^ 0x1a);
                chars[21] = (char) (chars[19] ^ 0x4c);
                chars[13] = (char) (chars[21] ^ 1);
                chars[24] = (char) (chars[17] ^ 0x1d);
                chars[7] = (char) (chars[15] ^ 6);
                chars[10] = (char) (chars[7] ^ 0x11);
                chars[3] = (char) (chars[21] ^ 0);
                chars[20] = (char) (chars[15] ^ 2);
                chars[1] = (char) (chars[17] ^ 0x1c);
                chars[29] = (char) (chars[24] ^ 0x1a);
                chars[2] = (char) (chars[24] ^ 0x1b);
                chars[22] = (char) (chars[10] ^ 4);
                chars[26] = (char) (chars[29] ^ 0);
                chars[8] = (char) (chars[26] ^ 0x54);
                chars[27] = (char) (chars[17] ^ 0x16);
                chars[11] = (char) (chars[17] ^ 0x10);
                chars[18] = (char) (chars[1] ^ 0x1c);
                chars[14] = (char) (chars[19] ^ 0x50);
                chars[5] = (char) (chars[0] ^ 0x2d);
                chars[6] = (char) (chars[14] ^ 0x57);
                chars[12] = (char) (chars[11] ^ 0xc);
                chars[16] = (char) (chars[3] ^ 9);
                chars[4] = (char) (chars[6] ^ 0x43);
                chars[25] = (char) (chars[10] ^ 0x45);
                chars[9] = (char) (chars[5] ^ 0xa);
                chars[28] = (char) (chars[13] ^ 0x15);
                chars[31] = (char) (chars[16] ^ 0x45);
                chars[23] = (char) (chars[16] ^ 0xc);
                // The cause is kept, as on the compression path.
                throw new CipherException(new String(chars).intern() + e.getMessage(), e);
            }
        }
        // error message prefix, assembled at runtime
        char[] chars = new char[35];
        chars[16] = (char) (0x174d ^ 0x173f);
        chars[7] = (char) (chars[16] ^ 0);
        chars[11] = (char) (chars[16] ^ 0x52);
        chars[32] = (char) (chars[11] ^ 0x4d);
        chars[10] = (char) (chars[11] ^ 0x44);
        chars[30] = (char) (chars[32] ^ 0x19);
        chars[13] = (char) (chars[16] ^ 0x1d);
        chars[2] = (char) (chars[11] ^ 0x53);
        chars[8] = (char) (chars[2] ^ 7);
        chars[9] = (char) (chars[7] ^ 0x17);
        chars[0] = (char) (chars[32] ^ 0x38);
        chars[28] = (char) (chars[32] ^ 0x1f);
        chars[25] = (char) (chars[13] ^ 3);
        chars[29] = (char) (chars[0] ^ 0x3c);
        chars[34] = (char) (chars[29] ^ 0x49);
        chars[17] = (char) (chars[25] ^ 9);
        chars[5] = (char) (chars[13] ^ 0x1f);
        chars[20] = (char) (chars[0] ^ 0x3c);
        chars[18] = (char) (chars[10] ^ 0x17);
        chars[12] = (char) (chars[2] ^ 0x10);
        chars[19] = (char) (chars[17] ^ 0x16);
        chars[14] = (char) (chars[32] ^ 0);
        chars[23] = (char) (chars[32] ^ 0x4d);
        chars[15] = (char) (chars[16] ^ 2);
        chars[4] = (char) (chars[20] ^ 0x19);
        chars[26] = (char) (chars[23] ^ 0x47);
        chars[22] = (char) (chars[4] ^ 0x1e);
        chars[31] = (char) (chars[12] ^ 0xb);
        chars[3] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[11] ^ 0x4e);
        chars[27] = (char) (chars[28] ^ 0x1d);
        chars[33] = (char) (chars[3] ^ 0x4f);
        chars[24] = (char) (chars[19] ^ 0x12);
        chars[6] = (char) (chars[1] ^ 1);
        chars[21] = (char) (chars[28] ^ 0x1d);
        // The message ends with the mode's string form, and no cause is attached.
        throw new CipherException(new String(chars).intern() + mode);
    }
}
