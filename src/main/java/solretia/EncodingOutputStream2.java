package solretia;

import java.io.IOException;
import java.io.OutputStream;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

/**
 * Forwards every write, flush, finish and close unchanged to one XZOutputStream; this class adds no
 * buffering or state of its own.
 */
public class EncodingOutputStream2 extends CompressedStreamBase {
	
	private final XZOutputStream encoder;
	
	public EncodingOutputStream2(final OutputStream output)
			throws IOException {
		super();
		// Uses default LZMA2Options; any IOException from opening the encoder reaches the
		// caller.
		this.encoder = new XZOutputStream(output,new LZMA2Options());
	}
	
	public EncodingOutputStream2(final OutputStream output, 
			final int optionBits) throws IOException {
		super();
		this.encoder = new XZOutputStream(output,
				new LZMA2Options(optionBits));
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
