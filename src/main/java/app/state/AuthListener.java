package app.state;

// State an authentication step reports to its StateListener, written from its callers (auth.*, passcode.*,
// keystore.AuthSessionController, session8.*, auth2.*).
public enum AuthListener {
    PROCESSING,
    CONFIRMED,
    FAILED,
    ERROR,
    UNAVAILABLE,
    KEYSTORE_ERROR,
    DECRYPTION_ERROR
}
