/*
 * A checked exception that carries only a message; Loadable.load catches it.
 */
package app.decode5;

public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
