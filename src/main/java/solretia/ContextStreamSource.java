package solretia;

import android.content.Context;

import java.io.InputStream;

/** Lazily opens an input stream for a context; close() releases it. **/
@Deprecated
public abstract class ContextStreamSource {
	private final Context context;
	private InputStream stream;

	public ContextStreamSource(Context context) {
		this.context = context;
	}

	public abstract InputStream openStream(Context context);

	/**
	 * Does not clear stream, so a later getStream returns the same instance instead of reopening.
	 */
	public final void close() {
		Utils5.closeQuietly(stream);
	}

	/**
	 * Opens on first use. If openStream returns null, the next call tries again.
	 */
	public InputStream getStream() {
		if(stream == null)
			stream = openStream(context);
		return stream;
	}

}
