package app.mode;

// How an install stamp is refreshed, written from its caller (access.StampCounters), in the order of its cases.
public enum Mode {
    AUTO,
    MANUAL,
    SCHEDULED,
    DISABLED,
    FORCED
}
