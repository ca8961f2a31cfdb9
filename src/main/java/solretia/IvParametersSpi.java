/*
 * Algorithm-parameters engine that holds an IV and an ObjectIdentifier parameter set. It is filled
 * from an IvParameterSpec, a CipherParameterSpec or encoded bytes, and read back either as a spec
 * or as an encoding. Encoded forms go through isASN1FormatString in both directions: encoding
 * calls encodeParameters, which wraps iv and params in DerParams, and decoding calls the
 * subclass's decodeParameters. Parameter-set identifiers are found by normalized name in
 * KeyHolder2.BY_NAME, and names that don't resolve raise IllegalArgumentException. The overloads
 * of engineGetEncoded and engineInit that take no format name build a fixed name and forward to
 * the named overloads, so all the checks live in one place.
 */
package solretia;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

public abstract class IvParametersSpi extends BaseAlgorithmParameters {
    /**
     * Among the shown methods, only engineInit(AlgorithmParameterSpec) sets this, from the spec's
     * getter. It stays null until then, and encodeParameters and toParameterSpec read whatever
     * value it holds.
     */
    private byte[] iv;
    /**
     * Starts as Constants9.DEFAULT_PARAM_SET and is replaced only when a CipherParameterSpec
     * supplies key bytes that resolve, so an IvParameterSpec leaves the earlier value in place.
     */
    private ObjectIdentifier params = Constants9.DEFAULT_PARAM_SET;

    @Override
    protected final byte[] engineGetEncoded() throws IOException {
        // Builds a default format name and passes it to the named overload, so the same
        // isASN1FormatString check applies to both.
        final char[] chars = new char[5];
        // The name is computed on each call and interned, so repeated calls share one String
        // instance.
        chars[4] = (char)(0x386d ^ (95974723 - -512344761 + 96));
        chars[1] = (char)(chars[4] ^ 98);
        chars[0] = (char)(chars[4] ^ 112);
        chars[3] = (char)(chars[1] ^ 125);
        chars[2] = (char)(chars[1] ^ 29);
        return this.engineGetEncoded(new String(chars).intern());
    }

    @Override
    protected final byte[] engineGetEncoded(final String s) throws IOException {
        // Only formats accepted by isASN1FormatString are encoded. Any other name, including null,
        // ends in an IOException whose message ends with that name; StringBuilder appends a null
        // name as "null".
        if (this.isASN1FormatString(s)) {
            // encodeParameters is public and not final, so a subclass may replace it; its
            // IOException propagates unchanged.
            return this.encodeParameters();
        }
        // Builds the fixed 26-char message prefix before the rejected name is appended.
        final char[] chars = new char[26];
        chars[15] = (char)(20057 ^ 20028);
        chars[17] = (char)(chars[15] ^ 69);
        chars[0] = (char)(chars[15] ^ 48);
        chars[14] = (char)(chars[0] ^ 33);
        chars[9] = (char)(chars[0] ^ 52);
        chars[11] = (char)(chars[14] ^ 21);
        chars[1] = (char)(chars[15] ^ 11);
        chars[19] = (char)(chars[17] ^ 79);
        chars[6] = (char)(chars[11] ^ 15);
        chars[21] = (char)(chars[11] ^ 12);
        chars[23] = (char)(chars[11] ^ 21);
        chars[20] = (char)(chars[1] ^ 28);
        chars[10] = (char)(chars[23] ^ 6);
        chars[25] = (char)(chars[1] ^ 78);
        chars[3] = (char)(chars[25] ^ 78);
        chars[4] = (char)(chars[9] ^ 14);
        chars[8] = (char)(chars[4] ^ 31);
        chars[5] = (char)(chars[11] ^ 22);
        chars[24] = (char)(chars[23] ^ 78);
        chars[7] = (char)(chars[17] ^ 0);
        chars[12] = (char)(chars[21] ^ 0);
        chars[22] = (char)(chars[25] ^ 65);
        chars[18] = (char)(chars[0] ^ 51);
        chars[13] = (char)(chars[25] ^ 69);
        chars[2] = (char)(chars[5] ^ 28);
        chars[16] = (char)(chars[6] ^ 28);
        throw new IOException(new StringBuilder(new String(chars).intern()).append(s).toString());
    }

