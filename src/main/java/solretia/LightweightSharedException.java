package solretia;

/**
 * Unless captureStackTrace is set, every caller receives one shared instance with an empty stack
 * trace.
 */
public final class LightweightSharedException extends BaseException {

	private static final LightweightSharedException INSTANCE = new LightweightSharedException();

	static {
		INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
	}

	private LightweightSharedException() {
	}

	private LightweightSharedException(Throwable cause) {
		super(cause);
	}

	public static LightweightSharedException getInstance() {
		if (captureStackTrace) {
			return new LightweightSharedException();
		}
		return INSTANCE;
	}

	/**
	 * Without captureStackTrace the cause is dropped, because the shared instance is returned.
	 */
	public static LightweightSharedException getInstance(Throwable cause) {
		if (captureStackTrace) {
			return new LightweightSharedException(cause);
		}
		return INSTANCE;
	}
}
