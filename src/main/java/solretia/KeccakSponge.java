/*
 * Runs a Keccak sponge over a 1600-bit state held as 25 long lanes, with a 136-byte rate and the
 * 0x1F padding that FIPS 202 gives SHAKE256. absorb XORs input bytes into the lanes and calls
 * permute each time a block fills; pad closes the input; squeeze copies bytes out, permuting each
 * time a block has been read. position is the cursor inside the current block that all three carry
 * between calls. Calls go: construction or reset, any absorbs, one pad, then any squeezes.
 */
package solretia;

public class KeccakSponge {
	/**
	 * The 24 iota constants, XORed into lane 0 at the end of each round and read by round index 0
	 * to 23.
	 */
	private long[] roundConstants = new long[] {
			0x0000000000000001L,
			0x0000000000008082L,
			0x800000000000808aL,
			0x8000000080008000L,
			0x000000000000808bL,
			0x0000000080000001L,
			0x8000000080008081L,
			0x8000000000008009L,
			0x000000000000008aL,
			0x0000000000000088L,
			0x0000000080008009L,
			0x000000008000000aL,
			0x000000008000808bL,
			0x800000000000008bL,
			0x8000000000008089L,
			0x8000000000008003L,
			0x8000000000008002L,
			0x8000000000000080L,
			0x000000000000800aL,
			0x800000008000000aL,
			0x8000000080008081L,
			0x8000000000008080L,
			0x0000000080000001L,
			0x8000000080008008L,
	};
	
	/**
	 * Lane x + 5y; byte k of a block lives in lane k >> 3 at bit 8 * (k & 7), so bytes are packed
	 * little-endian.
	 */
	long[] state;
	byte[] buffer;
	/**
	 * Byte offset in the current 136-byte block: 0 to 135 while absorbing, 136 right after pad.
	 */
	long position;
	
	KeccakSponge() {
		this.state = new long[25];
		this.buffer = new byte[200];
		this.position = 0;
	}
	
	/**
	 * The lanes must be zeroed and not just the cursor, because absorb XORs into whatever they
	 * hold.
	 */
	void reset() {
		this.position = 0;
		for (int i = 0; i < this.state.length; i++) {
			this.state[i] = 0;
		}
	}
	
	/**
	 * Takes slices that end at block boundaries: with position 100 and 50 bytes, the first pass
	 * takes 36 and permutes, the second takes 14, leaving position 14. Zero length changes
	 * nothing. Expects position below 136.
	 */
	void absorb(byte[] data, int offset, int length) {
		long rateInBytes = 136;
		long position = this.position;
		
		long currentBlockSize;
		while (length > 0) {
			currentBlockSize = rateInBytes - position;
			if (currentBlockSize > length) {
				currentBlockSize = length;
			}
			
			for (long i = 0; i < currentBlockSize; i++) {
				// Block offset 10 goes into lane 1 shifted left by 16; & 0xFF stops sign extension
				// from setting higher bits.
				state[(int)((i + position) >> 3)] ^= ((long)(data[(int)i + offset] & 0xFF)) << (int)(8 * ((i + position) & 7));
			}
			position += currentBlockSize;
			
			if (position == rateInBytes) {
				permute(this.state);
				position = 0;
			}
			
			offset += currentBlockSize;
			length -= currentBlockSize;
		}
		
		this.position = position;
	}
	
