/*
 * Implements the Keccak-f[1600] sponge as a fixed-length message digest through write, writeByte
 * and read, and as an output source through the absorb-then-squeeze helpers. The byte position in
 * the current block is kept in state slot 25. absorb XORs bytes into the lanes and runs
 * keccakF1600 each time a block of rate bytes fills. padFinal closes the message, and extractBytes
 * reads output, permuting before each new block. The position slot counts absorbed bytes before
 * padding and unread bytes after it, so output is read only after a padding call. flush clears the
 * state but keeps the rate, so one instance can hash many messages in turn.
 */
package solretia;

public class KeccakDigest implements CountedSource {
	
	/**
	 * One constant per round: round r XORs the entry at index r into lane 0.
	 */
	private static long[] ROUND_CONSTANTS = {
        0x0000000000000001L, 0x0000000000008082L, 0x800000000000808aL,
        0x8000000080008000L, 0x000000000000808bL, 0x0000000080000001L,
        0x8000000080008081L, 0x8000000000008009L, 0x000000000000008aL,
        0x0000000000000088L, 0x0000000080008009L, 0x000000008000000aL,
        0x000000008000808bL, 0x800000000000008bL, 0x8000000000008089L,
        0x8000000000008003L, 0x8000000000008002L, 0x8000000000000080L,
        0x000000000000800aL, 0x800000008000000aL, 0x8000000080008081L,
        0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L
    };
	
	protected int rate; // bits
	protected int bufferPos;
	/**
	 * setRate stores (1600 - rate) / 2 here, which equals the requested bit length. For example,
	 * 256 gives rate 1088 and capacity 256. size() and describe() read it as the output length.
	 */
	protected int capacity; // bits
	/**
	 * Holds 25 lanes of 64 bits, plus slot 25 (CUR_POSITION) for the block position.
	 */
	protected long[] state = new long[26];
	protected byte[] buffer = new byte[192];

	/** What the digest is used for (registered descriptors carry it). */
	protected Algorithm purpose = Algorithm.DEFAULT;
	/** Set once the padding is applied and output is being read (no more input then). */
	protected boolean squeezing;
	/** Message bits (fewer than eight) absorbed after the last whole byte, and their count. */
	private int pendingValue;
	private int pendingBits;

	public KeccakDigest() {
		// 0x120 is 288 bits: rate 1600 - 576 = 1024 bits, so blocks are 128 bytes and the output
		// is 36 bytes.
		this(0x120);
	}
	
	public KeccakDigest(int bitLength) {
		setBitLength(bitLength);
	}

	public KeccakDigest(int bitLength, Algorithm purpose) {
		setBitLength(bitLength);
		this.purpose = purpose;
	}

	/**
	 * A copy of source's whole state, so both can go on independently.
	 */
	protected KeccakDigest(KeccakDigest source) {
		this.rate = source.rate;
		this.capacity = source.capacity;
		this.bufferPos = source.bufferPos;
		// clone gives the copy its own arrays, so feeding data to one digest leaves the other
		// unchanged.
		this.state = source.state.clone();
		this.buffer = source.buffer.clone();
		this.purpose = source.purpose;
		this.squeezing = source.squeezing;
		this.pendingValue = source.pendingValue;
		this.pendingBits = source.pendingBits;
	}

