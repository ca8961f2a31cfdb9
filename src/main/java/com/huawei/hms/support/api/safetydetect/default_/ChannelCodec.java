/*
 * Supplies random bytes for callers such as the token cache, which Base64-encodes the result as an
 * IV. On any exception from the random source it logs the exception message and returns a
 * zero-length array instead of throwing, so callers must check the length themselves.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import solretia.RandomBytes;

public class ChannelCodec {
    /**
     * Short tag used for every log line from this class.
     */
    private static final String logTag = "o";

    /**
     * Returns the given number of random bytes, or an empty array on failure.
     */
    public static byte[] fetchKeyBytes(int keyLength) {
        try {
            // init is invoked on every call, before each generate, rather than once per process.
            RandomBytes.init(true);
            return RandomBytes.generate(keyLength);
        } catch (Exception e) {
            // The log prefix is assembled at run time from XOR'd char constants; each entry
            // depends on an earlier one, so the order of assignments matters if this is edited.
            char[] message = new char[34];
            message[13] = (char) (0x439 ^ 0x45c);
            message[6] = (char) (message[13] ^ 0x11);
            message[2] = (char) (message[13] ^ 0xb);
            message[23] = (char) (message[6] ^ 0xc);
            message[33] = (char) (message[2] ^ 0x4e);
            message[18] = (char) (message[6] ^ 0x1b);
            message[5] = (char) (message[6] ^ 0x15);
            message[12] = (char) (message[5] ^ 0x13);
            message[28] = (char) (message[23] ^ 0x11);
            message[32] = (char) (message[23] ^ 0x42);
            message[27] = (char) (message[12] ^ 6);
            message[25] = (char) (message[32] ^ 0x5f);
            message[20] = (char) (message[33] ^ 0x1a);
            message[1] = (char) (message[18] ^ 0xa);
            message[31] = (char) (message[6] ^ 0x54);
            message[24] = (char) (message[6] ^ 0x17);
            message[15] = (char) (message[18] ^ 0xe);
            message[9] = (char) (message[27] ^ 0x11);
            message[17] = (char) (message[13] ^ 1);
            message[4] = (char) (message[15] ^ 0x13);
            message[7] = (char) (message[25] ^ 0);
            message[11] = (char) (message[24] ^ 0x16);
            message[21] = (char) (message[11] ^ 0x55);
            message[22] = (char) (message[32] ^ 0x5f);
            message[14] = (char) (message[15] ^ 0x33);
            message[8] = (char) (message[33] ^ 0x73);
            message[30] = (char) (message[23] ^ 0x16);
            message[0] = (char) (message[28] ^ 0xe);
            message[26] = (char) (message[2] ^ 0x1e);
            message[29] = (char) (message[23] ^ 0x17);
            message[16] = (char) (message[17] ^ 0xa);
            message[10] = (char) (message[14] ^ 0x31);
            message[3] = (char) (message[1] ^ 0);
            message[19] = (char) (message[21] ^ 0x4d);
            Log.e(
                logTag,
                new String(message).intern()
                    + e.getMessage());
        }
        // Reached only after a caught exception; the empty array signals failure, so a request for
        // 12 bytes yields length 0, not 12.
        return new byte[] {};
    }
}
