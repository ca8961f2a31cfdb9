/*
 * Hashes a payload, splits the digest into blockBits-wide chunks plus checksum chunks, and
 * hash-chains one digest-sized keystream slice per chunk a number of times set by the chunk value.
 * It then hashes all chained slices into one digest. encodedLength and transform compute the same
 * chunk counts, so the keystream must be exactly encodedLength() bytes. Every hash goes through
 * the one shared ByteStream, so calls on one instance must not overlap.
 */
package solretia;

public class BlockSplitter {
    /**
     * This is the number of bits per chunk, so chunk values run from 0 to 2^blockBits - 1.
     */
    private int blockBits;
    private ByteStream digest;
    private int digestSize;

    public BlockSplitter(ByteStream digest, int base) {
        blockBits = base;
        this.digest = digest;
        digestSize = digest.size();
    }

    // Hashes the input block iter times into the output; copies it unchanged when iter < 1.
    private void mixBlock(byte[] input, int inOffset, int iter, byte[] output, int outOffset) {
        if (iter < 1) {
            System.arraycopy(input, inOffset, output, outOffset, digestSize);
            return;
        }
        digest.write(input, inOffset, digestSize);
        // Each pass hashes the previous result, so the output ends as the input hashed exactly
        // iter times. For example, iter 3 writes the input, then writes the output twice, reading
        // after each write.
        do {
            digest.read(output, outOffset);
            iter--;
            if (iter <= 0) break;
            digest.write(output, outOffset, digestSize);
        } while (true);
    }

    /**
     * Worked example: a 32-byte digest with blockBits 4 gives 64 message chunks, newBase 1025,
     * bitsFor 11, 3 checksum chunks, and 32 * 67 = 2144 bytes.
     */
    public int encodedLength() {
        int byteCount = digest.size();
        int blockCount = byteCount * 8 + blockBits - 1;
        blockCount /= blockBits;
        // The checksum is at most numBlocks * 2^blockBits, so bitsFor of one more than that gives
        // enough bits to hold any checksum.
        int newBase = (1 << blockBits) * blockCount + 1;
        int checkBits = bitsFor(newBase);
        checkBits = (checkBits + blockBits - 1) / blockBits;
        return byteCount * (blockCount + checkBits);
    }

    /**
     * Returns the smallest k of at least 1 with 2^k >= n: 1 for n <= 2, 10 for 1024, 11 for 1025.
     */
    public int bitsFor(int n) {
        int bitCount = 1;
        int num2 = 2;
        while (num2 < n) {
            bitCount++;
            num2 <<= 1;
        }
        return bitCount;
    }

