/*
 * Holds one polynomial of 256 short coefficients and the operations on it. These cover
 * element-wise add and subtract, pairwise base multiplication, transforms through NttTables,
 * reductions through ModArith, and CBD sampling through the params' ByteSink and CbdSampler. It
 * also has byte encodings: 12-bit packing, 4- or 5-bit compression and one-bit messages. The
 * constructor copies the compression sizes and rank into fields and keeps the sampler reference.
 * Every method except the static baseMultiply changes this polynomial in place, and the encoders
 * call normalize first, so encoding also rewrites the coefficients.
 */
package solretia;

/**
 * Polynomial with 256 coefficients, each stored as int16
 */
public class Polynomial {
    /**
     * Backing array; setCoefficients can replace it with a caller's array, which is then shared
     * rather than copied.
     */
    private short[] coefficients = new short[256];
    private CryptoParams params;
    /**
     * Copied once from params; compress sizes its output by this value, so it is also the byte
     * length (128 or 160) of a compressed polynomial.
     */
    private int polyCompressBits;
    private int vectorCompressBits;
    /**
     * Taken from the static CryptoParams.getRank(), not from params; sampleCbd uses it for both
     * the buffer size and CbdSampler's parameter.
     */
    private int rank;
    
    /**
     * Source of pseudo-random bytes for sampleCbd and sampleNoise2, filled from a seed and a
     * one-byte nonce.
     */
    private ByteSink sampler;
    
    public Polynomial(CryptoParams params) {
    	this.params = params;
    	this.polyCompressBits = params.getPolyCompressBits();
    	this.vectorCompressBits = params.getVectorCompressBits();
    	this.rank = CryptoParams.getRank();
    	this.sampler = params.getSampler();
    }
    
    /**
     * Compute base multiplication: result = a * b
     * @param a Polynomial a
     * @param b Polynomial b
     * @param result Result 
     */
    @SuppressWarnings({ "checkstyle:localfinalvariablename", "checkstyle:localvariablename" })
    public static void baseMultiply(Polynomial result, Polynomial a, Polynomial b)
    {
        // 64 blocks of four coefficients: pair (4i, 4i+1) uses zetas[64+i] and pair (4i+2, 4i+3)
        // the same zeta negated; e.g. i=0 covers coefficients 0 to 3 with zetas[64].
        for (int i = 0; i < 64; ++i) {
            NttTables.multiplyPair(result, 4 * i + 0, a.getCoefficient(4 * i + 0), a.getCoefficient(4 * i + 1), 
            		b.getCoefficient(4 * i + 0), b.getCoefficient(4 * i + 1), NttTables.zetas[64 + i]);
            NttTables.multiplyPair(result, 4 * i + 2, a.getCoefficient(4 * i + 2), a.getCoefficient(4 * i + 3), 
            		b.getCoefficient(4 * i + 2), b.getCoefficient(4 * i + 3), (short) (NttTables.zetas[64 + i] * -1));
        }
    }

