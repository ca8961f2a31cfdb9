package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Forwards every write, flush, finish and close unchanged to one StreamEncoder; this class adds no
 * buffering or state of its own.
 */
public class EncodingOutputStream2 extends CompressedStreamBase {
	
	private final StreamEncoder encoder;
	
	public EncodingOutputStream2(final OutputStream output)
			throws IOException {
		super();
		// Uses default EncoderOptions; any IOException from opening the encoder reaches the
		// caller.
		this.encoder = new StreamEncoder(output,new EncoderOptions());
	}
	
	public EncodingOutputStream2(final OutputStream output, 
			final int optionBits) throws IOException {
		super();
		this.encoder = new StreamEncoder(output,
				new EncoderOptions(optionBits));
	}

	@Override
	public void write(int oneByte) throws IOException {
		this.encoder.write(oneByte);

	}

	@Override
	public void write(byte[] buffer, int offset, int byteCount)
			throws IOException {
		this.encoder.write(buffer,offset,byteCount);

	}

	@Override
	public void flush() throws IOException {
		this.encoder.flush();
	}
	
	/**
	 * This is not part of OutputStream; callers need this type to reach it.
	 */
	public void finish() throws IOException {
		this.encoder.finish();
	}

	@Override
	public void close() throws IOException {
		this.encoder.close();
	}

}
