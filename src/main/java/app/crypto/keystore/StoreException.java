/*
 * Checked exception with a message and an optional cause, thrown by readKey and clearKey.
 */
package app.crypto.keystore;

public final class StoreException extends Exception {

    public StoreException(String message) {
        super(message);
    }
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
