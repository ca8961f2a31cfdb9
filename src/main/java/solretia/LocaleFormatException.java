/*
 * Exception carrying only a message, passed unchanged to the BaseException constructor.
 */
package solretia;

public class LocaleFormatException extends BaseException {
    public LocaleFormatException(String message) {
        super(message);
    }
}
