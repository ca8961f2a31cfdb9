/*
 * Decodes byte buffers into blocks of signed 16-bit coefficients and multiplies blocks as
 * polynomials, with all arithmetic wrapping modulo 2^16. decodeBlocks and decodeFrame fill block
 * arrays from bytes that the DecoderConfig's reader copies out of the packed input.
 * accumulateBlocks and decodeLayers then add products of block pairs into output rows. Each
 * product goes through applyInverseBlock and inverseTransform, which splits into four parts at
 * seven points, then through transform, which applies two-level Karatsuba to 64-term parts. The
 * result is folded back to blockSize terms. Sizes are read from the config once at construction,
 * and every product is added to the caller's array rather than replacing it.
 */
package solretia;

public class TransformDecoder {
    private static final int BLOCK_LENGTH = 64;
    private static int cacheSize = 16;
    private final DecoderConfig source;
    /**
     * Number of blocks per vector, and also the row and column count of the square grid that
     * decodeLayers walks.
     */
    private final int blockCount;
    private final int blockSize;
    private final int doubleBlockSize;
    /**
     * Is blockSize >> 2, a quarter: 256 gives 64, the length of each of the four parts
     * inverseTransform splits a block into.
     */
    private final int halfBlockSize;
    /**
     * Length of the product of two parts: 2·64 − 1 = 127 for blockSize 256, the size of each array
     * transform fills.
     */
    private final int transformLength;
    private final BitUnpacker bitUnpacker;

    public TransformDecoder(DecoderConfig config) {
        this.source = config;
        blockCount = config.blockCount();
        blockSize = config.blockSize();
        doubleBlockSize = blockSize << 1;
        halfBlockSize = blockSize >> 2;
        transformLength = halfBlockSize * 2 - 1;
        bitUnpacker = config.bitUnpacker();
    }

    /**
     * Builds an unsigned little-endian value from length bytes, first byte lowest: bytes 0x01,
     * 0x02, 0x03 with length 3 give 0x030201. Callers pass lengths 3 to 5, which fit in a long.
     */
    private long readLittleEndian(byte[] data, int offset, int length) {
        long value = data[offset + 0] & 255;
        for (int i = 1; i < length; i++) {
            value |= (data[offset + i] & 255L) << i * 8;
        }
        return value;
    }

    /**
     * Keeps only the low 16 bits of the product, sign-extended: 300 × 300 = 90000 becomes 90000 −
     * 65536 = 24464. Coefficients are only meaningful modulo 2^16, so the truncation loses nothing
     * later steps rely on.
     */
    private short multiplyShort(int left, int right) {
        return (short) (left * right);
    }

