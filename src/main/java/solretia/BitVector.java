package solretia;

import java.util.Arrays;

/**
 * <p>A simple, fast array of bits, represented compactly by an array of ints internally.</p>
 */
public final class BitVector implements Cloneable {
    /**
     * Bit i lives in words[i / 32] at position i & 31. bitCount is the logical length, and words
     * may have spare bits past it.
     */
    private int bitCount;
    private int[] words;

    /**
     * Starts empty but already holds one word, so the first 32 appends allocate nothing.
     */
    public BitVector() {
        bitCount = 0;
        words = new int[1];
    }

    public BitVector(int size) {
        bitCount = size;
        words = allocateWords(size);
    }

    /**
     * Keeps the given array without copying it, so the caller must not reuse it.
     */
    BitVector(int[] words, int size) {
        this.words = words;
        this.bitCount = size;
    }

    public int getBitCount() {
        return bitCount;
    }

    public int byteLength() {
        // Rounds up to whole bytes. For example, 9 bits give 2.
        return (bitCount + 7) / 8;
    }

    /**
     * Grows to exactly the words that size needs, so appending one bit at a time reallocates every
     * 32 bits.
     */
    private void ensureCapacity(int size) {
        if (size > words.length * 32) {
            int[] newWords = allocateWords(size);
            System.arraycopy(this.words, 0, newWords, 0, words.length);
            this.words = newWords;
        }
    }


    /**
     * There is no check against bitCount. Indexes in the spare bits of the last word are accepted,
     * and indexes past the array throw ArrayIndexOutOfBoundsException.
     */
    public boolean get(int i) {
        return (words[i / 32] & (1 << (i & 0x1F))) != 0;
    }


    public void set(int i) {
        words[i / 32] |= 1 << (i & 0x1F);
    }


    public void toggle(int i) {
        words[i / 32] ^= 1 << (i & 0x1F);
    }

    /**
     * 从指定的bit开始（包括它）查找下一个设置的位
     *
     * @param from 起始位
     * @return 第一个设置的位的索引，如果之后没有设置的位则返回位数
     */
    public int nextSetBit(int from) {
        // bitCount doubles as the result meaning "none found".
        if (from >= bitCount) {
            return bitCount;
        }
        int i = from / 32;
        // mask off bits below the start position
        int bit = ~((1 << (from & 0x1F)) - 1) & words[i];
        while (bit == 0) {
            i++;
            if (i == words.length) {
                return bitCount;
            }
            bit = words[i];
        }
        int ret = (i * 32) + Integer.numberOfTrailingZeros(bit);
        // A hit in the spare bits past bitCount is reported as bitCount.
        if (ret > bitCount) {
            return bitCount;
        }
        return ret;
    }

    /**
     * 从指定的bit开始（包括它）查找下一个清除的位
     *
     * @param from 起始位
     * @return 第一个清除的位的索引，如果之后没有清除的位则返回位数
     */
    public int nextClearBit(int from) {
        if (from >= bitCount) {
            return bitCount;
        }
        int i = from / 32;
        // mask off bits below the start position
        int bit = ~((1 << (from & 0x1F)) - 1) & ~words[i];
        while (bit == 0) {
            i++;
            if (i == words.length) {
                return bitCount;
            }
            bit = ~words[i];
        }
        int ret = (i * 32) + Integer.numberOfTrailingZeros(bit);
        if (ret > bitCount) {
            return bitCount;
        }
        return ret;
    }


    /**
     * i is a bit index, not a word index. setWord(64, x) replaces words[2], the word holding bit
     * 64.
     */
    public void setWord(int i, int newBits) {
        words[i / 32] = newBits;
    }


    /**
     * Sets bits start through end - 1. end may equal bitCount, and start == end does nothing.
     */
    public void setRange(int start, int end) {
        if (end < start || start < 0 || end > bitCount) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return;
        }
        end--; // will be easier to treat this as the last actually set bit -- inclusive

        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            // For example, firstBit 3 and lastBit 5 give (2 << 5) - (1 << 3) = 64 - 8 = 56, which
            // is bits 3 to 5. With lastBit 31, 2 << 31 overflows to 0, and 0 - (1 << firstBit) is
            // still all ones from firstBit up.
            int lastBit = i < lastInt ? 31 : end & 0x1F;

