/*
 * Checked exception that carries a message only, with no cause constructor.
 */
package app.crypto.keystore;

public final class StoreStateException extends Exception {

    public StoreStateException(String message) {
        super(message);
    }
}