    // Adds the product of two 64-term polynomials to output.
    private void transform(int[] a, int[] b, int[] output) {
        // Each input is read as four 16-term quarters a0..a3, so exactly 64 terms are used and
        // output needs 127 slots. The direct quarter products go to offsets 0, 32, 64 and 96.
        // sumCross and paired collect (a0+a1)(b0+b1) and (a2+a3)(b2+b3). combined and diffCross
        // repeat the same Karatsuba step on the half sums a0+a2 and a1+a3.
        int[] sumCross = new int[31];
        int[] diffCross = new int[31];
        int[] paired = new int[31];
        int[] combined = new int[63];
        for (int j = 0; j < 16; j++) {
            int a0 = a[j];
            int a1 = a[j + 16];
            int a2 = a[j + 32];
            int a3 = a[j + 48];
            for (int k = 0; k < 16; k++) {
                int b0 = b[k];
                int b1 = b[k + 16];
                int index = j + k;
                output[index + 0] += multiplyShort(a0, b0);
                output[index + 32] += multiplyShort(a1, b1);
                // Uses a full multiply instead of multiplyShort; its low 16 bits agree, and they
                // are all that later steps depend on.
                sumCross[index] = (int) (sumCross[index] + ((b0 + b1) * ((long) (a0 + a1))));
                int b2 = b[k + 32];
                int b3 = b[k + 48];
                output[index + 64] += multiplyShort(b2, a2);
                output[index + 96] += multiplyShort(b3, a3);
                paired[index] += multiplyShort(a2 + a3, b2 + b3);
                int sumB02 = b0 + b2;
                int sumA02 = a0 + a2;
                combined[index + 0] += multiplyShort(sumB02, sumA02);
                int sumB13 = b1 + b3;
                int sumA13 = a1 + a3;
                combined[index + 32] += multiplyShort(sumB13, sumA13);
                diffCross[index] += multiplyShort(sumB02 + sumB13, sumA02 + sumA13);
            }
        }
        // Turns each Karatsuba sum-product into a cross term by subtracting its two direct
        // products, so sumCross becomes a0·b1 + a1·b0.
        for (int n = 0; n < 31; n++) {
            int temp = diffCross[n] - combined[n + 0];
            diffCross[n] = temp - combined[n + 32];
            sumCross[n] = (sumCross[n] - output[n + 0]) - output[n + 32];
            paired[n] = (paired[n] - output[n + 64]) - output[n + 96];
        }
        // Adds each cross term 16 places above its direct products. This completes the low half
        // product in output[0..62], the high half in output[64..126] and the half-sum product in
        // combined.
        for (int m = 0; m < 31; m++) {
            combined[m + 16] += diffCross[m];
            output[m + 16] += sumCross[m];
            output[m + 80] += paired[m];
        }
        // Must follow the loop above: subtracting the finished low and high half products from the
        // half-sum product leaves the middle term, which the next loop adds 32 places up.
        for (int i = 0; i < 63; i++) {
            combined[i] = (combined[i] - output[i + 0]) - output[i + 64];
        }
        for (int i = 0; i < 63; i++) {
            output[i + 32] += combined[i];
        }
    }

    /**
     * Turns packed bits into small signed coefficients, each taking bitWidth bits. A coefficient
     * is the count of set bits in the lower half of its bits minus the count in the upper half.
     * Widths 6, 8 and 10 give ranges −3..3, −4..4 and −5..5 and read 3, 4 or 5 bytes per four
     * coefficients. Any other width writes nothing.
     */
    private void unpackBlock(short[] output, byte[] input, int offset) {
        int[] shifted = new int[4];
        if (source.bitWidth() == 6) {
            for (int i = 0; i < blockSize / 4; i++) {
                int entry0 = (int) readLittleEndian(input, offset + (i * 3), 3);
                int bits = 0;
                for (int j = 0; j < 3; j++) {
                    // The mask picks every third bit, so summing the three shifts leaves each
                    // 3-bit group holding its own bit count. Example: low six bits 000111 give 3
                    // in bits 0..2 and 0 in bits 3..5, so the coefficient is 3 − 0 = 3.
                    bits += (entry0 >> j) & 0x249249;
                }
                shifted[0] = bits & 7;
                shifted[1] = (bits >>> 6) & 7;
                shifted[2] = (bits >>> 12) & 7;
                shifted[3] = (bits >>> 18) & 7;
                int index = i * 4;
                output[index + 0] = (short) (shifted[0] - ((bits >>> 3) & 7));
                output[index + 1] = (short) (shifted[1] - ((bits >>> 9) & 7));
                output[index + 2] = (short) (shifted[2] - ((bits >>> 15) & 7));
                // The top group needs no mask because the value was read from only 24 bits.
                output[index + 3] = (short) (shifted[3] - (bits >>> 21));
            }
            return;
        }
        if (source.bitWidth() == 8) {
            for (int i = 0; i < blockSize / 4; i++) {
                int index = i * 4;
                int packed = (int) readLittleEndian(input, offset + index, 4);
                int bits = 0;
                for (int j = 0; j < 4; j++) {
                    // Same trick with every fourth bit, so each 4-bit group holds its bit count, 0
                    // to 4.
                    bits += (packed >>> j) & 0x11111111;
                }
                shifted[0] = bits & 15;
                shifted[1] = (bits >>> 8) & 15;
                shifted[2] = (bits >>> 16) & 15;
                shifted[3] = (bits >>> 24) & 15;
                output[index + 0] = (short) (shifted[0] - ((bits >>> 4) & 15));
                output[index + 1] = (short) (shifted[1] - ((bits >>> 12) & 15));
                output[index + 2] = (short) (shifted[2] - ((bits >>> 20) & 15));
                output[index + 3] = (short) (shifted[3] - (bits >>> 28));
            }
            return;
        }
        if (source.bitWidth() == 10) {
            for (int i = 0; i < blockSize / 4; i++) {
                long packed = readLittleEndian(input, offset + (i * 5), 5);
                long bits = 0;
                for (int j = 0; j < 5; j++) {
                    // Every fifth bit; a long is needed because five bytes give 40 bits.
                    bits += (packed >>> j) & 0x842108421L;
                }
                shifted[0] = (int) (bits & 31);
                shifted[1] = (int) ((bits >>> 10) & 31);
                shifted[2] = (int) ((bits >>> 20) & 31);
                shifted[3] = (int) ((bits >>> 30) & 31);
                int index = i * 4;
                output[index + 0] = (short) (shifted[0] - ((int) ((bits >>> 5) & 31)));
                output[index + 1] = (short) (shifted[1] - ((int) ((bits >>> 15) & 31)));
                output[index + 2] = (short) (shifted[2] - ((int) ((bits >>> 25) & 31)));
                output[index + 3] = (short) (shifted[3] - ((int) (bits >>> 35)));
            }
        }
    }