    /**
     * Builds the 42-character message thrown by compress for an unsupported size; every character
     * follows from seed through a chain of XORs, so the text depends on the exact seed expression
     * at the call site.
     */
    private char[] compressErrorText(int seed) {
        char[] text = new char[42];
        text[27] = (char) (0xffffb2a6 ^ seed);
        text[10] = (char) (text[27] ^ 0x1b);
        text[9] = (char) (text[10] ^ 0x16);
        text[22] = (char) (text[27] ^ 0x48);
        text[31] = (char) (text[27] ^ 0x59);
        text[39] = (char) (text[27] ^ 0x5e);
        text[3] = (char) (text[10] ^ 0xa);
        text[12] = (char) (text[9] ^ 0);
        text[18] = (char) (text[9] ^ 0x16);
        text[15] = (char) (text[31] ^ 0x48);
        text[11] = (char) (text[22] ^ 0x53);
        text[40] = (char) (text[27] ^ 0x58);
        text[20] = (char) (text[40] ^ 0x59);
        text[29] = (char) (text[22] ^ 0x52);
        text[6] = (char) (text[29] ^ 0x1f);
        text[13] = (char) (text[20] ^ 0xd);
        text[16] = (char) (text[10] ^ 7);
        text[7] = (char) (text[22] ^ 0x50);
        text[32] = (char) (text[10] ^ 0x41);
        text[30] = (char) (text[10] ^ 0x53);
        text[37] = (char) (text[40] ^ 0x10);
        text[1] = (char) (text[7] ^ 0x1f);
        text[17] = (char) (text[20] ^ 0xc);
        text[23] = (char) (text[29] ^ 0x1c);
        text[35] = (char) (text[37] ^ 0x4f);
        text[38] = (char) (text[7] ^ 0x41);
        text[5] = (char) (text[18] ^ 0x1c);
        text[36] = (char) (text[35] ^ 0x1d);
        text[24] = (char) (text[32] ^ 0x57);
        text[0] = (char) (text[39] ^ 0x66);
        text[34] = (char) (text[18] ^ 0x53);
        text[14] = (char) (text[37] ^ 0x62);
        text[4] = (char) (text[37] ^ 0x63);
        text[19] = (char) (text[10] ^ 0x53);
        text[41] = (char) (text[19] ^ 1);
        text[28] = (char) (text[18] ^ 0x16);
        text[8] = (char) (text[20] ^ 0x1b);
        text[26] = (char) (text[6] ^ 0x19);
        text[2] = (char) (text[10] ^ 0x1f);
        text[33] = (char) (text[22] ^ 0x18);
        text[21] = (char) (text[31] ^ 0x42);
        text[25] = (char) (text[20] ^ 0);
        return text;
    }

    /**
     * Counterpart for decompress's exception message, likewise derived entirely from seed through
     * chained XORs.
     */
    private char[] decompressErrorText(int seed) {
        char[] text = new char[42];
        text[3] = (char) (0x58bc ^ seed);
        text[22] = (char) (text[3] ^ 0x59);
        text[15] = (char) (text[3] ^ 0);
        text[41] = (char) (text[15] ^ 0x58);
        text[34] = (char) (text[22] ^ 0);
        text[32] = (char) (text[3] ^ 0x4b);
        text[39] = (char) (text[32] ^ 4);
        text[25] = (char) (text[32] ^ 0x5b);
        text[33] = (char) (text[32] ^ 0xa);
        text[30] = (char) (text[25] ^ 0x49);
        text[27] = (char) (text[34] ^ 0x48);
        text[16] = (char) (text[25] ^ 0x1d);
        text[20] = (char) (text[33] ^ 0x51);
        text[18] = (char) (text[27] ^ 0x1b);
        text[8] = (char) (text[32] ^ 0x40);
        text[9] = (char) (text[30] ^ 0x45);
        text[11] = (char) (text[39] ^ 0x45);
        text[4] = (char) (text[22] ^ 0x63);
        text[12] = (char) (text[41] ^ 0x44);
        text[21] = (char) (text[18] ^ 0);
        text[1] = (char) (text[27] ^ 7);
        text[5] = (char) (text[20] ^ 6);
        text[13] = (char) (text[4] ^ 0x27);
        text[36] = (char) (text[39] ^ 0x44);
        text[14] = (char) (text[39] ^ 0x74);
        text[0] = (char) (text[4] ^ 0x13);
        text[6] = (char) (text[32] ^ 0x5f);
        text[35] = (char) (text[6] ^ 2);
        text[10] = (char) (text[11] ^ 0);
        text[31] = (char) (text[5] ^ 0x5e);
        text[40] = (char) (text[22] ^ 0x10);
        text[37] = (char) (text[20] ^ 0x49);
        text[19] = (char) (text[18] ^ 0x53);
        text[17] = (char) (text[33] ^ 0x5d);
        text[26] = (char) (text[14] ^ 0x36);
        text[28] = (char) (text[33] ^ 0x5d);
        text[23] = (char) (text[4] ^ 0x2d);
        text[24] = (char) (text[37] ^ 0x45);
        text[7] = (char) (text[13] ^ 0x14);
        text[2] = (char) (text[9] ^ 9);
        text[38] = (char) (text[28] ^ 0x54);
        text[29] = (char) (text[23] ^ 0x1c);
        return text;
    }
    
