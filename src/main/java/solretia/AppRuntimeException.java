/*
 * Unchecked, final exception type whose three constructors take a message, a cause, or both, and
 * pass them unchanged to RuntimeException.
 */
package solretia;

/*
 * The direct subclass of RuntimeException.
 * */
public final class AppRuntimeException extends RuntimeException {
    /*
     * Constructor.
     * */
    public AppRuntimeException(String message) {
        super(message);
    }

    /*
     * Constructor.
     * */
    public AppRuntimeException(Throwable throwable) {
        super(throwable);
    }

    /*
     * Constructor.
     * */
    public AppRuntimeException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
