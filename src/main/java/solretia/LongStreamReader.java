/*
 * Adapts the wrapped stream to LongSource: readLongValue calls readLong, which returns the
 * inherited getLong.
 */
package solretia;

import java.io.InputStream;

public class LongStreamReader extends InputStreamWrapper implements LongSource {
	public LongStreamReader(InputStream stream) {
		super(stream);
	}

	@Override
	public long readLongValue() {
		return this.readLong();
	}

	@Override
	public long readLong() {
		return super.getLong();
	}
}
