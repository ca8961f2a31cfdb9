package solretia;

/**
 * Matrix cipher over tables with 256 rows
 *
 */
public class ByteMatrixCipher {
	/**
	 * Row count of every table: one row per byte value, 1 << 8 = 256.
	 */
	private final int size = (1 << Byte.SIZE);
	private MatrixOps helper;
	private KeyAlgorithm params;

	/**
	 * Initialization
	 * 
	 * @param params - Parameter set giving the section and output sizes
	 */
	public ByteMatrixCipher(KeyAlgorithm params) {
		this.helper = new MatrixOps();
		this.params = params;
	}

	/**
	 * Combine all rows of the table, weighting each group of rows by a power
	 * of two
	 * 
	 * @param table - Table with 256 rows
	 * @return The combined vector
	 */
	private short[] combineRows(short[][] table) {
		// Row i is added once for each set bit k of i, weighted 2^k, so in total it is weighted by
		// i. For example, row 5 (binary 101) counts at k = 0 with weight 1 and at k = 2 with
		// weight 4, giving 5. Row 0 never counts.
		short[] summed = new short[params.getOutputSize()];

		for (int powerOfTwo = 0; powerOfTwo < 8; powerOfTwo++) {
			int particularRow = (int) Math.pow(2, powerOfTwo);

			short[] accumulate = new short[params.getOutputSize()];
			// Steps over the blocks [p, 2p), [3p, 4p) and so on, which hold exactly the indices
			// with bit k set. For p = 4 these are rows 4-7, 12-15, and onward.
			for (int first = particularRow; first < size; first += 2 * particularRow) {
				for (int second = 0; second < particularRow; second++) {
					accumulate = helper.addVectors(accumulate, table[first + second]);
				}
			}

			summed = helper.addVectors(summed, helper.scaleVector((short) particularRow, accumulate));
		}

		return summed;
	}

	/**
	 * Multiply two input vectors into a set of matrices, sorting each term
	 * into the row given by the product of its input entries
	 * 
	 * @param b - Right input vector
	 * @param key - Left input vector
	 * @param m - Matrices, one for each column of the result
	 * @param r - The number of matrices in m
	 * @return Table with 256 rows and r columns
	 */
	private short[][] transformBlock(short[] b, short[] key, short[][][] m, int r) {
		// Row v collects the matrix entries whose product of input entries is v. Every product
		// must therefore lie in 0..255 to index a row.
		short[][] blockProduct = new short[size][r];

		// Check that the dimensions fit together:
		boolean done;
		// m must hold at least one matrix because m[0] and m[0][0] are read. Its shape must be r
		// by key.length by b.length.
		done = (key.length == m[0].length) && (b.length == m[0][0].length)
				&& (r == m.length);
		// Any mismatch throws an unchecked RuntimeException before anything is computed.
		if (!done) {
			char[] chars = new char[37];
			chars[8] = (char) (0xffffa3ea ^ 0xffffa39e);
			chars[28] = (char) (chars[8] ^ 4);
			chars[31] = (char) (chars[28] ^ 3);
			chars[27] = (char) (chars[28] ^ 0x50);
			chars[32] = (char) (chars[28] ^ 0x19);
			chars[34] = (char) (chars[28] ^ 0x1c);
			chars[5] = (char) (chars[28] ^ 5);
			chars[18] = (char) (chars[8] ^ 0x15);
			chars[26] = (char) (chars[31] ^ 7);
			chars[33] = (char) (chars[5] ^ 0x17);
			chars[4] = (char) (chars[33] ^ 0xf);
			chars[24] = (char) (chars[31] ^ 0x1d);
			chars[11] = (char) (chars[26] ^ 0x54);
			chars[35] = (char) (chars[31] ^ 0x16);
			chars[1] = (char) (chars[32] ^ 0xa);
			chars[0] = (char) (chars[5] ^ 0x34);
			chars[17] = (char) (chars[33] ^ 0xe);
			chars[22] = (char) (chars[11] ^ 0x4e);
			chars[3] = (char) (chars[33] ^ 0x17);
			chars[9] = (char) (chars[28] ^ 0x1f);
			chars[19] = (char) (chars[28] ^ 4);
			chars[29] = (char) (chars[18] ^ 0xe);
			chars[23] = (char) (chars[1] ^ 0x43);
			chars[15] = (char) (chars[11] ^ 0x43);
			chars[36] = (char) (chars[32] ^ 0x48);
			chars[2] = (char) (chars[26] ^ 0x17);
			chars[7] = (char) (chars[22] ^ 0xf);
			chars[21] = (char) (chars[31] ^ 0x1c);
			chars[30] = (char) (chars[17] ^ 0x1f);
			chars[6] = (char) (chars[30] ^ 0x1f);
			chars[20] = (char) (chars[22] ^ 7);
			chars[16] = (char) (chars[30] ^ 6);
			chars[10] = (char) (chars[35] ^ 0x17);
			chars[25] = (char) (chars[17] ^ 3);
			chars[13] = (char) (chars[15] ^ 2);
			chars[12] = (char) (chars[10] ^ 0x11);
			chars[14] = (char) (chars[33] ^ 0xe);
			throw new RuntimeException(new String(chars).intern());
		}

		// Scale b by each entry of key and add the matching matrix entries
		for (int keyByte = 0; keyByte < key.length; keyByte++) {
			short[] lhsMul = helper.scaleVector(key[keyByte], b);
			for (int colByte = 0; colByte < b.length; colByte++) {
				for (int depth = 0; depth < m.length; depth++) {
					// Zero products are skipped, so row 0 stays zero; combineRows gives it weight
					// 0 anyway.
					if (lhsMul[colByte] != 0) {
						// Entries landing in the same row are merged with xorShorts.
						blockProduct[lhsMul[colByte]][depth] = GaloisTables
								.xorShorts(blockProduct[lhsMul[colByte]][depth],
										m[depth][keyByte][colByte]);
					}
				}
			}
		}
		return blockProduct;
	}

