package solretia;

// Kind of an SDK error event (app.access.EventWrapper, read back through StatusWrapper.getDescriptor), written from
// its callers (app.auth2.*, app.auth3.*, app/*; api.ErrorCode in app.auth2.WalletLauncher names the same type).
// The lower-case names are the callers' own.
public enum Token2 {
    kind1,
    kind9,
    kind33,
    kind45,
    notReady,
    authenticationFailed,
    ABORTED,
    INVALID_DATA,
    INVALID_SMS_CODE,
    INVALID_STATE,
    NOT_SUPPORTED
}
