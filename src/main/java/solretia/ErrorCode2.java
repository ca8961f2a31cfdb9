package solretia;

// Reason codes the wallet SDK attaches to AuthException, written from its callers (app/*, solretia/*).
public enum ErrorCode2 {
    generic,
    ALREADY_DONE,
    DISPATCH_FAILED,
    EMPTY_VALUE,
    ILLEGAL_STATE,
    INVALID_ARGUMENT,
    INVALID_DESCRIPTOR,
    INVALID_INPUT,
    INVALID_STATE,
    INVALID_VALUE,
    LOCKED,
    MISMATCH,
    MISSING_DESCRIPTOR,
    MISSING_VALUE,
    NOT_ENABLED,
    NOT_FOUND,
    NOT_READY,
    NULL_INPUT,
    REJECTED,
    UNAUTHORIZED,
    UNAVAILABLE,
    UNSUPPORTED,
    UNSUPPORTED_CREDENTIAL
}
