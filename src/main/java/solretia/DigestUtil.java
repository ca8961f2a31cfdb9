/*
 * Computes message digests of strings or byte arrays for a small fixed set of accepted algorithm
 * names, renders them as hex, and checks a given hex string against a fresh hash. hashString
 * validates its text and algorithm, encodes the text with a charset name built at run time, hands
 * the bytes to computeDigest, and passes the result to HexUtils2.toHex. hashString and
 * computeDigest both check the algorithm against KNOWN_ALGORITHMS before MessageDigest is reached.
 * The failures checked here are logged under the shaPrefix tag and not thrown: strings come back
 * as EMPTY and digests as zero-length arrays. The two verify methods and hashSha256 are thin
 * layers over hashString.
 */
package solretia;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Final, with a private constructor, so it is only used through its static methods.
 */
public final class DigestUtil {

    /**
     * Tag passed to Logger5.log by every log call in this class.
     */
    private static final String shaPrefix;
    /**
     * Zero-length interned string that hashString returns whenever it rejects its input.
     */
    private static final String EMPTY;
    private static final String SHA256_ALGORITHM;
    /**
     * isKnownAlgorithm compares mdAlgo with each entry using exact, case-sensitive equals, so a
     * name that differs only in letter case or spacing is rejected here before MessageDigest ever
     * sees it.
     */
    private static final String[] KNOWN_ALGORITHMS;

    static {
        // Only the first character comes from a constant; each later one is an XOR of a character
        // already set, so these assignments must keep their order. The other strings built at run
        // time in this class follow the same pattern.
        char[] tmpA = new char[7];
        tmpA[0] = (char) (0x3fb9 ^ 0x3fea);
        tmpA[2] = (char) (tmpA[0] ^ 0x12);
        tmpA[1] = (char) (tmpA[2] ^ 0x9);
        tmpA[4] = (char) (tmpA[2] ^ 0x72);
        tmpA[3] = (char) (tmpA[0] ^ 0x7e);
        tmpA[5] = (char) (tmpA[4] ^ 0xb);
        tmpA[6] = (char) (tmpA[0] ^ 0x67);
        // Interned, so each name is the canonical pooled instance and can be compared by equals
        // against any equal string.
        final String firstAlgorithm = new String(tmpA).intern();

        char[] tmpB = new char[7];
        tmpB[2] = (char) (0x2ba8 ^ 0x2be9);
        tmpB[3] = (char) (tmpB[2] ^ 0x6c);
        tmpB[1] = (char) (tmpB[3] ^ 0x65);
        tmpB[4] = (char) (tmpB[1] ^ 0x7d);
        tmpB[6] = (char) (tmpB[1] ^ 0x7a);
        tmpB[0] = (char) (tmpB[1] ^ 0x1b);
        tmpB[5] = (char) (tmpB[3] ^ 0x1c);
        final String secondAlgorithm = new String(tmpB).intern();

        char[] tmpC = new char[7];
        tmpC[1] = (char) (0x66ac ^ 0x66e4);
        tmpC[5] = (char) (tmpC[1] ^ 0x7d);
        tmpC[3] = (char) (tmpC[1] ^ 0x65);
        tmpC[0] = (char) (tmpC[3] ^ 0x7e);
        tmpC[2] = (char) (tmpC[3] ^ 0x6c);
        tmpC[4] = (char) (tmpC[3] ^ 0x1f);
        tmpC[6] = (char) (tmpC[3] ^ 0x1b);
        // KNOWN_ALGORITHMS lists this name first and the other two after it. The order only
        // decides which entry isKnownAlgorithm tests first, because a match on any entry returns
        // true.
        final String thirdAlgorithm = new String(tmpC).intern();

        // A zero-length array gives a zero-length string, which is interned and kept as EMPTY.
        char[] emptyChars = new char[0];
        EMPTY = new String(emptyChars).intern();

        shaPrefix = "SHA";

        SHA256_ALGORITHM = "SHA-256";

        // Algorithms accepted by hashString and computeDigest.
        KNOWN_ALGORITHMS = new String[]{thirdAlgorithm, firstAlgorithm, secondAlgorithm};
    }

    private DigestUtil() {
    }

