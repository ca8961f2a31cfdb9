/*
 * Holds per-block cipher state in one of two modes picked by init, which must run first because it
 * sets the parameters, engine and cipher. In encrypting mode, decryptChunk turns each chunk into a
 * serialized encoded block for the pending block and then advances that block. In the other mode,
 * verify checks an encoded block against a stored root. The flushed flag links decryptChunk and
 * takePending: after any chunk has been processed, takePending hands the block out once and leaves
 * null behind.
 */
package solretia;

public class SealedStreamCipher implements Context2 {
	private CipherEngine cipher;
	/**
	 * flushed is set by decryptChunk and cleared only by init in encrypting mode; it decides
	 * whether takePending clears or advances the pending block.
	 */
	private boolean encrypting, flushed;
	private KeyParams4 params;
	/**
	 * Pending block in encrypting mode; apart from init, only takePending reassigns it.
	 */
	private KeyInfo5 pendingBlock;
	/**
	 * Read only by verify, for the public seed and the expected root; set when init runs in
	 * non-encrypting mode.
	 */
	private EncryptParams decryptState;
	/**
	 * Re-initialised by decryptRecord and verify before each use.
	 */
	private KeyManager keyManager;
	
	/** chunk length must equal the block size of the params and id must not be null. **/
	private DecryptedRecord decryptRecord(byte[] chunk, BlockId id) {
		// With a 32-byte block size only 32-byte chunks pass; anything else raises
		// IllegalArgumentException before the engine is touched.
		if(chunk.length != params.getBlockSize()) {
			char[] cs = new char[57];
			cs[55] = (char)(0x506a^0x5019);
			cs[4] = (char)(cs[55]^83);
			cs[2] = (char)(cs[55]^9);
			cs[46] = (char)(cs[4]^69);
			cs[33] = (char)(cs[46]^69);
			cs[1] = (char)(cs[55]^26);
			cs[50] = (char)(cs[4]^0);
			cs[0] = (char)(cs[33]^83);
			cs[53] = (char)(cs[2]^29);
			cs[27] = (char)(cs[2]^90);
			cs[26] = (char)(cs[46]^22);
			cs[15] = (char)(cs[33]^100);
			cs[22] = (char)(cs[15]^42);
			cs[49] = (char)(cs[46]^3);
			cs[18] = (char)(cs[1]^12);
			cs[39] = (char)(cs[2]^90);
			cs[51] = (char)(cs[0]^23);
			cs[14] = (char)(cs[4]^69);
			cs[7] = (char)(cs[14]^69);
			cs[9] = (char)(cs[4]^69);
			cs[13] = (char)(cs[4]^71);
			cs[34] = (char)(cs[4]^69);
			cs[17] = (char)(cs[53]^0);
			cs[40] = (char)(cs[2]^14);
			cs[6] = (char)(cs[50]^70);
			cs[35] = (char)(cs[15]^53);
			cs[44] = (char)(cs[6]^15);
			cs[48] = (char)(cs[44]^6);
			cs[28] = (char)(cs[17]^19);
			cs[47] = (char)(cs[2]^90);
			cs[11] = (char)(cs[50]^83);
			cs[10] = (char)(cs[44]^26);
			cs[56] = (char)(cs[33]^84);
			cs[36] = (char)(cs[33]^85);
			cs[12] = (char)(cs[36]^20);
			cs[5] = (char)(cs[9]^10);
			cs[43] = (char)(cs[9]^22);
			cs[32] = (char)(cs[15]^33);
			cs[24] = (char)(cs[17]^2);
			cs[25] = (char)(cs[4]^68);
			cs[29] = (char)(cs[11]^28);
			cs[3] = (char)(cs[17]^2);
			cs[37] = (char)(cs[47]^65);
			cs[52] = (char)(cs[40]^29);
			cs[54] = (char)(cs[1]^12);
			cs[23] = (char)(cs[12]^4);
			cs[45] = (char)(cs[7]^90);
			cs[8] = (char)(cs[5]^2);
			cs[16] = (char)(cs[25]^13);
			cs[21] = (char)(cs[17]^71);
			cs[31] = (char)(cs[4]^66);
			cs[19] = (char)(cs[2]^9);
			cs[41] = (char)(cs[12]^14);
			cs[20] = (char)(cs[9]^17);
			cs[38] = (char)(cs[52]^5);
			cs[30] = (char)(cs[18]^69);
			cs[42] = (char)(cs[11]^83);
			String s = new String(cs).intern();
			throw new IllegalArgumentException(s);
		}

		if(id != null) {
			// Re-keys the engine from the pending block's key seed and this id, so this needs
			// encrypting mode.
			keyManager.init(keyManager.deriveKey(pendingBlock.getKeySeed(), id), pendingBlock.getPublicSeed());
			return keyManager.processBlock(chunk, id);
		}
		// A null id reaches this point and raises NullPointerException.
		char[] cs = new char[22];
		cs[12] = (char)(0x1c37^0x1c44);
		cs[20] = (char)(cs[12]^31);
		cs[17] = (char)(cs[20]^76);
		cs[9] = (char)(cs[20]^8);
		cs[8] = (char)(cs[12]^23);
		cs[19] = (char)(cs[12]^6);
		cs[15] = (char)(cs[12]^78);
		cs[3] = (char)(cs[9]^44);
		cs[4] = (char)(cs[9]^5);
		cs[21] = (char)(cs[15]^81);
		cs[1] = (char)(cs[15]^73);
		cs[2] = (char)(cs[1]^7);
		cs[10] = (char)(cs[12]^1);
		cs[18] = (char)(cs[19]^27);
		cs[7] = (char)(cs[17]^97);
		cs[0] = (char)(cs[20]^3);
		cs[14] = (char)(cs[19]^85);
		cs[16] = (char)(cs[20]^81);
		cs[6] = (char)(cs[20]^4);
		cs[11] = (char)(cs[0]^10);
		cs[5] = (char)(cs[11]^22);
		cs[13] = (char)(cs[1]^7);
		String s = new String(cs).intern();
		throw new NullPointerException(s);
	}

