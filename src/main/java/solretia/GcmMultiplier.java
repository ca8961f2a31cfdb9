package solretia;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

/**
 * Multiplies blocks by a fixed hash subkey using a 256-entry table of 128-bit values, with each
 * entry held as two longs.
 */
public class GcmMultiplier implements BytesHandler {

    private byte[] hashSubkey;
    private long[][] table;

    public GcmMultiplier() {
    }

    @Override
    public void onInput(byte[] hashKey) {
        // The table is allocated once. It is rebuilt only when areEqual returns zero for the
        // stored key and the new key.
        if (this.table == null) {
            table = new long[256][2];
        } else if (GCMUtil.areEqual(hashSubkey, hashKey) != 0) {
            return;
        }

        this.hashSubkey = new byte[16];
        GCMUtil.copy(hashKey, hashSubkey);

        GCMUtil.asLongs(hashSubkey, table[1]);
        GCMUtil.multiplyP7(table[1], table[1]);
        // fill the lookup table, one entry per byte value
        for (int n = 2; n < 256; n += 2) {
            // Entries must be filled in ascending order. Even entry n comes from entry n/2, and
            // odd entry n+1 is entry n xor table[1]. For example, table[6] comes from table[3],
            // and table[7] is table[6] ^ table[1].
            GCMUtil.divideP(table[n >> 1], table[n]);
            GCMUtil.xor(table[n], table[1], table[n + 1]);
        }
    }

    @Override
    public void onOutput(byte[] nodeHandle) {
        // Processes the 16-byte block from its last byte to its first, with one table lookup per
        // byte. The result overwrites nodeHandle.
        long[] z = table[nodeHandle[15] & 255];
        long lower = z[0], higher = z[1];
        for (int i = 14; i >= 0; --i) {
            z = table[nodeHandle[i] & 255];

            // process one byte per step, folding the shifted-out bits back in
            long carry = higher << 56;
            higher = ((higher >>> 8) | (lower << 56)) ^ z[1];
            lower = (lower >>> 8) ^ z[0] ^ carry ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }

        Pack.longToBigEndian(lower, nodeHandle, 0);
        Pack.longToBigEndian(higher, nodeHandle, 8);

    }

}