    public short getCoefficient(int i) {
        return coefficients[i];
    }

    /**
     * No reduction or range check; indices outside the array throw ArrayIndexOutOfBoundsException.
     */
    public void setCoefficient(int i, short value) {
        coefficients[i] = value;
    }

    /**
     * Polynomial subtraction, invoked on this polynomial
     * @param a Input polynomial
     */
    public void subtract(Polynomial a) {
        // Subtract two polynomials
        for (int i = 0; i < 256; i++) {
            // Computes a minus this, not this minus a, and stores it in this; no reduction, so
            // e.g. a=0 and this=1 gives -1.
            this.setCoefficient(i, (short) (a.getCoefficient(i) - this.getCoefficient(i)));
        }
    }
    
    /**
     * Decompress polynomial, invoked with a byte array
     * @param m Input byte array
     */    
    public void decompress(byte[] m) {
        // Rereads the size from params rather than the cached field; 128 means 4 bits per
        // coefficient, 160 means 5 bits, anything else throws.
        if (params.getPolyCompressBits() == 128) {
            int j = 0;
            // Each byte yields two coefficients, low nibble first; nibble x becomes (x*3329+8)>>4,
            // the rounded x*3329/16, e.g. 15 gives 3121.
            for (int i = 0; i < 128; i++) {
            	// lower 4 bits of m[j]
                setCoefficient(2*i + 0, (short)((((((short)(m[j] & 0xFF)) & 0xF) * 3329 + 8) >> 4)));
                // higher 4 bits of m[j]
                setCoefficient(2*i + 1, (short)((((((short)(m[j] & 0xFF)) >> 4) * 3329 + 8) >> 4)));
                j++;
            }
        } else if(params.getPolyCompressBits() == 160) {
            // 5 bits per coefficient, 8 coefficients per 5 bytes
            long t0, t1, t2, t3, t4, t5, t6, t7 ;
            short u0, u1, u2, u3, u4, u5, u6, u7;
            byte[] bytes = new byte[8];
            int j = 0;
            for (int i = 0; i < 32; i++) {
                // Realigns the 40 bits of m[j..j+4] so field k, which starts at bit 5k, lands at
                // bit 0; e.g. field 1 joins the top 3 bits of m[j] with the low 2 of m[j+1].
                // Higher leftover bits are dropped by the 0x1F masks.
                bytes[0] = (byte)((((short)(m[j + 0] & 0xFF)) >> 0));
                bytes[1] = (byte) (((((short)(m[j + 0] & 0xFF)) >> 5) | (((short)(m[j + 1] & 0xFF)) << 3)));
                bytes[2] = (byte) ((((short)(m[j + 1] & 0xFF)) >> 2));
                bytes[3] = (byte) (((((short)(m[j + 1] & 0xFF)) >> 7) | (((short)(m[j + 2] & 0xFF)) << 1)));
                bytes[4] = (byte) ((((short)(m[j + 2] & 0xFF)) >> 4) | (((short)(m[j + 3] & 0xFF)) << 4));
                bytes[5] = (byte) ((((short)(m[j + 3] & 0xFF)) >> 1));
                bytes[6] = (byte) ((((short)(m[j + 3] & 0xFF)) >> 6) | (((short)(m[j + 4] & 0xFF)) << 2));
                bytes[7] = (byte) ((((short)(m[j + 4] & 0xFF)) >> 3));

                j += 5;

                t0 = ((bytes[0] & 0xFF) & 0x1F);
                t1 = ((bytes[1] & 0xFF) & 0x1F);
                t2 = ((bytes[2] & 0xFF) & 0x1F);
                t3 = ((bytes[3] & 0xFF) & 0x1F);
                t4 = ((bytes[4] & 0xFF) & 0x1F);
                t5 = ((bytes[5] & 0xFF) & 0x1F);
                t6 = ((bytes[6] & 0xFF) & 0x1F);
                t7 = ((bytes[7] & 0xFF) & 0x1F);

                // Rounded x*3329/32, e.g. 31 gives (103199+16)>>5 = 3225 and 1 gives 104.
                u0 = (short)((t0 * 3329 + 16) >> 5);
                u1 = (short)((t1 * 3329 + 16) >> 5);
                u2 = (short)((t2 * 3329 + 16) >> 5);
                u3 = (short)((t3 * 3329 + 16) >> 5);
                u4 = (short)((t4 * 3329 + 16) >> 5);
                u5 = (short)((t5 * 3329 + 16) >> 5);
                u6 = (short)((t6 * 3329 + 16) >> 5);
                u7 = (short)((t7 * 3329 + 16) >> 5);

                // Group i fills coefficients 8i to 8i+7, so 32 groups cover all 256.
                int ii = 8 * i;

                setCoefficient(ii + 0, u0);
                setCoefficient(ii + 1, u1);
                setCoefficient(ii + 2, u2);
                setCoefficient(ii + 3, u3);
                setCoefficient(ii + 4, u4);
                setCoefficient(ii + 5, u5);
                setCoefficient(ii + 6, u6);
                setCoefficient(ii + 7, u7);
            }
        } else {
            throw new RuntimeException(new String(decompressErrorText((0x6840a7dc ^ 0x7acfff72) + 23)).intern());
        }
    }

