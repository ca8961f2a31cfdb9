package app.platform;

/**
 * Stand-in for the wallet SDK's connection failure (thrown by ConnectionManager.checkAvailable and read by
 * app.sync3.BackgroundTask), which is not in the tree: it carries why the connection can't be used.
 */
public class ConnectionException extends Exception {
    public enum Reason {
        UNAVAILABLE,
        REJECTED
    }

    private final Reason reason;

    public ConnectionException(Reason reason) {
        this.reason = reason;
    }

    public final Reason getReason() {
        return reason;
    }
}