    // Splits a and b into four parts each, multiplies the evaluated parts and adds the interpolated result to output.
    private void inverseTransform(short[] a, short[] b, short[] output) {
        // Evaluates both sides from quarters p0..p3 at seven points: p0 and p3 alone, p0+p1+p2+p3,
        // p0−p1+p2−p3, p0+2p1+4p2+8p3, 8p0+4p1+2p2+p3 and 8p0−4p1+2p2−p3. transform reads exactly
        // 64 terms, so a full product needs halfBlockSize 64, that is blockSize 256.
        int[] aHigh = new int[this.halfBlockSize];
        int[] aWeighted = new int[this.halfBlockSize];
        int[] aSum = new int[this.halfBlockSize];
        int[] aDiff = new int[this.halfBlockSize];
        int[] aScaledSum = new int[this.halfBlockSize];
        int[] aScaledDiff = new int[this.halfBlockSize];
        int[] aLow = new int[this.halfBlockSize];
        int[] bHigh = new int[this.halfBlockSize];
        int[] bWeighted = new int[this.halfBlockSize];
        int[] bSum = new int[this.halfBlockSize];
        int[] bDiff = new int[this.halfBlockSize];
        int[] bScaledSum = new int[this.halfBlockSize];
        int[] bScaledDiff = new int[this.halfBlockSize];
        int[] bLow = new int[this.halfBlockSize];
        int[] highProduct = new int[this.transformLength];
        int[] weightedProduct = new int[this.transformLength];
        int[] sumProduct = new int[this.transformLength];
        int[] diffProduct = new int[this.transformLength];
        int[] scaledSumProduct = new int[this.transformLength];
        int[] scaledDiffProduct = new int[this.transformLength];
        int[] lowProduct = new int[this.transformLength];
        for (int i = 0; i < this.halfBlockSize; i++) {
            short a0 = a[i];
            short a1 = a[i + this.halfBlockSize];
            short a2 = a[i + this.halfBlockSize * 2];
            short a3 = a[this.halfBlockSize * 3 + i];
            short evenSum = (short) (a0 + a2);
            short oddSum = (short) (a1 + a3);
            aSum[i] = (short) (evenSum + oddSum);
            aDiff[i] = (short) (evenSum - oddSum);
            // Shift binds looser than +, so this is ((p0 << 2) + p2) << 1 = 8p0 + 2p2.
            short evenScaled = (short) ((a0 << 2) + a2 << 1);
            short oddScaled = (short) ((a1 << 2) + a3);
            aScaledSum[i] = (short) (evenScaled + oddScaled);
            aScaledDiff[i] = (short) (evenScaled - oddScaled);
            aWeighted[i] = (short) ((a3 << 3) + (a2 << 2) + (a1 << 1) + a0);
            aLow[i] = a0;
            aHigh[i] = a3;
        }
        for (int i = 0; i < this.halfBlockSize; i++) {
            short b0 = b[i];
            short b1 = b[i + this.halfBlockSize];
            short b2 = b[this.halfBlockSize * 2 + i];
            short b3 = b[this.halfBlockSize * 3 + i];
            // The b side keeps ints while the a side is cut to shorts; both agree modulo 2^16.
            int evenSum = b0 + b2;
            int oddSum = b1 + b3;
            bSum[i] = evenSum + oddSum;
            bDiff[i] = evenSum - oddSum;
            int evenScaled = (b0 << 2) + b2 << 1;
            int oddScaled = (b1 << 2) + b3;
            bScaledSum[i] = evenScaled + oddScaled;
            bScaledDiff[i] = evenScaled - oddScaled;
            bWeighted[i] = (b3 << 3) + (b2 << 2) + (b1 << 1) + b0;
            bLow[i] = b0;
            bHigh[i] = b3;
        }
        // Seven part products, one per evaluation point, each added by transform into a freshly
        // zeroed array.
        transform(aHigh, bHigh, highProduct);
        transform(aWeighted, bWeighted, weightedProduct);
        transform(aSum, bSum, sumProduct);
        transform(aDiff, bDiff, diffProduct);
        transform(aScaledSum, bScaledSum, scaledSumProduct);
        transform(aScaledDiff, bScaledDiff, scaledDiffProduct);
        transform(aLow, bLow, lowProduct);
        // Interpolates the seven values into the seven part coefficients of the product and writes
        // them at offsets 0, 64, …, 384. Output must therefore hold at least 511 entries.
        for (int k = 0; k < this.transformLength; k++) {
            int high = highProduct[k];
            int weighted = weightedProduct[k];
            int sum = sumProduct[k];
            int diff = diffProduct[k];
            int scaledSum = scaledSumProduct[k];
            int scaledDiff = scaledDiffProduct[k];
            int low = lowProduct[k];
            int scaledDelta = scaledDiff - scaledSum;
            // Subtraction runs before >>> 1, so this halves the difference of the −1 and +1
            // products taken as 16-bit values.
            int halfDelta = (diff & 0xffff) - (sum & 0xffff) >>> 1;
            int evenPart = sum + halfDelta;
            int middle = evenPart - low - high;
            int weightedPart = weighted + scaledSum - (evenPart << 6) - evenPart + middle * 45;
            // 43691, 36409 and 61167 times 3, 9 and 15 give 1 modulo 65536 (3 × 43691 = 131073 = 2
            // × 65536 + 1). Multiplying by them therefore divides by those numbers in 16-bit
            // arithmetic. The right shifts then drop factors of two.
            int third = (((scaledSum - high - (low << 6) << 1) + scaledDelta & 0xffff) - (middle << 3)) * 43691 >> 3;
            int first = ((weightedPart & 0xffff) + ((halfDelta & 0xffff) << 4)) * 36409 >> 1;
            int second = ((first & 0xffff) * 30 - (scaledDelta + weightedPart & 0xffff)) * 61167 >> 2;
            // Each result is masked to 16 bits and added to the existing value, so output
            // accumulates across calls.
            output[k] += low & 0xffff;
            output[k + 64] += second & 0xffff;
            output[k + 128] += third & 0xffff;
            output[k + 192] += -(halfDelta + first) & 0xffff;
            output[k + 256] += middle - third & 0xffff;
            output[k + 320] += first - second & 0xffff;
            output[k + 384] += high & 0xffff;
        }
    }

