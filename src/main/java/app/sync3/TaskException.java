/*
 * Checked exception that carries only a message and no cause.
 */
package app.sync3;

public final class TaskException extends Exception {

	public TaskException(final String message) {
		super(message);
	}
}