    /**
     * Returns the hex form of the digest of plainText under mdAlgo. It returns EMPTY when either
     * argument is null or empty, or when mdAlgo is not in KNOWN_ALGORITHMS. Empty text is rejected
     * here rather than hashed, even though computeDigest accepts a zero-length array. Example: for
     * "abc" and a listed name, the text is encoded to bytes, digested and hex-encoded, while for
     * "" and the same name a message is logged and EMPTY is returned.
     */
    public static String hashString(String plainText, String mdAlgo) {
        // TextUtils.isEmpty is true for null as well as for zero length, so this single check
        // covers both cases for each argument.
        if (TextUtils.isEmpty(plainText) || TextUtils.isEmpty(mdAlgo)) {
            char[] tmpA = new char[29];
            tmpA[16] = (char) (0x115c ^ 0x1135);
            tmpA[26] = (char) (tmpA[16] ^ 0x5);
            tmpA[8] = (char) (tmpA[16] ^ 0x6);
            tmpA[15] = (char) (tmpA[16] ^ 0x1b);
            tmpA[23] = (char) (tmpA[8] ^ 0x4f);
            tmpA[5] = (char) (tmpA[16] ^ 0x7);
            tmpA[0] = (char) (tmpA[26] ^ 0xf);
            tmpA[17] = (char) (tmpA[23] ^ 0x54);
            tmpA[21] = (char) (tmpA[26] ^ 0x5);
            tmpA[12] = (char) (tmpA[21] ^ 0x5);
            tmpA[25] = (char) (tmpA[17] ^ 0x1);
            tmpA[1] = (char) (tmpA[23] ^ 0x4f);
            tmpA[20] = (char) (tmpA[23] ^ 0x0);
            tmpA[11] = (char) (tmpA[17] ^ 0x15);
            tmpA[10] = (char) (tmpA[23] ^ 0x0);
            tmpA[13] = (char) (tmpA[23] ^ 0x47);
            tmpA[6] = (char) (tmpA[26] ^ 0x18);
            tmpA[7] = (char) (tmpA[8] ^ 0x4f);
            tmpA[9] = (char) (tmpA[26] ^ 0x1e);
            tmpA[24] = (char) (tmpA[6] ^ 0x1a);
            tmpA[4] = (char) (tmpA[24] ^ 0xb);
            tmpA[3] = (char) (tmpA[12] ^ 0x18);
            tmpA[18] = (char) (tmpA[7] ^ 0x48);
            tmpA[22] = (char) (tmpA[24] ^ 0x1d);
            tmpA[27] = (char) (tmpA[15] ^ 0x1e);
            tmpA[2] = (char) (tmpA[16] ^ 0x7);
            tmpA[14] = (char) (tmpA[16] ^ 0x6);
            tmpA[19] = (char) (tmpA[2] ^ 0x3);
            tmpA[28] = (char) (tmpA[19] ^ 0x43);
            // The log message is built in place right before the early return, and the caller sees
            // only EMPTY, never an exception.
            Logger5.log(shaPrefix, new String(tmpA).intern());
            return EMPTY;
        }
        // Checked before the text is encoded, so an unlisted name never reaches getBytes or
        // MessageDigest.
        if (!isKnownAlgorithm(mdAlgo)) {
            char[] tmpB = new char[30];
            tmpB[20] = (char) (0x7728 ^ 0x774d);
            tmpB[11] = (char) (tmpB[20] ^ 0x16);
            tmpB[13] = (char) (tmpB[20] ^ 0xb);
            tmpB[23] = (char) (tmpB[20] ^ 0x17);
            tmpB[24] = (char) (tmpB[11] ^ 0x53);
            tmpB[9] = (char) (tmpB[20] ^ 0x45);
            tmpB[19] = (char) (tmpB[11] ^ 0x15);
            tmpB[18] = (char) (tmpB[24] ^ 0x41);
            tmpB[21] = (char) (tmpB[24] ^ 0x0);
            tmpB[7] = (char) (tmpB[21] ^ 0x48);
            tmpB[15] = (char) (tmpB[23] ^ 0x6);
            tmpB[17] = (char) (tmpB[9] ^ 0x53);
            tmpB[0] = (char) (tmpB[13] ^ 0xf);
            tmpB[16] = (char) (tmpB[0] ^ 0x41);
            tmpB[1] = (char) (tmpB[20] ^ 0x9);
            tmpB[2] = (char) (tmpB[17] ^ 0x14);
            tmpB[14] = (char) (tmpB[16] ^ 0x4f);
            tmpB[28] = (char) (tmpB[23] ^ 0x13);
            tmpB[26] = (char) (tmpB[17] ^ 0x16);
            tmpB[27] = (char) (tmpB[23] ^ 0x15);
            tmpB[25] = (char) (tmpB[9] ^ 0x4c);
            tmpB[4] = (char) (tmpB[24] ^ 0x52);
            tmpB[29] = (char) (tmpB[7] ^ 0x4);
            tmpB[5] = (char) (tmpB[4] ^ 0x1b);
            tmpB[6] = (char) (tmpB[18] ^ 0x15);
            tmpB[22] = (char) (tmpB[7] ^ 0x7);
            tmpB[10] = (char) (tmpB[27] ^ 0xe);
            tmpB[3] = (char) (tmpB[11] ^ 0x1c);
            tmpB[12] = (char) (tmpB[1] ^ 0x4c);
            tmpB[8] = (char) (tmpB[27] ^ 0xa);
            Logger5.log(shaPrefix, new String(tmpB).intern());
            return EMPTY;
        }
        byte[] inputBytes;
        try {
            // The charset name is assembled from five characters and passed to getBytes by name.
            // That overload declares the checked UnsupportedEncodingException, which getBytes
            // throws only when the runtime lacks the named charset.
            char[] tmpC = new char[5];
            tmpC[3] = (char) (0x316c ^ 0x3141);
            tmpC[0] = (char) (tmpC[3] ^ 0x78);
            tmpC[4] = (char) (tmpC[0] ^ 0x6d);
            tmpC[1] = (char) (tmpC[0] ^ 0x1);
            tmpC[2] = (char) (tmpC[3] ^ 0x6b);
            inputBytes = plainText.getBytes(new String(tmpC).intern());
        } catch (UnsupportedEncodingException e) {
            // When the charset is missing, the text is replaced by a zero-length array and
            // processing goes on. The caller then gets the hex digest of no bytes rather than
            // EMPTY, after the message below is logged.
            inputBytes = new byte[0];
            char[] tmpD = new char[50];
            tmpD[16] = (char) (0x250c ^ 0x2569);
            tmpD[0] = (char) (tmpD[16] ^ 0x20);
            tmpD[9] = (char) (tmpD[16] ^ 0x2);
            tmpD[35] = (char) (tmpD[0] ^ 0x26);
            tmpD[8] = (char) (tmpD[0] ^ 0x65);
            tmpD[32] = (char) (tmpD[8] ^ 0x44);
            tmpD[33] = (char) (tmpD[35] ^ 0x26);
            tmpD[46] = (char) (tmpD[33] ^ 0x31);
            tmpD[41] = (char) (tmpD[32] ^ 0x21);
            tmpD[25] = (char) (tmpD[35] ^ 0x16);
            tmpD[19] = (char) (tmpD[8] ^ 0x68);
            tmpD[14] = (char) (tmpD[8] ^ 0x41);
            tmpD[22] = (char) (tmpD[19] ^ 0x1d);
            tmpD[20] = (char) (tmpD[0] ^ 0x4);
            tmpD[23] = (char) (tmpD[14] ^ 0xf);
            tmpD[49] = (char) (tmpD[19] ^ 0x26);
            tmpD[29] = (char) (tmpD[23] ^ 0x1c);
            tmpD[3] = (char) (tmpD[32] ^ 0xb);
            tmpD[39] = (char) (tmpD[25] ^ 0x1b);
            tmpD[40] = (char) (tmpD[22] ^ 0x32);
            tmpD[5] = (char) (tmpD[29] ^ 0x52);
            tmpD[4] = (char) (tmpD[33] ^ 0x37);
            tmpD[47] = (char) (tmpD[23] ^ 0x7);
            tmpD[12] = (char) (tmpD[4] ^ 0x17);
            tmpD[6] = (char) (tmpD[32] ^ 0xd);
            tmpD[13] = (char) (tmpD[3] ^ 0x1d);
            tmpD[21] = (char) (tmpD[47] ^ 0x49);
            tmpD[30] = (char) (tmpD[0] ^ 0x31);
            tmpD[38] = (char) (tmpD[49] ^ 0x7);
            tmpD[10] = (char) (tmpD[49] ^ 0xb);
            tmpD[37] = (char) (tmpD[46] ^ 0x10);
            tmpD[27] = (char) (tmpD[22] ^ 0x25);
            tmpD[11] = (char) (tmpD[21] ^ 0x4e);
            tmpD[42] = (char) (tmpD[10] ^ 0x1d);
            tmpD[15] = (char) (tmpD[38] ^ 0x1d);
            tmpD[28] = (char) (tmpD[8] ^ 0x4f);
            tmpD[7] = (char) (tmpD[9] ^ 0x9);
            tmpD[24] = (char) (tmpD[39] ^ 0x1d);
            tmpD[36] = (char) (tmpD[37] ^ 0xb);
            tmpD[18] = (char) (tmpD[16] ^ 0x36);
            tmpD[34] = (char) (tmpD[36] ^ 0x1);
            tmpD[48] = (char) (tmpD[9] ^ 0x8);
            tmpD[1] = (char) (tmpD[9] ^ 0x15);
            tmpD[2] = (char) (tmpD[30] ^ 0x6);
            tmpD[26] = (char) (tmpD[8] ^ 0x50);
            tmpD[43] = (char) (tmpD[10] ^ 0x6);
            tmpD[17] = (char) (tmpD[2] ^ 0x52);
            tmpD[31] = (char) (tmpD[3] ^ 0xa);
            tmpD[45] = (char) (tmpD[25] ^ 0x5);
            tmpD[44] = (char) (tmpD[9] ^ 0x2);
            Logger5.log(shaPrefix, new String(tmpD).intern());
        }
        // computeDigest repeats the null and algorithm checks, which have already passed at this
        // point, so an empty digest here can only come from its NoSuchAlgorithmException branch.
        final byte[] digest = computeDigest(inputBytes, mdAlgo);
        return HexUtils2.toHex(digest);
    }

