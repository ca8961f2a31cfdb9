/*
 * Holds byte bit planes and a bit cursor, and turns one bit position across sixteen planes into a
 * 16-bit word. fillWords reads consecutive words from the cursor, and processBlock runs the
 * Config4 mix, combine and apply steps stage by stage while moving the cursor to each stage's
 * region. packBlock writes data into plane rounds-1 at the offsets where processBlock places the
 * cursor before apply.
 */
package solretia;

import java.lang.reflect.Array;

public class BitSlicedCipher {
    private Config4 params;
    byte[][] bitPlanes;
    int bitPosition;
    int rounds;

    public BitSlicedCipher(Config4 config) {
        this.params = config;
        int[] dimensions = {};
        bitPlanes = (byte[][]) Array.newInstance(byte.class, dimensions);
        bitPosition = 0;
        rounds = config.rounds;
    }

    /**
     * Reads length words starting at the current bitPosition, so the cursor advances by length;
     * each word passes through cMm.d before being stored at index i.
     */
    private void fillWords(int[] buffer, int length) {
        for (int i = 0; i < length; i++) {
            int packedWord = this.nextWord();
            cMm.a(buffer, i, cMm.d(packedWord));
        }
    }

    // Gathers the current bit of each of the 16 planes into one 16-bit word.
    protected int nextWord() {
        int result = 0;
        int bitIndex = this.bitPosition;
        int wordIndex = bitIndex >>> 3;
        // XOR with 7 makes bit position 0 the most significant bit of its byte. For example,
        // bitPosition 10 gives byte 1, offset 5 and mask 0x20.
        int bitOffset = (bitIndex & 7) ^ 7;
        int mask = 1 << bitOffset;

        // After the final >>> bitOffset, planes 0..7 land at bits 7..0 and planes 8..15 at bits
        // 15..8. The & mask leaves a single bit, so the byte's sign extension cannot leak in.
        int b15 = (this.bitPlanes[15][wordIndex] & mask) << 8;
        int b14 = (this.bitPlanes[14][wordIndex] & mask) << 9;
        int b13 = (this.bitPlanes[13][wordIndex] & mask) << 10;
        int b12 = (this.bitPlanes[12][wordIndex] & mask) << 11;
        int b11 = (this.bitPlanes[11][wordIndex] & mask) << 12;
        int b10 = (this.bitPlanes[10][wordIndex] & mask) << 13;
        int b09 = (this.bitPlanes[9][wordIndex] & mask) << 14;
        int b08 = (this.bitPlanes[8][wordIndex] & mask) << 15;
        int b07 = (this.bitPlanes[7][wordIndex] & mask) << 0;
        int b06 = (this.bitPlanes[6][wordIndex] & mask) << 1;
        int b05 = (this.bitPlanes[5][wordIndex] & mask) << 2;
        int b04 = (this.bitPlanes[4][wordIndex] & mask) << 3;
        int b03 = (this.bitPlanes[3][wordIndex] & mask) << 4;
        int b02 = (this.bitPlanes[2][wordIndex] & mask) << 5;
        int b01 = (this.bitPlanes[1][wordIndex] & mask) << 6;
        int b00 = (this.bitPlanes[0][wordIndex] & mask) << 7;

        result = b00 | b01 | b02 | b03 | b04 | b05 | b06 | b07 | b08 | b09 | b10 | b11 | b12 | b13 | b14 | b15;
        this.bitPosition = bitIndex + 1;
        return result >>> bitOffset;
    }

    protected void processBlock(byte[] output) {
        Config4 cfg = this.params;
        int[] key = new int[16];
        int[] state = new int[16];
        int[] temp1 = new int[16];
        int[] temp2 = new int[16];
        int[] keyInput = new int[16];

        // The arrays hold 16 ints, so keyWords must be between 1 and 16 here and in Pack.a.
        keyInput[cfg.keyWords - 1] = 0;
        int rowWords = cfg.rowWords;
        fillWords(keyInput, rowWords);

        BitReader reader = cfg.schedule.selectDefaultReader(cfg);
        cfg.mix(state, keyInput, reader.getWords(), reader.getKeys());
        if (output != null) {
            Pack.a(state, 0, cfg.keyWords, output, 0);
        }

        // Stage s owns 2*rowWords positions starting at rowWords*2*(s-1): the first half fills
        // temp2 and apply starts at the second half. With rowWords 4, stage 3 reads positions
        // 16..19 and apply starts at 20.
        for (int stage = cfg.stages; stage > 0; stage--) {
            reader = cfg.schedule.selectReaderN(cfg, stage);
            cfg.mix(key, state, reader.getWords(), reader.getKeys());
            cfg.combine(temp2, temp2, key, 0);

            reader = cfg.schedule.selectReaderO(cfg, stage - 1);
            cfg.mix(temp1, temp2, reader.getWords(), reader.getKeys());

            // The last stage reuses the words read at the start instead of reading positions
            // 0..rowWords-1 again.
            if (stage == 1) {
                System.arraycopy(keyInput, 0, temp2, 0, keyInput.length);
            } else {
                this.bitPosition = cfg.rowWords * 2 * (stage - 1);
                fillWords(temp2, cfg.rowWords);
            }

            this.bitPosition = cfg.rowWords * 2 * (stage - 1) + cfg.rowWords;
            cfg.apply(temp2, temp1, this);
        }

        // Restores the cursor so the next block starts reading at bit zero.
        this.bitPosition = 0;
    }

    protected void packBlock(byte[] blocks) {
        // Each stage's rowWords values go to offset rowWords*2*stage+rowWords, the second-half
        // slot. sourceIndex keeps counting across stages, so blocks supplies stages*rowWords
        // values in order.
        int currentPlane = this.params.rounds - 1;
        int loopVariant = this.params.rowWords;
        int sourceIndex = 0;

        for (int stage = 0; stage < this.params.stages; stage++) {
            int offset = loopVariant * 2 * stage + loopVariant;
            int k = 0;
            while (k < loopVariant) {
                cMm.a(this.bitPlanes[currentPlane], offset, cMm.a(blocks, sourceIndex));
                sourceIndex++;
                offset++;
                k++;
            }
        }
    }
}