    /**
     * Sample CBD
     * @param seed Seed
     * @param nonce Nonce
     */
	public void sampleCbd(byte[] seed, byte nonce) {
		// rank*256/4 bytes, e.g. rank 3 gives 192; CbdSampler gets the same rank, so buffer size
		// and sampling parameter agree.
		byte[] input = new byte[rank * 256 / 4];
		
		sampler.generate(input, seed, nonce);
        CbdSampler.sample(this, input, rank);
	}
    
    /**
     * Keeps the reference; later writes change the caller's array, and an array shorter than 256
     * makes the fixed 256-step loops throw.
     */
    public void setCoefficients(short[] coefficients) {
		this.coefficients = coefficients;
	}

	/**
     * Convert polynomial to Message
     * @return 32-byte message
     */
    public byte[] toMessage() {
        // The length comes from getMessageLength, but the loop writes bytes 0 to 31, so that
        // length must be at least 32.
        byte[] msg = new byte[CryptoParams.getMessageLength()];
        short t;
        
        normalize();

        for (int i=0; i < 32; i++) {
            msg[i] = 0;
            for (int j=0; j<8; j++) {
                // Low bit of the rounded 2c/3329: 1 for c from 833 to 2496, else 0 for c in
                // 0..3328; e.g. 1665 gives 4994/3329 = 1, 3000 gives 7664/3329 = 2, low bit 0.
                t = (short) (((getCoefficient(8*i+j) << 1) + 1664) / 3329 & 1);
                // Bit j of byte i comes from coefficient 8i+j, least significant bit first.
                msg[i] |= t << j;
            }
        }
        return msg;
    }

