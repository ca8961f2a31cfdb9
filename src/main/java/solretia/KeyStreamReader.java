/*
 * Produces a key stream from an HMAC over a supplied digest, one digest-sized block at a time.
 * init keys the HMAC, either directly with the container's key bytes or with a key first derived
 * by crypt, and stores the extra bytes as a seed. read then hands out bytes across calls,
 * generating each new block as the HMAC of the previous block, the seed and a one-byte counter, in
 * the style of HKDF expansion. init must run before read, because keyBlock and seed are only set
 * there, and at most 255 blocks can be produced per init.
 */
package solretia;

public class KeyStreamReader implements KeyStreamCipher {
    /**
     * The most recently generated block; bytes are copied out of it until offset reaches the next
     * block boundary.
     */
    private byte[] keyBlock;
    /**
     * Total bytes handed out since init; offset divided by blockLength gives the index of the
     * block in use.
     */
    private int offset;
    /**
     * Shared by crypt, init and refill, so each of them changes the key the others see.
     */
    private HmacDigest engine;
    private int blockLength;
    /**
     * Extra bytes from the container, fed into every block.
     */
    private byte[] seed;

    public KeyStreamReader(ByteStream baseDigest){
        engine = new HmacDigest(baseDigest);
        // The digest size is also the HMAC output size, so every generated block fills keyBlock
        // exactly.
        blockLength = baseDigest.size();
    }

    /**
     * Replaces keyBlock with the next block. The counter is derived from offset, so this must only
     * run when offset sits on a block boundary: with blockLength 32, offset 0 gives counter 1 and
     * offset 64 gives counter 3.
     */
    private void refill() throws ServiceException {
        int counter = 1 + (offset / blockLength);
        // The counter is fed to the HMAC as one byte, so block 256 and beyond cannot be numbered;
        // the limit in read keeps the counter at 255 or below for calls made from there.
        if (counter >= 256) {
            char[] cArr = new char[57];
            cArr[19] = (char) (21665 ^ 21700);
            cArr[31] = (char) (cArr[19] ^ 87);
            cArr[18] = (char) (cArr[19] ^ 17);
            cArr[55] = (char) (cArr[31] ^ 72);
            cArr[6] = (char) (cArr[18] ^ 21);
            cArr[9] = (char) (cArr[6] ^ 14);
            cArr[23] = (char) (cArr[19] ^ 23);
            cArr[32] = (char) (cArr[55] ^ 79);
            cArr[36] = (char) (cArr[6] ^ 13);
            cArr[24] = (char) (cArr[9] ^ 10);
            cArr[14] = (char) (cArr[36] ^ 2);
            cArr[17] = (char) (cArr[19] ^ 4);
            cArr[8] = (char) (cArr[23] ^ 28);
            cArr[10] = (char) (cArr[8] ^ 26);
            cArr[11] = (char) (cArr[18] ^ 84);
            cArr[42] = (char) (cArr[17] ^ 14);
            cArr[35] = (char) (cArr[9] ^ 13);
            cArr[47] = (char) (cArr[19] ^ 22);
            cArr[39] = (char) (cArr[32] ^ 94);
            cArr[20] = (char) (cArr[14] ^ 78);
            cArr[16] = (char) (cArr[39] ^ 25);
            cArr[50] = (char) (cArr[8] ^ 11);
            cArr[44] = (char) (cArr[6] ^ 65);
            cArr[46] = (char) (cArr[47] ^ 18);
            cArr[48] = (char) (cArr[16] ^ 26);
            cArr[26] = (char) (cArr[11] ^ 84);
            cArr[40] = (char) (cArr[24] ^ 22);
            cArr[33] = (char) (cArr[6] ^ 84);
            cArr[0] = (char) (cArr[36] ^ 36);
            cArr[5] = (char) (cArr[36] ^ 15);
            cArr[38] = (char) (cArr[18] ^ 23);
            cArr[4] = (char) (cArr[46] ^ 65);
            cArr[2] = (char) (cArr[0] ^ 12);
            cArr[52] = (char) (cArr[47] ^ 83);
            cArr[49] = (char) (cArr[5] ^ 47);
            cArr[25] = (char) (cArr[20] ^ 0);
            cArr[34] = (char) (cArr[20] ^ 0);
            cArr[15] = (char) (cArr[2] ^ 33);
            cArr[43] = (char) (cArr[34] ^ 70);
            cArr[21] = (char) (cArr[4] ^ 77);
            cArr[29] = (char) (cArr[42] ^ 1);
            cArr[12] = (char) (cArr[31] ^ 85);
            cArr[54] = (char) (cArr[12] ^ 14);
            cArr[45] = (char) (cArr[25] ^ 104);
            cArr[41] = (char) (cArr[11] ^ 0);
            cArr[7] = (char) (cArr[31] ^ 92);
            cArr[3] = (char) (cArr[15] ^ 35);
            cArr[13] = (char) (cArr[20] ^ 69);
            cArr[22] = (char) (cArr[46] ^ 14);
            cArr[53] = (char) (cArr[35] ^ 17);
            cArr[51] = (char) (cArr[38] ^ 13);
            cArr[27] = (char) (cArr[55] ^ 18);
            cArr[56] = (char) (cArr[6] ^ 4);
            cArr[1] = (char) (cArr[40] ^ 56);
            cArr[37] = (char) (cArr[52] ^ 79);
            cArr[30] = (char) (cArr[15] ^ 69);
            cArr[28] = (char) (cArr[11] ^ 65);
            throw new ServiceException(new String(cArr).intern());
        }
        // The first block has no predecessor; every later block chains in the previous block,
        // which keyBlock still holds at this point.
        if (offset != 0) {
            engine.update(keyBlock, 0, blockLength);
        }
        engine.update(seed, 0, seed.length);
        // The counter is below 256 here, so the byte cast keeps all of its bits.
        engine.updateByte((byte) counter);
        // Writes the new block over the old one, which has already been consumed as HMAC input.
        engine.doFinal(keyBlock, 0);
    }

