/*
 * Holds an initialization vector for a cipher, plus a tag length that starts at 128, and converts
 * them between an IvParameterSpec, a plain byte array and an ASN.1 envelope built through
 * NonceSpec. One of the engineInit methods must run first. Until then iv is null, and
 * toParameterSpec and the encoders fail with a NullPointerException when they read it. The spec
 * and raw-byte init paths set only the vector and keep the current tag length. The ASN.1 init path
 * replaces both, and the ASN.1 encoder writes both back out. Unsupported spec classes and formats
 * end in an exception whose message is assembled from a char array at runtime.
 */
package solretia;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

public class IvAlgorithmParameters2 extends BaseAlgorithmParameters {
    /**
     * Set only by the engineInit methods. The spec and raw-byte paths store a fresh copy, so later
     * changes to the caller's array do not reach it.
     */
    private byte[] iv;
    /**
     * Overwritten only by the ASN.1 engineInit path, from the envelope's getNonceSize(). The ASN.1
     * encoder writes it back, so decoding and then encoding in ASN.1 carries the value through
     * unchanged.
     */
    private int tagLength = 128;

    /**
     * Accepts only IvParameterSpec or the generic AlgorithmParameterSpec and returns a new
     * IvParameterSpec over the stored vector; IvParameterSpec takes its own copy of the array. Any
     * other requested class is refused with an exception.
     */
    @Override
    public AlgorithmParameterSpec toParameterSpec(Class cls) throws InvalidParameterSpecException {
        if (cls == IvParameterSpec.class || cls == AlgorithmParameterSpec.class) {
            return new IvParameterSpec(this.iv);
        }
        // Builds the refusal message one char at a time. Each entry after the first is XORed from
        // an entry already set, so the assignments must keep their order or later chars are
        // computed from zeros.
        char[] c = new char[57];
        c[28] = (char) (43434 ^ 43470);
        c[56] = (char) (c[28] ^ 74);
        c[19] = (char) (c[28] ^ 20);
        c[42] = (char) (c[28] ^ 5);
        c[10] = (char) (c[19] ^ 2);
        c[18] = (char) (c[42] ^ 18);
        c[54] = (char) (c[18] ^ 16);
        c[21] = (char) (c[28] ^ 7);
        c[8] = (char) (c[54] ^ 19);
        c[31] = (char) (c[28] ^ 11);
        c[4] = (char) (c[54] ^ 12);
        c[11] = (char) (c[18] ^ 18);
        c[40] = (char) (c[4] ^ 14);
        c[32] = (char) (c[28] ^ 68);
        c[0] = (char) (c[10] ^ 7);
        c[2] = (char) (c[21] ^ 8);
        c[52] = (char) (c[40] ^ 11);
        c[12] = (char) (c[19] ^ 29);
        c[6] = (char) (c[28] ^ 10);
        c[13] = (char) (c[4] ^ 10);
        c[24] = (char) (c[0] ^ 20);
        c[36] = (char) (c[31] ^ 59);
        c[25] = (char) (c[40] ^ 18);
        c[26] = (char) (c[0] ^ 6);
        c[29] = (char) (c[36] ^ 116);
        c[17] = (char) (c[56] ^ 14);
        c[45] = (char) (c[24] ^ 21);
        c[47] = (char) (c[31] ^ 29);
        c[50] = (char) (c[11] ^ 14);
        c[5] = (char) (c[56] ^ 89);
        c[41] = (char) (c[42] ^ 19);
        c[39] = (char) (c[10] ^ 2);
        c[20] = (char) (c[28] ^ 1);
        c[48] = (char) (c[56] ^ 93);
        c[55] = (char) (c[25] ^ 7);
        c[44] = (char) (c[40] ^ 4);
        c[14] = (char) (c[2] ^ 31);
        c[43] = (char) (c[56] ^ 67);
        c[7] = (char) (c[32] ^ 0);
        c[33] = (char) (c[54] ^ 32);
        c[37] = (char) (c[33] ^ 118);
        c[3] = (char) (c[12] ^ 3);
        c[34] = (char) (c[37] ^ 116);
        c[27] = (char) (c[28] ^ 1);
        c[16] = (char) (c[39] ^ 2);
        c[30] = (char) (c[52] ^ 30);
        c[22] = (char) (c[10] ^ 82);
        c[49] = (char) (c[43] ^ 77);
        c[35] = (char) (c[49] ^ 115);
        c[1] = (char) (c[8] ^ 30);
        c[53] = (char) (c[20] ^ 0);
        c[38] = (char) (c[11] ^ 65);
        c[46] = (char) (c[50] ^ 10);
        c[51] = (char) (c[39] ^ 18);
        c[9] = (char) (c[56] ^ 79);
        c[15] = (char) (c[29] ^ 69);
        c[23] = (char) (c[21] ^ 19);
        throw new InvalidParameterSpecException(new String(c).intern());
    }

