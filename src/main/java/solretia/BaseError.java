/*
 * Holds an integer error code that is fixed when the value is constructed.
 */
package solretia;

public class BaseError extends ConstantValue {
	final int code;

	public BaseError(int code) {
		this.code = code;
	}
}