	private void setBitLength(int bitLength) {
		// Only these six lengths are accepted. The rate is 1600 minus twice the length, so 224
		// gives 1152 bits, or 144-byte blocks.
		switch (bitLength) {
		case 128:
		case 224:
		case 256:
		case 288:
		case 384:
		case 512:
			setRate(1600 - (bitLength << 1));
			return;
		default:
			// Any other length throws IllegalArgumentException with a message assembled here from
			// character codes.
			char[] chars = new char[57];
			chars[1] = (char)(0xffff8693^0xffff86fa);
			chars[38] = (char)(chars[1]^0x45);
			chars[53] = (char)(chars[38]^0x19);
			chars[17] = (char)(chars[53]^0x15);
			chars[36] = (char)(chars[38]^0x19);
			chars[33] = (char)(chars[36]^0x19);
			chars[26] = (char)(chars[36]^0x07);
			chars[23] = (char)(chars[26]^0x54);
			chars[25] = (char)(chars[33]^0x1d);
			chars[15] = (char)(chars[17]^0x42);
			chars[34] = (char)(chars[36]^0x15);
			chars[6] = (char)(chars[34]^0x47);
			chars[55] = (char)(chars[53]^0x07);
			chars[50] = (char)(chars[34]^0x4f);
			chars[42] = (char)(chars[1]^0x51);
			chars[21] = (char)(chars[36]^0x15);
			chars[14] = (char)(chars[53]^0x15);
			chars[43] = (char)(chars[36]^0x19);
			chars[45] = (char)(chars[36]^0x06);
			chars[3] = (char)(chars[21]^0x6c);
			chars[13] = (char)(chars[14]^0x54);
			chars[39] = (char)(chars[26]^0x12);
			chars[19] = (char)(chars[17]^0x4e);
			chars[37] = (char)(chars[55]^0x04);
			chars[18] = (char)(chars[25]^0x5e);
			chars[5] = (char)(chars[37]^0x58);
			chars[10] = (char)(chars[34]^0x4d);
			chars[35] = (char)(chars[25]^0x03);
			chars[41] = (char)(chars[13]^0x4c);
			chars[24] = (char)(chars[14]^0x00);
			chars[28] = (char)(chars[45]^0x1f);
			chars[22] = (char)(chars[10]^0x02);
			chars[52] = (char)(chars[1]^0x49);
			chars[29] = (char)(chars[34]^0x00);
			chars[44] = (char)(chars[14]^0x00);
			chars[46] = (char)(chars[22]^0x57);
			chars[2] = (char)(chars[45]^0x47);
			chars[20] = (char)(chars[15]^0x07);
			chars[48] = (char)(chars[34]^0x0c);
			chars[0] = (char)(chars[5]^0x0c);
			chars[27] = (char)(chars[10]^0x55);
			chars[4] = (char)(chars[27]^0x5d);
			chars[31] = (char)(chars[35]^0x00);
			chars[8] = (char)(chars[25]^0x59);
			chars[7] = (char)(chars[18]^0x1b);
			chars[40] = (char)(chars[50]^0x5d);
			chars[51] = (char)(chars[25]^0x43);
			chars[9] = (char)(chars[6]^0x47);
			chars[16] = (char)(chars[5]^0x0b);
			chars[54] = (char)(chars[53]^0x04);
			chars[32] = (char)(chars[48]^0x18);
			chars[30] = (char)(chars[35]^0x00);
			chars[47] = (char)(chars[22]^0x5b);
			chars[49] = (char)(chars[20]^0x45);
			chars[11] = (char)(chars[50]^0x1a);
			chars[12] = (char)(chars[40]^0x41);
			chars[56] = (char)(chars[42]^0x16);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
	}
	
	/**
	 * Runs 24 rounds on lanes 0 to 24 held in locals and writes them back at the end. Slot 25 is
	 * neither read nor changed, so the block position survives a permutation.
	 */
	private static void keccakF1600(long[] state) {
		long aba = state[ 0];
		long abe = state[ 1];
		long abi = state[ 2];
		long abo = state[ 3];
		long abu = state[ 4];
		long aga = state[ 5];
		long age = state[ 6];
		long agi = state[ 7];
		long ago = state[ 8];
		long agu = state[ 9];
		long aka = state[10];
		long ake = state[11];
		long aki = state[12];
		long ako = state[13];
		long aku = state[14];
		long ama = state[15];
		long ame = state[16];
		long ami = state[17];
		long amo = state[18];
		long amu = state[19];
		long asa = state[20];
		long ase = state[21];
		long asi = state[22];
		long aso = state[23];
		long asu = state[24];
		
		for (int round = 0; round < 24; round++) {
			// theta
			long ca = aba^aga^aka^ama^asa;
			long ce = abe^age^ake^ame^ase;
			long ci = abi^agi^aki^ami^asi;
			long co = abo^ago^ako^amo^aso;
			long cu = abu^agu^aku^amu^asu;
			
			// A long shift by -1 uses only the low six bits, which give 63, so x<<1|x>>>-1 rotates
			// left by one.
			long da = cu^(ce<<1|ce>>>-1);
			long de = ca^(ci<<1|ci>>>-1);
			long di = ce^(co<<1|co>>>-1);
			long _do = ci^(cu<<1|cu>>>-1);
			long du = co^(ca<<1|ca>>>-1);
			
			aba ^= da; aga ^= da; aka ^= da; ama ^= da; asa ^= da;
			abe ^= de; age ^= de; ake ^= de; ame ^= de; ase ^= de;
			abi ^= di; agi ^= di; aki ^= di; ami ^= di; asi ^= di;
			abo ^= _do; ago ^= _do; ako ^= _do; amo ^= _do; aso ^= _do;
			abu ^= du; agu ^= du; aku ^= du; amu ^= du; asu ^= du;
			
			// rho and pi
			long bba = aba;
			// Each lane is rotated by its fixed offset and moved to its new place into the b
			// temporaries, so no lane is overwritten before it is read.
			long bbe = age<<44|age>>>20;
			long bbi = aki<<43|aki>>>21;
			long bbo = amo<<21|amo>>>43;
			long bbu = asu<<14|asu>>>50;
			long bga = abo<<28|abo>>>36;
			long bge = agu<<20|agu>>>44;
			long bgi = aka<<3|aka>>>61;
			long bgo = ame<<45|ame>>>19;
			long bgu = asi<<61|asi>>>3;
			long bka = abe<<1|abe>>>63;
			long bke = agi<<6|agi>>>58;
			long bki = ako<<25|ako>>>39;
			long bko = amu<<8|amu>>>56;
			long bku = asa<<18|asa>>>46;
			long bma = abu<<27|abu>>>37;
			long bme = aga<<36|aga>>>28;
			long bmi = ake<<10|ake>>>54;
			long bmo = ami<<15|ami>>>49;
			long bmu = aso<<56|aso>>>8;
			long bsa = abi<<62|abi>>>2;
			long bse = ago<<55|ago>>>9;
			long bsi = aku<<39|aku>>>25;
			long bso = ama<<41|ama>>>23;
			long bsu = ase<<2|ase>>>62;
			
			// chi
			aba = bba^~bbe&bbi;
			abe = bbe^~bbi&bbo;
			abi = bbi^~bbo&bbu;
			abo = bbo^~bbu&bba;
			abu = bbu^~bba&bbe;
			aga = bga^~bge&bgi;
			age = bge^~bgi&bgo;
			agi = bgi^~bgo&bgu;
			ago = bgo^~bgu&bga;
			agu = bgu^~bga&bge;
			aka = bka^~bke&bki;
			ake = bke^~bki&bko;
			aki = bki^~bko&bku;
			ako = bko^~bku&bka;
			aku = bku^~bka&bke;
			ama = bma^~bme&bmi;
			ame = bme^~bmi&bmo;
			ami = bmi^~bmo&bmu;
			amo = bmo^~bmu&bma;
			amu = bmu^~bma&bme;
			asa = bsa^~bse&bsi;
			ase = bse^~bsi&bso;
			asi = bsi^~bso&bsu;
			aso = bso^~bsu&bsa;
			asu = bsu^~bsa&bse;
			
			// iota
			aba ^= ROUND_CONSTANTS[round];
		}
		state[0] = aba;
		state[1] = abe;
		state[2] = abi;
		state[3] = abo;
		state[4] = abu;
		state[5] = aga;
		state[6] = age;
		state[7] = agi;
		state[8] = ago;
		state[9] = agu;
		state[10] = aka;
		state[11] = ake;
		state[12] = aki;
		state[13] = ako;
		state[14] = aku;
		state[15] = ama;
		state[16] = ame;
		state[17] = ami;
		state[18] = amo;
		state[19] = amu;
		state[20] = asa;
		state[21] = ase;
		state[22] = asi;
		state[23] = aso;
		state[24] = asu;
	}
	
	private void setRate(int rate)
	{
		// The rate must be whole lanes and below the full state. Every length accepted by
		// setBitLength passes; for example, 512 gives 576 = 9 × 64. Otherwise the method throws
		// IllegalStateException with a message assembled from character codes.
		if (rate <= 0 || rate >= (1600) || rate % 64 != 0)
		{
			char[] chars = new char[18];
			chars[14] = (char)(0xffff9b06^0xffff9b67);
			chars[7] = (char)(chars[14]^0x41);
			chars[16] = (char)(chars[7]^0x55);
			chars[10] = (char)(chars[14]^0x15);
			chars[5] = (char)(chars[16]^0x1c);
			chars[12] = (char)(chars[5]^0x49);
			chars[15] = (char)(chars[12]^0x4c);
			chars[3] = (char)(chars[14]^0x00);
			chars[0] = (char)(chars[10]^0x1d);
			chars[8] = (char)(chars[16]^0x07);
			chars[1] = (char)(chars[8]^0x1c);
			chars[11] = (char)(chars[12]^0x45);
			chars[9] = (char)(chars[16]^0x14);
			chars[4] = (char)(chars[11]^0x09);
			chars[6] = (char)(chars[10]^0x10);
			chars[2] = (char)(chars[0]^0x1f);
			chars[17] = (char)(chars[6]^0x01);
			chars[13] = (char)(chars[6]^0x12);
			String buf = new String(chars).intern();
			throw new IllegalStateException(buf);
		}
		
		this.rate = rate;
		// Filling state also clears slot 25, so a new rate starts at block position 0.
		ByteArrays3.fill(state, 0L);
		ByteArrays3.fill(buffer, (byte)0);
		bufferPos = 0;
		capacity = (1600 - rate) / 2;
	}
	
	/**
	 * XORs the padding byte at the current position and 0x80 into the last byte of the block. It
	 * then sets slot 25 to 0, so extractBytes permutes before its first read. With 136-byte blocks
	 * and position 5, the padding byte goes into lane 0 at bit 40 and 0x80 into lane 16 at bit 56.
	 * At position 135 both land in the same byte, giving 0x81 for padding 0x01.
	 */
	private void padFinal(int padding)
	{
		int rateBytes = rate >> 3;
		
	    // position >> 3 picks the lane, and (position & 7) << 3 is the byte's bit offset inside
	    // that little-endian lane.
	    state[(int)state[CUR_POSITION] >> 3] ^= unsigned(padding) <<
	    		((int)(state[CUR_POSITION] & 0x07) << 3);
	            
	    state[((rateBytes-1) >> 3)] ^= unsigned(0x80) <<
	    		(((rateBytes-1) & 0x07) << 3);
		
        state[CUR_POSITION] = 0;
	}
	
	/**
	 * The loop runs while the data reaches or passes the block end, so a block that fills exactly
	 * is permuted at once and the position stays below rateBytes. Example: with 136-byte blocks,
	 * position 100 and 50 bytes, 36 bytes complete the block, it is permuted, and the other 14
	 * bytes go to positions 0 to 13.
	 */
	private void absorb(byte[] data, int dataLen) {
        int offset = 0;
        int rateBytes = rate >> 3;
        
        // fill up and permute whole blocks
        while (state[CUR_POSITION] + dataLen >= rateBytes) {
        	final long position = state[CUR_POSITION];
        	final long count = rateBytes - position;
        	for (int i = 0; i < count; i++) {
        		state[(int)(position + i) >> 3] ^=
        				unsigned(data[i + offset] & 0xff) << (int)((position + i & 0x07) << 3);
        	}
        	dataLen = (int)(dataLen - count);
        	offset = (int)(offset + count);
        	state[CUR_POSITION] = 0;
        	keccakF1600(state);
        }
        
        // the rest stays in the current block
        for (int i = 0; i < dataLen; i++) {
        	state[(int)(state[CUR_POSITION] + i) >> 3] ^=
        			unsigned(data[i + offset] & 0xff) << (int)((state[CUR_POSITION] + i & 0x07) << 3);
        }
        // After the loop, position plus dataLen is below rateBytes.
        state[CUR_POSITION] += dataLen;
	}
	
	/**
	 * Widens to long without sign extension, so a value with the top int bit set does not fill the
	 * upper 32 bits with ones.
	 */
	private static long unsigned(int i) {
		return i & 0xffffffffL;
	}
	
	/**
	 * After padding, slot 25 counts the unread bytes of the current output block, which are read
	 * from offset rateBytes minus that count. Example: with 136-byte blocks, freshly padded (count
	 * 0) and 32 bytes requested, the method permutes, copies bytes 0 to 31 and sets the count to
	 * 104, so the next read starts at byte 32.
	 */
	private void extractBytes(byte[] output, int outLen)
    {
		int rateBytes = rate >> 3;
		
		int i;
		// bytes still left in the current block
        for(i = 0; i < outLen && i < state[CUR_POSITION]; i++) {
            // The byte is shifted down from its place in the lane, and the cast keeps its low
            // eight bits.
            output[i] = (byte)(state[(int)(rateBytes-state[CUR_POSITION]+i >> 3)] >> (int)(((rateBytes-state[CUR_POSITION]+i) & 0x07) * 8));
        }
        
        int size = i;
        int remaining = outLen - i;
        state[CUR_POSITION] -= (long)i;
        
        while (remaining > 0) {
        	keccakF1600(state);
        	
            for(i = 0; i < remaining && i < rateBytes; i++) {
            	output[i + size] = (byte)(state[i >> 3] >> ((i & 0x07)*8));
            }
            
            remaining -= i;
            size += i;
            
            state[CUR_POSITION] = rateBytes - i;
        }
    }
	
	/**
	 * Continues output from where the last read stopped.
	 */
	public void squeeze(byte[] output, int outLen)
	{ extractBytes(output, outLen); }
	
    /**
     * Absorbs keyLen bytes of key, sLen bytes of S and one 0x01 byte, then pads with 0x1F. It
     * continues from the current state, so output is then read with squeeze or squeezeFinal.
     */
    public void absorbKeyed(byte[] key, byte[] S, int keyLen, int sLen)
    {
    	final byte[] tag = new byte[] { 0x01 };
        absorb(key, keyLen);
        absorb(S, sLen);
        absorb(tag, 1);
        padFinal(0x1F);
    }
    
    /**
     * Starts from a zero-filled state, including position 0, and absorbs dataLen bytes of data and
     * all of other. It then pads with 0x1F and writes exactly 64 bytes into target, which must
     * hold that many.
     */
    public void initAndAbsorb(byte[] target, byte[] data, int dataLen, byte[] other)
    {
    	ByteArrays3.fill(state, 0L);
        absorb(data, dataLen);
        absorb(other, other.length);
        padFinal(0x1F);
        extractBytes(target, 64);
    }
	
	/**
	 * Absorbs data, then a 0x02 byte, then pads with 0x1F.
	 */
	public void absorbWithDomain(byte[] data, int dataLen)
	{
		final byte[] tag = new byte[] { 0x02 };
		absorb(data, dataLen);
        absorb(tag, 1);
        padFinal(0x1F);
	}
	
	/**
	 * Reads the largest multiple of eight bytes directly, then reads eight more into a scratch
	 * block and keeps only the first rem. For outLen 13, eight bytes go straight to output, then
	 * five of the next eight are copied. The other three are still consumed from the output
	 * stream.
	 */
	public void squeezeFinal(byte[] output, int outLen)
	{
		int rem = outLen & 0x00000007;
        int i = outLen - rem;
        extractBytes(output, i);
        
        if (rem != 0)
        {
        	final byte[] buf = new byte[8];
            extractBytes(buf, 8);
            System.arraycopy(buf, 0, output, i, rem);
        }
	}

	/**
	 * Absorbs the low bits (1 to 7) of data after the whole bytes; nothing more can be absorbed
	 * before the output is read.
	 */
	protected void absorbBits(int data, int bits) {
		if (bits < 1 || bits > 7) {
			throw new IllegalArgumentException("bits must be in the range 1 to 7");
		}
		// Only one group of partial bits fits before padding. Once squeezeBits has padded,
		// absorbBits is refused until flush.
		if (squeezing || pendingBits != 0) {
			throw new IllegalStateException("attempt to absorb while squeezing");
		}
		// Keeps only the given number of low bits: data 0b1101 with 3 bits keeps 0b101.
		pendingValue = data & ((1 << bits) - 1);
		pendingBits = bits;
	}

	/**
	 * Reads outputBits (a multiple of 8) of output into out at outOff. The first read pads the
	 * message: the pending bits, then a 1 bit, zeros, and a final 1 bit at the end of the block.
	 */
	protected void squeezeBits(byte[] out, int outOff, long outputBits) {
		if (outputBits % 8 != 0) {
			throw new IllegalStateException("outputBits must be a multiple of 8");
		}
		if (!squeezing) {
			// A 1 bit follows the pending bits in the first padding byte: 3 bits 0b101 give 0b1101
			// = 0x0D, and no pending bits give 0x01.
			padFinal(pendingValue | (1 << pendingBits));
			pendingValue = 0;
			pendingBits = 0;
			squeezing = true;
		}
		byte[] bytes = new byte[(int) (outputBits / 8)];
		extractBytes(bytes, bytes.length);
		System.arraycopy(bytes, 0, out, outOff, bytes.length);
	}

	/**
	 * Finishes the digest with partialBits (0 to 7) message bits from partialByte after the whole
	 * bytes, writes size() bytes at outOff and starts over.
	 */
	public int doFinalWithBits(byte[] out, int outOff, byte partialByte, int partialBits) {
		// With partialBits 0 nothing is pending, so the padding byte is 0x01, the same as read().
		if (partialBits > 0) {
			absorbBits(partialByte, partialBits);
		}
		// Writes size() bytes, for example 32 for a 256-bit digest. flush then readies the
		// instance for a new message of the same length.
		squeezeBits(out, outOff, (long) size() * 8);
		flush();
		return size();
	}

	// Message digest use (ByteStream): the output length equals the capacity, as for the Keccak
	// digests with 224 to 512 bits.

	@Override
	public void write(byte[] b, int offset, int length) {
		// Copies only offset to offset + length, because absorb always reads from index 0.
		absorb(java.util.Arrays.copyOfRange(b, offset, offset + length), length);
	}

	@Override
	public void writeByte(byte b) {
		absorb(new byte[] { b }, 1);
	}

	/**
	 * Pads with the Keccak suffix (0x01 ... 0x80), writes size() bytes at newOffset and starts
	 * over.
	 */
	@Override
	public int read(byte[] b, int newOffset) {
		return finish(b, newOffset, 0x01);
	}

	/**
	 * padding is the first padding byte, the domain bits of the digest and its first padding bit
	 * (0x01 for Keccak, 0x06 for SHA-3).
	 */
	protected int finish(byte[] b, int offset, int padding) {
		// Returns the byte count, for example 36 for the default 288-bit digest.
		padFinal(padding);
		byte[] out = new byte[size()];
		extractBytes(out, out.length);
		System.arraycopy(out, 0, b, offset, out.length);
		flush();
		return out.length;
	}

	@Override
	public String describe() {
		// capacity holds the requested bit length, so a 256-bit digest reports Keccak-256.
		return "Keccak-" + capacity;
	}

	@Override
	public void flush() {
		// rate and capacity are kept, so the length stays. Clearing state also resets slot 25.
		ByteArrays3.fill(state, 0L);
		ByteArrays3.fill(buffer, (byte)0);
		bufferPos = 0;
		squeezing = false;
		pendingValue = 0;
		pendingBits = 0;
	}

	@Override
	public int size() {
		// 256 bits give 32 bytes, and 288 give 36.
		return capacity / 8;
	}

	/**
	 * The rate in bytes: the block length HMAC pads its key to.
	 */
	@Override
	public int getCount() {
		// A 256-bit digest has a 1088-bit rate, which is 136 bytes.
		return rate / 8;
	}

	// slot after the 25 lanes that holds the byte position in the current block
	static private final int CUR_POSITION = 25;
}