	/**
	 * Runs all 24 rounds in place on a, working on 25 locals written back only at the end. The
	 * loop body is two rounds unrolled, so the second can read lanes where the first left them.
	 */
	void permute(long[] a) {
		long a00 = a[0];
		
		long a01 = a[1];
		long a02 = a[2];
		long a03 = a[3];
		long a04 = a[4];
		
		long a05 = a[5];
		long a06 = a[6];
		long a07 = a[7];
		long a08 = a[8];
		long a09 = a[9];
		
		long a10 = a[10];
		long a11 = a[11];
		long a12 = a[12];
		long a13 = a[13];
		long a14 = a[14];
		
		long a15 = a[15];
		long a16 = a[16];
		long a17 = a[17];
		long a18 = a[18];
		long a19 = a[19];
		
		long a20 = a[20];
		long a21 = a[21];
		long a22 = a[22];
		long a23 = a[23];
		long a24 = a[24];
		
		// These lanes stay complemented during the rounds
		a01 ^= 0xffffffffffffffffL;
		a02 ^= 0xffffffffffffffffL;
		a08 ^= 0xffffffffffffffffL;
		a12 ^= 0xffffffffffffffffL;
		a17 ^= 0xffffffffffffffffL;
		a20 ^= 0xffffffffffffffffL;
		
		// Twelve passes of two rounds; round and round + 1 pick the constants.
		for (int round = 0; round < 24; round += 2) {
			// Theta: column parities, then d for column x is parity x - 1 XORed with parity x + 1
			// rotated left by one, XORed into each lane of column x.
			long parity0 = a00 ^ a05 ^ a10 ^ a15 ^ a20;
			long parity1 = a01 ^ a06 ^ a11 ^ a16 ^ a21;
			long parity2 = a02 ^ a07 ^ a12 ^ a17 ^ a22;
			long parity3 = a03 ^ a08 ^ a13 ^ a18 ^ a23;
			long parity4 = a04 ^ a09 ^ a14 ^ a19 ^ a24;
			
			long d0 = ((parity1 << 1) | (parity1 >>> 63)) ^ parity4;
			long d1 = ((parity2 << 1) | (parity2 >>> 63)) ^ parity0;
			long d2 = ((parity3 << 1) | (parity3 >>> 63)) ^ parity1;
			long d3 = ((parity4 << 1) | (parity4 >>> 63)) ^ parity2;
			long d4 = ((parity0 << 1) | (parity0 >>> 63)) ^ parity3;
			
			a00 ^= d0;
			a05 ^= d0;
			a10 ^= d0;
			a15 ^= d0;
			a20 ^= d0;
			
			a01 ^= d1;
			a06 ^= d1;
			a11 ^= d1;
			a16 ^= d1;
			a21 ^= d1;
			
			a02 ^= d2;
			a07 ^= d2;
			a12 ^= d2;
			a17 ^= d2;
			a22 ^= d2;
			
			a03 ^= d3;
			a08 ^= d3;
			a13 ^= d3;
			a18 ^= d3;
			a23 ^= d3;
			
			a04 ^= d4;
			a09 ^= d4;
			a14 ^= d4;
			a19 ^= d4;
			a24 ^= d4;
			
			// Rho and pi together: each lane is rotated by its fixed offset into a temporary, so
			// all reads finish before the row step overwrites the a locals.
			long t00 = a00;
			long t05 = (a05 << 36) | (a05 >>> 28);
			long t10 = ((a10 << 3) | (a10 >>> 61));
			long t15 = ((a15 << 41) | (a15 >>> 23));
			long t20 = ((a20 << 18) | (a20 >>> 46));
			
			long t01 = ((a01 << 1) | (a01 >>> 63));
			long t06 = ((a06 << 44) | (a06 >>> 20));
			long t11 = ((a11 << 10) | (a11 >>> 54));
			long t16 = ((a16 << 45) | (a16 >>> 19));
			long t21 = ((a21 << 2) | (a21 >>> 62));
			
			long t02 = ((a02 << 62) | (a02 >>> 2));
			long t07 = ((a07 << 6) | (a07 >>> 58));
			long t12 = ((a12 << 43) | (a12 >>> 21));
			long t17 = ((a17 << 15) | (a17 >>> 49));
			long t22 = ((a22 << 61) | (a22 >>> 3));
			
			long t03 = ((a03 << 28) | (a03 >>> 36));
			long t08 = ((a08 << 55) | (a08 >>> 9));
			long t13 = ((a13 << 25) | (a13 >>> 39));
			long t18 = ((a18 << 21) | (a18 >>> 43));
			long t23 = ((a23 << 56) | (a23 >>> 8));
			
			long t04 = ((a04 << 27) | (a04 >>> 37));
			long t09 = ((a09 << 20) | (a09 >>> 44));
			long t14 = ((a14 << 39) | (a14 >>> 25));
			long t19 = ((a19 << 8) | (a19 >>> 56));
			long t24 = ((a24 << 14) | (a24 >>> 50));
			
			// Chi in complemented form: with some inputs held inverted, most and-not terms become
			// plain or/and, and the few ~ left keep the six complemented lanes inverted.
			a00 = t00 ^ (t06 | t12);
			a01 = t01 ^ (t07 | t13);
			a02 = t02 ^ ((~t08) & t14);
			a03 = t03 ^ (t09 | t10);
			a04 = t04 ^ (t05 & t11);
			
			a05 = t05 ^ (t11 | t17);
			a06 = t06 ^ ((~t12) | t18);
			a07 = t07 ^ (t13 & t19);
			a08 = (~t08) ^ (t14 | t15);
			a09 = t09 ^ (t10 & t16);
			
			a10 = t10 ^ (t16 | (~t22));
			a11 = t11 ^ ((~t17) | t23);
			a12 = t12 ^ (t18 & t24);
			a13 = t13 ^ ((~t19) & t20);
			a14 = t14 ^ (t15 & t21);
			
			a15 = t15 ^ (t21 | t02);
			a16 = t16 ^ (t22 | t03);
			a17 = (~t17) ^ (t23 & t04);
			a18 = t18 ^ (t24 | t00);
			a19 = (~t19) ^ (t20 | t01);
			
			a20 = t20 ^ (t01 & t07);
			a21 = t21 ^ (t02 & t08);
			a22 = t22 ^ (t03 & t09);
			a23 = t23 ^ (t04 | t05);
			a24 = t24 ^ (t00 & t06);
			
			a00 ^= this.roundConstants[round];
			
			// The second round reads the lanes in the order the first round left them in
			parity0 = a00 ^ a01 ^ a02 ^ a03 ^ a04;
			parity1 = a05 ^ a06 ^ a07 ^ a08 ^ a09;
			parity2 = a10 ^ a11 ^ a12 ^ a13 ^ a14;
			parity3 = a15 ^ a16 ^ a17 ^ a18 ^ a19;
			parity4 = a20 ^ a21 ^ a22 ^ a23 ^ a24;
			
			d0 = ((parity1 << 1) | (parity1 >>> 63)) ^ parity4;
			d1 = ((parity2 << 1) | (parity2 >>> 63)) ^ parity0;
			d2 = ((parity3 << 1) | (parity3 >>> 63)) ^ parity1;
			d3 = ((parity4 << 1) | (parity4 >>> 63)) ^ parity2;
			d4 = ((parity0 << 1) | (parity0 >>> 63)) ^ parity3;
			
			a00 ^= d0;
			a01 ^= d0;
			a02 ^= d0;
			a03 ^= d0;
			a04 ^= d0;
			
			a05 ^= d1;
			a06 ^= d1;
			a07 ^= d1;
			a08 ^= d1;
			a09 ^= d1;
			
			a10 ^= d2;
			a11 ^= d2;
			a12 ^= d2;
			a13 ^= d2;
			a14 ^= d2;
			
			a15 ^= d3;
			a16 ^= d3;
			a17 ^= d3;
			a18 ^= d3;
			a19 ^= d3;
			
			a20 ^= d4;
			a21 ^= d4;
			a22 ^= d4;
			a23 ^= d4;
			a24 ^= d4;
			
			// Same rotation offsets as the first round, with each source lane taken from where the
			// first round stored it.
			t00 = a00;
			t05 = (a03 << 36) | (a03 >>> 28);
			t10 = ((a01 << 3) | (a01 >>> 61));
			t15 = ((a04 << 41) | (a04 >>> 23));
			t20 = ((a02 << 18) | (a02 >>> 46));
			
			t01 = ((a06 << 1) | (a06 >>> 63));
			t06 = ((a09 << 44) | (a09 >>> 20));
			t11 = ((a07 << 10) | (a07 >>> 54));
			t16 = ((a05 << 45) | (a05 >>> 19));
			t21 = ((a08 << 2) | (a08 >>> 62));
			
			t02 = ((a12 << 62) | (a12 >>> 2));
			t07 = ((a10 << 6) | (a10 >>> 58));
			t12 = ((a13 << 43) | (a13 >>> 21));
			t17 = ((a11 << 15) | (a11 >>> 49));
			t22 = ((a14 << 61) | (a14 >>> 3));
			
			t03 = ((a18 << 28) | (a18 >>> 36));
			t08 = ((a16 << 55) | (a16 >>> 9));
			t13 = ((a19 << 25) | (a19 >>> 39));
			t18 = ((a17 << 21) | (a17 >>> 43));
			t23 = ((a15 << 56) | (a15 >>> 8));
			
			t04 = ((a24 << 27) | (a24 >>> 37));
			t09 = ((a22 << 20) | (a22 >>> 44));
			t14 = ((a20 << 39) | (a20 >>> 25));
			t19 = ((a23 << 8) | (a23 >>> 56));
			t24 = ((a21 << 14) | (a21 >>> 50));
			
			// Chi with the first round's terms stored in transposed order, which returns the lanes
			// to the layout the first round's theta reads on the next pass.
			a00 = t00 ^ (t06 | t12);
			a01 = t06 ^ ((~t12) | t18);
			a02 = t12 ^ (t18 & t24);
			a03 = t18 ^ (t24 | t00);
			a04 = t24 ^ (t00 & t06);
			
			a05 = t03 ^ (t09 | t10);
			a06 = t09 ^ (t10 & t16);
			a07 = t10 ^ (t16 | (~t22));
			a08 = t16 ^ (t22 | t03);
			a09 = t22 ^ (t03 & t09);
			
			a10 = t01 ^ (t07 | t13);
			a11 = t07 ^ (t13 & t19);
			a12 = t13 ^ ((~t19) & t20);
			a13 = (~t19) ^ (t20 | t01);
			a14 = t20 ^ (t01 & t07);
			
			a15 = t04 ^ (t05 & t11);
			a16 = t05 ^ (t11 | t17);
			a17 = t11 ^ ((~t17) | t23);
			a18 = (~t17) ^ (t23 & t04);
			a19 = t23 ^ (t04 | t05);
			
			a20 = t02 ^ ((~t08) & t14);
			a21 = (~t08) ^ (t14 | t15);
			a22 = t14 ^ (t15 & t21);
			a23 = t15 ^ (t21 | t02);
			a24 = t21 ^ (t02 & t08);
			
			a00 ^= this.roundConstants[round + 1];
		}
		
		// Undoes the complement on the same six lanes so the stored state holds plain values.
		a01 ^= 0xffffffffffffffffL;
		a02 ^= 0xffffffffffffffffL;
		a08 ^= 0xffffffffffffffffL;
		a12 ^= 0xffffffffffffffffL;
		a17 ^= 0xffffffffffffffffL;
		a20 ^= 0xffffffffffffffffL;
		
		a[0] = a00;
		
		a[1] = a01;
		a[2] = a02;
		a[3] = a03;
		a[4] = a04;
		
		a[5] = a05;
		a[6] = a06;
		a[7] = a07;
		a[8] = a08;
		a[9] = a09;
		
		a[10] = a10;
		a[11] = a11;
		a[12] = a12;
		a[13] = a13;
		a[14] = a14;
		
		a[15] = a15;
		a[16] = a16;
		a[17] = a17;
		a[18] = a18;
		a[19] = a19;
		
		a[20] = a20;
		a[21] = a21;
		a[22] = a22;
		a[23] = a23;
		a[24] = a24;
	}
	