	/**
	 * <pre>
	 * <b>Encrypt</b> the <b>input</b>.
	 * 
	 * <b>Algorithm:</b>
	 * 1. Multiply the input with itself into the table's matrices.
	 * 2. Combine all rows of the resulting table.
	 *    
	 * </pre>
	 * 
	 * @param cube - Table holding the matrices
	 * @param inputBit - The input vector
	 * @return The combined output vector
	 */
	public short[] encrypt(PackedCubeTable cube, short[] inputBit) {
		// Both inputs are the same vector, so this is a quadratic form of the input. cube.table
		// must be outputSize matrices, each input length by input length.
		short[][] result = transformBlock(inputBit, inputBit, cube.table,
				params.getOutputSize());
		// Sum-up to broadcast output
		return combineRows(result);
	}

	/**
	 * 
	 * <pre>
	 * <b>Decrypt</b> the <b>input</b>.
	 * 
	 * Algorithm:
	 * 1. Split the input into three sections.
	 * 2. Multiply each pair of sections into matrices that are either sampled
	 *    from the seeded stream or taken from the table, for two layers.
	 * 3. Join the rows of both layers and combine them.
	 *    
	 * </pre>
	 * 
	 * @param cube - Table holding the matrices and the seed
	 * @param cipherBit - The input vector
	 * @return The combined output vector
	 */
	public short[] decrypt(PackedCubeTable cube, short[] cipherBit) {
		// Divide the cipher input into three sections:
		int aabb = params.getPrefixLength() + params.getFirstLayerSize();
		// Each row holds the first-layer columns followed by the second-layer ones.
		short[][] result = new short[size][params.getFirstLayerSize() + params.getSecondLayerSize()];
		// aa is the prefix, bb the next getFirstLayerSize entries, and cd whatever remains.
		short[] aa = ByteArrays2.copyOfRange(cipherBit, 0, params.getPrefixLength());
		short[] bb = ByteArrays2.copyOfRange(cipherBit, params.getPrefixLength(), aabb);
		short[] cd = ByteArrays2.copyOfRange(cipherBit, aabb,
				cipherBit.length);

		int p = params.getFirstLayerSize();
		int p2 = params.getSecondLayerSize();
		// Every sample call below draws from this one reader, so their order fixes which matrices
		// each term gets. Keep that order unchanged.
		SeededStream reader = new SeededStream(cube.bytes,
				cube.getParameters().getSeedParameter());

		// First layer
		short[][][] aaSubMat = MatrixSampler.sample(reader, p, params.getPrefixLength(),
				params.getPrefixLength(), true);
		short[][] aaResult = transformBlock(aa, aa, aaSubMat, p);

		short[][][] abSubMat = MatrixSampler.sample(reader, p, params.getPrefixLength(),
				p, false);
		// The first layer sums all six pairings of the sections. aa by aa and bb by aa use sampled
		// matrices; the other four use the cube's.
		short[][] cumulativeResult = helper.addMatrices(aaResult, transformBlock(bb,
				aa, abSubMat, p));
		cumulativeResult = helper.addMatrices(cumulativeResult,
				transformBlock(cd, aa, cube.ptsA, p));
		cumulativeResult = helper.addMatrices(cumulativeResult,
				transformBlock(bb, bb, cube.ptsB, p));
		cumulativeResult = helper.addMatrices(cumulativeResult,
				transformBlock(cd, bb, cube.ptsC, p));
		cumulativeResult = helper.addMatrices(cumulativeResult,
				transformBlock(cd, cd, cube.ptsD, p));

		// Second layer
		short[][] aa2Input = transformBlock(aa, aa,
				MatrixSampler.sample(reader, p2, params.getPrefixLength(), params.getPrefixLength(), true), p2);

		// aa2Input accumulates the second layer. Only cd by cd comes from the cube (ptsE); every
		// other pairing is sampled.
		short[][][] ab2Input = MatrixSampler.sample(reader, p2, params.getPrefixLength(),
				p, false);
		aa2Input = helper.addMatrices(aa2Input, transformBlock(bb,
				aa, ab2Input, p2));

		short[][][] ac2Input = MatrixSampler.sample(reader, p2, params.getPrefixLength(),
				p2, false);
		aa2Input = helper.addMatrices(aa2Input, transformBlock(cd,
				aa, ac2Input, p2));

		short[][][] bb2Input = MatrixSampler.sample(reader, p2, p, p, true);
		aa2Input = helper.addMatrices(aa2Input, transformBlock(bb,
				bb, bb2Input, p2));

		short[][][] bc2Input = MatrixSampler.sample(reader, p2, p, p2, false);
		aa2Input = helper.addMatrices(aa2Input, transformBlock(cd,
				bb, bc2Input, p2));
		aa2Input = helper.addMatrices(aa2Input,
				transformBlock(cd, cd, cube.ptsE, p2));

		// Join the rows of both layers
		for (int i = 0; i < size; ++i) {
			// Both layers have 256 rows, so they are joined row by row at the same index.
			result[i] = ByteArrays2.concat(cumulativeResult[i],
					aa2Input[i]);
		}

		return combineRows(result);
	}

}