    /**
     * Linear scan over the three names. equals is called on the array entry rather than on mdAlgo,
     * so a null mdAlgo yields false instead of a NullPointerException.
     */
    private static boolean isKnownAlgorithm(String mdAlgo) {
        for (String candidate : KNOWN_ALGORITHMS) {
            if (candidate.equals(mdAlgo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without hashing when any argument is null or empty. Otherwise it recomputes
     * the hex digest of plainText and compares it with hexHash by exact String.equals, so the
     * letter case of the hex digits must match what HexUtils2.toHex produces.
     */
    public static boolean verifyHash(String plainText, String hexHash, String mdAlgo) {
        if (TextUtils.isEmpty(plainText) || TextUtils.isEmpty(hexHash) || TextUtils.isEmpty(mdAlgo)) {
            return false;
        }
        String expected = hexHash;
        String computed = hashString(plainText, mdAlgo);
        return expected.equals(computed);
    }

    /**
     * Digests the given bytes with a new MessageDigest instance on each call, so no digest state
     * is shared between callers. Because this method is public, it repeats hashString's checks: a
     * null input, an empty name or an unlisted name each log a message and return a zero-length
     * array. A zero-length but non-null input is accepted and digested.
     */
    public static byte[] computeDigest(byte[] input, String mdAlgo) {
        if (input == null || TextUtils.isEmpty(mdAlgo)) {
            char[] tmpA = new char[29];
            tmpA[28] = (char) (0x39c1 ^ 0x39ef);
            tmpA[6] = (char) (tmpA[28] ^ 0x5a);
            tmpA[21] = (char) (tmpA[28] ^ 0x47);
            tmpA[25] = (char) (tmpA[28] ^ 0x5b);
            tmpA[0] = (char) (tmpA[28] ^ 0x4d);
            tmpA[22] = (char) (tmpA[0] ^ 0x10);
            tmpA[9] = (char) (tmpA[0] ^ 0x11);
            tmpA[20] = (char) (tmpA[22] ^ 0x53);
            tmpA[13] = (char) (tmpA[25] ^ 0x12);
            tmpA[11] = (char) (tmpA[28] ^ 0x4f);
            tmpA[17] = (char) (tmpA[28] ^ 0x5a);
            tmpA[12] = (char) (tmpA[25] ^ 0x19);
            tmpA[14] = (char) (tmpA[28] ^ 0x41);
            tmpA[23] = (char) (tmpA[11] ^ 0x41);
            tmpA[3] = (char) (tmpA[25] ^ 0x1);
            tmpA[4] = (char) (tmpA[14] ^ 0xa);
            tmpA[26] = (char) (tmpA[21] ^ 0x5);
            tmpA[10] = (char) (tmpA[22] ^ 0x53);
            tmpA[18] = (char) (tmpA[4] ^ 0xd);
            tmpA[19] = (char) (tmpA[28] ^ 0x43);
            tmpA[5] = (char) (tmpA[18] ^ 0x6);
            tmpA[8] = (char) (tmpA[21] ^ 0x6);
            tmpA[24] = (char) (tmpA[6] ^ 0x1a);
            tmpA[16] = (char) (tmpA[18] ^ 0x1);
            tmpA[15] = (char) (tmpA[5] ^ 0x1c);
            tmpA[1] = (char) (tmpA[3] ^ 0x1b);
            tmpA[27] = (char) (tmpA[20] ^ 0x4c);
            tmpA[2] = (char) (tmpA[10] ^ 0x4e);
            tmpA[7] = (char) (tmpA[19] ^ 0x4d);
            Logger5.log(shaPrefix, new String(tmpA).intern());
            return new byte[0];
        }
        if (!isKnownAlgorithm(mdAlgo)) {
            char[] tmpB = new char[30];
            tmpB[2] = (char) (0x6cee ^ 0x6c89);
            tmpB[15] = (char) (tmpB[2] ^ 0x13);
            tmpB[12] = (char) (tmpB[2] ^ 0x47);
            tmpB[29] = (char) (tmpB[15] ^ 0x18);
            tmpB[19] = (char) (tmpB[2] ^ 0x1);
            tmpB[4] = (char) (tmpB[2] ^ 0x15);
            tmpB[5] = (char) (tmpB[2] ^ 0xe);
            tmpB[3] = (char) (tmpB[4] ^ 0x1d);
            tmpB[27] = (char) (tmpB[4] ^ 0x15);
            tmpB[13] = (char) (tmpB[5] ^ 0x7);
            tmpB[28] = (char) (tmpB[15] ^ 0x15);
            tmpB[23] = (char) (tmpB[2] ^ 0x15);
            tmpB[11] = (char) (tmpB[3] ^ 0x1c);
            tmpB[0] = (char) (tmpB[13] ^ 0xf);
            tmpB[20] = (char) (tmpB[23] ^ 0x17);
            tmpB[21] = (char) (tmpB[2] ^ 0x47);
            tmpB[7] = (char) (tmpB[5] ^ 0x1);
            tmpB[8] = (char) (tmpB[3] ^ 0x2);
            tmpB[10] = (char) (tmpB[2] ^ 0xe);
            tmpB[25] = (char) (tmpB[28] ^ 0xd);
            tmpB[22] = (char) (tmpB[12] ^ 0x4f);
            tmpB[18] = (char) (tmpB[15] ^ 0x15);
            tmpB[17] = (char) (tmpB[0] ^ 0x12);
            tmpB[6] = (char) (tmpB[7] ^ 0x1c);
            tmpB[14] = (char) (tmpB[17] ^ 0x1c);
            tmpB[24] = (char) (tmpB[22] ^ 0x4f);
            tmpB[9] = (char) (tmpB[2] ^ 0x47);
            tmpB[1] = (char) (tmpB[10] ^ 0x5);
            tmpB[26] = (char) (tmpB[6] ^ 0x11);
            tmpB[16] = (char) (tmpB[13] ^ 0x4e);
            Logger5.log(shaPrefix, new String(tmpB).intern());
            return new byte[0];
        }
        try {
            // Even a listed name can fail here if no installed provider supports it, and that case
            // is handled by the catch below.
            final MessageDigest md = MessageDigest.getInstance(mdAlgo);
            md.update(input);
            // update followed by digest on a fresh instance returns the digest of exactly the
            // input bytes; the instance is reset and then discarded.
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            char[] tmpC = new char[46];
            tmpC[21] = (char) (0xffffc675 ^ 0xffffc655);
            tmpC[38] = (char) (tmpC[21] ^ 0x58);
            tmpC[29] = (char) (tmpC[21] ^ 0x4c);
            tmpC[41] = (char) (tmpC[29] ^ 0x1c);
            tmpC[26] = (char) (tmpC[38] ^ 0x1b);
            tmpC[32] = (char) (tmpC[29] ^ 0x1e);
            tmpC[20] = (char) (tmpC[26] ^ 0x22);
            tmpC[17] = (char) (tmpC[21] ^ 0x0);
            tmpC[14] = (char) (tmpC[21] ^ 0x41);
            tmpC[8] = (char) (tmpC[17] ^ 0x0);
            tmpC[44] = (char) (tmpC[38] ^ 0x17);
            tmpC[35] = (char) (tmpC[29] ^ 0x4);
            tmpC[4] = (char) (tmpC[29] ^ 0x1e);
            tmpC[3] = (char) (tmpC[17] ^ 0x4f);
            tmpC[18] = (char) (tmpC[3] ^ 0x3c);
            tmpC[0] = (char) (tmpC[35] ^ 0x2d);
            tmpC[27] = (char) (tmpC[3] ^ 0x7);
            tmpC[12] = (char) (tmpC[4] ^ 0x17);
            tmpC[7] = (char) (tmpC[29] ^ 0x2);
            tmpC[9] = (char) (tmpC[18] ^ 0x34);
            tmpC[42] = (char) (tmpC[32] ^ 0x6);
            tmpC[6] = (char) (tmpC[0] ^ 0x2c);
            tmpC[23] = (char) (tmpC[41] ^ 0x1f);
            tmpC[30] = (char) (tmpC[3] ^ 0x8);
            tmpC[11] = (char) (tmpC[14] ^ 0xf);
            tmpC[22] = (char) (tmpC[29] ^ 0x22);
            tmpC[37] = (char) (tmpC[11] ^ 0x2b);
            tmpC[5] = (char) (tmpC[22] ^ 0x6e);
            tmpC[36] = (char) (tmpC[30] ^ 0xa);
            tmpC[1] = (char) (tmpC[42] ^ 0x6);
            tmpC[39] = (char) (tmpC[0] ^ 0x26);
            tmpC[45] = (char) (tmpC[39] ^ 0xd);
            tmpC[13] = (char) (tmpC[18] ^ 0x21);
            tmpC[43] = (char) (tmpC[0] ^ 0x2c);
            tmpC[40] = (char) (tmpC[22] ^ 0x2b);
            tmpC[34] = (char) (tmpC[4] ^ 0x6);
            tmpC[25] = (char) (tmpC[1] ^ 0x7);
            tmpC[33] = (char) (tmpC[43] ^ 0x0);
            tmpC[10] = (char) (tmpC[29] ^ 0x9);
            tmpC[28] = (char) (tmpC[40] ^ 0x24);
            tmpC[16] = (char) (tmpC[41] ^ 0x15);
            tmpC[31] = (char) (tmpC[27] ^ 0x7);
            tmpC[24] = (char) (tmpC[17] ^ 0x73);
            tmpC[2] = (char) (tmpC[35] ^ 0x1a);
            tmpC[19] = (char) (tmpC[30] ^ 0x2f);
            tmpC[15] = (char) (tmpC[12] ^ 0x11);
            Logger5.log(shaPrefix, new String(tmpC).intern());
            return new byte[0];
        }
    }

    /**
     * Passes a fixed seven-character algorithm name, built in place, instead of taking one from
     * the caller. Because the call goes through hashString, this name must also appear in
     * KNOWN_ALGORITHMS, or every call logs a message and returns EMPTY.
     */
    public static String hashSha256(String plainText) {
        char[] tmpA = new char[7];
        tmpA[3] = (char) (0xf95 ^ 0xfb8);
        tmpA[4] = (char) (tmpA[3] ^ 0x1f);
        tmpA[6] = (char) (tmpA[3] ^ 0x1b);
        tmpA[2] = (char) (tmpA[4] ^ 0x73);
        tmpA[1] = (char) (tmpA[6] ^ 0x7e);
        tmpA[5] = (char) (tmpA[2] ^ 0x74);
        tmpA[0] = (char) (tmpA[3] ^ 0x7e);
        return hashString(plainText, new String(tmpA).intern());
    }

    /**
     * Works like verifyHash with the algorithm fixed by hashSha256, and returns false for a null
     * or empty argument before any hashing is done.
     */
    public static boolean verifyWithDefaultAlgorithm(String plainText, String hexHash) {
        if (TextUtils.isEmpty(plainText) || TextUtils.isEmpty(hexHash)) {
            return false;
        }
        String computedHex = hashSha256(plainText);
        return hexHash.equals(computedHex);
    }
}
