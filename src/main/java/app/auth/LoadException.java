package app.auth;

// Failure of a consent controller to load or clear the key its secret store holds, written from its callers
// (ConsentController throws it with the store's failure as cause, SessionLoader and SettingsStore catch it).
public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
