/*
 * Table-driven stream cipher over two 256-word int tables. setKey packs the key into qTable,
 * builds pTable from it with mixWords over eight-word chunks, and sets ready. refreshTable then
 * turns pTable into 256 new output words in qTable, which give 1024 bytes of keystream. Encryption
 * and decryption both XOR input with that keystream, and a new block is made each time offset
 * wraps to 0. init must run before processBytes, and reset replays the same keystream from the
 * stored key.
 */
package solretia;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.util.Pack;

public class TableStreamCipher implements StreamTransform {
    private final int blockWords;
    private final int tableSize;
    private int[] pTable;
    private int[] qTable;
    /**
     * Running state and accumulator carry over between refreshTable calls, and counter grows by
     * one each refresh, so no two blocks use the same increment.
     */
    private int stateWord;
    private int accumulator;
    private int counter;
    /**
     * Position in keyStream, from 0 to 1023; 0 means the next byte needs a fresh block.
     */
    private int offset;
    private byte[] keyStream;
    private byte[] keyBytes;
    private boolean ready;

    public TableStreamCipher() {
        blockWords = 8;
        tableSize = 256;
        pTable = null;
        qTable = null;
        stateWord = 0;
        accumulator = 0;
        counter = 0;
        offset = 0;
        keyStream = new byte[1024];
        keyBytes = null;
        ready = false;
    }

    private void refreshTable() {
        // Pre-increment: the first refresh adds 1 to accumulator, the second adds 2, and so on.
        accumulator += ++counter;
        for (int i = 0; i < tableSize; i++) {
            int old = pTable[i];
            // i & 3 cycles through the four shift steps (left 13, right 6, left 2, right 16), so
            // entries 0, 4, 8 and onward all use the left-13 step.
            int mode = i & 3;
            switch (mode) {
                case 0:
                    stateWord ^= stateWord << 13;
                    break;
                case 1:
                    stateWord ^= stateWord >>> 6;
                    break;
                case 2:
                    stateWord ^= stateWord << 2;
                    break;
                case 3:
                    stateWord ^= stateWord >>> 16;
                    break;
            }
            // Adds the word 128 positions away; for example, i = 200 reads index (328) & 0xFF =
            // 72.
            stateWord += pTable[(i + 128) & 0xFF];
            // Bits 2 to 9 of the old word choose which entry feeds the new pTable word.
            pTable[i] = pTable[(old >>> 2) & 0xFF] + stateWord + accumulator;
            // Bits 10 to 17 of the new word choose a pTable entry, which is added to the old word
            // to make the output; the same value becomes the next accumulator.
            qTable[i] = accumulator = pTable[(pTable[i] >>> 10) & 0xFF] + old;
        }
    }

    private void setKey(byte[] key) {
        keyBytes = key;
        // Tables are allocated once and then cleared, so a reset reuses the same arrays.
        if (pTable == null) pTable = new int[tableSize];
        if (qTable == null) qTable = new int[tableSize];
        for (int i = 0; i < tableSize; i++) {
            qTable[i] = 0;
            pTable[i] = 0;
        }
        counter = 0;
        accumulator = 0;
        stateWord = 0;
        offset = 0;
        // For a 16-byte key, padded is 16 + (16 & 3) = 16, so qTable[0] to qTable[3] get the key
        // words.
        int padded = key.length + (key.length & 3);
        byte[] paddedKey = new byte[padded];
        System.arraycopy(key, 0, paddedKey, 0, key.length);
        for (int i = 0; i < paddedKey.length; i += 4) {
            int index = i >>> 2;
            // Key bytes are read little-endian, while keystream bytes are written big-endian by
            // intToBigEndian.
            qTable[index] = Pack.littleEndianToInt(paddedKey, i);
        }
        int[] temp = new int[8];
        for (int i = 0; i < 8; i++) {
            // All eight words start from the same constant, and four mixWords rounds spread it
            // before any key material is added.
            temp[i] = 0x9e3779b9;
        }
        for (int i = 0; i < 4; i++) {
            mixWords(temp);
        }
        int iteration = 0;
        // Pass 0 adds key words from qTable and pass 1 adds the pTable words from pass 0. Each
        // pass mixes 32 chunks of eight words and writes them back into pTable.
        while (iteration < 2) {
            for (int i = 0; i < tableSize; i += temp.length) {
                for (int j = 0; j < temp.length; j++) {
                    if (iteration < 1) {
                        temp[j] += qTable[i + j];
                    } else {
                        temp[j] += pTable[i + j];
                    }
                }
                mixWords(temp);
                for (int j = 0; j < temp.length; j++) {
                    pTable[i + j] = temp[j];
                }
            }
            iteration++;
        }
        // This refresh fills qTable, but offset is 0, so the first processed byte refreshes again
        // before any output is taken from it.
        refreshTable();
        ready = true;
    }

