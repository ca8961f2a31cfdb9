/*
 * A BaseException subclass with no extra state. Both constructors pass straight to the superclass,
 * with or without a message.
 */
package solretia;

public class ServiceException extends BaseException {

	public ServiceException() {
		super();
	}

	public ServiceException(final String message) {
		super(message);
	}

}
