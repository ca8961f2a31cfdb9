package solretia;

/**
 * Both constructors only pass through to BaseException4.
 */
public class TextException extends BaseException4 {
    public TextException() {
        super();
    }

    public TextException(String message) {
        super(message);
    }
}
