package solretia;

public final class CachedException extends BaseException3 {

	private static final CachedException INSTANCE =
			new CachedException();
	
	private CachedException() {
		super();
	}
	
	private CachedException(Throwable cause) {
		super(cause);
	}
	
	static {
		// INSTANCE already exists here because static initializers run in textual order.
		INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
	}
	
	public static CachedException getInstance() {
		if (STACK_TRACES_ENABLED) {
			// fresh instance so that the stack trace is recorded
			return new CachedException();	
		}
		return INSTANCE;
	}
	
	public static CachedException getInstance(Throwable cause) {
		if (STACK_TRACES_ENABLED) {
			// fresh instance so that the stack trace is recorded
			return new CachedException(cause);	
		}
		// The cause is dropped, and every caller receives the same shared object.
		return INSTANCE;	
	}
	
}
