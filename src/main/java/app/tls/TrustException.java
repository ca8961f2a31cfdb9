/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.tls;

public final class TrustException extends Exception {
    public TrustException(String message) {
        super(message);
    }
}
