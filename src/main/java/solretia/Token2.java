package solretia;

// Kind of an SDK error event (app.access.EventWrapper, read back through StatusWrapper.getDescriptor), written from
// its callers (app.auth2.*, app.auth3.*, app/*; api.ErrorCode in app.auth2.WalletLauncher names the same type).
// The lower-case names are the callers' own.
public enum Token2 {
    kind1,
    kind9,
    kind33,
    kind28,
    kind29,
    kind45,
    notReady,
    authenticationFailed,
    ABORTED,
    INVALID_DATA,
    INVALID_SMS_CODE,
    WRONG_SMS_CODE_3_RETRIES,
    REGENERATED,
    INVALID_STATE,
    NOT_SUPPORTED,
    // RpcWalletComponent: the wallet session could not be started / has expired / failed
    SESSION_START,
    SESSION_EXPIRED,
    SESSION_ERROR,
    // RpcError.fromSdkError: an error with no SDK status behind it
    DEFAULT,
    // PaymentAuthFragment: the payment request timed out
    TIMEOUT
}