	// Applies the 0x1F padding and the final bit of the 136-byte block, then switches to squeezing
	void pad() {
		int position = (int)this.position;
		long[] state = this.state;
		// At position 5 the 0x1F byte lands in lane 0 shifted by 40.
		state[position >> 3] ^= 31L << (8 * (position & 7));
		// Top bit of byte 135, the last rate byte; at position 135 both marks share that byte,
		// giving 0x9F.
		state[16] ^= 0x8000000000000000L;
		// Marks the block used up so squeeze permutes before reading any output.
		this.position = 136;
	}
	
	/**
	 * Reads bytes in the order absorb packs them; the cursor is kept, so two squeezes of 10 bytes
	 * give the same bytes as one of 20.
	 */
	void squeeze(byte[] output, int offset, int length) {
		int rateInBytes = 136;
		int position = (int)this.position;
		
		while (length > 0) {
			// Permuting before reading, not after, wastes no permutation when output ends exactly
			// on a block boundary.
			if (position == rateInBytes) {
				permute(this.state);
				position = 0;
			}
			
			int currentBlockSize = rateInBytes - position;
			if (currentBlockSize > length) {
				currentBlockSize = length;
			}
			length -= currentBlockSize;
			
			for (int i = 0; i < currentBlockSize; i++) {
				// At position 20 this takes lane 2 shifted right by 32 and keeps the low 8 bits.
				output[offset] = (byte)(this.state[position >> 3] >>> (8 * (position & 7)));
				position++;
				offset++;
			}
		}
		
		this.position = position;
	}
}
