/*
 * BaseException subclass with only a no-argument constructor and a message constructor.
 */
package solretia;

public class TextException extends BaseException {
    public TextException() {
        super();
    }

    public TextException(String message) {
        super(message);
    }
}