    @Override
    public int read(byte[] outBuffer, int outOffset, int length)
            throws ServiceException, IllegalArgumentException {
        // The limit is cumulative: offset counts bytes already returned since init, so with
        // blockLength 32 the total across all calls may not exceed 8160 bytes. The check runs
        // before any state changes, so a rejected call leaves the stream where it was.
        if (offset + length > 255 * blockLength) {
            char[] cArr = new char[55];
            cArr[15] = (char) (-26751 ^ -26652);
            cArr[14] = (char) (cArr[15] ^ 7);
            cArr[47] = (char) (cArr[14] ^ 4);
            cArr[50] = (char) (cArr[15] ^ 16);
            cArr[28] = (char) (cArr[47] ^ 83);
            cArr[45] = (char) (cArr[15] ^ 69);
            cArr[4] = (char) (cArr[47] ^ 70);
            cArr[24] = (char) (cArr[28] ^ 71);
            cArr[39] = (char) (cArr[45] ^ 0);
            cArr[38] = (char) (cArr[28] ^ 91);
            cArr[36] = (char) (cArr[28] ^ 121);
            cArr[23] = (char) (cArr[50] ^ 26);
            cArr[20] = (char) (cArr[36] ^ 40);
            cArr[27] = (char) (cArr[45] ^ 21);
            cArr[52] = (char) (cArr[39] ^ 80);
            cArr[40] = (char) (cArr[23] ^ 13);
            cArr[48] = (char) (cArr[39] ^ 0);
            cArr[26] = (char) (cArr[47] ^ 84);
            cArr[10] = (char) (cArr[20] ^ 10);
            cArr[9] = (char) (cArr[14] ^ 13);
            cArr[41] = (char) (cArr[38] ^ 23);
            cArr[5] = (char) (cArr[26] ^ 95);
            cArr[1] = (char) (cArr[9] ^ 36);
            cArr[33] = (char) (cArr[40] ^ 3);
            cArr[12] = (char) (cArr[39] ^ 89);
            cArr[43] = (char) (cArr[40] ^ 7);
            cArr[0] = (char) (cArr[36] ^ 4);
            cArr[19] = (char) (cArr[26] ^ 87);
            cArr[25] = (char) (cArr[47] ^ 70);
            cArr[30] = (char) (cArr[48] ^ 10);
            cArr[37] = (char) (cArr[14] ^ 7);
            cArr[32] = (char) (cArr[41] ^ 49);
            cArr[6] = (char) (cArr[9] ^ 14);
            cArr[3] = (char) (cArr[47] ^ 32);
            cArr[7] = (char) (cArr[50] ^ 12);
            cArr[21] = (char) (cArr[30] ^ 10);
            cArr[17] = (char) (cArr[25] ^ 85);
            cArr[34] = (char) (cArr[43] ^ 22);
            cArr[54] = (char) (cArr[33] ^ 21);
            cArr[16] = (char) (cArr[34] ^ 83);
            cArr[8] = (char) (cArr[52] ^ 80);
            cArr[53] = (char) (cArr[17] ^ 0);
            cArr[18] = (char) (cArr[33] ^ 18);
            cArr[51] = (char) (cArr[23] ^ 27);
            cArr[44] = (char) (cArr[52] ^ 3);
            cArr[13] = (char) (cArr[20] ^ 68);
            cArr[2] = (char) (cArr[44] ^ 55);
            cArr[29] = (char) (cArr[4] ^ 0);
            cArr[31] = (char) (cArr[21] ^ 0);
            cArr[46] = (char) (cArr[29] ^ 79);
            cArr[11] = (char) (cArr[43] ^ 9);
            cArr[42] = (char) (cArr[44] ^ 7);
            cArr[49] = (char) (cArr[3] ^ 41);
            cArr[22] = (char) (cArr[33] ^ 7);
            cArr[35] = (char) (cArr[45] ^ 72);
            throw new ServiceException(new String(cArr).intern());
        }
        int bytesCopied;
        // On a boundary the current block is used up, or at offset 0 none exists yet, so the next
        // block is generated before copying.
        if (offset % blockLength == 0) {
            refill();
        }
        int remaining = length;
        // The first copy takes what is left of the current block. With blockLength 32, offset 20
        // and length 50, 12 bytes come from index 20, then the loop copies a full 32-byte block
        // and then 6 bytes of the next one, leaving offset at 70 and the rest of that block for
        // the next call.
        int bufferOffset = (offset % blockLength);
        int bytesToCopy = Math.min(blockLength - (offset % blockLength), remaining);
        System.arraycopy(keyBlock, bufferOffset, outBuffer, outOffset, bytesToCopy);
        offset += bytesToCopy;
        remaining -= bytesToCopy;
        outOffset += bytesToCopy;
        // Each further block is copied from index 0; only the last one may be copied in part.
        while (remaining > 0) {
            refill();
            bytesCopied = Math.min(blockLength, remaining);
            System.arraycopy(keyBlock, 0, outBuffer, outOffset, bytesCopied);
            offset += bytesCopied;
            remaining -= bytesCopied;
            outOffset += bytesCopied;
        }
        // The loop always fills the whole request, so the requested length is returned as is.
        return length;
    }

