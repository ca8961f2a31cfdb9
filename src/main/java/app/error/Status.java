package app.error;

// State of an SDK entry, written from its caller (StatusOrdinalMap), in the order of its cases.
public enum Status {
    ACTIVE,
    INACTIVE,
    PENDING,
    BLOCKED,
    EXPIRED,
    DELETED
}
