/*
 * Computes a keyed authentication tag over a byte stream by chaining blocks through a DSTU7624
 * block cipher in CBC style. init installs a key and calls reset, which zeroes the chaining state
 * and derives a final-block mask. update and updateByte fill a one-block buffer and pass each full
 * block to processBlock, which folds it into state. A full block is flushed only when more input
 * arrives, so doFinal always holds the last block; it mixes that block with state and the mask,
 * encrypts once more, emits the first tagSize bytes and resets. Total input length must be a whole
 * multiple of the block size, zero included.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.engines.DSTU7624Engine;

public class CbcBlockMode implements Digest2{

	private static final int BITS_PER_BYTE = 8;

	/**
	 * Count of bytes held in buffer, from 0 to blockSize; it reaches blockSize and stays there
	 * until another byte arrives.
	 */
	private int bufferPos;

	/**
	 * Set by init; while false, reset leaves the mask all zeros instead of encrypting it.
	 */
	private boolean hasIv = false;

	private DSTU7624Engine cipher;

	private int blockSize;

	/**
	 * Holds state XOR input before encryption, so state is overwritten only by cipher output.
	 */
	private byte[] scratch;

	/**
	 * Pending input block; a full block waits here until more input or doFinal consumes it.
	 */
	private byte[] buffer;

	/**
	 * Tag length in bytes, copied from the front of state by doFinal.
	 */
	private int tagSize;

	/**
	 * Chaining value: the cipher output for the previous block, all zeros after reset.
	 */
	private byte[] state;

	/**
	 * Mask XORed into the last block by doFinal; all zeros while unkeyed, otherwise derived in
	 * reset.
	 */
	private byte[] iv;

	/**
	 * Sizes arrive in bits and are divided by 8 with truncation, e.g. 256 and 100 give 32-byte
	 * blocks and a 12-byte tag. tagBits must not exceed blockBits, because doFinal copies tagSize
	 * bytes out of the blockSize-byte state.
	 */
	public CbcBlockMode(int blockBits, int tagBits) {
		DSTU7624Engine engine = new DSTU7624Engine(blockBits);
		this.cipher = engine;

		int blockBytes = blockBits / 8;
		this.blockSize = blockBytes;

		int tagBytes = tagBits / 8;
		this.tagSize = tagBytes;

		// All four working arrays are exactly blockSize long, which is what xorBlock's bounds
		// check expects of them.
		this.state = new byte[blockSize];
		this.iv = new byte[blockSize];
		this.scratch = new byte[blockSize];
		this.buffer = new byte[blockSize];
	}

	/**
	 * Writes left[leftOff+i] XOR right[rightOff+i] into out[i] for i from 0 to blockSize-1; out is
	 * always filled from index 0. For example 0x0F and 0xF0 give 0xFF.
	 */
	private void xorBlock(byte[] left, int leftOff, byte[] right, int rightOff, byte[] out) {
		int leftLength = left.length;
		int size = this.blockSize;

		// Each source needs blockSize bytes from its offset and out needs at least blockSize;
		// otherwise an IllegalArgumentException is thrown.
		if (leftLength - leftOff >= size && right.length - rightOff >= size && out.length >= size) {
			int index = 0;

			while (true) {
				int limit = this.blockSize;
				if (index >= limit) {
					return;
				}

				int leftIndex = leftOff + index;
				int rightIndex = rightOff + index;
				int value = left[leftIndex] ^ right[rightIndex];
				out[index] = (byte) value;
				++index;
			}
		} else {
			// Assembles the exception message one character at a time.
			char[] chars = new char[31];
			chars[0] = (char) (0x452 ^ 0x421);
			chars[10] = (char) (chars[0] ^ 3);
			chars[25] = (char) (chars[10] ^ 0x50);
			chars[23] = (char) (chars[0] ^ 0x1c);
			chars[13] = (char) (chars[23] ^ 0x4f);
			chars[12] = (char) (chars[10] ^ 4);
			chars[2] = (char) (chars[13] ^ 0x4d);
			chars[21] = (char) (chars[0] ^ 0x53);
			chars[30] = (char) (chars[2] ^ 0x19);
			chars[6] = (char) (chars[13] ^ 0x46);
			chars[7] = (char) (chars[21] ^ 0);
			chars[4] = (char) (chars[30] ^ 0x54);
			chars[11] = (char) (chars[23] ^ 0x1a);
			chars[3] = (char) (chars[13] ^ 0x45);
			chars[20] = (char) (chars[12] ^ 7);
			chars[5] = (char) (chars[3] ^ 0xa);
			chars[19] = (char) (chars[10] ^ 2);
			chars[22] = (char) (chars[5] ^ 0x1b);
			chars[29] = (char) (chars[21] ^ 0x52);
			chars[8] = (char) (chars[0] ^ 0x1a);
			chars[28] = (char) (chars[30] ^ 0x1b);
			chars[14] = (char) (chars[7] ^ 0x42);
			chars[24] = (char) (chars[6] ^ 9);
			chars[9] = (char) (chars[4] ^ 0x4e);
			chars[18] = (char) (chars[23] ^ 0xa);
			chars[17] = (char) (chars[28] ^ 9);
			chars[27] = (char) (chars[10] ^ 0x18);
			chars[15] = (char) (chars[4] ^ 0x55);
			chars[26] = (char) (chars[25] ^ 0x53);
			chars[1] = (char) (chars[23] ^ 0);
			chars[16] = (char) (chars[9] ^ 8);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Builds the message for doFinal's ServiceException; every character is derived, directly or
	 * through others, from the one computed from seed.
	 */
	private static char[] stateErrorChars(int seed) {
		char[] chars = new char[37];
		chars[36] = (char) (0x32a1 ^ seed);
		chars[13] = (char) (chars[36] ^ 0x45);
		chars[22] = (char) (chars[13] ^ 0x4c);
		chars[19] = (char) (chars[13] ^ 0x54);
		chars[28] = (char) (chars[13] ^ 0x42);
		chars[25] = (char) (chars[19] ^ 0x1b);
		chars[32] = (char) (chars[25] ^ 4);
		chars[34] = (char) (chars[13] ^ 0x49);
		chars[9] = (char) (chars[22] ^ 0x18);
		chars[17] = (char) (chars[13] ^ 0x55);
		chars[0] = (char) (chars[13] ^ 0x49);
		chars[14] = (char) (chars[13] ^ 0x41);
		chars[21] = (char) (chars[19] ^ 4);
		chars[16] = (char) (chars[32] ^ 6);
		chars[23] = (char) (chars[13] ^ 0x45);
		chars[18] = (char) (chars[28] ^ 0xe);
		chars[20] = (char) (chars[34] ^ 0);
		chars[27] = (char) (chars[25] ^ 0x4f);
		chars[12] = (char) (chars[32] ^ 0xe);
		chars[3] = (char) (chars[14] ^ 0x14);
		chars[6] = (char) (chars[12] ^ 8);
		chars[30] = (char) (chars[23] ^ 0xa);
		chars[31] = (char) (chars[16] ^ 0xe);
		chars[24] = (char) (chars[34] ^ 0x49);
		chars[33] = (char) (chars[32] ^ 0x18);
		chars[7] = (char) (chars[16] ^ 0x18);
		chars[2] = (char) (chars[24] ^ 0x50);
		chars[10] = (char) (chars[20] ^ 0x49);
		chars[11] = (char) (chars[36] ^ 7);
		chars[26] = (char) (chars[31] ^ 5);
		chars[35] = (char) (chars[25] ^ 0x15);
		chars[1] = (char) (chars[16] ^ 3);
		chars[8] = (char) (chars[36] ^ 0x16);
		chars[5] = (char) (chars[30] ^ 0x4f);
		chars[15] = (char) (chars[27] ^ 0);
		chars[4] = (char) (chars[6] ^ 0x19);
		chars[29] = (char) (chars[10] ^ 0x4c);
		return chars;
	}

	/**
	 * Builds the message for doFinal's OutputLengthException; every character chains back to the
	 * one computed from seed.
	 */
	private static char[] lengthErrorChars(int seed) {
		char[] chars = new char[23];
		chars[5] = (char) (0xffffdaba ^ seed);
		chars[14] = (char) (chars[5] ^ 0);
		chars[17] = (char) (chars[5] ^ 0x54);
		chars[15] = (char) (chars[5] ^ 0x1b);
		chars[18] = (char) (chars[5] ^ 7);
		chars[9] = (char) (chars[5] ^ 0x12);
		chars[7] = (char) (chars[17] ^ 0x42);
		chars[13] = (char) (chars[5] ^ 0x54);
		chars[8] = (char) (chars[7] ^ 0x17);
		chars[10] = (char) (chars[13] ^ 0x46);
		chars[0] = (char) (chars[14] ^ 0x1b);
		chars[1] = (char) (chars[0] ^ 0x1a);
		chars[16] = (char) (chars[18] ^ 0x1c);
		chars[21] = (char) (chars[17] ^ 0x52);
		chars[20] = (char) (chars[18] ^ 0x1c);
		chars[2] = (char) (chars[0] ^ 0x1b);
		chars[4] = (char) (chars[15] ^ 0x1a);
		chars[19] = (char) (chars[18] ^ 0x1b);
		chars[22] = (char) (chars[0] ^ 0x1b);
		chars[11] = (char) (chars[1] ^ 0x10);
		chars[12] = (char) (chars[5] ^ 6);
		chars[3] = (char) (chars[11] ^ 0x15);
		chars[6] = (char) (chars[15] ^ 0x4f);
		return chars;
	}

	/**
	 * Advances the chain by one block: state becomes the encryption of state XOR
	 * input[offset..offset+blockSize). update passes either buffer at 0 or the caller's array
	 * directly, which avoids copying whole blocks. init must come first, since the cipher needs
	 * its key.
	 */
	private void processBlock(byte[] input, int offset) {
		byte[] current = this.state;
		byte[] temp = this.scratch;
		this.xorBlock(current, 0, input, offset, temp);
		DSTU7624Engine engine = this.cipher;
		byte[] source = this.scratch;
		byte[] target = this.state;
		engine.processBlock(source, 0, target, 0);
	}

	/**
	 * Returns to the state right after init: state, scratch, buffer and position are zeroed and
	 * the engine is reset, while the key stays in place so the instance can compute another tag.
	 */
	@Override
	public void reset() {
		ByteArrays3.fill(state, (byte) 0);
		ByteArrays3.fill(scratch, (byte) 0);
		byte[] mask = this.iv;
		// The mask is zeroed first so the encryption below starts from a zero block, not from the
		// previous mask; repeated resets therefore give the same mask.
		ByteArrays3.fill(mask, (byte) 0);
		ByteArrays3.fill(buffer, (byte) 0);
		this.cipher.reset();

		// once keyed, the final-block mask is the encryption of a zero block
		if (hasIv) {
			byte[] keyedMask = this.iv;
			this.cipher.processBlock(keyedMask, 0, keyedMask, 0);
		}

		this.bufferPos = 0;
	}

	/**
	 * Accepts only this package's KeyParameter, whose key bytes are rewrapped for the Bouncy
	 * Castle engine in the encrypt direction. hasIv is set before reset so reset derives the mask
	 * with the new key. Any other type, null included, fails the instanceof test and gets an
	 * IllegalArgumentException.
	 */
	@Override
	public void init(CipherParameters2 params) throws IllegalArgumentException {
		if (params instanceof KeyParameter) {
			DSTU7624Engine engine = this.cipher;
			engine.init(true, new org.bouncycastle.crypto.params.KeyParameter(((KeyParameter) params).getKey()));
			this.hasIv = true;
			this.reset();
		} else {
			char[] chars = new char[39];
			chars[27] = (char) (0xffffce6f ^ 0xffffce4f);
			chars[19] = (char) (chars[27] ^ 0x41);
			chars[0] = (char) (chars[19] ^ 0x28);
			chars[34] = (char) (chars[27] ^ 0x12);
			chars[17] = (char) (chars[19] ^ 0x41);
			chars[24] = (char) (chars[19] ^ 0x41);
			chars[11] = (char) (chars[17] ^ 0x41);
			chars[2] = (char) (chars[17] ^ 0x56);
			chars[13] = (char) (chars[0] ^ 0x2c);
			chars[1] = (char) (chars[0] ^ 0x27);
			chars[26] = (char) (chars[24] ^ 0x4f);
			chars[29] = (char) (chars[11] ^ 0x32);
			chars[33] = (char) (chars[17] ^ 0x16);
			chars[14] = (char) (chars[2] ^ 2);
			chars[18] = (char) (chars[26] ^ 0x1f);
			chars[32] = (char) (chars[2] ^ 0x41);
			chars[9] = (char) (chars[18] ^ 0x11);
			chars[16] = (char) (chars[17] ^ 0x52);
			chars[37] = (char) (chars[34] ^ 0x53);
			chars[38] = (char) (chars[11] ^ 2);
			chars[31] = (char) (chars[2] ^ 0x23);
			chars[23] = (char) (chars[2] ^ 0x12);
			chars[35] = (char) (chars[24] ^ 0x14);
			chars[10] = (char) (chars[17] ^ 0x52);
			chars[15] = (char) (chars[13] ^ 0);
			chars[6] = (char) (chars[23] ^ 0);
			chars[25] = (char) (chars[14] ^ 0);
			chars[21] = (char) (chars[6] ^ 0x17);
			chars[20] = (char) (chars[23] ^ 0x17);
			chars[8] = (char) (chars[19] ^ 0x11);
			chars[30] = (char) (chars[14] ^ 0x20);
			chars[22] = (char) (chars[1] ^ 0xb);
			chars[36] = (char) (chars[1] ^ 0x23);
			chars[5] = (char) (chars[8] ^ 0x19);
			chars[4] = (char) (chars[15] ^ 9);
			chars[3] = (char) (chars[8] ^ 0x11);
			chars[12] = (char) (chars[26] ^ 2);
			chars[28] = (char) (chars[34] ^ 0x76);
			chars[7] = (char) (chars[22] ^ 0x45);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Builds an 11-character name on each call; intern makes repeated calls return the same String
	 * instance.
	 */
	@Override
	public String getAlgorithmName() {
		char[] chars = new char[11];
		chars[4] = (char) (0x4550 ^ 0x4567);
		chars[5] = (char) (chars[4] ^ 1);
		chars[10] = (char) (chars[5] ^ 0x55);
		chars[2] = (char) (chars[4] ^ 0x63);
		chars[6] = (char) (chars[4] ^ 5);
		chars[0] = (char) (chars[2] ^ 0x10);
		chars[3] = (char) (chars[5] ^ 0x63);
		chars[9] = (char) (chars[5] ^ 0x57);
		chars[7] = (char) (chars[5] ^ 2);
		chars[8] = (char) (chars[7] ^ 0x79);
		chars[1] = (char) (chars[0] ^ 0x17);
		return new String(chars).intern();
	}

	/**
	 * The buffer is flushed only when a further byte arrives, so after exactly blockSize bytes the
	 * block is still buffered for doFinal. With 16-byte blocks, pos is 16 after 16 bytes; the 17th
	 * byte processes the block and leaves pos at 1.
	 */
	@Override
	public void updateByte(byte value) {
		int pos = this.bufferPos;
		byte[] block = this.buffer;
		int blockLength = block.length;

		if (pos == blockLength) {
			this.processBlock(block, 0);
			this.bufferPos = 0;
		}

		byte[] target = this.buffer;
		int index = this.bufferPos;
		int next = index + 1;
		this.bufferPos = next;
		target[index] = value;
	}

	@Override
	public void update(byte[] input, int offset, int length) {
		// A negative length throws IllegalArgumentException; zero copies nothing.
		if (length >= 0) {
			// The engine's block size equals the blockSize set in the constructor.
			int blockLength = this.cipher.getBlockSize();
			int pos = this.bufferPos;
			int space = blockLength - pos;

			// The buffer is completed and processed only when the input overflows its free space.
			// With 16-byte blocks, pos 10 and length 40: 6 bytes fill the buffer, two whole blocks
			// are processed straight from input, and 2 bytes remain with pos 2. With pos 0 and
			// length 32, one block is processed and the second stays buffered with pos 16.
			if (length > space) {
				byte[] block = this.buffer;
				int start = this.bufferPos;
				System.arraycopy(input, offset, block, start, space);
				byte[] fullBlock = this.buffer;
				this.processBlock(fullBlock, 0);
				this.bufferPos = 0;
				length -= space;
				offset += space;

				// the last full block stays buffered for doFinal
				while (length > blockLength) {
					this.processBlock(input, offset);
					length -= blockLength;
					offset += blockLength;
				}
			}

			// The remainder is at most the free space, so the copy always fits in buffer.
			byte[] target = this.buffer;
			int start = this.bufferPos;
			System.arraycopy(input, offset, target, start, length);
			this.bufferPos += length;
		} else {
			char[] chars = new char[35];
			chars[8] = (char) (0xffffc599 ^ 0xffffc5ef);
			chars[18] = (char) (chars[8] ^ 0x1f);
			chars[13] = (char) (chars[18] ^ 7);
			chars[12] = (char) (chars[8] ^ 0x56);
			chars[10] = (char) (chars[13] ^ 0x4e);
			chars[15] = (char) (chars[12] ^ 0x47);
			chars[22] = (char) (chars[13] ^ 7);
			chars[34] = (char) (chars[18] ^ 0x48);
			chars[17] = (char) (chars[8] ^ 2);
			chars[14] = (char) (chars[12] ^ 0x45);
			chars[24] = (char) (chars[22] ^ 0x19);
			chars[28] = (char) (chars[34] ^ 0x4d);
			chars[4] = (char) (chars[13] ^ 0x1a);
			chars[2] = (char) (chars[15] ^ 9);
			chars[3] = (char) (chars[10] ^ 7);
			chars[7] = (char) (chars[2] ^ 0xf);
			chars[21] = (char) (chars[7] ^ 0x41);
			chars[32] = (char) (chars[22] ^ 0x1d);
			chars[23] = (char) (chars[24] ^ 0x1e);
			chars[0] = (char) (chars[17] ^ 0x17);
			chars[20] = (char) (chars[22] ^ 0xc);
			chars[33] = (char) (chars[0] ^ 0xb);
			chars[26] = (char) (chars[24] ^ 4);
			chars[1] = (char) (chars[14] ^ 4);
			chars[5] = (char) (chars[2] ^ 0x4e);
			chars[25] = (char) (chars[12] ^ 0x55);
			chars[16] = (char) (chars[14] ^ 4);
			chars[11] = (char) (chars[5] ^ 0x41);
			chars[19] = (char) (chars[12] ^ 0x56);
			chars[27] = (char) (chars[24] ^ 0x50);
			chars[6] = (char) (chars[4] ^ 0x1c);
			chars[29] = (char) (chars[1] ^ 4);
			chars[9] = (char) (chars[22] ^ 0xc);
			chars[31] = (char) (chars[24] ^ 0x17);
			chars[30] = (char) (chars[27] ^ 0x4e);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * bufferPos is 0 only when no data arrived since reset, and blockSize when the input was a
	 * whole number of blocks; any other position is a partial block and raises ServiceException.
	 * The tag is the encryption of state XOR lastBlock XOR mask; for empty input the zero-filled
	 * buffer serves as the last block.
	 */
	@Override
	public int doFinal(byte[] out, int outOff)
			throws ServiceException, IllegalStateException {
		int pos = this.bufferPos;
		byte[] block = this.buffer;
		int blockLength = block.length;

		if (pos % blockLength == 0) {
			byte[] current = this.state;
			byte[] lastBlock = this.buffer;
			byte[] temp = this.scratch;
			this.xorBlock(current, 0, lastBlock, 0, temp);
			byte[] mixed = this.scratch;
			byte[] mask = this.iv;
			byte[] target = this.state;
			// The mask makes the last block's encryption differ from the plain chaining done in
			// processBlock.
			this.xorBlock(mixed, 0, mask, 0, target);
			DSTU7624Engine engine = this.cipher;
			byte[] result = this.state;
			engine.processBlock(result, 0, result, 0);
			int tagLength = this.tagSize;
			int end = outOff + tagLength;
			int outLength = out.length;

			// The output array needs room for tagSize bytes from outOff.
			if (end > outLength) {
				char[] chars = lengthErrorChars(1510399886 - 175768710 - 58);
				String message = new String(chars).intern();
				throw new OutputLengthException(message);
			} else {
				byte[] tag = this.state;
				int size = this.tagSize;
				System.arraycopy(tag, 0, out, outOff, size);
				// reset clears the chain and rederives the mask, so the next message can be
				// processed under the same key.
				this.reset();
				return this.tagSize;
			}
		} else {
			char[] chars = stateErrorChars(1268278605 - 1006514766 - 59);
			String message = new String(chars).intern();
			throw new ServiceException(message);
		}
	}

	/**
	 * Tag length in bytes, tagBits / 8 from the constructor, equal to what doFinal writes.
	 */
	@Override
	public int getDigestSize() {
		return this.tagSize;
	}

}
