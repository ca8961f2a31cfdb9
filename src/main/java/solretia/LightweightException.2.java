package solretia;

/**
 * Unless captureStackTrace is set, every caller receives one shared instance with an empty stack
 * trace.
 */
public final class LightweightException extends BaseException {

	private static final LightweightException INSTANCE = new LightweightException();

	static {
		INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
	}

	private LightweightException() {
	}

	private LightweightException(Throwable cause) {
		super(cause);
	}

	public static LightweightException getInstance() {
		if (captureStackTrace) {
			return new LightweightException();
		}
		return INSTANCE;
	}

	/**
	 * Without captureStackTrace the cause is dropped, because the shared instance is returned.
	 */
	public static LightweightException getInstance(Throwable cause) {
		if (captureStackTrace) {
			return new LightweightException(cause);
		}
		return INSTANCE;
	}
}
