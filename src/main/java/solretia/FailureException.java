/*
 * Checked exception that carries only a message, which it passes to the superclass.
 */
package solretia;

public final class FailureException extends Exception {

    public FailureException(String message) {
        super(message);
    }

}
