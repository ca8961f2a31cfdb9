package solretia;

/**
 * Where the authentication of a contactless payment stands for the prolongation rule of ProlongPaymentLimitService:
 * none yet, asked of the customer (HceTransactionHandler), running (a prolonged payment), or blocked (no further
 * prolongation is allowed).
 */
public enum LimitType {
    NONE,
    AUTH_REQUESTED,
    IN_PROGRESS,
    BLOCKED
}
