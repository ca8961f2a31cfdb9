/*
 * Computes a keyed tag in two tiers. Bytes from write and writeByte are grouped into chunkSize
 * pieces. Each piece goes through auxEngine, and that engine's finished output is fed to
 * primaryEngine, while blockCount counts the pieces. On read or processFinal, the pending flag
 * makes appendLength flush any partial piece and feed the count and the tag bit length once.
 * primaryEngine then writes the tag, and flush resets the shared buffer and counter state for the
 * next message.
 */
package solretia;

public class BlockMac implements CipherEngine, ByteStream {

	private final int blockSize;
	private final int chunkSize;
	private final int macSize;
	private final MacCore primaryEngine, auxEngine;
	private final byte[] buffer;
	private int bufferLength;
	private final byte[] block;
	private int blockCount;
	private boolean pending;

	private final Algorithm mode;

	/**
	 * Built once by the static block below and passed to primaryEngine as its first key argument.
	 */
	private static final byte[] keyBytes;

	static {
		// Each element is XORed from one that is set earlier, so these assignments must keep their
		// order.
		char[] cs = new char[12];
		cs[5] = (char) (0xffffc381 ^ 0xffffc3ed);
		cs[2] = (char) (cs[5] ^ 0x1e);
		cs[7] = (char) (cs[2] ^ 0x1e);
		cs[6] = (char) (cs[2] ^ 0x17);
		cs[10] = (char) (cs[7] ^ 0x1f);
		cs[11] = (char) (cs[7] ^ 4);
		cs[4] = (char) (cs[10] ^ 0x1f);
		cs[1] = (char) (cs[6] ^ 4);
		cs[9] = (char) (cs[5] ^ 0xd);
		cs[0] = (char) (cs[4] ^ 0x3c);
		cs[3] = (char) (cs[0] ^ 0x31);
		cs[8] = (char) (cs[9] ^ 0x29);
		keyBytes = StringBytes.bytesOf(new String(cs).intern());
	}

	public BlockMac(int blockSize, byte[] key, int chunkSize) {
		// The default output is blockSize*2 bits. For example, blockSize 128 gives 256 bits, so
		// macSize is 32 bytes.
		this(blockSize, key, chunkSize, blockSize * 2, Algorithm.DEFAULT);
	}

	public BlockMac(int blockSize, byte[] key, int chunkSize, int outputBits) {
		this(blockSize, key, chunkSize, outputBits, Algorithm.DEFAULT);
	}

	public BlockMac(int blockSize, byte[] key, int chunkSize, int outputBits, Algorithm mode) {
		this.primaryEngine = new MacCore(blockSize, BlockMac.keyBytes, key);
		this.auxEngine = new MacCore(blockSize, new byte[0], new byte[0]);

		this.blockSize = blockSize;
		this.chunkSize = chunkSize;
		// Rounds bits up to whole bytes. For example, 12 bits gives (12+7)/8 = 2.
		this.macSize = (outputBits + 7) / 8;
		this.buffer = new byte[this.chunkSize];
		// Holds one auxEngine result per piece. For example, blockSize 256 gives 64 bytes, and
		// integer division drops any remainder.
		this.block = new byte[
				this.blockSize * 2 / 8
				];

		this.mode = mode;

		// Every instance, copies included, is registered when it is constructed.
		CipherRegistry.register(ItemFactory2
				.create(this, blockSize, this.mode));

		flush();
	}

	/**
	 * Takes over engine, buffer and counter state in the middle of a message, and duplicates the
	 * arrays with ByteArrays3.copyOf.
	 */
	public BlockMac(BlockMac other) {
		this.primaryEngine = new MacCore(other.primaryEngine);
		this.auxEngine = new MacCore(other.auxEngine);

		this.blockSize = other.blockSize;
		this.chunkSize = other.chunkSize;
		this.macSize = other.macSize;
		this.buffer = ByteArrays3.copyOf(other.buffer);
		this.block = ByteArrays3.copyOf(other.block);

		this.mode = other.mode;
		this.pending = other.pending;
		this.blockCount = other.blockCount;
		this.bufferLength = other.bufferLength;

		CipherRegistry.register(ItemFactory2
				.create(this, this.blockSize, this.mode));
	}

	private void flushBuffer() {
		this.processBlock(this.buffer, 0, this.bufferLength);
		this.bufferLength = 0;
	}