            // Ones from firstBit to lastBit, inclusive
            int mask = (2 << lastBit) - (1 << firstBit);
            words[i] |= mask;
        }
    }


    /**
     * Zeros every word but keeps bitCount and capacity.
     */
    public void clear() {
        int max = words.length;
        for (int i = 0; i < max; i++) {
            words[i] = 0;
        }
    }


    /**
     * True when every bit from start to end - 1 equals toMatch. An empty range is true.
     */
    public boolean rangeMatches(int start, int end, boolean toMatch) {
        if (end < start || start < 0 || end > bitCount) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true; // empty range matches
        }
        end--; // will be easier to treat this as the last actually set bit -- inclusive

        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            int lastBit = i < lastInt ? 31 : end & 0x1F;

            // Ones from firstBit to lastBit, inclusive
            int mask = (2 << lastBit) - (1 << firstBit);

            // Return false if we're looking for 1s and the masked bits[i] isn't all 1s (that is,
            // equals the mask, or we're looking for 0s and the masked portion is not all 0s
            if ((words[i] & mask) != (toMatch ? mask : 0)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Only ORs in a set bit, so this relies on every bit at or past bitCount already being zero.
     */
    public void appendBit(boolean bit) {
        ensureCapacity(bitCount + 1);
        if (bit) {
            words[bitCount / 32] |= 1 << (bitCount & 0x1F);
        }
        bitCount++;
    }


    /**
     * Appends the least-significant bits, from value, in order from most-significant to
     * least-significant. For example, appending 6 bits from 0x000001E will append the bits
     * 0, 1, 1, 1, 1, 0 in that order.
     *
     * @param value  {@code int} containing bits to append
     * @param numBits bits from value to append
     */
    public void appendBits(int value, int numBits) {
        // 0 appends nothing, and 32 appends the whole int.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(bitCount + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }


    /**
     * otherCount is read once, so appending a vector to itself doubles it instead of looping
     * forever.
     */
    public void appendAll(BitVector other) {
        int otherCount = other.bitCount;
        ensureCapacity(bitCount + otherCount);
        for (int i = 0; i < otherCount; i++) {
            appendBit(other.get(i));
        }
    }


    public void xorWith(BitVector other) {
        if (bitCount != other.bitCount) {
            throw new IllegalArgumentException("Sizes don't match");
        }
        for (int i = 0; i < words.length; i++) {
            // The last int could be incomplete (i.e. not have 32 bits in
            // it) but there is no problem since 0 XOR 0 == 0.
            words[i] ^= other.words[i];
        }
    }


    /**
     * Packs bits most significant first. Bit offset lands in 0x80 of array[arrayOffset]. Reads 8 *
     * numBytes bits and does not check them against bitCount.
     */
    public void copyToBytes(int offset, byte[] array, int arrayOffset, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            int theByte = 0;
            for (int j = 0; j < 8; j++) {
                if (get(offset)) {
                    theByte |= 1 << (7 - j);
                }
                offset++;
            }
            array[arrayOffset + i] = (byte) theByte;
        }
    }


    /**
     * Returns the internal array itself, so writes to it change this vector.
     */
    public int[] getWords() {
        return words;
    }


    /**
     * Reverses the first bitCount bits. For example, with bitCount 40 the per-word pass leaves the
     * data in the top 40 of 64 bits, and the shift below moves it down by 24.
     */
    public void reverse() {
        // Reverse all int's first
        int[] newBits = new int[words.length];
        int len = (bitCount - 1) / 32;
        int oldBitsLen = len + 1;
        for (int i = 0; i < oldBitsLen; i++) {
            // Swaps adjacent bits, then pairs, nibbles, bytes and halves. The masks keep only the
            // low 32 bits, and the cast drops the rest.
            long x = words[i];
            x = ((x >> 1) & 0x55555555L) | ((x & 0x55555555L) << 1);
            x = ((x >> 2) & 0x33333333L) | ((x & 0x33333333L) << 2);
            x = ((x >> 4) & 0x0f0f0f0fL) | ((x & 0x0f0f0f0fL) << 4);
            x = ((x >> 8) & 0x00ff00ffL) | ((x & 0x00ff00ffL) << 8);
            x = ((x >> 16) & 0x0000ffffL) | ((x & 0x0000ffffL) << 16);
            newBits[len - i] = (int) x;
        }
        // Now correct the int's if the bit size isn't a multiple of 32
        if (bitCount != oldBitsLen * 32) {
            // The number of unused high bits that reversing moved to the bottom of newBits[0].
            // Every word shifts down by it, borrowing from the next.
            int leftOffset = oldBitsLen * 32 - bitCount;
            int currentInt = newBits[0] >>> leftOffset;
            for (int i = 1; i < oldBitsLen; i++) {
                int nextInt = newBits[i];
                currentInt |= nextInt << (32 - leftOffset);
                newBits[i - 1] = currentInt;
                currentInt = nextInt >>> leftOffset;
            }
            newBits[oldBitsLen - 1] = currentInt;
        }
        words = newBits;
    }

    /**
     * Rounds up, so 33 bits need 2 words and 0 bits need none.
     */
    private static int[] allocateWords(int size) {
        return new int[(size + 31) / 32];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        // Whole arrays are compared, so array length and any bits past bitCount also count.
        return bitCount == other.bitCount && Arrays.equals(words, other.words);
    }

    @Override
    public int hashCode() {
        return 31 * bitCount + Arrays.hashCode(words);
    }

    @Override
    public String toString() {
        // Puts a space before each group of 8, so the text starts with a space. X is a set bit and
        // a dot is a clear one.
        StringBuilder result = new StringBuilder(bitCount + (bitCount / 8) + 1);
        for (int i = 0; i < bitCount; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public BitVector clone() {
        // Copies the word array so the clone shares no storage with this vector.
        return new BitVector(words.clone(), bitCount);
    }
}