    /**
     * The default encoding is the bare vector. A new array is returned so callers cannot alter the
     * stored iv through it; for example, a 12-byte iv gives a separate 12-byte array with the same
     * contents.
     */
    @Override
    protected byte[] engineGetEncoded() {
        byte[] iv2 = new byte[this.iv.length];
        System.arraycopy(this.iv, 0, iv2, 0, this.iv.length);
        return iv2;
    }

    /**
     * Picks the output by format name. An ASN.1 name gives the NonceSpec envelope of vector and
     * tag length. A fixed three-character name gives the bare copy. Any other name gives null
     * rather than an exception.
     */
    @Override
    protected byte[] engineGetEncoded(String format) throws IOException {
        if (!isASN1FormatString(format)) {
            // The three-character format name is assembled at runtime, each char derived from the
            // one set before it.
            char[] c = new char[3];
            c[1] = (char) (885 ^ 820);
            c[0] = (char) (c[1] ^ 19);
            c[2] = (char) (c[0] ^ 5);
            if (format.equals(new String(c).intern())) {
                return engineGetEncoded();
            }
            // An unrecognised non-ASN.1 format returns null, so callers must check the result
            // before using it.
            return null;
        }
        // engineGetEncoded() supplies a copy of the vector, so the envelope never holds the stored
        // array itself.
        return new NonceSpec(engineGetEncoded(), this.tagLength).encode();
    }