    /**
     * Returns the digest the HMAC was built on.
     */
    public ByteStream getParameters() {
        return engine.getDigest();
    }

    @Override
    public void init(CodecMarker params) {
        KeyContainer cp = null;
        if(params instanceof KeyContainer)
          cp = (KeyContainer)params;

        if (cp != null) {
            KeyParameter keySource;
            // When flagged, the key bytes key the HMAC directly. Otherwise crypt runs an HMAC
            // keyed with the secondary bytes over the key bytes, and that result becomes the key;
            // crypt re-keys the shared engine itself, so the engine.init call here must come after
            // it.
            if (cp.isFlagged()) {
                keySource = new KeyParameter(cp.getKeyBytes());
                engine.init(keySource);
            }
            else {
                byte[] ivBytes = crypt(cp.getSecondaryBytes(), cp.getKeyBytes());
                keySource = new KeyParameter(ivBytes);
                engine.init(keySource);
            }
            // Resetting offset and allocating a fresh keyBlock restarts the stream at block 1 with
            // no previous block to chain in.
            seed = cp.getExtraBytes();
            offset = 0;
            keyBlock = new byte[blockLength];
        } else {
            char[] cArr = new char[47];
            cArr[22] = (char) (-22086 ^ -22049);
            cArr[5] = (char) (cArr[22] ^ 21);
            cArr[46] = (char) (cArr[22] ^ 23);
            cArr[40] = (char) (cArr[46] ^ 28);
            cArr[42] = (char) (cArr[40] ^ 28);
            cArr[2] = (char) (cArr[22] ^ 33);
            cArr[11] = (char) (cArr[42] ^ 6);
            cArr[6] = (char) (cArr[11] ^ 21);
            cArr[20] = (char) (cArr[6] ^ 8);
            cArr[34] = (char) (cArr[2] ^ 61);
            cArr[17] = (char) (cArr[2] ^ 33);
            cArr[27] = (char) (cArr[6] ^ 19);
            cArr[38] = (char) (cArr[42] ^ 53);
            cArr[12] = (char) (cArr[34] ^ 28);
            cArr[37] = (char) (cArr[34] ^ 10);
            cArr[39] = (char) (cArr[17] ^ 0);
            cArr[31] = (char) (cArr[40] ^ 42);
            cArr[43] = (char) (cArr[34] ^ 24);
            cArr[10] = (char) (cArr[11] ^ 17);
            cArr[25] = (char) (cArr[43] ^ 7);
            cArr[30] = (char) (cArr[34] ^ 50);
            cArr[45] = (char) (cArr[38] ^ 40);
            cArr[3] = (char) (cArr[30] ^ 13);
            cArr[13] = (char) (cArr[27] ^ 0);
            cArr[15] = (char) (cArr[20] ^ 73);
            cArr[0] = (char) (cArr[22] ^ 45);
            cArr[33] = (char) (cArr[10] ^ 39);
            cArr[21] = (char) (cArr[20] ^ 27);
            cArr[29] = (char) (cArr[11] ^ 60);
            cArr[19] = (char) (cArr[33] ^ 55);
            cArr[41] = (char) (cArr[38] ^ 34);
            cArr[4] = (char) (cArr[5] ^ 80);
            cArr[35] = (char) (cArr[25] ^ 18);
            cArr[26] = (char) (cArr[39] ^ 10);
            cArr[36] = (char) (cArr[12] ^ 0);
            cArr[32] = (char) (cArr[2] ^ 2);
            cArr[44] = (char) (cArr[40] ^ 26);
            cArr[1] = (char) (cArr[26] ^ 36);
            cArr[28] = (char) (cArr[10] ^ 69);
            cArr[16] = (char) (cArr[11] ^ 6);
            cArr[9] = (char) (cArr[25] ^ 11);
            cArr[14] = (char) (cArr[31] ^ 55);
            cArr[23] = (char) (cArr[10] ^ 1);
            cArr[24] = (char) (cArr[0] ^ 104);
            cArr[8] = (char) (cArr[41] ^ 4);
            cArr[18] = (char) (cArr[42] ^ 3);
            cArr[7] = (char) (cArr[45] ^ 29);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
    }

    /**
     * Computes one HMAC of src under key and returns it in a new blockLength-byte array. A null
     * key is replaced by a new blockLength-byte array. It leaves the shared engine keyed with that
     * key, so calling it after init changes the key used by later refills; src must not be null,
     * since its length is read.
     */
    public byte[] crypt( byte[] key,  byte[] src) {
        KeyParameter keySource;
        if (key == null) {
            keySource = new KeyParameter(new byte[blockLength]);
            engine.init(keySource);
        } else {
            keySource = new KeyParameter(key);
            engine.init(keySource);
        }
        engine.update(src, 0, src.length);
        byte[] result = new byte[blockLength];
        engine.doFinal(result, 0);
        return result;
    }
}