    /**
     * Multiplies two blockSize-term blocks and adds their product, reduced modulo x^blockSize + 1,
     * into output. The full 2·blockSize product goes to a scratch array, then each upper
     * coefficient is subtracted from the one blockSize below it. For blockSize 256, coefficient
     * 300 lands in output[44] with a minus sign.
     */
    private void applyInverseBlock(short[] a, short[] b, short[] output) {
        short[] inverable_arr = new short[this.blockSize * 2];
        inverseTransform(a, b, inverable_arr);
        for (int i = this.blockSize; i < this.blockSize * 2; i++) {
            output[i - this.blockSize] = (short) (output[i - this.blockSize] + inverable_arr[i - this.blockSize] - inverable_arr[i]);
        }
    }

    /**
     * Reads blockCount × bytesPerBlock bytes from the config's input offset, then fills each
     * blocks[i] from its own slice. Unpacked configs go through unpackBlock. Packed ones use two
     * bits per coefficient, four per byte, lowest bits first.
     */
    public void decodeBlocks(short[][] blocks, byte[] pack) {
        int length = this.blockCount * source.bytesPerBlock();
        byte[] unpack = new byte[length];
        source.reader.fill(unpack, pack, source.inputOffset(), length);
        for (int i = 0; i < this.blockCount; i++) {
            if (!source.packed) {
                unpackBlock(blocks[i], unpack, i * source.bytesPerBlock());
            } else {
                for (int j = 0; j < this.blockSize / 4; j++) {
                    // ((v & 3) ^ 2) − 2 reads the two bits as a signed value: 0→0, 1→1, 2→−2,
                    // 3→−1.
                    blocks[i][(j * 4) + 0] = (short) (((unpack[(source.bytesPerBlock() * i) + j] & 3) ^ 2) - 2);
                    blocks[i][(j * 4) + 1] = (short) ((((unpack[(source.bytesPerBlock() * i) + j] >>> 2) & 3) ^ 2) - 2);
                    blocks[i][(j * 4) + 2] = (short) ((((unpack[(source.bytesPerBlock() * i) + j] >>> 4) & 3) ^ 2) - 2);
                    blocks[i][(j * 4) + 3] = (short) ((((unpack[(source.bytesPerBlock() * i) + j] >>> 6) & 3) ^ 2) - 2);
                }
            }
        }
    }

