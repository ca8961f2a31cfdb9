/*
 * Splits one flat byte array into a leading block, M data blocks and Q parity blocks, cut in order
 * from one running offset. The input must be exactly blockSize * (1 + M * (1 + nBlocks) + Q *
 * (numRepairs + nRecoveryBlocks)) bytes long. The getters return the internal arrays themselves.
 */
package solretia;

public class EncodedBlockSet {
    private final DataBlock[] blocks;
    private final ParityBlock[] parts;
    private final byte[] data;

    /**
     * Example: blockSize 4, M 2, nBlocks 1, Q 1, numRepairs 2, nRecoveryBlocks 1 needs 4 * (1 +
     * 2*2 + 1*3) = 32 bytes. The leading block runs to 4, the data blocks to 20, the parity part
     * to 28 and the last sub-block to 32. Input that is too short fails in arraycopy with
     * IndexOutOfBoundsException before the length check.
     */
    public EncodedBlockSet(int blockSize, int M, int nBlocks, int Q, int nRecoveryBlocks, int numRepairs, byte[] originData) {
        data = new byte[blockSize];
        System.arraycopy(originData, 0, this.data, 0, blockSize);
        int outerOffset = blockSize;
        // create and populate data blocks
        this.blocks = new DataBlock[M];
        // Each data block takes one chunk for itself, then nBlocks more chunks as its sub-blocks.
        for (int i = 0; i != M; i++) {
            byte[] blockData = new byte[blockSize];
            System.arraycopy(originData, outerOffset, blockData, 0, blockSize);
            outerOffset += blockSize;
            byte[][] blockSubData = new byte[nBlocks][];
            for (int j = 0; j != nBlocks; j++) {
                byte[] subBlockData = new byte[blockSize];
                System.arraycopy(originData, outerOffset, subBlockData, 0, blockSize);
                outerOffset += blockSize;
                blockSubData[j] = subBlockData;
            }
            this.blocks[i] = new DataBlock(blockData, blockSubData);
        }
        // create and populate recovery blocks
        this.parts = new ParityBlock[Q];
        for (int i = 0; i != Q; i++) {
            // A parity block's own part is numRepairs chunks long rather than one.
            byte[] partData = new byte[numRepairs * blockSize];
            System.arraycopy(originData, outerOffset, partData, 0, numRepairs * blockSize);
            outerOffset += numRepairs * blockSize;
            byte[][] partSubData = new byte[nRecoveryBlocks][];
            for (int j = 0; j != nRecoveryBlocks; j++) {
                byte[] subBlockData = new byte[blockSize];
                System.arraycopy(originData, outerOffset, subBlockData, 0, blockSize);
                outerOffset += blockSize;
                partSubData[j] = subBlockData;
            }
            this.parts[i] = new ParityBlock(partData, partSubData);
        }
        // check for sufficient lengths exactly.
        if (outerOffset != originData.length) {
            // Reached when the input is longer than the layout needs; buildMessage turns the
            // computed base into the message.
            char[] chars = buildMessage(1810115683 - -265529166 - 52);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
    }
    /**
     * Only chars[8] depends on base and every other char is chained from it, so a different base
     * changes the whole text.
     */
    private static char[] buildMessage(int base){
        char[] chars = new char[22];
        chars[8] = (char)(0xffffd318 ^ base);
        chars[5] = (char)(chars[8] ^ 0x11);
        chars[19] = (char)(chars[5] ^ 0x13);
        chars[11] = (char)(chars[19] ^ 0x15);
        chars[14] = (char)(chars[5] ^ 0x13);
        chars[0] = (char)(chars[8] ^ 0x16);
        chars[17] = (char)(chars[0] ^ 0x16);
        chars[2] = (char)(chars[19] ^ 0);
        chars[1] = (char)(chars[14] ^ 0xe);
        chars[12] = (char)(chars[0] ^ 0x1c);
        chars[13] = (char)(chars[17] ^ 0xb);
        chars[9] = (char)(chars[13] ^ 0x4e);
        chars[7] = (char)(chars[19] ^ 0x15);
        chars[4] = (char)(chars[19] ^ 6);
        chars[21] = (char)(chars[4] ^ 9);
        chars[15] = (char)(chars[2] ^ 0x47);
        chars[6] = (char)(chars[9] ^ 0x55);
        chars[3] = (char)(chars[21] ^ 6);
        chars[10] = (char)(chars[21] ^ 0x1f);
        chars[20] = (char)(chars[10] ^ 3);
        chars[16] = (char)(chars[12] ^ 3);
        chars[18] = (char)(chars[16] ^ 2);
        return chars;
    }
    /**
     * The internal array, not a copy; changes made through it show up in this set.
     */
    public DataBlock[] getBlocks() {
        return this.blocks;
    }
    public byte[] getData() {
        return this.data;
    }
    public ParityBlock[] getParts() {
        return this.parts;
    }
}
