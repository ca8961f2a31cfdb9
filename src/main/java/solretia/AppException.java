/*
 * Unchecked application exception; each of the four constructors passes its message and cause
 * straight to RuntimeException.
 */
package solretia;

public class AppException extends RuntimeException {
	
	private static final long serialVersionUID = -4704772662059351193L;

	public AppException() {
		super();
	}

	public AppException(String detailMessage) {
		super(detailMessage);
		
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}

	public AppException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		
	}
	
}