    /**
     * Convert a 32-byte message into this polynomial, one bit per coefficient
     * @param msg 32-byte message
     */
    public void fromMessage(byte[] msg) {
        // Exactly 32 bytes are required; any other length, empty included, throws, and a null
        // array fails on msg.length with NullPointerException.
        if (msg.length != 32) {
            char[] text = new char[55];
            text[45] = (char) (0x7fbc ^ 0x7ff2);
            text[32] = (char) (text[45] ^ 0x3b);
            text[0] = (char) (text[45] ^ 5);
            text[30] = (char) (text[45] ^ 0x2b);
            text[36] = (char) (text[30] ^ 0x11);
            text[19] = (char) (text[32] ^ 0x30);
            text[34] = (char) (text[36] ^ 0x18);
            text[52] = (char) (text[36] ^ 0x11);
            text[18] = (char) (text[0] ^ 0x1f);
            text[22] = (char) (text[19] ^ 0x28);
            text[37] = (char) (text[0] ^ 0x24);
            text[38] = (char) (text[36] ^ 0x54);
            text[7] = (char) (text[36] ^ 0x3a);
            text[23] = (char) (text[0] ^ 0x3e);
            text[27] = (char) (text[45] ^ 0x2c);
            text[28] = (char) (text[34] ^ 9);
            text[6] = (char) (text[30] ^ 0x2c);
            text[9] = (char) (text[45] ^ 0xd);
            text[3] = (char) (text[32] ^ 0x30);
            text[51] = (char) (text[18] ^ 0x20);
            text[42] = (char) (text[30] ^ 0x20);
            text[4] = (char) (text[28] ^ 0x37);
            text[40] = (char) (text[30] ^ 0x3c);
            text[46] = (char) (text[34] ^ 0x43);
            text[20] = (char) (text[18] ^ 7);
            text[15] = (char) (text[51] ^ 0x33);
            text[35] = (char) (text[19] ^ 0x65);
            text[31] = (char) (text[20] ^ 0x22);
            text[48] = (char) (text[23] ^ 0x55);
            text[12] = (char) (text[22] ^ 0x32);
            text[54] = (char) (text[6] ^ 0x68);
            text[26] = (char) (text[7] ^ 0x6e);
            text[17] = (char) (text[19] ^ 0x1c);
            text[10] = (char) (text[17] ^ 9);
            text[1] = (char) (text[15] ^ 0x1e);
            text[5] = (char) (text[1] ^ 6);
            text[41] = (char) (text[34] ^ 0x2e);
            text[44] = (char) (text[40] ^ 6);
            text[39] = (char) (text[6] ^ 2);
            text[33] = (char) (text[6] ^ 0x28);
            text[49] = (char) (text[27] ^ 0);
            text[21] = (char) (text[10] ^ 0x70);
            text[24] = (char) (text[44] ^ 0x2c);
            text[25] = (char) (text[4] ^ 0x26);
            text[53] = (char) (text[24] ^ 0);
            text[43] = (char) (text[34] ^ 0x3e);
            text[29] = (char) (text[3] ^ 0x65);
            text[50] = (char) (text[4] ^ 0x2b);
            text[13] = (char) (text[1] ^ 0x14);
            text[8] = (char) (text[44] ^ 0x1b);
            text[2] = (char) (text[12] ^ 0x1d);
            text[47] = (char) (text[49] ^ 0x5a);
            text[14] = (char) (text[43] ^ 1);
            text[11] = (char) (text[39] ^ 0xa);
            text[16] = (char) (text[29] ^ 0x62);
            throw new RuntimeException(new String(text).intern());
        }

        short mask;

        // Each bit becomes mask 0 or -1 (all ones), ANDed with 1665, so bit 1 gives 1665 and bit 0
        // gives 0 without branching on the bit.
        for (int i = 0; i < 32; i++) {
            for(int j=0;j<8;j++) {
            	// Negation for mask
            	mask = (short) (-1*(short) (((short)(msg[i]&0xFF) >> j) & 1));
            	setCoefficient(8*i+j, (short) (mask & 1665));
            }
        }
    }

    /**
     * Apply normalize function to all coefficients
     */
    public void normalize() {
        // compress, toBytes and toMessage call this first and rely on the values it leaves.
        for (int i = 0; i < 256; i++) {
        	setCoefficient(i, ModArith.normalize(getCoefficient(i)));
        }
    }