    /**
     * Maps the raw bytes to a name through ParamSetNames.nameOf and resolves it with getByName. A
     * name that can't be resolved ends in getByName's IllegalArgumentException, which
     * engineInit(AlgorithmParameterSpec) turns into InvalidParameterSpecException.
     */
    protected static ObjectIdentifier fromEncoded(final byte[] array) {
        return getByName(ParamSetNames.nameOf(array));
    }

    /**
     * Looks up the normalized name in KeyHolder2.BY_NAME. A null name skips the lookup and, like a
     * miss, throws IllegalArgumentException with the name appended, where null reads as "null".
     */
    protected static ObjectIdentifier getByName(final String s) {
        final ObjectIdentifier objectIdentifier = (s != null) ? (ObjectIdentifier) KeyHolder2.BY_NAME.get(AlgorithmNames2.normalize(s)) : null;
        if (objectIdentifier != null) {
            return objectIdentifier;
        }
        // Builds the fixed 19-char message prefix before the unresolved name is appended.
        final char[] chars = new char[19];
        chars[3] = (char)(31698 ^ 31676);
        chars[10] = (char)(chars[3] ^ 33);
        chars[16] = (char)(chars[3] ^ 11);
        chars[17] = (char)(chars[3] ^ 84);
        chars[2] = (char)(chars[16] ^ 14);
        chars[13] = (char)(chars[10] ^ 33);
        chars[7] = (char)(chars[17] ^ 26);
        chars[5] = (char)(chars[13] ^ 25);
        chars[14] = (char)(chars[13] ^ 15);
        chars[18] = (char)(chars[2] ^ 75);
        chars[1] = (char)(chars[3] ^ 0);
        chars[6] = (char)(chars[14] ^ 15);
        chars[9] = (char)(chars[16] ^ 39);
        chars[0] = (char)(chars[1] ^ 59);
        chars[4] = (char)(chars[2] ^ 4);
        chars[11] = (char)(chars[18] ^ 120);
        chars[12] = (char)(chars[18] ^ 0);
        chars[15] = (char)(chars[0] ^ 56);
        chars[8] = (char)(chars[14] ^ 50);
        throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(s).toString());
    }

    /**
     * Subclass hook that parses the encoded bytes. engineInit(byte[], String) calls it only with a
     * non-null array and only after the format name passes isASN1FormatString.
     */
    public abstract void decodeParameters(final byte[] p0) throws IOException;

    /**
     * Wraps the current iv and params in a DerParams and returns its encoding. If no engineInit
     * has set the IV yet, a null iv is handed to DerParams.
     */
    public byte[] encodeParameters() throws IOException {
        return new DerParams(this.iv, this.params).getEncoded();
    }

    @Override
    protected final void engineInit(final byte[] array) throws IOException {
        // Builds a fixed 5-char format name and forwards to engineInit(byte[], String), so the
        // null check and format check there apply to this entry point too.
        final char[] chars = new char[5];
        chars[2] = (char)(0x7ac1 ^ ((0x8669e58 ^ 0x520e485) - 78));
        chars[0] = (char)(chars[2] ^ 15);
        chars[1] = (char)(chars[0] ^ 18);
        chars[4] = (char)(chars[0] ^ 112);
        chars[3] = (char)(chars[1] ^ 125);
        this.engineInit(array, new String(chars).intern());
    }

    @Override
    protected final void engineInit(final byte[] iv, final String s) throws IOException {
        // A null array skips the format check entirely and reaches the NullPointerException at the
        // end of the method.
        if (iv != null) {
            // Only accepted format names lead to decoding. Any other name, null included, falls
            // through to the IOException below, which appends that name.
            if (this.isASN1FormatString(s)) {
                try {
                    this.decodeParameters(iv);
                    return;
                }
                catch (IOException ex) {
                    // An IOException from decodeParameters is rethrown as is, so callers see the
                    // subclass's own message. An Error is not caught by either clause.
                    throw ex;
                }
                catch (Exception ex2) {
                    // Any other Exception is rethrown as an IOException: a fixed 26-char prefix
                    // plus the original message, which reads "null" if the message is null. The
                    // original exception is not attached as the cause.
                    final char[] chars = new char[26];
                    chars[18] = (char)(40216 ^ 40318);
                    chars[24] = (char)(chars[18] ^ 92);
                    chars[25] = (char)(chars[18] ^ 70);
                    chars[16] = (char)(chars[18] ^ 1);
                    chars[2] = (char)(chars[25] ^ 82);
                    chars[23] = (char)(chars[16] ^ 3);
                    chars[3] = (char)(chars[18] ^ 7);
                    chars[19] = (char)(chars[18] ^ 7);
                    chars[0] = (char)(chars[23] ^ 52);
                    chars[17] = (char)(chars[25] ^ 0);
                    chars[11] = (char)(chars[24] ^ 91);
                    chars[1] = (char)(chars[2] ^ 19);
                    chars[9] = (char)(chars[0] ^ 112);
                    chars[4] = (char)(chars[3] ^ 12);
                    chars[10] = (char)(chars[25] ^ 80);
                    chars[20] = (char)(chars[23] ^ 13);
                    chars[7] = (char)(chars[18] ^ 3);
                    chars[13] = (char)(chars[25] ^ 83);
                    chars[15] = (char)(chars[0] ^ 62);
                    chars[14] = (char)(chars[16] ^ 14);
                    chars[8] = (char)(chars[20] ^ 27);
                    chars[21] = (char)(chars[14] ^ 5);
                    chars[5] = (char)(chars[9] ^ 69);
                    chars[22] = (char)(chars[2] ^ 23);
                    chars[12] = (char)(chars[5] ^ 23);
                    chars[6] = (char)(chars[10] ^ 4);
                    throw new IOException(new StringBuilder(new String(chars).intern()).append(ex2.getMessage()).toString());
                }
            }
            // Reached only when the format check fails; the rejected name, or "null", follows the
            // fixed prefix.
            final char[] chars2 = new char[26];
            chars2[14] = (char)(25492 ^ 25568);
            chars2[15] = (char)(chars2[14] ^ 17);
            chars2[22] = (char)(chars2[14] ^ 21);
            chars2[3] = (char)(chars2[22] ^ 15);
            chars2[10] = (char)(chars2[14] ^ 6);
            chars2[0] = (char)(chars2[15] ^ 48);
            chars2[5] = (char)(chars2[14] ^ 3);
            chars2[2] = (char)(chars2[22] ^ 10);
            chars2[16] = (char)(chars2[10] ^ 0);
            chars2[6] = (char)(chars2[16] ^ 28);
            chars2[13] = (char)(chars2[15] ^ 0);
            chars2[7] = (char)(chars2[15] ^ 69);
            chars2[12] = (char)(chars2[2] ^ 6);
            chars2[20] = (char)(chars2[22] ^ 19);
            chars2[21] = (char)(chars2[5] ^ 26);
            chars2[11] = (char)(chars2[6] ^ 15);
            chars2[1] = (char)(chars2[2] ^ 5);
            chars2[24] = (char)(chars2[5] ^ 77);
            chars2[17] = (char)(chars2[11] ^ 65);
            chars2[18] = (char)(chars2[2] ^ 13);
            chars2[4] = (char)(chars2[14] ^ 27);
            chars2[25] = (char)(chars2[16] ^ 82);
            chars2[19] = (char)(chars2[16] ^ 29);
            chars2[9] = (char)(chars2[15] ^ 4);
            chars2[23] = (char)(chars2[13] ^ 17);
            chars2[8] = (char)(chars2[4] ^ 31);
            throw new IOException(new StringBuilder(new String(chars2).intern()).append(s).toString());
        }
        // Reached only for a null array; the message is fixed and names no argument.
        final char[] chars3 = new char[33];
        chars3[26] = (char)(31810 ^ 31776);
        chars3[3] = (char)(chars3[26] ^ 13);
        chars3[15] = (char)(chars3[3] ^ 10);
        chars3[13] = (char)(chars3[15] ^ 0);
        chars3[6] = (char)(chars3[26] ^ 6);
        chars3[29] = (char)(chars3[26] ^ 12);
        chars3[18] = (char)(chars3[29] ^ 78);
        chars3[0] = (char)(chars3[29] ^ 43);
        chars3[32] = (char)(chars3[13] ^ 9);
        chars3[25] = (char)(chars3[29] ^ 78);
        chars3[14] = (char)(chars3[15] ^ 17);
        chars3[4] = (char)(chars3[29] ^ 10);
        chars3[7] = (char)(chars3[25] ^ 0);
        chars3[19] = (char)(chars3[26] ^ 1);
        chars3[28] = (char)(chars3[29] ^ 78);
        chars3[31] = (char)(chars3[25] ^ 76);
        chars3[2] = (char)(chars3[26] ^ 1);
        chars3[17] = (char)(chars3[26] ^ 17);
        chars3[27] = (char)(chars3[13] ^ 0);
        chars3[12] = (char)(chars3[6] ^ 9);
        chars3[24] = (char)(chars3[28] ^ 84);
        chars3[8] = (char)(chars3[2] ^ 19);
        chars3[23] = (char)(chars3[3] ^ 0);
        chars3[11] = (char)(chars3[28] ^ 65);
        chars3[5] = (char)(chars3[19] ^ 6);
        chars3[9] = (char)(chars3[11] ^ 0);
        chars3[30] = (char)(chars3[23] ^ 26);
        chars3[22] = (char)(chars3[12] ^ 3);
        chars3[20] = (char)(chars3[3] ^ 14);
        chars3[21] = (char)(chars3[8] ^ 30);
        chars3[16] = (char)(chars3[9] ^ 19);
        chars3[1] = (char)(chars3[22] ^ 0);
        chars3[10] = (char)(chars3[14] ^ 6);
        throw new NullPointerException(new String(chars3).intern());
    }

    @Override
    public void engineInit(final AlgorithmParameterSpec algorithmParameterSpec) throws InvalidParameterSpecException {
        // An IvParameterSpec replaces only the IV; params keeps whatever value it had.
        if (algorithmParameterSpec instanceof IvParameterSpec) {
            this.iv = ((IvParameterSpec)algorithmParameterSpec).getIV();
            return;
        }
        // The IV is assigned before the key bytes are resolved. If the lookup fails, the new IV
        // has already replaced the old one while params stays unchanged.
        if (algorithmParameterSpec instanceof CipherParameterSpec) {
            this.iv = ((CipherParameterSpec)algorithmParameterSpec).getIv();
            try {
                this.params = fromEncoded(((CipherParameterSpec)algorithmParameterSpec).getKeyCopy());
                return;
            }
            catch (IllegalArgumentException ex) {
                // Converts the lookup failure to the checked exception this method declares. The
                // message is kept, but the cause is not.
                throw new InvalidParameterSpecException(ex.getMessage());
            }
        }
        // Every other spec type, including a null spec (instanceof is false for null), is rejected
        // with a fixed 82-char message.
        final char[] chars = new char[82];
        chars[15] = (char)(21417 ^ 21385);
        chars[65] = (char)(chars[15] ^ 80);
        chars[74] = (char)(chars[65] ^ 3);
        chars[13] = (char)(chars[15] ^ 69);
        chars[49] = (char)(chars[15] ^ 69);
        chars[5] = (char)(chars[49] ^ 4);
        chars[18] = (char)(chars[15] ^ 81);
        chars[8] = (char)(chars[18] ^ 5);
        chars[41] = (char)(chars[8] ^ 61);
        chars[48] = (char)(chars[13] ^ 8);
        chars[69] = (char)(chars[65] ^ 29);
        chars[66] = (char)(chars[65] ^ 17);
        chars[2] = (char)(chars[18] ^ 33);
        chars[39] = (char)(chars[2] ^ 49);
        chars[6] = (char)(chars[18] ^ 28);
        chars[61] = (char)(chars[13] ^ 17);
        chars[9] = (char)(chars[69] ^ 8);
        chars[27] = (char)(chars[6] ^ 77);
        chars[50] = (char)(chars[74] ^ 7);
        chars[24] = (char)(chars[18] ^ 81);
        chars[68] = (char)(chars[48] ^ 12);
        chars[1] = (char)(chars[9] ^ 19);
        chars[78] = (char)(chars[13] ^ 15);
        chars[77] = (char)(chars[74] ^ 17);
        chars[53] = (char)(chars[69] ^ 30);
        chars[16] = (char)(chars[2] ^ 34);
        chars[56] = (char)(chars[16] ^ 30);
        chars[63] = (char)(chars[49] ^ 8);
        chars[51] = (char)(chars[63] ^ 8);
        chars[42] = (char)(chars[5] ^ 55);
        chars[59] = (char)(chars[18] ^ 3);
        chars[52] = (char)(chars[63] ^ 31);
        chars[3] = (char)(chars[69] ^ 12);
        chars[45] = (char)(chars[16] ^ 19);
        chars[73] = (char)(chars[65] ^ 2);
        chars[44] = (char)(chars[27] ^ 80);
        chars[80] = (char)(chars[3] ^ 2);
        chars[23] = (char)(chars[18] ^ 21);
        chars[34] = (char)(chars[78] ^ 6);
        chars[14] = (char)(chars[15] ^ 67);
        chars[7] = (char)(chars[44] ^ 21);
        chars[54] = (char)(chars[44] ^ 80);
        chars[67] = (char)(chars[51] ^ 23);
        chars[46] = (char)(chars[54] ^ 82);
        chars[19] = (char)(chars[54] ^ 85);
        chars[75] = (char)(chars[27] ^ 0);
        chars[10] = (char)(chars[77] ^ 16);
        chars[11] = (char)(chars[41] ^ 26);
        chars[20] = (char)(chars[68] ^ 8);
        chars[29] = (char)(chars[9] ^ 11);
        chars[21] = (char)(chars[23] ^ 22);
        chars[57] = (char)(chars[6] ^ 10);
        chars[76] = (char)(chars[52] ^ 29);
        chars[4] = (char)(chars[61] ^ 6);
        chars[64] = (char)(chars[20] ^ 73);
        chars[58] = (char)(chars[57] ^ 8);
        chars[28] = (char)(chars[46] ^ 27);
        chars[30] = (char)(chars[20] ^ 0);
        chars[0] = (char)(chars[28] ^ 32);
        chars[26] = (char)(chars[11] ^ 60);
        chars[37] = (char)(chars[20] ^ 12);
        chars[38] = (char)(chars[14] ^ 67);
        chars[33] = (char)(chars[56] ^ 13);
        chars[72] = (char)(chars[66] ^ 4);
        chars[35] = (char)(chars[27] ^ 73);
        chars[79] = (char)(chars[42] ^ 51);
        chars[55] = (char)(chars[10] ^ 19);
        chars[70] = (char)(chars[29] ^ 11);
        chars[31] = (char)(chars[4] ^ 6);
        chars[40] = (char)(chars[29] ^ 78);
        chars[17] = (char)(chars[79] ^ 0);
        chars[12] = (char)(chars[21] ^ 2);
        chars[71] = (char)(chars[20] ^ 29);
        chars[81] = (char)(chars[1] ^ 2);
        chars[32] = (char)(chars[59] ^ 27);
        chars[60] = (char)(chars[67] ^ 27);
        chars[43] = (char)(chars[69] ^ 77);
        chars[36] = (char)(chars[42] ^ 37);
        chars[47] = (char)(chars[13] ^ 4);
        chars[22] = (char)(chars[47] ^ 4);
        chars[25] = (char)(chars[63] ^ 25);
        chars[62] = (char)(chars[51] ^ 13);
        throw new InvalidParameterSpecException(new String(chars).intern());
    }

    @Override
    public AlgorithmParameterSpec toParameterSpec(final Class clazz) throws InvalidParameterSpecException {
        // Classes are compared by identity, so a subclass of either spec type is not matched and
        // falls through to the exception.
        if (clazz == IvParameterSpec.class) {
            return new IvParameterSpec(this.iv);
        }
        // A request for AlgorithmParameterSpec itself also gets a CipherParameterSpec, which
        // carries both params and iv.
        if (clazz == CipherParameterSpec.class || clazz == AlgorithmParameterSpec.class) {
            return new CipherParameterSpec(this.params, this.iv);
        }
        // For an unsupported class, the message ends with the class name. A null clazz passes
        // every comparison and then fails with NullPointerException at getName.
        final char[] chars = new char[39];
        chars[0] = (char)(28921 ^ 28856);
        chars[32] = (char)(chars[0] ^ 47);
        chars[38] = (char)(chars[32] ^ 78);
        chars[8] = (char)(chars[0] ^ 44);
        chars[3] = (char)(chars[38] ^ 79);
        chars[6] = (char)(chars[8] ^ 25);
        chars[20] = (char)(chars[0] ^ 36);
        chars[34] = (char)(chars[6] ^ 14);
        chars[14] = (char)(chars[6] ^ 17);
        chars[13] = (char)(chars[20] ^ 8);
        chars[23] = (char)(chars[3] ^ 1);
        chars[9] = (char)(chars[14] ^ 53);
        chars[16] = (char)(chars[0] ^ 36);
        chars[37] = (char)(chars[13] ^ 87);
        chars[7] = (char)(chars[38] ^ 72);
        chars[10] = (char)(chars[38] ^ 65);
        chars[4] = (char)(chars[34] ^ 8);
        chars[12] = (char)(chars[4] ^ 19);
        chars[28] = (char)(chars[4] ^ 23);
        chars[30] = (char)(chars[38] ^ 79);
        chars[26] = (char)(chars[32] ^ 78);
        chars[22] = (char)(chars[13] ^ 77);
        chars[17] = (char)(chars[4] ^ 0);
        chars[36] = (char)(chars[13] ^ 9);
        chars[1] = (char)(chars[26] ^ 76);
        chars[18] = (char)(chars[0] ^ 18);
        chars[19] = (char)(chars[18] ^ 35);
        chars[31] = (char)(chars[18] ^ 52);
        chars[21] = (char)(chars[1] ^ 15);
        chars[24] = (char)(chars[32] ^ 1);
        chars[5] = (char)(chars[31] ^ 14);
        chars[27] = (char)(chars[9] ^ 34);
        chars[35] = (char)(chars[21] ^ 6);
        chars[2] = (char)(chars[1] ^ 11);
        chars[33] = (char)(chars[0] ^ 40);
        chars[15] = (char)(chars[23] ^ 26);
        chars[11] = (char)(chars[22] ^ 82);
        chars[25] = (char)(chars[6] ^ 0);
        chars[29] = (char)(chars[9] ^ 51);
        throw new InvalidParameterSpecException(new StringBuilder(new String(chars).intern()).append(clazz.getName()).toString());
    }
}