    /**
     * Mixes eight words in place. Each step adds or XORs a shifted neighbour, and every word is
     * changed at least twice per call.
     */
    private void mixWords(int[] w) {
        w[0] ^= w[1] << 11;
        w[3] += w[0];
        w[1] += w[2];
        w[1] ^= w[2] >>> 2;
        w[4] += w[1];
        w[2] += w[3];
        w[2] ^= w[3] << 8;
        w[5] += w[2];
        w[3] += w[4];
        w[3] ^= w[4] >>> 16;
        w[6] += w[3];
        w[4] += w[5];
        w[4] ^= w[5] << 10;
        w[7] += w[4];
        w[5] += w[6];
        w[5] ^= w[6] >>> 4;
        w[0] += w[5];
        w[6] += w[7];
        w[6] ^= w[7] << 8;
        w[1] += w[6];
        w[7] += w[0];
        w[7] ^= w[0] >>> 9;
        w[2] += w[7];
        w[0] += w[1];
    }

    @Override
    public void init(boolean forEncrypt, CipherParameters2 params) {
        if (params instanceof KeyParameter) {
            CipherParameters2 keyParam = params;
            byte[] key = ((KeyParameter) keyParam).getKey();
            setKey(key);
            // Key size in bits, capped at 256: a 16-byte key gives 128, and a 40-byte key gives
            // 256.
            int keySize = key.length < 32 ? key.length * 8 : 256;
            // The key is already installed by setKey before the registry checks its size and
            // purpose.
            CipherRegistry.checkConstraints(new TypedValue2(getAlgorithmName(), keySize, params, CipherFactory4.purposeFor(forEncrypt)));
            return;
        }
        // Any parameter that is not a KeyParameter ends in an IllegalArgumentException, whose
        // message is assembled from chars and followed by the parameter class name.
        char[] cs = new char[41];
        cs[24] = (char) (0xffff9888 ^ 0xffff98a8);
        cs[33] = (char) (cs[24] ^ 0);
        cs[32] = (char) (cs[33] ^ 0x63);
        cs[36] = (char) (cs[32] ^ 0x2a);
        cs[23] = (char) (cs[33] ^ 0x44);
        cs[11] = (char) (cs[23] ^ 5);
        cs[9] = (char) (cs[24] ^ 0x41);
        cs[25] = (char) (cs[32] ^ 0x37);
        cs[5] = (char) (cs[36] ^ 0);
        cs[12] = (char) (cs[32] ^ 0x2e);
        cs[6] = (char) (cs[12] ^ 9);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[2] = (char) (cs[33] ^ 0x56);
        cs[18] = (char) (cs[12] ^ 0x1d);
        cs[10] = (char) (cs[6] ^ 0x16);
        cs[1] = (char) (cs[14] ^ 0x1a);
        cs[29] = (char) (cs[1] ^ 0x3d);
        cs[26] = (char) (cs[11] ^ 0xe);
        cs[20] = (char) (cs[1] ^ 0x1d);
        cs[31] = (char) (cs[6] ^ 0x25);
        cs[17] = (char) (cs[24] ^ 0);
        cs[0] = (char) (cs[18] ^ 0x19);
        cs[28] = (char) (cs[20] ^ 0x3a);
        cs[37] = (char) (cs[0] ^ 0x1d);
        cs[16] = (char) (cs[11] ^ 0x13);
        cs[22] = (char) (cs[23] ^ 1);
        cs[15] = (char) (cs[33] ^ 0x45);
        cs[39] = (char) (cs[5] ^ 0x44);
        cs[40] = (char) (cs[16] ^ 0x52);
        cs[34] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[12] ^ 0xc);
        cs[8] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[12] ^ 1);
        cs[7] = (char) (cs[34] ^ 0x49);
        cs[19] = (char) (cs[8] ^ 0x11);
        cs[35] = (char) (cs[9] ^ 0xf);
        cs[13] = (char) (cs[19] ^ 4);
        cs[30] = (char) (cs[31] ^ 0);
        cs[27] = (char) (cs[39] ^ 0xd);
        cs[21] = (char) (cs[7] ^ 0x53);
        cs[38] = (char) (cs[22] ^ 0x45);
        String s = new String(cs).intern();
        throw new IllegalArgumentException(s + params.getClass().getName());
    }

    @Override
    public byte processByte(byte in) {
        // Same refill rule as processBytes; this method does not check ready.
        if (offset == 0) {
            refreshTable();
            keyStream = Pack.intToBigEndian(qTable);
        }
        byte out = (byte) (keyStream[offset] ^ in);
        // Masking with 0x3ff wraps offset from 1023 back to 0, which triggers a new block on the
        // next byte.
        offset = (offset + 1) & 0x3ff;
        return out;
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        // Processing before init is rejected, with the algorithm name at the start of the message.
        if (!ready) {
            String name = getAlgorithmName();
            char[] cs = new char[16];
            cs[10] = (char) (0x6d1d ^ 0x6d7c);
            cs[4] = (char) (cs[10] ^ 0x41);
            cs[0] = (char) (cs[10] ^ 0x41);
            cs[5] = (char) (cs[10] ^ 8);
            cs[11] = (char) (cs[4] ^ 0x4c);
            cs[15] = (char) (cs[5] ^ 0xd);
            cs[12] = (char) (cs[0] ^ 0x49);
            cs[1] = (char) (cs[4] ^ 0x4e);
            cs[9] = (char) (cs[10] ^ 8);
            cs[3] = (char) (cs[0] ^ 0x54);
            cs[7] = (char) (cs[12] ^ 0);
            cs[14] = (char) (cs[10] ^ 4);
            cs[8] = (char) (cs[12] ^ 0x1d);
            cs[2] = (char) (cs[5] ^ 6);
            cs[6] = (char) (cs[3] ^ 0x1a);
            cs[13] = (char) (cs[11] ^ 0x1f);
            throw new IllegalStateException(name + new String(cs).intern());
        }
        int end = inOff + len;
        int outEnd = outOff + len;
        // Input range past the array end throws DataLengthException before any output is written.
        if (end > in.length) {
            char[] cs = new char[22];
            cs[21] = (char) (0x1dfe ^ 0x1d8a);
            cs[18] = (char) (cs[21] ^ 0x1c);
            cs[15] = (char) (cs[21] ^ 0x1b);
            cs[4] = (char) (cs[15] ^ 0x1b);
            cs[20] = (char) (cs[15] ^ 0x1d);
            cs[10] = (char) (cs[15] ^ 0xa);
            cs[1] = (char) (cs[21] ^ 0x1a);
            cs[17] = (char) (cs[4] ^ 7);
            cs[2] = (char) (cs[1] ^ 0x1e);
            cs[8] = (char) (cs[4] ^ 0x12);
            cs[7] = (char) (cs[18] ^ 0x1d);
            cs[13] = (char) (cs[20] ^ 6);
            cs[6] = (char) (cs[2] ^ 0x12);
            cs[19] = (char) (cs[4] ^ 0x1b);
            cs[12] = (char) (cs[20] ^ 0x52);
            cs[3] = (char) (cs[21] ^ 1);
            cs[0] = (char) (cs[2] ^ 0x19);
            cs[9] = (char) (cs[21] ^ 0x12);
            cs[11] = (char) (cs[15] ^ 0x1d);
            cs[14] = (char) (cs[2] ^ 0x1f);
            cs[5] = (char) (cs[0] ^ 0x49);
            cs[16] = (char) (cs[17] ^ 0x53);
            throw new DataLengthException(new String(cs).intern());
        }
        // Output range past the array end is checked the same way, also before any write.
        if (outEnd > out.length) {
            char[] cs = new char[23];
            cs[21] = (char) (0xffffb2f2 ^ 0xffffb280);
            cs[13] = (char) (cs[21] ^ 0x52);
            cs[7] = (char) (cs[13] ^ 0x42);
            cs[19] = (char) (cs[13] ^ 0x48);
            cs[11] = (char) (cs[21] ^ 0x17);
            cs[6] = (char) (cs[21] ^ 0x52);
            cs[14] = (char) (cs[6] ^ 0x54);
            cs[18] = (char) (cs[21] ^ 1);
            cs[22] = (char) (cs[19] ^ 0x1c);
            cs[3] = (char) (cs[14] ^ 4);
            cs[15] = (char) (cs[21] ^ 0x1d);
            cs[1] = (char) (cs[7] ^ 0x17);
            cs[0] = (char) (cs[15] ^ 0);
            cs[10] = (char) (cs[13] ^ 0x46);
            cs[16] = (char) (cs[18] ^ 0x1c);
            cs[17] = (char) (cs[15] ^ 0x4f);
            cs[9] = (char) (cs[15] ^ 9);
            cs[8] = (char) (cs[14] ^ 1);
            cs[5] = (char) (cs[8] ^ 1);
            cs[12] = (char) (cs[14] ^ 6);
            cs[20] = (char) (cs[0] ^ 0);
            cs[2] = (char) (cs[20] ^ 0x1b);
            cs[4] = (char) (cs[17] ^ 0x55);
            throw new OutputLengthException(new String(cs).intern());
        }
        // XOR makes encryption and decryption the same operation; every 1024 bytes, refreshTable
        // produces a new keystream block.
        for (int i = 0; i < len; i++) {
            if (offset == 0) {
                refreshTable();
                keyStream = Pack.intToBigEndian(qTable);
            }
            out[i + outOff] = (byte) (in[i + inOff] ^ keyStream[offset]);
            offset = (offset + 1) & 0x3ff;
        }
        // Always returns len; no bytes are buffered or held back.
        return len;
    }

    @Override
    public String getAlgorithmName() {
        // The name is assembled from chars and interned each time, so every call returns the same
        // String instance.
        char[] cs = new char[5];
        cs[0] = (char) (0xd79 ^ 0xd30);
        cs[2] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[0] ^ 0x1a);
        cs[4] = (char) (cs[1] ^ 0x10);
        cs[3] = (char) (cs[4] ^ 2);
        return new String(cs).intern();
    }

    @Override
    public void reset() {
        // Re-keys from the stored key, clearing tables and counters, so the keystream starts again
        // from its first byte.
        setKey(keyBytes);
    }
}
