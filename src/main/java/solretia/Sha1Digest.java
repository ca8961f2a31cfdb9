/*
 * Computes a 20-byte SHA-1 hash over 32-bit words. processBlock gathers words into w, and every
 * 16th word triggers finalizeBlock, which expands them to 80, runs 80 steps and adds the result
 * into h0 to h4. processLength puts the 64-bit length in words 14 and 15. read calls finish,
 * writes the five chaining values and then calls flush, so the instance is ready for a new
 * message. getStateBytes and the byte-array constructor save and restore a partial hash; copy and
 * copyFrom duplicate a live instance.
 */
package solretia;

/**
 * Implementation of the SHA-1 digest.
 */
public class Sha1Digest
    extends BlockDigest implements Digest3 {

    private static final int DIGEST_LENGTH = 20;

    /**
     * Chaining values carried from block to block, and the hash after the last block.
     */
    private int                h0, h1, h2, h3, h4; // IV's
    /**
     * 16 input words plus 64 expanded schedule words.
     */
    private int[]              w = new int[80];
    /**
     * Count of input words buffered for the current block, 0 to 15 between calls.
     */
    private int                wordIndex;

    public Sha1Digest() {
        this(Algorithm.ANY);
    }

    public Sha1Digest(Sha1Digest t) {
        super(t);
        CipherRegistry.register(getServiceProperties());
        copyFrom(t);
    }
    /**
     * Each constructor registers its service properties; this one starts from the initial chaining
     * values through flush.
     */
    public Sha1Digest(Algorithm algo) {
        super(algo);
        CipherRegistry.register(getServiceProperties());
        flush();
    }
    
    /**
     * Restores the getStateBytes layout: chaining values from 16 to 35, wordIndex at 36 and that
     * many words from 40; the bytes before 16 go to the superclass constructor.
     */
    public Sha1Digest(byte[] state) {
        super(state);
        CipherRegistry.register(getServiceProperties());
        h0 = Pack.readInt(state, 16);
        h1 = Pack.readInt(state, 20);
        h2 = Pack.readInt(state, 24);
        h3 = Pack.readInt(state, 28);
        h4 = Pack.readInt(state, 32);
        wordIndex = Pack.readInt(state, 36);
        for (int i = 0; i != wordIndex; i++) {
            w[i] = Pack.readInt(state, 40 + i * 4);
        }
    }

    /**
     * Bitwise choose: each result bit comes from v where u is 1 and from w otherwise; used in
     * steps 0 to 19.
     */
    private final int f(int u, int v, int w) {
        return (u & v) | ((~u) & w);
    }

    /**
     * Bitwise parity; used in steps 20 to 39 and 60 to 79.
     */
    private final int h(int u, int v, int w) {
        return (u ^ v ^ w);
    }

    /**
     * Bitwise majority of the three inputs; used in steps 40 to 59.
     */
    private final int g(int u, int v, int w) {
        return (u & v) | (u & w) | (v & w);
    }

    /**
     * Copies all 80 words, not only the buffered ones, plus the chaining values and word count.
     */
    private void copyFrom(Sha1Digest t) {
        h0 = t.h0;
        h1 = t.h1;
        h2 = t.h2;
        h3 = t.h3;
        h4 = t.h4;
        System.arraycopy(t.w, 0, w, 0, t.w.length);
        wordIndex = t.wordIndex;
    }

    @Override
    public Descriptor5 getServiceProperties() {
        return ItemFactory2.create(this, 128, algorithm);
    }

    /**
     * If more than 14 words are buffered, words 14 and 15 are not both free, so that block is
     * processed first and the length goes into a fresh zeroed block. For example bitLength
     * 0x100000008 puts 1 in w[14] and 8 in w[15]; the int cast keeps the low 32 bits.
     */
    @Override
    public void processLength(long bitLength) {
        if (wordIndex > 14) {
            finalizeBlock();
        }
        w[14] = (int) (bitLength >>> 32);
        w[15] = (int) (bitLength & 0xffffffff);
    }

    /**
     * Any other Copyable type throws ClassCastException; superclass state is copied before this
     * class's own.
     */
    @Override
    public void copyFrom(Copyable copy) {
        Sha1Digest t = (Sha1Digest) copy;
        super.copyFrom(t);
        copyFrom(t);
    }

    /**
     * Consumes four bytes from inOff as one word; the 16th word processes the block and resets
     * wordIndex to 0.
     */
    @Override
    public void processBlock(byte[] in, int inOff) {
        w[wordIndex] = Pack.readInt(in, inOff);
        if (++wordIndex == 16) {
            finalizeBlock();
        }
    }

    /**
     * Works in place on w and h0 to h4, and needs all 16 input words already stored in w.
     */
    @Override
    public void finalizeBlock() {
        // expand 16 word block into 80 word block.
        for (int i = 16; i < 80; i++) {
            // Each new word is the XOR of the words 3, 8, 14 and 16 places back, rotated left by
            // 1.
            int t = w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16];
            w[i] = t >>> 31 | t << 1;
        }

        // set up working variables.
        int a = h0;
        int b = h1;
        int c = h2;
        int d = h3;
        int e = h4;

        // idx runs from 0 to 79 across the four loops of 4 times 5 steps.
        int idx = 0;
        for (int j = 0; j < 4; j++) {
            // The first 20 operations
            e += (a << 5 | a >>> 27) + f(b, c, d) + w[idx++] + 0x5a827999;
            b = b << 30 | b >>> 2;

            d += (e << 5 | e >>> 27) + f(a, b, c) + w[idx++] + 0x5a827999;
            a = a << 30 | a >>> 2;

            c += (d << 5 | d >>> 27) + f(e, a, b) + w[idx++] + 0x5a827999;
            e = e << 30 | e >>> 2;

            b += (c << 5 | c >>> 27) + f(d, e, a) + w[idx++] + 0x5a827999;
            d = d << 30 | d >>> 2;

            a += (b << 5 | b >>> 27) + f(c, d, e) + w[idx++] + 0x5a827999;
            c = c << 30 | c >>> 2;
        }

        // The next 20 operations (XOR instead of function f)
        for (int j = 0; j < 4; j++) {
            e += (a << 5 | a >>> 27) + h(b, c, d) + w[idx++] + 0x6ed9eba1;
            b = b << 30 | b >>> 2;

            d += (e << 5 | e >>> 27) + h(a, b, c) + w[idx++] + 0x6ed9eba1;
            a = a << 30 | a >>> 2;

            c += (d << 5 | d >>> 27) + h(e, a, b) + w[idx++] + 0x6ed9eba1;
            e = e << 30 | e >>> 2;

            b += (c << 5 | c >>> 27) + h(d, e, a) + w[idx++] + 0x6ed9eba1;
            d = d << 30 | d >>> 2;

            a += (b << 5 | b >>> 27) + h(c, d, e) + w[idx++] + 0x6ed9eba1;
            c = c << 30 | c >>> 2;
        }

        // The next 20 operations (substitute function g for f)
        for (int j = 0; j < 4; j++) {
            e += (a << 5 | a >>> 27) + g(b, c, d) + w[idx++] + 0x8f1bbcdc;
            b = b << 30 | b >>> 2;

            d += (e << 5 | e >>> 27) + g(a, b, c) + w[idx++] + 0x8f1bbcdc;
            a = a << 30 | a >>> 2;

            c += (d << 5 | d >>> 27) + g(e, a, b) + w[idx++] + 0x8f1bbcdc;
            e = e << 30 | e >>> 2;

            b += (c << 5 | c >>> 27) + g(d, e, a) + w[idx++] + 0x8f1bbcdc;
            d = d << 30 | d >>> 2;

            a += (b << 5 | b >>> 27) + g(c, d, e) + w[idx++] + 0x8f1bbcdc;
            c = c << 30 | c >>> 2;
        }

        // the last 20 operations (same as the second 20 except for the constant)
        for (int j = 0; j <= 3; j++) {
            // Subtracting 0x359d3e2a equals adding 0xca62c1d6 modulo 2^32, the constant for the
            // last 20 steps.
            e += (a << 5 | a >>> 27) + h(b, c, d) + w[idx++] - 0x359d3e2a;
            b = b << 30 | b >>> 2;

            d += (e << 5 | e >>> 27) + h(a, b, c) + w[idx++] - 0x359d3e2a;
            a = a << 30 | a >>> 2;

            c += (d << 5 | d >>> 27) + h(e, a, b) + w[idx++] - 0x359d3e2a;
            e = e << 30 | e >>> 2;

            b += (c << 5 | c >>> 27) + h(d, e, a) + w[idx++] - 0x359d3e2a;
            d = d << 30 | d >>> 2;

            a += (b << 5 | b >>> 27) + h(c, d, e) + w[idx++] - 0x359d3e2a;
            c = c << 30 | c >>> 2;
        }

        // int overflow gives the addition modulo 2^32.
        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;

        // reset the offset and reset all words of w(s)
        wordIndex = 0;
        // Only the 16 input words are cleared; words 16 to 79 are rewritten at the next expansion.
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }

    /**
     * hash needs 20 free bytes from outOff. finish runs before the values are written, and the
     * later flush means a second read without new input gives the empty-message hash.
     */
    @Override
    public int read(byte[] hash, int outOff) {
        finish();
        Pack.writeInt((h0), hash, outOff);
        Pack.writeInt((h1), hash, outOff + 4);
        Pack.writeInt((h2), hash, outOff + 8);
        Pack.writeInt((h3), hash, outOff + 12);
        Pack.writeInt((h4), hash, outOff + 16);

        flush();
        return DIGEST_LENGTH;
    }

    /**
     * Builds the 5-character name at runtime from XOR-related characters.
     */
    @Override
    public String describe() {
        char[] chars = new char[5];
        chars[4] = (char) (0x34e ^ 0x37f);
        chars[2] = (char) (chars[4] ^ 0x70);
        chars[1] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x65);
        chars[0] = (char) (chars[1] ^ 0x1b);
        return new String(chars).intern();
    }

    @Override
    public void flush() {
        super.flush();
        // The standard SHA-1 initial values.
        h0 = 0x67452301;
        h1 = 0xefcdab89;
        h2 = 0x98badcfe;
        h3 = 0x10325476;
        h4 = 0xc3d2e1f0;
        wordIndex = 0;
        // Clears all 80 words, unlike finalizeBlock, which clears only the first 16.
        for (int i = 0; i != w.length; i++) {
            w[i] = 0;
        }
    }

    /**
     * Size covers the superclass area, the chaining values, wordIndex at 36 and the buffered
     * words, plus one trailing byte for the algorithm ordinal; for example wordIndex 3 gives size
     * 52, a 53-byte array and the ordinal at index 52.
     */
    @Override
    public byte[] getStateBytes() {
        
        int size = 40 + (wordIndex * 4);
        byte[] state  = new byte[size + 1]; 
        
        super.writeState(state);
        Pack.writeInt(h0, state, 16);
        Pack.writeInt(h1, state, 20);
        Pack.writeInt(h2, state, 24);
        Pack.writeInt(h3, state, 28);
        Pack.writeInt(h4, state, 32);
        Pack.writeInt(wordIndex, state, 36);
        for (int i = 0; i != wordIndex; i++) {
            Pack.writeInt(w[i], state, 40 + i * 4);
        }
        state[size] = (byte) algorithm.ordinal();
        return state;        
    }

    @Override
    public int size() {
       return DIGEST_LENGTH;
    }

    /**
     * Goes through the copy constructor, which registers the new instance and copies all state.
     */
    @Override
    public Copyable copy() {
        return new Sha1Digest(this);
    }
    
}
