/*
 * An unchecked exception that carries an ErrorInfo, read back through getError; it sets no message
 * or cause.
 */
package solretia;

public class WrappedException2 extends RuntimeException {

	private ErrorInfo error;
	
	public WrappedException2(ErrorInfo error) {
		this.error = error;
	}
	
	public ErrorInfo getError() { return error; }
}
