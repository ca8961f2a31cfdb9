/*
 * Implements LocationCipher by forwarding each encrypt or decrypt call to one of four
 * implementations, chosen by the integer id fixed at construction. selectDelegate maps the id to a
 * newly built delegate on every call, so no delegate state carries over from one call to the next.
 * When the id matches no case, each method builds a log tag and message from seeded character
 * arrays and writes them through Logger4. It then hands back the input data unchanged and ignores
 * the key.
 */
package solretia;

import com.huawei.location.lite.common.security.OpensslSm4Security;

// Picks the cipher implementation for the configured algorithm id; with an
// unknown id the input is logged and returned unchanged.
public class CipherSelector implements LocationCipher {
    private static final String TAG = "LocationSecurityManager";
    /**
     * Fixed for the object's lifetime; the constructor accepts any int, and only 1 to 4 later
     * select a cipher.
     */
    private final int algorithmId;

    public CipherSelector(int alg) {
        this.algorithmId = alg;
    }

    /**
     * Builds a fresh delegate on each call instead of caching one, so an encrypt and a decrypt on
     * the same object each get their own instance. Returns null for any id outside 1 to 4, and
     * both callers treat null as the fallback path.
     */
    private LocationCipher selectDelegate() {
        switch (this.algorithmId) {
            case 1 -> {
                return new AesDecryptor();
            }

            case 2 -> {
                return new OpensslSm4Security();
            }

            case 3 -> {
                return new StringCipher();
            }

            case 4 -> {
                return new AesCipher2();
            }
            default ->
                { return null; }
        }
    }

    @Override
    public String encrypt(String data, String key) {
        LocationCipher delegate = selectDelegate();
        // A null delegate means the id was not recognized; the data goes back as is instead of an
        // exception being thrown.
        if (delegate == null) {
            String tag; String message;
            // The tag and message are rebuilt from a fixed seed each time this fallback runs, and
            // intern() makes repeated calls return the same pooled String instance.
            char[] cs = unmaskEncryptTag(0xffffde35);
            tag = new String(cs).intern();
            char[] cs1 = unmaskEncryptMsg(0xffffcfe8);
            message = new String(cs1).intern();
            Logger4.log(tag, message);
            return data;
        } else {
            return delegate.encrypt(data, key);
        }
    }

