/*
 * Abstract supplier of a Throwable; subclasses decide what getThrowable returns.
 */
package solretia;

public abstract class ThrowableSupplier {
	public abstract Throwable getThrowable();
}
