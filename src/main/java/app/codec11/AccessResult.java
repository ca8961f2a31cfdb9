package app.codec11;

// Outcome of checking an AccessRequest against a session's settings, written from its callers (auth.BiometricSession,
// auth.ShortRangeState, auth2.AuthFlow).
public enum AccessResult {
    GRANTED,
    ALLOWED,
    UNDECIDED,
    BLOCKED,
    DISABLED,
    NOT_CONFIGURED,
    COMPLETED,
    ACCEPTED,
    QUEUED
}