    public byte[] transform(byte[] payload, byte[] keystream) {
        byte[] dig = new byte[digestSize];
        digest.write(payload, 0, payload.length);
        digest.read(dig, 0);
        int bitLen = digestSize * 8;
        int numBlocks = (bitLen + blockBits - 1) / blockBits;

        // This is the same sizing as encodedLength; a keystream of any other length gets null.
        int baseEnc = (numBlocks << blockBits) + 1;
        int chkBits = bitsFor(baseEnc);
        int chkBlocks = (chkBits + blockBits - 1) / blockBits;
        int blocks = (numBlocks + chkBlocks) * digestSize;

        if (blocks != keystream.length) {
            return null;
        }
        byte[] result = new byte[blocks];
        int sum = 0, n = 0, x;
        long l;

        // This branch handles chunks that divide a byte (blockBits 1, 2, 4 or 8). Each byte yields
        // 8 / blockBits chunks, lowest bits first.
        if (8 % blockBits == 0) {
            int rem = 8 / blockBits;
            int blockSize = (1 << blockBits) - 1;
            for (int t = 0; t < digestSize; t++) {
                for (int u = 0; u < rem; u++) {
                    x = dig[t] & blockSize;
                    // The chain length is the maximum minus the value. With blockBits 4, chunk 10
                    // hashes its slice 5 times and chunk 15 copies it unchanged.
                    mixBlock(keystream, n * digestSize, blockSize - x, result, n * digestSize);
                    // The byte widens with sign fill before shifting, but only bits below 8 are
                    // ever masked, so the fill never reaches a chunk that is used.
                    dig[t] >>>= blockBits;
                    n++;
                    sum += x;
                }
            }
            // Encode the checksum over the chunk values.
            int lastBlockInt=(numBlocks << blockBits)-sum;
            // Since sum is never negative, ceil(chkBits / blockBits) chunks, taken low first,
            // always hold the checksum.
            for (int j = 0; j < chkBits; j += blockBits) {
                    x=lastBlockInt & blockSize;
                    mixBlock(keystream, n * digestSize, blockSize - x, result, n * digestSize);
                    lastBlockInt >>>= blockBits;
                n++;
            }
        } else if (blockBits < 8) {
            int last, lastBlockSize = digestSize / blockBits;
            int blockSize = (1 << blockBits) - 1;
            int t = 0;
            for (int u = 0; u < lastBlockSize; u++) {
                l = 0;
                for (int v = 0; v < blockBits; v++) {
                    l ^= (long) (dig[t] & 0xFF) << (v << 3);
                    t++;
                }
                for (int v = 0; v < 8; v++) {
                    x = (int) (l & blockSize);
                    mixBlock(keystream, n * digestSize, blockSize - x, result, n * digestSize);
                    l >>>= blockBits;
                    n++;
                    sum += x;
                }
            }

            // Leftover bytes give ceil(last * 8 / blockBits) chunks. For example, 32 bytes with
            // blockBits 3 make 10 groups (80 chunks), then 2 bytes give 6 more, for 86 =
            // numBlocks.
            last = digestSize % blockBits;
            l = 0L;
            for (int u = 0; u < last; u++) {
                l ^= (long) (dig[t] & 0xFF) << (u << 3);
                t++;
            }
            last <<= 3;
            for (int u = 0; u < last; u += blockBits) {
                x = (int) (l & blockSize);
                mixBlock(keystream, n * digestSize, blockSize - x, result, n * digestSize);
                l >>>= blockBits;
                n++;
                sum += x;
            }

            // Encode the checksum over the chunk values.
            int lastBlockInt=(numBlocks << blockBits)-sum;

            for (int j = 0; j < chkBits; j += blockBits) {
                x = lastBlockInt & blockSize;
                mixBlock(keystream, n * digestSize, blockSize - x, result, n * digestSize);
                lastBlockInt >>>= blockBits;

                n++;
            }

        } else if (blockBits < 57) {
            // For blockBits 9 to 56, t is a bit offset and each chunk is read through a window
            // over the bytes it spans.
            int last = (digestSize << 3) - blockBits;
            int blockSize = (1 << blockBits) - 1;
            byte[] buf = new byte[digestSize];
            int t = 0;
            // Runs while a full chunk still fits. For example, 32 bytes with blockBits 12 give
            // offsets 0 to 240 (21 chunks), leaving 4 bits.
            while (t <= last) {
                int phase = t >>> 3;
                int u = t % 8;
                t += blockBits;
                int q = (t + 7) >>> 3;
                l = 0L;
                for (int v = 0; phase < q; phase++, v++) {
                    l ^= (long) (dig[phase] & 0xFF) << (v << 3);
                }
                // Shifting by u drops the low bits of the first byte, which belong to the previous
                // chunk.
                long value = (l >>> u) & blockSize;
                sum = (int) (sum + value);
                System.arraycopy(keystream, n * digestSize, buf, 0, digestSize);
                // Counting value up to blockSize hashes the slice blockSize - value times, the
                // same as mixBlock, inlined here with a long counter.
                for (; value < blockSize; value++) {
                    digest.write(buf, 0, digestSize);
                    digest.read(buf, 0);
                }
                System.arraycopy(buf, 0, result, n * digestSize, digestSize);
                n++;
            }
            // Trailing bits narrower than blockBits form one last chunk, whose value is only those
            // remaining bits.
            int index = t >>> 3;
            if (index < digestSize) {
                int phase = t % 8;
                l = 0L;
                for (int v = 0; index < digestSize; index++, v++) {
                    l ^= (long) (dig[index] & 0xFF) << (v << 3);
                }
                long value = (l >>> phase) & blockSize;
                sum = (int) (sum + value);
                System.arraycopy(keystream, n * digestSize, buf, 0, digestSize);
                for (; value < blockSize; value++) {
                    digest.write(buf, 0, digestSize);
                    digest.read(buf, 0);
                }
                System.arraycopy(buf, 0, result, n * digestSize, digestSize);
                n++;
            }

            // Encode the checksum over the chunk values.
            int lastBlockInt=(numBlocks << blockBits)-sum;
            for (int j = 0; j < chkBits; j += blockBits) {
                x = lastBlockInt & blockSize;
                System.arraycopy(keystream, n * digestSize, buf, 0, digestSize);
                for (; x < blockSize; x++) {
                    digest.write(buf, 0, digestSize);
                    digest.read(buf, 0);
                }
                System.arraycopy(buf, 0, result, n * digestSize, digestSize);
                lastBlockInt >>>= blockBits;
                n++;
            }

        }

        // The result is a single digest over all chained slices in chunk order.
        digest.write(result, 0, result.length);
        byte[] out = new byte[digestSize];
        digest.read(out, 0);
        return out;
    }

}
