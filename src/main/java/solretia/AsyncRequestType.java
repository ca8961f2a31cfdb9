package solretia;

// The wallet SDK's asynchronous requests a session reports through RpcSessionListener.onAsyncRequestStarted /
// onAsyncRequestFailed, written from its callers (CardVerificationFragment enables and disables an authentication
// method, PinEntryFragment2 verifies the PIN).
public enum AsyncRequestType {
    PIN_VERIFICATION,
    ENABLE_METHOD,
    DISABLE_METHOD
}
