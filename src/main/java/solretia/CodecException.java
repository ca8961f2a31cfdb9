/*
 * An unchecked exception carrying only a message, built from inside the package.
 */
package solretia;

public class CodecException extends RuntimeException {
    CodecException(String message) {
        super(message);
    }
}