    /**
     * Sums the reduced products a[i]·b[i] over all blocks into output. output is not cleared
     * first, so callers zero it to get a plain inner product.
     */
    public void accumulateBlocks(short[][] a, short[][] b, short[] output) {
        for (int i = 0; i < this.blockCount; i++) {
            applyInverseBlock(a[i], b[i], output);
        }
    }

    /**
     * Reads blockCount × bytesPerFrame bytes from the config's output offset and hands each
     * block's slice to bitUnpacker, which writes output[i].
     */
    public void decodeFrame(short[][][] output, byte[] pack) {
        int length = this.blockCount * source.bytesPerFrame();
        byte[] unpack = new byte[length];
        source.reader.fill(unpack, pack, source.outputOffset(), length);
        for (int i = 0; i < this.blockCount; i++) {
            bitUnpacker.unpack(unpack, i * source.bytesPerFrame(), output[i]);
        }
    }

    /**
     * Matrix-by-vector product: row i of unpack gains the sum over j of a globals entry times
     * globalS0[j]. transformIndex 1 uses globals[j][i], the transposed matrix, and any other value
     * uses globals[i][j]. Results accumulate into unpack.
     */
    public void decodeLayers(short[][][] globals, short[][] globalS0, short[][] unpack, int transformIndex) {
        for (int i = 0; i < this.blockCount; i++) {
            for (int j = 0; j < this.blockCount; j++) {
                if (transformIndex == 1) {
                    applyInverseBlock(globals[j][i], globalS0[j], unpack[i]);
                } else {
                    applyInverseBlock(globals[i][j], globalS0[j], unpack[i]);
                }
            }
        }
    }
}
