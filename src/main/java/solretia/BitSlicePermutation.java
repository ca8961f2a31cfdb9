package solretia;

public class BitSlicePermutation extends BitTransposer {
	
	public BitSlicePermutation(int dim, int blocks, int rounds) {
		super(dim, blocks, rounds);
	}
	
	/**
	 * ds holds 64 longs (512 bytes). Each mask step uses 256 bytes of _rcons: 64 ints or 32 longs.
	 * encrypting 0 walks the table forward; any other value starts (2*stride-2) masks further on and
	 * walks backward.
	 */
	private void processBlocks(byte[] ds, byte[] _rcons, int encrypting) {
		long[] words = new long[64];
		long[] masks = new long[64];
		int si;
		
		// load data into words
		for (si = 0; si < 64; si++) {
			words[si] = ByteCodec2.readLong(ds, si * 8);
		}
		
		int i = 40, s = 256;
		//running direction through the mask table
		if (encrypting == 0) {
			// start from the beginning
			i += columnCount * 2;
		} else {
			// start from the end
			i += columnCount * 2 + (2 * stride - 2) * 256;
			s = -256;
		}
		 
		// The first and last stages transpose the words and masks around the swap. The middle
		// stages use the masks untransposed.
		transpose64(words, words);
		int j;
		
		for (j = 0; j <= 5; j++) {
			
			//copy mask j from the table
			for (si = 0; si < 64; si++) {
				masks[si] = ByteCodec2.readInt(_rcons, i + 4 * si);
			}
			 
			transpose64(masks, masks);
			
			//Swap bits on this mask with words
			swapBits(words, masks, j);
			 
			i += s;			
		}
		 
		transpose64(words, words);
		 
		for (j = 0; j <= 5; j++) {
			// swapBits reads only masks[0..31], one per swapped pair, so 32 longs fill a step.
			for (si = 0; si < 32; si++) {
			  masks[si] = ByteCodec2.readLong(_rcons, i + 8 * si);
			}
			swapBits(words, masks, j);
			// advance pointer
			i += s;
		}
		
		// The third stage runs distances 16 down to 1 and skips 32, which the second stage ended
		// on.
		for (j = 4; j >= 0; j--) {
			for (si = 0; si < 32; si++) {
			  masks[si] = ByteCodec2.readLong(_rcons, i + 8 * si);
			}
			swapBits(words, masks, j);
			// advance pointer
			i += s;
		}
		 
		transpose64(words, words);
		 
		for (j = 5; j >= 0; j--) {
			
	    	//copy mask j from the table
			for (si = 0; si < 64; si++) {
				masks[si] = ByteCodec2.readInt(_rcons, i + 4 * si);
			}
			
			transpose64(masks, masks);
			
			//Swap bits on this mask with words
			swapBits(words, masks, j);
			i += s;
		}
		
		transpose64(words, words);
		
		for (si = 0; si < 64; si++) {
			ByteCodec2.writeLongLE(ds, 8 * si, words[si]);
		}		
	}
	
	// conditionally swaps word pairs at distance 2^bytenr under the given masks
	static void swapBits(long[] ds, long[] masks, int bytenr) {
		   long mask, t;
		   int i, i2, bi;
		   int changeval;

		   // Now do the actual swapping
		   changeval = 1 << bytenr;
		   int changegroup;
		   changegroup = 2 << bytenr;

		   // changeval: swap with current +changeval
		   // changegroup: next swapgroup when reached changeval
		   for (i = 0, bi = 0; i < 64; i += changegroup) {
		      for (i2 = i; i2 < i + changeval; ++i2, ++bi) {
		    	  mask = masks[bi];
		    	  // t holds the differing bits under the mask. XORing it into both words swaps
		    	  // exactly those bits.
		    	  t = (ds[i2 + 0] ^ ds[i2 + changeval]) & mask;
		    	  ds[i2 + 0] ^= t;
		    	  ds[i2 + changeval] ^= t;
		      }
		   }
		}

	@Override
	public void convert(short[] s, byte[] rcon) {
    	// There is one slice per bit of stride, each holding 2^stride bits. processBlocks uses 512
    	// bytes, so a slice needs stride of at least 12.
    	byte[][] _temp = new byte[stride][(1 << stride) / 8];
		for (int j = 0; j < stride; j++) {
			for (int i = 0; i < ((1 << stride) / 8); i++) {
				_temp[j][i] = 0;
			}
		}

		//Write the bit-reversed indices into the bit slices
		for (int i = 0; i < (1 << stride); i++) {
			short out_index = ByteCodec2.reverseBits((short) i, stride);
			for (int j = 0; j < stride; j++) {
				// Bit j of the bit-reversed index i goes to bit i of slice j.
				_temp[j][i / 8] |= (((out_index >> j) & 1) << (i % 8));
			}
		}

		//Apply the network to each bit slice
		for (int i = 0; i < stride; i++) {
			// Every slice uses the forward walk through the table.
			processBlocks(_temp[i], rcon, 0);
		}

		for(int j = 0; j < rowCount ; j++) {
			s[j] =0;
			//Swap back bits from bytes
			for (int i = stride - 1; i >= 0; --i) {
				s[j] <<= 1;
				s[j] |=(_temp[i][j/8] >> (j%8)) & 1;
			}
		}
		
	}
	
}
