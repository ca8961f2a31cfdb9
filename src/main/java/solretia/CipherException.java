package solretia;

/**
 * Checked exception, so callers must catch it or declare it. The constructors only pass their
 * arguments to Exception.
 */
public class CipherException extends Exception{

	private static final long serialVersionUID = 1L;

	public CipherException(String message){
		/**
		 * Instantiates a new CipherException.
		 *
		 * @param message
		 *            the message
		 */
		super(message);
	}

	public CipherException(String message, Throwable cause) {
		/**
		 * Instantiates a new CipherException.
		 *
		 * @param message
		 *            the message
		 * @param cause
		 *            the cause
		 */
		super(message, cause);
	}

	public CipherException(Throwable cause) {
		/**
		 * Instantiates a new CipherException.
		 *
		 * @param cause
		 *            the cause
		 */
		super(cause);
	}

	public CipherException(){
		/**
		 * Instantiates a new CipherException.
		 */
		super();
	}

}
