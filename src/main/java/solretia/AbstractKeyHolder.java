/*
 * Holds an HMAC secret for JWS signing, given either as raw bytes or as a SecretKey, and rejects
 * keys shorter than 32 bytes with a KeyException at construction. Each constructor fills one of
 * the two key fields and leaves the other null, and every getter branches on which one is set.
 * getSecretKey wraps raw bytes in a new SecretKeySpec, getEncodedKey returns the bytes, and
 * getKeyAsString decodes them with Charsets2.DEFAULT. Subclasses pass their accepted algorithm set
 * to BaseJWSProvider and can map each of HS256, HS384 and HS512 to a fixed name through
 * getKeyTypeName.
 */
package solretia;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public abstract class AbstractKeyHolder extends BaseJWSProvider {
    /**
     * Set only by the SecretKey constructor, and null for a holder built from raw bytes.
     */
    private final SecretKey key;
    /**
     * Set only by the byte-array constructor. It holds the caller's array itself, so later changes
     * to that array show in getEncodedKey, getKeyAsString and later getSecretKey calls.
     */
    private final byte[] rawKey;

    /**
     * LinkedHashSet keeps HS256, HS384, HS512 in that order in error messages. The set
     * cannot be modified.
     */
    public static final Set<JWSAlgorithm> SUPPORTED_TYPES;

    static {
        final Set<JWSAlgorithm> base = new LinkedHashSet<>();
        base.add(JWSAlgorithm.HS256);
        base.add(JWSAlgorithm.HS384);
        base.add(JWSAlgorithm.HS512);
        SUPPORTED_TYPES = Collections.unmodifiableSet(base);
    }


    /**
     * Maps each of the three supported algorithms to a fixed name. Any other algorithm throws
     * CipherException listing SUPPORTED_TYPES. A null type throws NullPointerException at the
     * first equals call.
     */
    protected static String getKeyTypeName(JWSAlgorithm type) throws CipherException {
        // Each branch builds its own ten-character name from XOR'd character codes and interns it,
        // so repeated calls for one algorithm return the same String instance.
        String target;

        if (type.equals(JWSAlgorithm.HS256)) {
            // Only one slot's code comes from a pair of literals. Every other slot is XOR'd from a
            // slot filled earlier, so these assignments must stay in this order.
            char[] cs = new char[10];
            cs[4] = (char) (0x605f ^ 0x600c);
            cs[9] = (char) (cs[4] ^ 0x65);
            cs[7] = (char) (cs[4] ^ 0x61);
            cs[6] = (char) (cs[7] ^ 0x73);
            cs[3] = (char) (cs[9] ^ 0x75);
            cs[5] = (char) (cs[7] ^ 0x7a);
            cs[8] = (char) (cs[7] ^ 7);
            cs[1] = (char) (cs[6] ^ 0xc);
            cs[2] = (char) (cs[7] ^ 0x73);
            cs[0] = (char) (cs[4] ^ 0x1b);
            target = new String(cs).intern();
        } else if (type.equals(JWSAlgorithm.HS384)) {
            char[] cs = new char[10];
            cs[2] = (char) (0xfffff22d ^ 0xfffff26c);
            cs[4] = (char) (cs[2] ^ 0x12);
            cs[6] = (char) (cs[2] ^ 0);
            cs[8] = (char) (cs[6] ^ 0x79);
            cs[0] = (char) (cs[2] ^ 9);
            cs[5] = (char) (cs[6] ^ 9);
            cs[7] = (char) (cs[5] ^ 0x7b);
            cs[3] = (char) (cs[2] ^ 2);
            cs[1] = (char) (cs[5] ^ 5);
            cs[9] = (char) (cs[7] ^ 7);
            target = new String(cs).intern();
        } else if (type.equals(JWSAlgorithm.HS512)) {
            char[] cs = new char[10];
            cs[1] = (char) (0x85e ^ 0x813);
            cs[7] = (char) (cs[1] ^ 0x78);
            cs[5] = (char) (cs[1] ^ 5);
            cs[4] = (char) (cs[7] ^ 0x66);
            cs[8] = (char) (cs[4] ^ 0x62);
            cs[0] = (char) (cs[4] ^ 0x1b);
            cs[3] = (char) (cs[5] ^ 0xb);
            cs[6] = (char) (cs[1] ^ 0xc);
            cs[2] = (char) (cs[1] ^ 0xc);
            cs[9] = (char) (cs[8] ^ 3);
            target = new String(cs).intern();
        } else throw new CipherException(ListFormatter.formatTokenList(type, SUPPORTED_TYPES));

        return target;
    }

    /**
     * super runs with topology before the length check, so the provider is set up even when the
     * key is then rejected. A null rawKey throws NullPointerException at the length check.
     */
    public AbstractKeyHolder(byte[] rawKey, Set<JWSAlgorithm> topology) throws KeyException {
        super(topology);
        // Exactly 32 bytes (256 bits) is accepted, while a 31-byte or 16-byte array falls through
        // to the KeyException branch.
        if (rawKey.length >= 32) {
            this.key = null;
            this.rawKey = rawKey;
        } else {
            // Builds the fixed exception message from XOR'd codes. Nothing in it depends on the
            // key's contents or length.
            char[] cs = new char[43];
            cs[0] = (char) (0x3bbe ^ 0x3bea);
            cs[22] = (char) (cs[0] ^ 0x74);
            cs[26] = (char) (cs[22] ^ 0x41);
            cs[40] = (char) (cs[22] ^ 0x49);
            cs[2] = (char) (cs[26] ^ 4);
            cs[39] = (char) (cs[0] ^ 0x36);
            cs[1] = (char) (cs[0] ^ 0x3c);
            cs[7] = (char) (cs[22] ^ 0x52);
            cs[11] = (char) (cs[22] ^ 0x4c);
            cs[13] = (char) (cs[11] ^ 2);
            cs[38] = (char) (cs[0] ^ 0x74);
            cs[30] = (char) (cs[22] ^ 0x45);
            cs[6] = (char) (cs[40] ^ 0xa);
            cs[17] = (char) (cs[6] ^ 0x43);
            cs[33] = (char) (cs[40] ^ 0x1d);
            cs[18] = (char) (cs[39] ^ 0xf);
            cs[5] = (char) (cs[0] ^ 0x31);
            cs[42] = (char) (cs[26] ^ 0x12);
            cs[29] = (char) (cs[39] ^ 0xe);
            cs[12] = (char) (cs[18] ^ 8);
            cs[34] = (char) (cs[7] ^ 0x52);
            cs[28] = (char) (cs[42] ^ 0x53);
            cs[36] = (char) (cs[12] ^ 0x50);
            cs[8] = (char) (cs[33] ^ 0x11);
            cs[27] = (char) (cs[38] ^ 0x54);
            cs[15] = (char) (cs[0] ^ 0x20);
            cs[37] = (char) (cs[34] ^ 0x16);
            cs[21] = (char) (cs[36] ^ 0x41);
            cs[4] = (char) (cs[5] ^ 0x16);
            cs[31] = (char) (cs[22] ^ 0x41);
            cs[23] = (char) (cs[11] ^ 0xe);
            cs[25] = (char) (cs[26] ^ 0x41);
            cs[24] = (char) (cs[21] ^ 0x11);
            cs[20] = (char) (cs[37] ^ 0x45);
            cs[35] = (char) (cs[39] ^ 0x50);
            cs[14] = (char) (cs[4] ^ 0x14);
            cs[16] = (char) (cs[28] ^ 0x48);
            cs[3] = (char) (cs[27] ^ 0x54);
            cs[19] = (char) (cs[17] ^ 0x55);
            cs[32] = (char) (cs[16] ^ 0x1b);
            cs[10] = (char) (cs[3] ^ 0);
            cs[41] = (char) (cs[34] ^ 0x54);
            cs[9] = (char) (cs[15] ^ 0);
            throw new KeyException(new String(cs).intern());
        }
    }

    /**
     * A key whose getEncoded returns null is accepted without a length check, so getEncodedKey and
     * getKeyAsString can later return null for it. An encoded form shorter than 32 bytes throws
     * KeyException, and a null key throws NullPointerException.
     */
    public AbstractKeyHolder(final SecretKey key, Set<JWSAlgorithm> topology) throws KeyException {
        super(topology);
        if (key.getEncoded() == null || key.getEncoded().length >= 32) {
            this.key = key;
            this.rawKey = null;
        } else {
            // Fixed message built the same way as in the byte-array constructor, from chained
            // XOR'd codes.
            char[] cs = new char[43];
            cs[0] = (char) (0x2ee8 ^ 0x2ebc);
            cs[9] = (char) (cs[0] ^ 0x20);
            cs[6] = (char) (cs[9] ^ 0x17);
            cs[10] = (char) (cs[0] ^ 0x74);
            cs[30] = (char) (cs[10] ^ 0x45);
            cs[23] = (char) (cs[6] ^ 1);
            cs[14] = (char) (cs[10] ^ 0x47);
            cs[29] = (char) (cs[0] ^ 0x38);
            cs[31] = (char) (cs[9] ^ 0x15);
            cs[12] = (char) (cs[14] ^ 2);
            cs[42] = (char) (cs[6] ^ 0x10);
            cs[28] = (char) (cs[14] ^ 0x47);
            cs[22] = (char) (cs[31] ^ 0x41);
            cs[13] = (char) (cs[22] ^ 0x4e);
            cs[35] = (char) (cs[31] ^ 0x53);
            cs[39] = (char) (cs[14] ^ 5);
            cs[27] = (char) (cs[29] ^ 0x18);
            cs[4] = (char) (cs[0] ^ 0x27);
            cs[15] = (char) (cs[39] ^ 0x16);
            cs[36] = (char) (cs[22] ^ 0x15);
            cs[40] = (char) (cs[13] ^ 7);
            cs[3] = (char) (cs[35] ^ 0x12);
            cs[21] = (char) (cs[40] ^ 0x1d);
            cs[32] = (char) (cs[4] ^ 0);
            cs[18] = (char) (cs[30] ^ 8);
            cs[5] = (char) (cs[28] ^ 0x45);
            cs[2] = (char) (cs[39] ^ 7);
            cs[38] = (char) (cs[40] ^ 0x49);
            cs[33] = (char) (cs[15] ^ 0);
            cs[34] = (char) (cs[21] ^ 0x54);
            cs[25] = (char) (cs[21] ^ 0x54);
            cs[24] = (char) (cs[39] ^ 7);
            cs[37] = (char) (cs[40] ^ 0x5f);
            cs[19] = (char) (cs[34] ^ 0x55);
            cs[11] = (char) (cs[4] ^ 0x1f);
            cs[7] = (char) (cs[29] ^ 0x1e);
            cs[26] = (char) (cs[11] ^ 0xd);
            cs[20] = (char) (cs[27] ^ 7);
            cs[16] = (char) (cs[38] ^ 0x48);
            cs[41] = (char) (cs[30] ^ 0x11);
            cs[8] = (char) (cs[15] ^ 0x11);
            cs[17] = (char) (cs[40] ^ 0x49);
            cs[1] = (char) (cs[11] ^ 4);
            throw new KeyException(new String(cs).intern());
        }
    }

    /**
     * Returns the stored SecretKey unchanged. For raw bytes it builds a new SecretKeySpec on every
     * call, so each caller gets a separate key object.
     */
    public SecretKey getSecretKey() {
        if (key != null) {
            return key;
        } else if (rawKey != null) {
            // The spec's three-character algorithm name is assembled from XOR'd codes. It is the
            // same whichever JWS algorithm the subclass supports.
            char[] cs = new char[3];
            cs[1] = (char) (0xffffa06e ^ 0xffffa02f);
            cs[2] = (char) (cs[1] ^ 2);
            cs[0] = (char) (cs[2] ^ 0xe);
            return new SecretKeySpec(rawKey, new String(cs).intern());
        } else {
            // Reached only when both key fields are null. The IllegalStateException carries a
            // fixed message built from XOR'd codes.
            char[] cs = new char[16];
            cs[11] = (char) (0xffffd1b6 ^ 0xffffd1c5);
            cs[13] = (char) (cs[11] ^ 0x12);
            cs[1] = (char) (cs[13] ^ 0xf);
            cs[7] = (char) (cs[1] ^ 0x1a);
            cs[5] = (char) (cs[13] ^ 4);
            cs[0] = (char) (cs[5] ^ 0x30);
            cs[6] = (char) (cs[1] ^ 0xd);
            cs[2] = (char) (cs[0] ^ 0x30);
            cs[12] = (char) (cs[7] ^ 0);
            cs[9] = (char) (cs[5] ^ 1);
            cs[15] = (char) (cs[12] ^ 0x11);
            cs[4] = (char) (cs[6] ^ 0x13);
            cs[10] = (char) (cs[11] ^ 0x53);
            cs[14] = (char) (cs[0] ^ 0x21);
            cs[8] = (char) (cs[9] ^ 1);
            cs[3] = (char) (cs[0] ^ 0x2d);
            throw new IllegalStateException(new String(cs).intern());
        }
    }

    /**
     * Uses the same branch order as getSecretKey. It returns the stored key's getEncoded result,
     * which may be null, or else the raw array itself.
     */
    public byte[] getEncodedKey() {
        if (key != null) {
            return key.getEncoded();
        } else if (rawKey != null) {
            return rawKey;
        } else {
            char[] cs = new char[16];
            cs[14] = (char) (0x8d5 ^ 0x8a1);
            cs[9] = (char) (cs[14] ^ 0x10);
            cs[15] = (char) (cs[9] ^ 1);
            cs[8] = (char) (cs[15] ^ 0);
            cs[0] = (char) (cs[14] ^ 0x21);
            cs[13] = (char) (cs[8] ^ 4);
            cs[4] = (char) (cs[13] ^ 0x11);
            cs[10] = (char) (cs[8] ^ 0x45);
            cs[2] = (char) (cs[15] ^ 0);
            cs[6] = (char) (cs[9] ^ 7);
            cs[1] = (char) (cs[0] ^ 0x3b);
            cs[12] = (char) (cs[9] ^ 0x10);
            cs[5] = (char) (cs[6] ^ 6);
            cs[7] = (char) (cs[6] ^ 0x17);
            cs[3] = (char) (cs[15] ^ 0x1d);
            cs[11] = (char) (cs[7] ^ 7);
            throw new IllegalStateException(new String(cs).intern());
        }
    }

    /**
     * Returns null only when getEncodedKey does, which happens for a SecretKey whose getEncoded is
     * null. Otherwise the bytes are decoded with the Charset Charsets2.DEFAULT, which replaces
     * malformed sequences instead of throwing.
     */
    public String getKeyAsString() {
        byte[] encodedKey = getEncodedKey();
        return null == encodedKey ? null : new String(encodedKey, Charsets2.DEFAULT);
    }
}
