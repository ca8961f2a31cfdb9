/*
 * Holds one 1024-byte block as 128 longs and converts it to and from byte arrays in little-endian
 * order. The XOR and copy operations run index by index over all 128 words and write into this
 * block. Because each index is read before it is written, passing this block as an argument still
 * gives the element-wise result. The private copyFrom and xorWith are reached from other classes
 * through the static access methods.
 */
package solretia;

import org.bouncycastle.util.Pack;

public class Words128
{
    /**
     * 128 words of 8 bytes each make up the 1024 bytes that loadBytes and storeBytes require.
     */
    private static final int BLOCK_WORDS = 128;
    /**
     * Package-visible, so other classes in the package read and write the words directly. The
     * final reference means the array itself is never replaced.
     */
    final long[] words = new long[BLOCK_WORDS];

    Words128()
    {
    }

    void loadBytes(byte[] xBuf)
    {
        // Buffers shorter than 1024 bytes are rejected with a message built at runtime. Longer
        // buffers are accepted, and only bytes 0 to 1023 are read.
        if (xBuf.length < 8 * BLOCK_WORDS)
        {
        	char[] chars = new char[28];
    		chars[0] = (char) (0xd54 ^ 0xd3d);
    		chars[6] = (char) (chars[0] ^ 0x1a);
    		chars[9] = (char) (chars[6] ^ 1);
    		chars[21] = (char) (chars[6] ^ 0x1c);
    		chars[18] = (char) (chars[0] ^ 0x49);
    		chars[17] = (char) (chars[0] ^ 7);
    		chars[19] = (char) (chars[17] ^ 0xc);
    		chars[27] = (char) (chars[17] ^ 0xb);
    		chars[16] = (char) (chars[21] ^ 0xe);
    		chars[11] = (char) (chars[6] ^ 0x16);
    		chars[14] = (char) (chars[16] ^ 0x15);
    		chars[3] = (char) (chars[27] ^ 0x10);
    		chars[20] = (char) (chars[3] ^ 0x19);
    		chars[26] = (char) (chars[27] ^ 0x1f);
    		chars[5] = (char) (chars[20] ^ 0x4c);
    		chars[2] = (char) (chars[18] ^ 0x50);
    		chars[22] = (char) (chars[0] ^ 0xa);
    		chars[4] = (char) (chars[20] ^ 0x18);
    		chars[10] = (char) (chars[19] ^ 0x16);
    		chars[1] = (char) (chars[21] ^ 1);
    		chars[12] = (char) (chars[10] ^ 6);
    		chars[24] = (char) (chars[21] ^ 0x1c);
    		chars[25] = (char) (chars[11] ^ 0xc);
    		chars[13] = (char) (chars[9] ^ 0x52);
    		chars[23] = (char) (chars[16] ^ 0xa);
    		chars[7] = (char) (chars[5] ^ 0x48);
    		chars[15] = (char) (chars[13] ^ 0x48);
    		chars[8] = (char) (chars[3] ^ 0x1a);
    		String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        // Each word takes eight consecutive bytes, with the lowest-addressed byte as the least
        // significant. For example, bytes 01 00 00 00 00 00 00 00 at offset 0 give words[0] = 1.
        Pack.littleEndianToLong(xBuf, 0, words);
    }

    void storeBytes(byte[] xBuf)
    {
        if (xBuf.length < 8 * BLOCK_WORDS)
        {
            char[] chars = new char[29];
    		chars[20] = (char) (0xffffbab3 ^ 0xffffbad1);
    		chars[0] = (char) (chars[20] ^ 0xd);
    		chars[4] = (char) (chars[0] ^ 0x1a);
    		chars[27] = (char) (chars[4] ^ 0xf);
    		chars[9] = (char) (chars[0] ^ 0);
    		chars[1] = (char) (chars[27] ^ 0xf);
    		chars[21] = (char) (chars[0] ^ 3);
    		chars[13] = (char) (chars[0] ^ 0x1d);
    		chars[16] = (char) (chars[21] ^ 4);
    		chars[28] = (char) (chars[13] ^ 0x17);
    		chars[24] = (char) (chars[28] ^ 0xe);
    		chars[11] = (char) (chars[20] ^ 0x16);
    		chars[23] = (char) (chars[24] ^ 8);
    		chars[26] = (char) (chars[1] ^ 0x1c);
    		chars[17] = (char) (chars[26] ^ 8);
    		chars[12] = (char) (chars[28] ^ 0);
    		chars[10] = (char) (chars[12] ^ 0x17);
    		chars[6] = (char) (chars[23] ^ 0x43);
    		chars[22] = (char) (chars[16] ^ 7);
    		chars[3] = (char) (chars[9] ^ 0x1f);
    		chars[2] = (char) (chars[24] ^ 0x1f);
    		chars[5] = (char) (chars[9] ^ 0x1b);
    		chars[18] = (char) (chars[13] ^ 0x1c);
    		chars[19] = (char) (chars[5] ^ 0x54);
    		chars[25] = (char) (chars[1] ^ 6);
    		chars[15] = (char) (chars[25] ^ 7);
    		chars[8] = (char) (chars[16] ^ 0);
    		chars[14] = (char) (chars[10] ^ 0x52);
    		chars[7] = (char) (chars[22] ^ 0x1c);
    		String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        // Writes all 128 words into bytes 0 to 1023 in the same layout, so storeBytes after
        // loadBytes reproduces the first 1024 bytes.
        Pack.longToLittleEndian(words, xBuf, 0);
    }

    private void xorWith(Words128 other)
    {
        long[] a_words = this.words;
        long[] b_words = other.words;
        for (int i = 0; i < BLOCK_WORDS; ++i)
        {
            a_words[i] ^= b_words[i];
        }
    }

    /**
     * Computes this ^= a ^ b per word. For example, this 0b1100 with a 0b1010 and b 0b0110 gives
     * 0b1100 ^ 0b1100 = 0.
     */
    final void accumulateXorOf(Words128 a, Words128 b)
    {
        long[] a_words = this.words;
        long[] b_words = a.words;
        long[] c_words = b.words;
        for (int i = 0; i < BLOCK_WORDS; ++i)
        {
            a_words[i] ^= b_words[i] ^ c_words[i];
        }
    }

    private void copyFrom(Words128 other) {
        System.arraycopy(other.words, 0, words, 0, BLOCK_WORDS);
    }

    /**
     * Static entry point that lets package code copy source into target, since copyFrom is
     * private.
     */
    static void access$4200(Words128 target, Words128 source) {
        target.copyFrom(source);
    }

    /**
     * Static entry point for the private xorWith, which XORs source into target word by word.
     */
    static void access$4400(Words128 target, Words128 source) {
        target.xorWith(source);
    }

    /**
     * Overwrites this with a ^ b, ignoring its previous contents, unlike accumulateXorOf.
     */
    final void setXorOf(Words128 a, Words128 b)
    {
        long[] a_words = this.words;
        long[] b_words = a.words;
        long[] c_words = b.words;
        for (int i = 0; i < BLOCK_WORDS; ++i)
        {
            a_words[i] = b_words[i] ^ c_words[i];
        }
    }

    /**
     * Passes the words and 0L to ByteArrays3.fill, then returns this so the call can be chained.
     */
    public Words128 clear() {
        ByteArrays3.fill(words, 0L);
        return this;
    }
}
