/*
 * Small byte and counting helpers: they count filter entries whose decodeContent() reports true,
 * pack an int into four big-endian bytes, hash a byte array with a MessageDigest, and join three
 * arrays end to end. The methods share no state and can be called in any order. intToBytes, sha256
 * and concat fit together for building a digest input from a fixed-width number plus other byte
 * fields.
 */
package com.huawei.hms.kit.awareness.barrier.internal.util;

import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.condition.BeaconFilterData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

public class HashUtils {

    private static final String TAG = HashUtils.class.getSimpleName();

    private static final String ALGORITHM = "SHA-256";

    /**
     * Returns how many elements report true from decodeContent(). An empty collection gives 0, and
     * a null collection fails with NullPointerException at the loop.
     */
    public static int countEnabled(Collection<BeaconFilterData> beaconCaptureFilters) {
        int count = 0;
        for (BeaconFilterData beaconFilterData : beaconCaptureFilters) {
            if (beaconFilterData.decodeContent()) {
                count = count + 1;
            }
        }
        return count;
    }

    // Big-endian byte order
    public static byte[] intToBytes(final int i) {
        // Each shift moves one byte to the low end and the mask keeps only that byte, so the most
        // significant byte comes first: 0x01020304 gives {1, 2, 3, 4}, and -1 gives four bytes of
        // 0xFF (-1 as signed bytes).
        return new byte[] {(byte) ((i >> 24) & 0xFF),
                (byte) ((i >> 16) & 0xFF),
                (byte) ((i >> 8) & 0xFF),
                (byte) (i & 0xFF)};
    }

    /**
     * Digests the whole input in one update call and returns the hash bytes. When the platform
     * lacks the algorithm, the exception is logged and null is returned, so callers must check for
     * null before using the result.
     */
    public static byte[] sha256(byte[] text) {
        byte[] digest = null;
        try {
            // The algorithm name is assembled at runtime by XOR steps. Each char is derived from
            // one already set, so the order of the assignments matters.
            char[] chars = new char[7];
            chars[4] = (char) (0xffffc34e ^ 0xffffc37c);
            chars[2] = (char) (chars[4] ^ 0x73);
            chars[3] = (char) (chars[2] ^ 0x6c);
            chars[6] = (char) (chars[3] ^ 0x1b);
            chars[1] = (char) (chars[6] ^ 0x7e);
            chars[0] = (char) (chars[6] ^ 0x65);
            chars[5] = (char) (chars[3] ^ 0x18);
            // getInstance returns a fresh MessageDigest on every call, so no digest state is
            // shared between calls or threads.
            MessageDigest messageDigest = MessageDigest.getInstance(new String(chars).intern());
            messageDigest.update(text);
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            // The log tag and message prefix are built the same way before logging; the logged
            // message is the prefix followed by the exception text.
            char[] messageChars = new char[25];
            messageChars[15] = (char) (0xffffbfb4 ^ 0xffffbfd8);
            messageChars[5] = (char) (messageChars[15] ^ 0xd);
            messageChars[0] = (char) (messageChars[15] ^ 0x2b);
            messageChars[9] = (char) (messageChars[5] ^ 9);
            messageChars[12] = (char) (messageChars[0] ^ 0x2f);
            messageChars[1] = (char) (messageChars[12] ^ 0xd);
            messageChars[24] = (char) (messageChars[5] ^ 0x5b);
            messageChars[8] = (char) (messageChars[15] ^ 0x4c);
            messageChars[22] = (char) (messageChars[15] ^ 3);
            messageChars[10] = (char) (messageChars[5] ^ 0);
            messageChars[6] = (char) (messageChars[15] ^ 0x18);
            messageChars[23] = (char) (messageChars[15] ^ 0x1e);
            messageChars[4] = (char) (messageChars[15] ^ 0x1e);
            messageChars[3] = (char) (messageChars[6] ^ 0x11);
            messageChars[2] = (char) (messageChars[5] ^ 0xf);
            messageChars[20] = (char) (messageChars[22] ^ 0x1d);
            messageChars[11] = (char) (messageChars[6] ^ 7);
            messageChars[7] = (char) (messageChars[12] ^ 0xd);
            messageChars[19] = (char) (messageChars[9] ^ 0x2d);
            messageChars[16] = (char) (messageChars[9] ^ 0x1d);
            messageChars[14] = (char) (messageChars[0] ^ 0x26);
            messageChars[17] = (char) (messageChars[2] ^ 0xb);
            messageChars[18] = (char) (messageChars[9] ^ 0x48);
            messageChars[21] = (char) (messageChars[24] ^ 0x48);
            messageChars[13] = (char) (messageChars[0] ^ 0x11);
            String prefix = new String(messageChars).intern();
            char[] tagChars = new char[9];
            tagChars[6] = (char) (0xffffbec8 ^ 0xffffbea1);
            tagChars[7] = (char) (tagChars[6] ^ 5);
            tagChars[4] = (char) (tagChars[7] ^ 0x39);
            tagChars[2] = (char) (tagChars[6] ^ 0x1a);
            tagChars[8] = (char) (tagChars[7] ^ 0x1f);
            tagChars[3] = (char) (tagChars[4] ^ 0x3d);
            tagChars[0] = (char) (tagChars[3] ^ 0x20);
            tagChars[1] = (char) (tagChars[4] ^ 0x34);
            tagChars[5] = (char) (tagChars[2] ^ 7);
            LogUtil2.error(new String(tagChars).intern(), prefix + e.getMessage(), new Object[0]);
        }
        // This is null on the failure path and the computed digest otherwise.
        return digest;
    }

    /**
     * Allocates one array of the summed length and copies each part directly after the previous
     * one. Lengths 2, 3 and 1 give a 6-byte result with the second part at offset 2 and the third
     * at offset 5. Any null argument throws NullPointerException when its length is read.
     */
    public static byte[] concat(byte[] first, byte[] second, byte[] third) {
        byte[] res = new byte[first.length + second.length + third.length];
        System.arraycopy(first, 0, res, 0, first.length);
        System.arraycopy(second, 0, res, first.length, second.length);
        System.arraycopy(third, 0, res, first.length + second.length, third.length);
        return res;
    }
}