    /**
     * Add this polynomial to another
     * Invoked on target polynomial
     * @param a Polynomial to add to target
     */
    public void add(Polynomial a) {
        // Element-wise this += a with no reduction, so repeated adds can wrap the short range.
        for (int i=0;i<256;i++) {
            setCoefficient(i, (short) (getCoefficient(i) + a.getCoefficient(i)));
        }
    }

    /**
     * Reduce every coefficient
     */
    public void toMontgomery() {
        for (int i = 0; i < 256; i++) {
            setCoefficient(i, ModArith.reduce(getCoefficient(i)));
        }
    }

    /**
     * Multiply every coefficient by 1353 and reduce
     */
    public void multiplyMontgomeryFactor() {
        for (int i = 0; i < 256; i++) {
            // The product is an int before reduce, so even 32767*1353 (44,333,751) fits without
            // overflow.
            setCoefficient(i, ModArith.reduce(getCoefficient(i) * 1353));
        }
    }
    
    /**
     * Compute forward transform of this polynomial
     */
    public void forwardTransform()
    {
        // Stores whatever NttTables.forward returns; whether that is the same array earlier
        // getCoefficients callers hold depends on forward.
        setCoefficients(NttTables.forward(getCoefficients()));
    }
        
    
    /**
     * Compute inverse transform of this polynomial, then convert to Montgomery domain
     */
    public void inverseTransform()
    {
    	// The inverse result is stored first, then toMontgomery reduces each coefficient of it.
    	setCoefficients(NttTables.inverse(getCoefficients()));

        toMontgomery();
    }

    public short[] getCoefficients() {
        return coefficients;
    }
    
    /**
     * Convert polynomial to bytes
     * @return 384-byte encoding, 12 bits per coefficient
     */
    public byte[] toBytes() {
        // 128 pairs times 3 bytes: two 12-bit coefficients per 3 bytes.
        byte[] r = new byte[384];
        short t0, t1;

        normalize();
        
        // Low 8 bits of t0, then t0's top 4 with t1's low 4, then t1's top 8; e.g. t0=3328
        // (0xD00), t1=1 gives 0x00, 0x1D, 0x00. Coefficients must lie in 0 to 4095; a negative t1
        // would sign-extend across the third byte.
        for (int i=0; i<128 ; i++) {
            t0 = getCoefficient(2*i);
            t1 = getCoefficient(2*i+1);
            r[3*i + 0] = (byte) (t0 >> 0);
            r[3*i + 1] = (byte) ((t0 >> 8) | (t1 << 4));
            r[3*i + 2] = (byte) (t1 >> 4);
        }
        
        return r;
    }
    
    /**
     * Decode little-endian bytes into polynomial
     * @param a 12-bit packed coefficients
     */
    public void decodeBytes(byte[] a)
    {
        for(int i=0; i < 128; i++)
        {
            // Inverse of toBytes, needing at least 384 bytes: & 0xFF undoes byte sign extension
            // and & 0xFFF keeps 12 bits, e.g. 0x00, 0x1D, 0x00 gives 3328 and 1, unreduced.
            long d0 = a[3*i+0] & 0xFF;
            long d1 = a[3*i+1] & 0xFF;
            long d2 = a[3*i+2] & 0xFF;
            setCoefficient(2*i+0, (short) (((d0 >> 0) | (d1 << 8)) & 0xFFF));
            setCoefficient(2*i+1, (short) (((d1 >> 4) | (d2 << 4)) & 0xFFF));
        }
    }

    /**
     * Sample CBD noise using vectorCompressBits as the sampling parameter
     * @param seed Seed
     * @param nonce Nonce
     */
	public void sampleNoise2(byte[] seed, byte nonce) {
        // Uses vectorCompressBits instead of rank for both the byte count
        // (vectorCompressBits*256/4) and CbdSampler's parameter, keeping the two consistent.
        byte[] noise = new byte[vectorCompressBits * 256 / 4];
        
        sampler.generate(noise, seed, nonce);
        CbdSampler.sample(this, noise, vectorCompressBits); 
	}
	