	/**
	 * Throws NullPointerException once takePending has cleared the pending block.
	 */
	public long getPendingSize() {
		return pendingBlock.getRemainingCount();
	}

	@Override
	public void init(boolean encrypting, CipherParameters2 params) {
		KeyParams4 keyParams;
		// The params object is cast to the type for the chosen mode, so a mismatch fails with
		// ClassCastException.
		if(encrypting) {
			this.encrypting = true;
			flushed = false;
			pendingBlock = (KeyInfo5) params;
			keyParams = pendingBlock.getParameters();
		} else {
			this.encrypting = false;
			decryptState = (EncryptParams) params;
			keyParams = decryptState.getParameters();
		}
		this.params = keyParams;
		// Both modes build a fresh engine and cipher, replacing any earlier ones.
		keyManager = this.params.newEngine();
		cipher = keyManager.getCipher();
	}

	@Override
	public boolean verify(byte[] aad, byte[] key) {
		final EncodedBlock2 block = new EncodedBlockBuilder(params).fromBytes(key).build();
		final int blockNum = block.getId();
		// Re-initialises the engine with a new block-size array and the public seed, replacing key
		// state left by earlier calls.
		keyManager.init(new byte[params.getBlockSize()], decryptState.getPublicSeed());
		byte[] payload = block.getPayload();
		final long blockIndex = blockNum;
		// The buffer is the payload, then the stored root, then the block id in block-size bytes;
		// with a 32-byte block size, id 5 fills the last 32 bytes.
		final byte[] encoded = ByteArrays3.concat(payload, decryptState.getRoot(), ArrayUtils.toBytes(blockIndex, params.getBlockSize()));
		final byte[] decodedBlock = cipher.process(encoded, aad);
		final int height = params.getHeight();
		final int leafIndex = ArrayUtils.toIndex(blockIndex, height);
		final BlockId headerEnd = (BlockId) new BlockIdBuilder().withIndex(blockNum).build();
		// True only when the root recomputed from the processed buffer, the parsed block and the
		// leaf index equals the stored root.
		return ByteArrays3.areEqual(
				TreeVerifier.computeRoot(keyManager, height, decodedBlock, block, headerEnd, leafIndex).getValue(),
				decryptState.getRoot());
	}

	/**
	 * After a flush it hands out the current block and clears the field. Otherwise it moves to
	 * nextKey. It locks this cipher while the field is reassigned.
	 */
	@Override
	public Descriptor7 takePending() {
		synchronized(this) {
			// flushed stays true here, so after a processed chunk the first call returns the block
			// and later calls return null until init runs again.
			if(flushed) {
				final KeyInfo5 taken = pendingBlock;
				pendingBlock = null;
				return taken;
			}
			final KeyInfo5 current = pendingBlock;
			// Before any flush, the caller gets the current block while the field moves on to its
			// successor; a null block stays null.
			if(current != null) pendingBlock = current.nextKey();
			return current;
		}
	}
	