    /**
     * Only IvParameterSpec is accepted. The vector comes from getIV(), which returns a copy.
     * tagLength is left unchanged, so a spec-initialized object encodes whatever tag length it
     * already held, 128 by default.
     */
    @Override
    protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
        if (paramSpec instanceof IvParameterSpec) {
            this.iv = ((IvParameterSpec) paramSpec).getIV();
            return;
        }
        // Message built the same way as in toParameterSpec: each char is XORed from one assigned
        // earlier, so the order of these lines matters.
        char[] c = new char[85];
        c[60] = (char) (37296 ^ 37335);
        c[67] = (char) (c[60] ^ 71);
        c[29] = (char) (c[60] ^ 9);
        c[64] = (char) (c[29] ^ 26);
        c[19] = (char) (c[64] ^ 1);
        c[55] = (char) (c[64] ^ 6);
        c[24] = (char) (c[29] ^ 78);
        c[80] = (char) (c[29] ^ 12);
        c[20] = (char) (c[55] ^ 27);
        c[47] = (char) (c[55] ^ 2);
        c[22] = (char) (c[19] ^ 16);
        c[61] = (char) (c[20] ^ 6);
        c[39] = (char) (c[22] ^ 4);
        c[35] = (char) (c[55] ^ 27);
        c[7] = (char) (c[29] ^ 11);
        c[9] = (char) (c[67] ^ 69);
        c[2] = (char) (c[67] ^ 112);
        c[46] = (char) (c[2] ^ 112);
        c[16] = (char) (c[24] ^ 82);
        c[48] = (char) (c[46] ^ 65);
        c[17] = (char) (c[29] ^ 11);
        c[53] = (char) (c[17] ^ 17);
        c[84] = (char) (c[24] ^ 84);
        c[69] = (char) (c[80] ^ 3);
        c[51] = (char) (c[69] ^ 12);
        c[18] = (char) (c[67] ^ 81);
        c[41] = (char) (c[67] ^ 99);
        c[42] = (char) (c[61] ^ 46);
        c[34] = (char) (c[64] ^ 24);
        c[40] = (char) (c[84] ^ 84);
        c[75] = (char) (c[53] ^ 17);
        c[6] = (char) (c[29] ^ 3);
        c[76] = (char) (c[80] ^ 16);
        c[3] = (char) (c[24] ^ 65);
        c[38] = (char) (c[80] ^ 66);
        c[70] = (char) (c[53] ^ 6);
        c[58] = (char) (c[17] ^ 4);
        c[37] = (char) (c[40] ^ 69);
        c[13] = (char) (c[35] ^ 12);
        c[83] = (char) (c[17] ^ 6);
        c[65] = (char) (c[29] ^ 6);
        c[71] = (char) (c[76] ^ 19);
        c[66] = (char) (c[40] ^ 77);
        c[21] = (char) (c[66] ^ 31);
        c[57] = (char) (c[34] ^ 76);
        c[59] = (char) (c[34] ^ 0);
        c[28] = (char) (c[76] ^ 27);
        c[5] = (char) (c[17] ^ 4);
        c[10] = (char) (c[80] ^ 16);
        c[68] = (char) (c[46] ^ 80);
        c[74] = (char) (c[66] ^ 25);
        c[77] = (char) (c[9] ^ 22);
        c[50] = (char) (c[48] ^ 0);
        c[79] = (char) (c[19] ^ 26);
        c[0] = (char) (c[48] ^ 40);
        c[11] = (char) (c[58] ^ 50);
        c[56] = (char) (c[80] ^ 17);
        c[43] = (char) (c[28] ^ 58);
        c[82] = (char) (c[20] ^ 12);
        c[78] = (char) (c[64] ^ 84);
        c[1] = (char) (c[70] ^ 4);
        c[49] = (char) (c[21] ^ 0);
        c[33] = (char) (c[41] ^ 34);
        c[30] = (char) (c[82] ^ 12);
        c[27] = (char) (c[3] ^ 65);
        c[15] = (char) (c[71] ^ 65);
        c[45] = (char) (c[24] ^ 21);
        c[73] = (char) (c[9] ^ 0);
        c[52] = (char) (c[73] ^ 0);
        c[62] = (char) (c[68] ^ 2);
        c[23] = (char) (c[71] ^ 5);
        c[26] = (char) (c[55] ^ 29);
        c[36] = (char) (c[3] ^ 18);
        c[54] = (char) (c[67] ^ 69);
        c[63] = (char) (c[7] ^ 12);
        c[32] = (char) (c[35] ^ 0);
        c[25] = (char) (c[38] ^ 84);
        c[14] = (char) (c[56] ^ 16);
        c[31] = (char) (c[16] ^ 6);
        c[81] = (char) (c[5] ^ 11);
        c[72] = (char) (c[55] ^ 31);
        c[8] = (char) (c[43] ^ 39);
        c[12] = (char) (c[17] ^ 21);
        c[44] = (char) (c[17] ^ 49);
        c[4] = (char) (c[33] ^ 19);
        throw new InvalidParameterSpecException(new String(c).intern());
    }

    /**
     * Takes the whole array as the vector, with no length check. An empty array gives a
     * zero-length iv, which the encoders then return as an empty array.
     */
    @Override
    protected void engineInit(byte[] params2) throws IOException {
        this.iv = new byte[params2.length];
        System.arraycopy(params2, 0, this.iv, 0, this.iv.length);
    }

    /**
     * An ASN.1 format name reads params2 as one object through ByteStreamReader and
     * NonceSpec.fromBytes, taking both the vector and tagLength from it. A fixed three-character
     * name is handed to engineInit(byte[]). Anything else throws IOException.
     */
    @Override
    protected void engineInit(byte[] params2, String format) throws IOException {
        if (isASN1FormatString(format)) {
            NonceSpec envelope = NonceSpec.fromBytes(new ByteStreamReader(params2).readObject());
            // tagLength is set from the same envelope as the vector so that a later ASN.1 encode
            // writes back the pair that was read.
            this.tagLength = envelope.getNonceSize();
            this.iv = envelope.getNonce();
            return;
        }
        // A fixed three-character format name, built at runtime, selects the raw-byte path; each
        // char depends on the one assigned before it.
        char[] c = new char[3];
        c[2] = (char) (48283 ^ 48332);
        c[1] = (char) (c[2] ^ 22);
        c[0] = (char) (c[1] ^ 19);
        if (format.equals(new String(c).intern())) {
            engineInit(params2);
            return;
        }
        // Builds the IOException message for an unsupported format. Entries depend on earlier
        // ones, so the assignment order must be kept.
        char[] c2 = new char[49];
        c2[7] = (char) (2429 ^ 2397);
        c2[24] = (char) (c2[7] ^ 84);
        c2[1] = (char) (c2[24] ^ 26);
        c2[11] = (char) (c2[1] ^ 15);
        c2[43] = (char) (c2[11] ^ 14);
        c2[10] = (char) (c2[7] ^ 82);
        c2[14] = (char) (c2[24] ^ 0);
        c2[36] = (char) (c2[43] ^ 2);
        c2[35] = (char) (c2[43] ^ 14);
        c2[19] = (char) (c2[10] ^ 20);
        c2[3] = (char) (c2[11] ^ 15);
        c2[45] = (char) (c2[7] ^ 74);
        c2[13] = (char) (c2[11] ^ 4);
        c2[40] = (char) (c2[10] ^ 0);
        c2[21] = (char) (c2[43] ^ 29);
        c2[26] = (char) (c2[13] ^ 12);
        c2[17] = (char) (c2[45] ^ 25);
        c2[25] = (char) (c2[43] ^ 79);
        c2[18] = (char) (c2[14] ^ 84);
        c2[5] = (char) (c2[40] ^ 5);
        c2[4] = (char) (c2[35] ^ 14);
        c2[47] = (char) (c2[19] ^ 5);
        c2[16] = (char) (c2[4] ^ 29);
        c2[39] = (char) (c2[11] ^ 4);
        c2[29] = (char) (c2[40] ^ 59);
        c2[8] = (char) (c2[3] ^ 30);
        c2[37] = (char) (c2[14] ^ 17);
        c2[41] = (char) (c2[1] ^ 29);
        c2[28] = (char) (c2[19] ^ 70);
        c2[33] = (char) (c2[35] ^ 0);
        c2[44] = (char) (c2[41] ^ 17);
        c2[27] = (char) (c2[25] ^ 78);
        c2[32] = (char) (c2[16] ^ 2);
        c2[30] = (char) (c2[4] ^ 57);
        c2[46] = (char) (c2[30] ^ 51);
        c2[42] = (char) (c2[8] ^ 80);
        c2[15] = (char) (c2[29] ^ 44);
        c2[23] = (char) (c2[4] ^ 14);
        c2[12] = (char) (c2[21] ^ 31);
        c2[22] = (char) (c2[10] ^ 31);
        c2[34] = (char) (c2[5] ^ 5);
        c2[6] = (char) (c2[23] ^ 15);
        c2[31] = (char) (c2[4] ^ 79);
        c2[2] = (char) (c2[6] ^ 5);
        c2[48] = (char) (c2[22] ^ 25);
        c2[9] = (char) (c2[8] ^ 17);
        c2[38] = (char) (c2[18] ^ 84);
        c2[20] = (char) (c2[41] ^ 28);
        c2[0] = (char) (c2[2] ^ 62);
        throw new IOException(new String(c2).intern());
    }

    /**
     * Returns a fixed 16-character description built at runtime. It never includes the vector or
     * tag length, so it reveals nothing about the stored state.
     */
    @Override
    protected String engineToString() {
        char[] c = new char[16];
        c[5] = (char) (38785 ^ 38817);
        c[9] = (char) (c[5] ^ 65);
        c[8] = (char) (c[9] ^ 19);
        c[12] = (char) (c[5] ^ 84);
        c[0] = (char) (c[9] ^ 34);
        c[7] = (char) (c[8] ^ 19);
        c[15] = (char) (c[12] ^ 7);
        c[14] = (char) (c[5] ^ 82);
        c[10] = (char) (c[7] ^ 12);
        c[11] = (char) (c[7] ^ 4);
        c[1] = (char) (c[15] ^ 50);
        c[6] = (char) (c[5] ^ 112);
        c[3] = (char) (c[15] ^ 39);
        c[4] = (char) (c[6] ^ 101);
        c[13] = (char) (c[8] ^ 23);
        c[2] = (char) (c[15] ^ 32);
        return new String(c).intern();
    }
}
