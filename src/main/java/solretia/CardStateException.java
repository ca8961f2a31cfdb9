/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package solretia;

public class CardStateException extends RuntimeException {
    private static final long serialVersionUID = -970100072282593424L;

    public CardStateException(String message) {
        super(message);
    }
}