	@Override
	public byte[] decryptChunk(byte[] chunk) {
		// Checks run in this order: null chunk, mode, missing block, remaining count, then empty
		// entries.
		if(chunk == null) {
			char[] cs = new char[15];
			cs[9] = (char)(0xffffe0d1^0xffffe0ec);
			cs[11] = (char)(cs[9]^83);
			cs[1] = (char)(cs[11]^11);
			cs[6] = (char)(cs[11]^11);
			cs[4] = (char)(cs[1]^4);
			cs[13] = (char)(cs[11]^2);
			cs[7] = (char)(cs[9]^29);
			cs[5] = (char)(cs[11]^9);
			cs[10] = (char)(cs[5]^71);
			cs[8] = (char)(cs[1]^88);
			cs[2] = (char)(cs[6]^22);
			cs[0] = (char)(cs[5]^10);
			cs[12] = (char)(cs[2]^6);
			cs[3] = (char)(cs[12]^6);
			cs[14] = (char)(cs[2]^31);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}

		if(!encrypting) {
			char[] cs = new char[47];
			cs[38] = (char)(0x5903^0x5966);
			cs[28] = (char)(cs[38]^12);
			cs[36] = (char)(cs[28]^73);
			cs[31] = (char)(cs[36]^65);
			cs[44] = (char)(cs[28]^0);
			cs[32] = (char)(cs[38]^17);
			cs[43] = (char)(cs[38]^17);
			cs[7] = (char)(cs[44]^7);
			cs[20] = (char)(cs[28]^12);
			cs[23] = (char)(cs[43]^18);
			cs[1] = (char)(cs[44]^0);
			cs[21] = (char)(cs[44]^13);
			cs[5] = (char)(cs[38]^23);
			cs[12] = (char)(cs[20]^11);
			cs[13] = (char)(cs[7]^7);
			cs[6] = (char)(cs[23]^70);
			cs[39] = (char)(cs[23]^8);
			cs[40] = (char)(cs[7]^11);
			cs[29] = (char)(cs[28]^14);
			cs[8] = (char)(cs[28]^6);
			cs[16] = (char)(cs[32]^21);
			cs[14] = (char)(cs[16]^21);
			cs[33] = (char)(cs[32]^1);
			cs[10] = (char)(cs[38]^69);
			cs[25] = (char)(cs[23]^20);
			cs[37] = (char)(cs[21]^3);
			cs[17] = (char)(cs[44]^5);
			cs[0] = (char)(cs[7]^29);
			cs[18] = (char)(cs[43]^29);
			cs[4] = (char)(cs[37]^2);
			cs[9] = (char)(cs[0]^7);
			cs[30] = (char)(cs[29]^9);
			cs[15] = (char)(cs[30]^7);
			cs[11] = (char)(cs[14]^29);
			cs[34] = (char)(cs[5]^0);
			cs[42] = (char)(cs[16]^0);
			cs[26] = (char)(cs[11]^73);
			cs[45] = (char)(cs[39]^1);
			cs[27] = (char)(cs[25]^1);
			cs[24] = (char)(cs[28]^6);
			cs[3] = (char)(cs[24]^1);
			cs[41] = (char)(cs[28]^27);
			cs[19] = (char)(cs[12]^20);
			cs[35] = (char)(cs[13]^12);
			cs[46] = (char)(cs[7]^0);
			cs[2] = (char)(cs[34]^21);
			cs[22] = (char)(cs[12]^78);
			String s = new String(cs).intern();
			throw new IllegalStateException(s);
		}

		// Locks this object first, then the block; takePending takes only the object lock.
		synchronized(this) {
		final KeyInfo5 current = pendingBlock;
		// A null block, for example after takePending has run following a flush, raises
		// IllegalStateException.
		if(current == null) {
			char[] cs = new char[28];
			cs[22] = (char)(0x366a^0x361f);
			cs[3] = (char)(cs[22]^27);
			cs[5] = (char)(cs[22]^27);
			cs[6] = (char)(cs[5]^9);
			cs[4] = (char)(cs[5]^7);
			cs[10] = (char)(cs[5]^23);
			cs[26] = (char)(cs[10]^21);
			cs[13] = (char)(cs[22]^26);
			cs[24] = (char)(cs[4]^8);
			cs[7] = (char)(cs[6]^71);
			cs[16] = (char)(cs[4]^6);
			cs[1] = (char)(cs[13]^6);
			cs[27] = (char)(cs[10]^28);
			cs[11] = (char)(cs[10]^89);
			cs[2] = (char)(cs[6]^0);
			cs[14] = (char)(cs[16]^79);
			cs[20] = (char)(cs[2]^21);
			cs[12] = (char)(cs[16]^1);
			cs[15] = (char)(cs[26]^0);
			cs[17] = (char)(cs[27]^11);
			cs[25] = (char)(cs[16]^13);
			cs[8] = (char)(cs[12]^5);
			cs[0] = (char)(cs[4]^26);
			cs[9] = (char)(cs[1]^12);
			cs[23] = (char)(cs[9]^22);
			cs[19] = (char)(cs[9]^0);
			cs[21] = (char)(cs[14]^0);
			cs[18] = (char)(cs[25]^5);
			String s = new String(cs).intern();
			throw new IllegalStateException(s);
		}

		synchronized(current) {
			// A remaining count of zero or less raises CipherStateException; an empty entry list
			// raises IllegalStateException.
			if(pendingBlock.getRemainingCount() <= 0L) {
				char[] cs = new char[34];
				cs[12] = (char)(0xffffb9f7^0xffffb9d7);
				cs[23] = (char)(cs[12]^89);
				cs[6] = (char)(cs[23]^30);
				cs[5] = (char)(cs[23]^24);
				cs[7] = (char)(cs[23]^28);
				cs[16] = (char)(cs[5]^23);
				cs[20] = (char)(cs[6]^71);
				cs[3] = (char)(cs[5]^20);
				cs[13] = (char)(cs[12]^80);
				cs[32] = (char)(cs[7]^11);
				cs[28] = (char)(cs[5]^0);
				cs[18] = (char)(cs[13]^4);
				cs[11] = (char)(cs[18]^18);
				cs[10] = (char)(cs[11]^9);
				cs[24] = (char)(cs[5]^65);
				cs[27] = (char)(cs[3]^24);
				cs[30] = (char)(cs[10]^1);
				cs[31] = (char)(cs[16]^31);
				cs[21] = (char)(cs[31]^2);
				cs[2] = (char)(cs[20]^0);
				cs[4] = (char)(cs[23]^10);
				cs[0] = (char)(cs[20]^78);
				cs[15] = (char)(cs[32]^7);
				cs[8] = (char)(cs[24]^83);
				cs[25] = (char)(cs[23]^11);
				cs[17] = (char)(cs[5]^0);
				cs[26] = (char)(cs[24]^69);
				cs[33] = (char)(cs[16]^17);
				cs[22] = (char)(cs[0]^11);
				cs[1] = (char)(cs[0]^1);
				cs[14] = (char)(cs[28]^19);
				cs[29] = (char)(cs[18]^29);
				cs[19] = (char)(cs[12]^69);
				cs[9] = (char)(cs[19]^69);
				String s = new String(cs).intern();
				throw new CipherStateException(s);
			} else if(pendingBlock.getState().getEntries().isEmpty()) {
				char[] cs = new char[15];
				cs[6] = (char)(0x215d^0x2134);
				cs[12] = (char)(cs[6]^19);
				cs[1] = (char)(cs[12]^21);
				cs[2] = (char)(cs[12]^14);
				cs[8] = (char)(cs[12]^19);
				cs[0] = (char)(cs[12]^20);
				cs[7] = (char)(cs[6]^29);
				cs[9] = (char)(cs[8]^8);
				cs[10] = (char)(cs[0]^2);
				cs[14] = (char)(cs[8]^13);
				cs[13] = (char)(cs[12]^31);
				cs[11] = (char)(cs[6]^0);
				cs[5] = (char)(cs[11]^7);
				cs[3] = (char)(cs[14]^68);
				cs[4] = (char)(cs[1]^6);
				String s = new String(cs).intern();
				throw new IllegalStateException(s);
			} else {
				// the pending block advances even when processing the chunk fails
				try {
					int aadNumber = pendingBlock.getIndex();
					// Set before any key work, so takePending hands this block out even if
					// processing then throws.
					flushed = true;
					long blockIndex = aadNumber;
					// The block key comes from the derivation key and the index encoded in 32
					// bytes, whatever the block size.
					byte[] key = cipher.deriveKey(pendingBlock.getDerivationKey(), ArrayUtils.toBytes(blockIndex, 32));
					byte[] aad = ByteArrays3.concat(key, pendingBlock.getRoot(), ArrayUtils.toBytes(blockIndex, params.getBlockSize()));
					// The output must be exactly one block long, since decryptRecord rejects any
					// other length.
					byte[] chunkBlock = cipher.process(aad, chunk);
					final BlockId lastBlock = (BlockId) new BlockIdBuilder().withIndex(aadNumber).build();
					// Ties the record to the same index as the key above, re-keying the engine for
					// it.
					final DecryptedRecord lastRecord = decryptRecord(chunkBlock, lastBlock);
					// Serialized before the finally block updates state, so it carries the entries
					// as they were before the update.
					return
							new EncodedBlockBuilder(params).withIndex(aadNumber).withKey(key).withRecord(lastRecord).withEntries(pendingBlock.getState().getEntries()).build().serialize();
				} finally {
					pendingBlock.getState().update();
					pendingBlock.advance();
				}
			}
		}
		}
	}
}
