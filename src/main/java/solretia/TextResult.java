/*
 * Immutable pair of a success flag and a message string.
 */
package solretia;

public class TextResult {
    public TextResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public final boolean success;
    public final String message;
}