    /**
     * Sets one root slot to a constant XOR the seed; the char cast keeps only the low 16 bits, so
     * only the seed's low 16 bits affect the result. Each further slot XORs a slot filled earlier
     * with a small constant, so the statements must stay in this order: a slot read before it is
     * written still holds the zero char.
     */
    private static char[] unmaskEncryptTag(int seed) {
        char[] cs = new char[23];
        cs[20] = (char) (0xffffde52 ^ seed);
        cs[2] = (char) (cs[20] ^ 4);
        cs[9] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[20] ^ 14);
        cs[13] = (char) (cs[5] ^ 0);
        cs[18] = (char) (cs[20] ^ 9);
        cs[7] = (char) (cs[2] ^ 13);
        cs[4] = (char) (cs[18] ^ 26);
        cs[1] = (char) (cs[5] ^ 6);
        cs[8] = (char) (cs[9] ^ 54);
        cs[16] = (char) (cs[1] ^ 34);
        cs[11] = (char) (cs[8] ^ 38);
        cs[21] = (char) (cs[18] ^ 11);
        cs[17] = (char) (cs[5] ^ 8);
        cs[12] = (char) (cs[8] ^ 33);
        cs[0] = (char) (cs[4] ^ 56);
        cs[10] = (char) (cs[2] ^ 0);
        cs[14] = (char) (cs[5] ^ 29);
        cs[22] = (char) (cs[21] ^ 23);
        cs[3] = (char) (cs[12] ^ 19);
        cs[19] = (char) (cs[21] ^ 4);
        cs[15] = (char) (cs[5] ^ 16);
        cs[6] = (char) (cs[8] ^ 60);
        return cs;
    }

    /**
     * Uses the same chained XOR scheme as unmaskEncryptTag, over 22 chars, rooted at cs[14].
     */
    private static char[] unmaskEncryptMsg(int seed) {
        char[] cs = new char[22];
        cs[14] = (char) (0xffffcfc8 ^ seed);
        cs[10] = (char) (cs[14] ^ 80);
        cs[18] = (char) (cs[10] ^ 30);
        cs[5] = (char) (cs[10] ^ 25);
        cs[2] = (char) (cs[18] ^ 13);
        cs[9] = (char) (cs[5] ^ 0);
        cs[19] = (char) (cs[2] ^ 22);
        cs[21] = (char) (cs[2] ^ 15);
        cs[17] = (char) (cs[9] ^ 73);
        cs[12] = (char) (cs[5] ^ 12);
        cs[7] = (char) (cs[21] ^ 2);
        cs[20] = (char) (cs[12] ^ 9);
        cs[8] = (char) (cs[18] ^ 45);
        cs[15] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[9] ^ 8);
        cs[4] = (char) (cs[18] ^ 26);
        cs[1] = (char) (cs[9] ^ 6);
        cs[11] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[8] ^ 44);
        cs[0] = (char) (cs[8] ^ 47);
        cs[13] = (char) (cs[1] ^ 29);
        cs[16] = (char) (cs[19] ^ 6);
        return cs;
    }

    @Override
    public String decrypt(String data, String key) {
        // Follows the same path as encrypt: the same id selects the same delegate type, so a round
        // trip through one CipherSelector uses matching implementations.
        LocationCipher delegate = selectDelegate();
        if (delegate == null) {
            String tag; String message;
            // The decrypt fallback uses its own two mask routines and seeds, separate from the
            // encrypt path.
            char[] cs = unmaskDecryptTag(0xffffa171);
            tag = new String(cs).intern();
            char[] cs1 = unmaskDecryptMsg(0xffffddea);
            message = new String(cs1).intern();
            Logger4.log(tag, message);
            return data;
        } else {
            return delegate.decrypt(data, key);
        }
    }

    /**
     * Uses the chained XOR fill of the encrypt-side routines; cs[19] is the only slot that reads
     * the seed, and every other slot derives from it directly or through other slots.
     */
    private static char[] unmaskDecryptTag(int seed) {
        char[] cs = new char[23];
        cs[19] = (char) (0xffffa110 ^ seed);
        cs[2] = (char) (cs[19] ^ 2);
        cs[3] = (char) (cs[19] ^ 0);
        cs[21] = (char) (cs[2] ^ 6);
        cs[12] = (char) (cs[19] ^ 19);
        cs[8] = (char) (cs[2] ^ 48);
        cs[1] = (char) (cs[19] ^ 14);
        cs[11] = (char) (cs[12] ^ 7);
        cs[5] = (char) (cs[1] ^ 6);
        cs[18] = (char) (cs[2] ^ 13);
        cs[10] = (char) (cs[5] ^ 10);
        cs[16] = (char) (cs[1] ^ 34);
        cs[7] = (char) (cs[11] ^ 27);
        cs[4] = (char) (cs[7] ^ 26);
        cs[20] = (char) (cs[3] ^ 6);
        cs[14] = (char) (cs[4] ^ 0);
        cs[6] = (char) (cs[18] ^ 1);
        cs[13] = (char) (cs[21] ^ 12);
        cs[9] = (char) (cs[21] ^ 0);
        cs[0] = (char) (cs[8] ^ 31);
        cs[22] = (char) (cs[4] ^ 6);
        cs[17] = (char) (cs[20] ^ 6);
        cs[15] = (char) (cs[7] ^ 23);
        return cs;
    }

    /**
     * The root slot here is cs[9]; steps that XOR with 0, such as cs[21], copy a char unchanged
     * into a second position.
     */
    private static char[] unmaskDecryptMsg(int seed) {
        char[] cs = new char[22];
        cs[9] = (char) (0xffffdd83 ^ seed);
        cs[0] = (char) (cs[9] ^ 5);
        cs[10] = (char) (cs[0] ^ 28);
        cs[17] = (char) (cs[0] ^ 76);
        cs[18] = (char) (cs[10] ^ 30);
        cs[3] = (char) (cs[17] ^ 65);
        cs[20] = (char) (cs[18] ^ 2);
        cs[21] = (char) (cs[0] ^ 0);
        cs[16] = (char) (cs[17] ^ 83);
        cs[7] = (char) (cs[17] ^ 78);
        cs[5] = (char) (cs[0] ^ 5);
        cs[6] = (char) (cs[21] ^ 3);
        cs[1] = (char) (cs[3] ^ 14);
        cs[19] = (char) (cs[1] ^ 26);
        cs[2] = (char) (cs[3] ^ 2);
        cs[8] = (char) (cs[18] ^ 45);
        cs[15] = (char) (cs[19] ^ 28);
        cs[12] = (char) (cs[7] ^ 11);
        cs[11] = (char) (cs[19] ^ 29);
        cs[13] = (char) (cs[9] ^ 27);
        cs[14] = (char) (cs[1] ^ 79);
        cs[4] = (char) (cs[5] ^ 29);
        return cs;
    }
}