	/**
	 * Flushing first makes a partial piece count as a block. With 3 blocks and tagSize 32, it
	 * feeds toBytes(3) and then toBytes(256). Clearing pending keeps this trailer to one per
	 * message.
	 */
	private void appendLength(int tagSize) {
		if(this.bufferLength != 0)
			flushBuffer();

		byte[] countBytes = ByteUtil.toBytes(this.blockCount);
		byte[] bitBytes = ByteUtil.toBytes(tagSize * 8);

		this.primaryEngine.feed(countBytes, 0, countBytes.length);
		this.primaryEngine.feed(bitBytes, 0, bitBytes.length);

		this.pending = false;
	}

	private void processBlock(byte[] data, int offset, int length) {
		this.auxEngine.feed(data, offset, length);
		this.auxEngine.finish(this.block, 0, this.block.length);
		this.primaryEngine.feed(this.block, 0, this.block.length);

		++this.blockCount;
	}

	@Override
	public int processBytes(byte[] data, int offset, int length) {
		// processBytes feeds data directly to primaryEngine, bypassing chunking. The length trailer is
		// added first, with a tag size of 0.
		if(this.pending)
			appendLength(0);

		return this.primaryEngine.update(data, offset, length);
	}

	@Override
	public void write(byte[] data, int offset, int length)
			throws ServiceException, IllegalStateException {

		int cursor = 0;
		// A negative length is treated as zero, so nothing is written.
		int requestedLength = Math.max(0, length);

		// A partly filled buffer is topped up first so that byte order is kept.
		if(this.bufferLength != 0) {
			while(cursor < requestedLength &&
					this.bufferLength != this.buffer.length) {
				this.buffer[this.bufferLength++] = data[offset + cursor++];
			}

			if(this.bufferLength == this.buffer.length)
				flushBuffer();
		}

		// Whole chunks go straight from the caller's array. For example, with chunkSize 64, an
		// empty buffer and length 150, two chunks are processed and 22 bytes are buffered.
		if(cursor < requestedLength) {
			while(requestedLength - cursor >= this.chunkSize) {
				processBlock(data, offset + cursor, this.chunkSize);
				cursor += this.chunkSize;
			}
		}

		while(cursor < requestedLength) {
			writeByte(data[offset + cursor]);
			++cursor;
		}
	}

	@Override
	public int read(byte[] output, int outputOffset)
			throws ServiceException, IllegalStateException {

		if(this.pending)
			appendLength(this.macSize);

		// The output length is macSize from size(), not a length chosen by the caller.
		int finishedLength = this.primaryEngine.finish(output, outputOffset, size());

		flush();

		return finishedLength;
	}

	@Override
	public String describe() {
		char[] cs = new char[12];
		cs[11] = (char) (0xffffde3a ^ 0xffffde52);
		cs[7] = (char) (cs[11] ^ 4);
		cs[4] = (char) (cs[7] ^ 0);
		cs[1] = (char) (cs[4] ^ 0xd);
		cs[5] = (char) (cs[11] ^ 4);
		cs[0] = (char) (cs[7] ^ 0x3c);
		cs[6] = (char) (cs[11] ^ 0xd);
		cs[3] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[6] ^ 0x17);
		cs[10] = (char) (cs[5] ^ 0x1f);
		cs[9] = (char) (cs[7] ^ 0xd);
		cs[8] = (char) (cs[6] ^ 0x2d);
		String prefix = new String(cs).intern();
		// substring(6) drops the first six characters of the primary engine's description, and it
		// throws if that text is shorter than six characters.
		return new StringBuilder(prefix)
				.append(this.primaryEngine.describe().substring(6))
				.toString();
	}

	@Override
	public void writeByte(byte value) throws IllegalStateException {
		// No bounds check is needed while chunkSize is positive, because the buffer is flushed the
		// moment it fills.
		this.buffer[this.bufferLength++] = value;

		if(this.bufferLength == this.buffer.length)
			flushBuffer();
	}

	@Override
	public int processFinal(byte[] output, int outputOffset, int outputLength) {
		if(this.pending)
			appendLength(this.macSize);

		int finishedLength = this.primaryEngine.finish(
				output, outputOffset, outputLength);

		flush();

		return finishedLength;
	}

	@Override
	public void flush() {
		// Resets primaryEngine and clears the buffer and counters. Setting pending to true makes
		// the next finalization add the trailer again.
		this.primaryEngine.reset();
		ByteArrays3.clear(this.buffer);
		this.blockCount = 0;
		this.bufferLength = 0;
		this.pending = true;
	}

	@Override
	public int getDigestSize() {
		return this.primaryEngine.getDigestSize();
	}

	@Override
	public int size() {
		return this.macSize;
	}

}
