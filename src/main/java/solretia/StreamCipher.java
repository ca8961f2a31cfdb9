package solretia;

/**
 * Combines two digests and a keystream engine.
 */
public class StreamCipher extends ByteSink {

	private final Entropy		encryptEngine	= new Entropy();
	private final DefaultDigest2 decryptEngine	= new DefaultDigest2();
	private final KeystreamEngine	streamEngine	= new KeystreamEngine(new DefaultKeyProvider());

	StreamCipher() {
		super(64);
	}

	/**
	 * Feeds {@code input} to {@code engine} and writes the result into {@code buffer}.
	 *
	 * @param engine the engine that processes the input
	 * @param buffer receives the result
	 * @param input the data to process
	 * @param length offset in {@code buffer} at which the result is written
	 */
	private void processBlock(CountedSource engine, byte[] buffer, byte[] input, int length) {
		engine.update(input, 0, input.length);
		engine.finish(buffer, length);
	}

	// runs len zero bytes through the stream engine, writing into buf at off
	private void xorKeystream(byte[] buf, int off, int len) {
		byte[] out = new byte[len];
		streamEngine.process(out, 0, len, buf, off);
	}

	@Override
	public void initWithCounter(byte[] key, byte ctrLength, byte startPos) {
		byte[] block = new byte[12];
		block[0] = ctrLength;
		block[1] = startPos;
		AeadParameters params = new AeadParameters(new KeyBytes(key, 0, 256/8), block);
		streamEngine.init(true, params);
	}

	@Override
	public void processBytes(byte[] buf, int off, int length) {
		xorKeystream(buf, off, length);
	}

	@Override
	public void encryptBlock(byte[] block, byte[] input) {
		byte[] out = new byte[32];
		processBlock(encryptEngine, out, input, 0);
		System.arraycopy(out, 0, block, 0, block.length);
	}

	@Override
	public void initKey(byte[] iv, byte[] key, byte position) {
		byte[] block = new byte[12];
		block[0] = position;
		AeadParameters params = new AeadParameters(new KeyBytes(key, 0, 256/8), block);
		streamEngine.init(true, params);
		xorKeystream(iv, 0, iv.length);
	}

	@Override
	public void encryptBlockAt(byte[] output, byte[] input, int buffer) {
		processBlock(encryptEngine, output, input, buffer);
	}

	@Override
	public void decryptBlock(byte[] output, byte[] input) {
		processBlock(decryptEngine, output, input, 0);
	}

}
