package solretia;

import java.io.IOException;

/**
 * IOException that wraps a cause.
 */
@Deprecated
public class IoWrapperException extends IOException {
	private static final long serialVersionUID = 1L;

	/** 
	 * Create instance
	 *
	 * @param message - message
	 * @param cause - inner cause
	 */
	public IoWrapperException(String message, Throwable cause) {
		// Both constructors pass straight to IOException. With only a cause, the message comes
		// from the cause.
		super(message, cause);
	}

	/**
	 * Create instance
	 *
	 * @param cause - inner cause
	 */
	public IoWrapperException(Throwable cause) {
		super(cause);
	}
}
