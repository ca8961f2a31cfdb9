package app.status;

// State of an install stamp's account, written from its caller (access.StampCounters), in the order of its cases.
public enum Status {
    PENDING,
    ACTIVE,
    SUSPENDED,
    CLOSED
}
