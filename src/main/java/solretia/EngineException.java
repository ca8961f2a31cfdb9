/*
 * Checked exception that carries only a message and has no cause.
 */
package solretia;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
