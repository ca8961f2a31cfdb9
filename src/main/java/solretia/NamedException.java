/*
 * Exception carrying only a message, passed unchanged to BaseException.
 */
package solretia;

public class NamedException extends BaseException {

	public NamedException(String message) {
		super(message);
	}

}
