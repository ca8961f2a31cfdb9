/*
 * A checked exception whose four constructors pass the message and/or cause straight to Exception.
 */
package solretia;

public class CipherException4 extends Exception {

	private static final long serialVersionUID = 1L;

	public CipherException4() {
		super();
	}

	public CipherException4(String message) {
		super(message);
	}

	public CipherException4(String message, Throwable cause) {
		super(message, cause);
	}

	public CipherException4(Throwable cause) {
		super(cause);
	}
}