    /**
     * Compress this polynomial.
     * @return compressed polynomial in byte array form
     */
	public byte[] compress()
	{
		short[] t = new short[8];
		int cnt = 0;
		// Length equals polyCompressBits: 32 groups of 8 coefficients at 4 bytes (4 bits each)
		// gives 128, at 5 bytes (5 bits each) gives 160.
		byte[] compressed = new byte[polyCompressBits];
		
		short u;
		
		normalize();
		
		if (polyCompressBits == 128) // 4 bits per coefficient
		{
		    for (int i = 0; i < 32; i++)
		    {
		        for (int j = 0; j < 8; j++)
		        {
		        	// Rounded 16c/3329 kept to 4 bits; e.g. 1665 gives 28304/3329 = 8, while 3328
		        	// gives 16, which & 15 wraps to 0, the same code as 0.
		        	u = (short) ((((((short)getCoefficient(8*i+j)) << 4) + 1664) / 3329) & 15);
		        	t[j] = u;
		        }
		        
		        // Two codes per byte, even index in the low nibble, the order decompress reads
		        // them back.
		        compressed[cnt++] = (byte) (t[0] | (t[1] << 4));
		        compressed[cnt++] = (byte) (t[2] | (t[3] << 4));
		        compressed[cnt++] = (byte) (t[4] | (t[5] << 4));
		        compressed[cnt++] = (byte) (t[6] | (t[7] << 4));
		    }
		}		
		else if (polyCompressBits == 160) // 5 bits per coefficient
		{
			short[] T = new short[8];
			
		    for (int i = 0; i < 32; i++)
		    {
		        for (int j = 0; j < 8; j++)
		        {
		        	// Rounded 32c/3329 kept to 5 bits; e.g. 1665 gives 54944/3329 = 16.
		        	u = (short) ((((((short)getCoefficient(8*i+j)) << 5) + 1664) / 3329) & 31);
		        	T[j] = u;
		        }
		      
		        // Code k sits at bit 5k of the 40 bits; codes 1, 3, 4 and 6 straddle bytes, and
		        // the byte casts drop bits shifted past bit 7, mirroring decompress.
		        compressed[cnt+0] = (byte) ((T[0] >> 0) | (T[1] << 5));
		        compressed[cnt+1] = (byte) ((T[1] >> 3) | (T[2] << 2) | (T[3] << 7));
		        compressed[cnt+2] = (byte) ((T[3] >> 1) | (T[4] << 4));
		        compressed[cnt+3] = (byte) ((T[4] >> 4) | (T[5] << 1) | (T[6] << 6));
		        compressed[cnt+4] = (byte) ((T[6] >> 2) | (T[7] << 3));
		        cnt += 5;
		    }
		} else {
			// Sizes other than 128 or 160 throw; the message text is derived from this seed
			// expression.
			throw new RuntimeException(new String(compressErrorText((0x436b065b ^ 0x56eab4a2) - 43)).intern());
		}

	    return compressed;
	}

    @Override
    public String toString() {
        // Lists coefficients in index order between one opening and one closing character, with a
        // two-character separator between neighbours but none after the last; each character comes
        // from XORed constants.
        char[] open = {(char) (0xffff933f ^ 0xffff9364)};
        StringBuffer buffer = new StringBuffer(new String(open).intern());
        for (int i = 0; i < coefficients.length; i++) {
            buffer.append(coefficients[i]);
            if (i != coefficients.length - 1) {
                char[] separator = new char[2];
                separator[0] = (char) (0xffffdd5b ^ 0xffffdd77);
                separator[1] = (char) (separator[0] ^ 0xc);
                buffer.append(new String(separator).intern());
            }
        }
        char[] close = {(char) (0xffffcba3 ^ 0xffffcbfe)};
        return buffer.append(new String(close).intern()).toString();
    }
}
